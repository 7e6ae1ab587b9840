// Stand-in for the minified androidx.compose.runtime.StructuralEqualityPolicy: Q is the one instance, a real SnapshotMutationPolicy that hands on to structuralEqualityPolicy().
package s0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class O_2 implements SnapshotMutationPolicy<Object> {
    public static final O_2 Q = new O_2();
    /** The Composer.Empty marker of s0.l_2.a (R8 merged both into this class). */
    static final O_2 EMPTY = new O_2();

    private O_2() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);
    }
}
