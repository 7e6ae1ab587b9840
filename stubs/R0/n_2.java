// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.QuadTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class n_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public n_2(float a, float b, float c, float d) {
        this.real = new PathNode.QuadTo(a, b, c, d);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
