// Stand-in for the minified androidx.compose.ui.graphics.vector.PathNode.Close holder: c = PathNode.Close.
package R0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class i_2 {
    public static final PathNode c = PathNode.Close.INSTANCE;

    private i_2() {
    }
}
