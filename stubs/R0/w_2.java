// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class w_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public w_2(float a, float b, float c, float d) {
        this.real = new PathNode.RelativeReflectiveCurveTo(a, b, c, d);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
