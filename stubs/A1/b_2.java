// Stand-in for a minified merged lambda (kotlin Function1); kind 2 is a lazy list's key(index): the selector applied to the item at index.
package A1;

import java.util.List;

public final class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final V2.Function1 selector;
    private final int kind;
    private final List items;

    public b_2(V2.Function1 selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Only kind 2 is built: other kinds throw, while the merged lambda runs theirs.
        if (kind != 2) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
