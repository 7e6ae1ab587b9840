/*
 * Replays one of two screen pieces with a composer: kinds 0 and 1 both show an alert banner with
 * arg as a String, and any other kind passes arg as an A0.c_2 to IconLibrary.AppTheme.
 */
package app.auth;

import app.ui.ScreenHelpers;

public final class ComposableWrapper implements V2.Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind, a String for kinds 0 and 1 and an A0.c_2 for any other
     * kind, or the cast in invoke throws ClassCastException.
     */
    public final Object arg;
    public final int flags;

    public ComposableWrapper(Object arg, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        int kind = this.kind;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                ScreenHelpers.showAlertBanner((String) this.arg, composer, s0.d_2.S(this.flags | 1));
                return J2.Unit.INSTANCE;
            case 1:
                ScreenHelpers.showAlertBanner((String) this.arg, composer, s0.d_2.S(this.flags | 1));
                return J2.Unit.INSTANCE;
            default:
                IconLibrary.AppTheme((A0.c_2) this.arg, composer, s0.d_2.S(this.flags | 1));
                return J2.Unit.INSTANCE;
        }
    }
}
