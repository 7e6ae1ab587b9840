// Stand-in for the minified androidx.compose.ui.node.LayoutNode (its fields are internal): i0 = layout delegate, h0.f_2 = head of its modifier node chain, r0/q0 = position-dispatch flags, v() = children, D() = attached, E() = placed, depth for the depth comparator.
package c1;

public class F_2 {
    public final N_2 i0 = new N_2();
    public final Nodes h0 = new Nodes();
    public boolean r0;
    public boolean q0;
    public boolean attached;
    public boolean placed;
    public int depth;
    private final u0.d_2 children = new u0.d_2(new F_2[16]);

    public boolean D() {
        return attached;
    }

    public boolean E() {
        return placed;
    }

    public u0.d_2 v() {
        return children;
    }

    /** Stand-in for the minified androidx.compose.ui.node.NodeChain: f_2 = head. */
    public static final class Nodes {
        public E0.n_2 f_2;
    }
}
