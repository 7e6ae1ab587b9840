// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.CurveTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class j_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public j_2(float a, float b, float c, float d, float e, float f) {
        this.real = new PathNode.CurveTo(a, b, c, d, e, f);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
