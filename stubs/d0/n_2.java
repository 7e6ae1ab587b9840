// Stand-in for the minified androidx.compose.foundation.layout.BoxKt: e = maybeCachedBoxMeasurePolicy.
package d0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    private n_2() {
    }

    public static a1.G_2 e(E0.b_2 alignment, boolean propagateMinConstraints) {
        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints);
        return () -> policy;
    }
}
