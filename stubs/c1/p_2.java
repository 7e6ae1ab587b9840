// Stand-in for the minified androidx.compose.ui.node.GlobalPositionAwareModifierNode: X = onGloballyPositioned(coordinates).
package c1;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface p_2 {
    void X(LayoutCoordinates coordinates);
}
