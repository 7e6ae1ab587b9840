// Stand-in for a minified merged Compose UI Comparator; kind 1 is DepthSortedSet's DepthComparator: by depth, then by hash code.
package c1;

import java.util.Comparator;

public final class g0_2 implements Comparator<F_2> {
    private final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(F_2 first, F_2 second) {
        // Only kind 1 works here; other kinds throw.
        if (kind != 1) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        int byDepth = Integer.compare(first.depth, second.depth);
        return byDepth != 0 ? byDepth : Integer.compare(first.hashCode(), second.hashCode());
    }
}
