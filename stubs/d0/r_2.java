// Stand-in for the minified androidx.compose.foundation.layout.ColumnKt: a = columnMeasurePolicy.
package d0;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(d_2 arrangement, E0.e_2 alignment, s0.o_2 composer, int changed) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement.real, alignment.real, composer.real, changed);
        composer.sync();
        return () -> policy;
    }
}
