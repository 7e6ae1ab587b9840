// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.VerticalTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class z_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public z_2(float a) {
        this.real = new PathNode.VerticalTo(a);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
