// Stand-in for minified Compose runtime helpers (merged; other members are written elsewhere). Here I = SnapshotStateKt.mutableStateOf(value, policy).
package s0;

import androidx.compose.runtime.SnapshotStateKt;

public final class d_2 {
    private d_2() {
    }

    public static b0 I(Object value, O_2 policy) {
        return new b0(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
