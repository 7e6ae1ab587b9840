// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.MoveTo: get() is the real node.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class m_2 implements java.util.function.Supplier<PathNode> {
    private final PathNode real;

    public m_2(float a, float b) {
        this.real = new PathNode.MoveTo(a, b);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
