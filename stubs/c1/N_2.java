// Stand-in for the minified androidx.compose.ui.node.LayoutNodeLayoutDelegate (internal): c = layout state (5 = Idle), d = layout pending, e = measure pending.
package c1;

public class N_2 {
    public int c = 5;
    public boolean d;
    public boolean e;
}
