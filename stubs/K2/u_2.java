// Stand-in for the minified kotlin.collections.EmptyList: L is the empty list.
package K2;

import java.util.List;

public final class u_2 {
    public static final List L = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
