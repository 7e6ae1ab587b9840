// Stand-in for the minified androidx.compose.ui.node.TreeSet (final in Compose; itself a java.util.TreeSet): a java.util.TreeSet with the given comparator.
package c1;

import java.util.Comparator;
import java.util.TreeSet;

public final class t0_2 extends TreeSet {
    public t0_2(Comparator comparator) {
        super(comparator);
    }
}
