// Stand-in for the minified androidx.compose.ui.graphics.SolidColor: new U_2(color) holds the real SolidColor; brush(x) gives the real Brush for a stand-in brush (U_2, F_2) or a real one.
package L0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;

public final class U_2 {
    public final Brush real;

    public U_2(long color) {
        this.real = compose.Jvm.make(SolidColor.class, color, null);
    }

    public static Brush brush(Object brush) {
        if (brush instanceof U_2) {
            return ((U_2) brush).real;
        }
        if (brush instanceof F_2) {
            return ((F_2) brush).real;
        }
        return (Brush) brush;
    }
}
