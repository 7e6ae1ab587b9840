// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class q_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public q_2(float a, float b, float c, boolean d, boolean e, float f, float g) {
        this.real = new PathNode.RelativeArcTo(a, b, c, d, e, f, g);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
