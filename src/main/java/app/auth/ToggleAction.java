/*
 * Zero-argument action whose effect is picked by kind: kinds 0 to 3 act on a Boolean MutableState,
 * and any other kind sends the MainActivity's view model back to the home screen.
 */
package app.auth;

import app.MainActivity;

public final class ToggleAction implements V2.Function0 {
    public final int kind;
    public final Object target;

    public ToggleAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        J2.Unit unit = J2.Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 always stores false and kind 3 always stores true, while kinds 1 and 2 both
            // flip the current value, so true becomes false.
            case 0:
                ((s0.MutableState) this.target).setValue(Boolean.FALSE);
                return unit;
            case 1:
                s0.MutableState mutableState = (s0.MutableState) this.target;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 2:
                s0.MutableState mutableState2 = (s0.MutableState) this.target;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return unit;
            case 3:
                ((s0.MutableState) this.target).setValue(Boolean.TRUE);
                return unit;
            default:
                // The last result is cleared before the screen is set to Screen.HOME;
                // ItemComposable kind 2 draws a scan result only when the last result is not null.
                MainActivity activity = (MainActivity) this.target;
                activity.getViewModel().setLastResult(null);
                activity.getViewModel().screenState.setValue(Screen.HOME);
                return unit;
        }
    }
}
