// Stand-in for the minified androidx.compose.ui.node.ComposeUiNode: I is its Companion.
package c1;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion I = ComposeUiNode.Companion;

    private j_2() {
    }
}
