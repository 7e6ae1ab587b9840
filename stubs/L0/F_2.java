// Stand-in for the minified androidx.compose.ui.graphics.LinearGradient: new F_2(colors, start, end, tileMode) holds the real Brush.linearGradient(colors, start, end, tileMode); colors are L0.u_2 boxes.
package L0;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.Brush;

public final class F_2 {
    public final Brush real;

    public F_2(List colors, long start, long end, int tileMode) {
        List<Object> real = new ArrayList<>();
        for (Object color : colors) {
            real.add(color instanceof u_2 ? ((u_2) color).real() : color);
        }
        this.real = (Brush) compose.Jvm.call(Brush.Companion.class, "linearGradient-mHitzGk", Brush.Companion, real, start, end, tileMode);
    }
}
