// Stand-in for the minified androidx.compose.ui.Modifier.Node (its fields are internal): N = kind set, O = aggregate child kind set, Q = child, coordinator = what requireCoordinator gives.
package E0;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class n_2 {
    public int N;
    public int O;
    public n_2 Q;
    public LayoutCoordinates coordinator;
}
