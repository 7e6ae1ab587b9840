// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class y implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public y(float a) {
        this.real = new PathNode.RelativeVerticalTo(a);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
