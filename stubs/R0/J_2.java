// Stand-in for the minified androidx.compose.ui.graphics.vector.VectorPath: holds the real path; nodes(list) unwraps stand-in path nodes, groups and paths.
package R0;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import androidx.compose.ui.graphics.vector.VectorPath;

public final class J_2 {
    public final VectorPath real;

    public J_2(String name, List pathData, int fillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha, float strokeWidth, int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset) {
        this.real = compose.Jvm.make(VectorPath.class, name, nodes(pathData), fillType, fill == null ? null : L0.U_2.brush(fill), fillAlpha,
                stroke == null ? null : L0.U_2.brush(stroke), strokeAlpha, strokeWidth, cap, join, miter, trimStart, trimEnd, trimOffset, null);
    }

    static List nodes(List items) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Supplier) {
                out.add(((Supplier<?>) item).get());
            } else if (item instanceof J_2) {
                out.add(((J_2) item).real);
            } else if (item instanceof F_2) {
                out.add(((F_2) item).real);
            } else {
                out.add(item);
            }
        }
        return out;
    }
}
