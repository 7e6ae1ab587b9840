// Stand-in for the minified androidx.compose.ui.node.DelegatingNode (its fields are internal): Z = first delegate.
package c1;

public abstract class m_2 extends E0.n_2 {
    public E0.n_2 Z;
}
