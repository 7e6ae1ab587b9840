// Stand-in for the minified androidx.compose.ui.graphics ColorKt/RectangleShapeKt (merged): a = RectangleShape, d(argb) = Color(argb) as value bits.
package L0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class M_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private M_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
