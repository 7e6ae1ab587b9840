// Stand-in for the minified androidx.compose.ui.graphics.vector.VectorGroup: holds the real group; children and clip nodes given as stand-ins are unwrapped.
package R0;

import java.util.List;

import androidx.compose.ui.graphics.vector.VectorGroup;

public final class F_2 {
    public final VectorGroup real;

    public F_2(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, List children) {
        this.real = new VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, J_2.nodes(clipPathData), J_2.nodes(children));
    }
}
