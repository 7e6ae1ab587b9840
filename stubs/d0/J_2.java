// Stand-in for the minified androidx.compose.foundation.layout.RowKt: a = rowMeasurePolicy.
package d0;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class J_2 {
    private J_2() {
    }

    public static K_2 a(b_2 arrangement, E0.f alignment, s0.o_2 composer, int changed) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement.real, alignment.real, composer.real, changed);
        composer.sync();
        return () -> policy;
    }
}
