// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class s_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public s_2(float a) {
        this.real = new PathNode.RelativeHorizontalTo(a);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
