// Stand-in for the minified androidx.compose.runtime.MutableState: holds the real state; getValue is its.
package s0;

import androidx.compose.runtime.MutableState;

public final class b0 {
    private final MutableState state;

    public b0(MutableState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
