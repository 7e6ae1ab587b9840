// Stand-in for the minified kotlin.Lazy: holds the real Lazy; getValue is its.
package J2;

import kotlin.Lazy;

public final class e_2 {
    private final Lazy lazy;

    public e_2(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
