// Stand-in for the minified androidx.compose.ui.unit.LayoutDirection: Rtl is the real enum value.
package x1;

import androidx.compose.ui.unit.LayoutDirection;

public final class k_2 {
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private k_2() {
    }
}
