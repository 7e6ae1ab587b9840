/*
 * Writes an input string into a state: kind 0 stores it as given, and any other kind stores
 * Formats.normalizeDigits of it after passing that through e3.e_2.r0 with 11.
 */
package app.auth;

import app.util.Formats;

public final class InputSetter implements V2.Function1 {
    public final int kind;
    public final s0.MutableState state;

    public InputSetter(int kind, s0.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                String it = (String) p0;
                W2.Intrinsics.e(it, "it");
                this.state.setValue(it);
                return J2.Unit.INSTANCE;
            default:
                String input = (String) p0;
                W2.Intrinsics.e(input, "it");
                // MobileCodeHandler uses the same pattern with 5 for the verification code.
                this.state.setValue(e3.e_2.r0(Formats.normalizeDigits(input), 11));
                return J2.Unit.INSTANCE;
        }
    }
}
