// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.HorizontalTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class k_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public k_2(float a) {
        this.real = new PathNode.HorizontalTo(a);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
