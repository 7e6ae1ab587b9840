// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class o_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public o_2(float a, float b, float c, float d) {
        this.real = new PathNode.ReflectiveCurveTo(a, b, c, d);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
