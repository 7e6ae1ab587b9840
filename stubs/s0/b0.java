// Stand-in for the minified androidx.compose.runtime.MutableState: holds the real state and is one (s0.U_2); every member is the real state's.
package s0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class b0 implements U_2 {
    private final MutableState state;

    public b0(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
