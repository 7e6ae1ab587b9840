// Stand-in for the minified androidx.compose.foundation.shape.RoundedCornerShapeKt: the field a is CircleShape, a(dp) = RoundedCornerShape(dp).
package i0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class e_2 {
    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    private e_2() {
    }

    public static d_2 a(float size) {
        return new d_2((Shape) compose.Jvm.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", size));
    }
}
