// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.LineTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class l_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public l_2(float a, float b) {
        this.real = new PathNode.LineTo(a, b);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
