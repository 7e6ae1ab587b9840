// Stand-in for minified Compose UI node helpers: r = DelegatableNode.requireCoordinator(kind), f = MutableVector<Modifier.Node>?.pop() (null when empty).
package c1;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class f {
    private f() {
    }

    public static LayoutCoordinates r(Object node, int kind) {
        // The kind is ignored here, while Compose's requireCoordinator uses it to choose the
        // coordinator.
        LayoutCoordinates coordinator = ((E0.n_2) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return coordinator;
    }

    public static E0.n_2 f(u0.d_2 stack) {
        if (stack == null || stack.N == 0) {
            return null;
        }
        return (E0.n_2) stack.removeAt(stack.N - 1);
    }
}
