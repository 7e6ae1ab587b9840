// Stand-in for the minified kotlin.collections.EmptyList: an empty read-only List; L is the one instance.
package K2;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractList {
    public static final u_2 L = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
