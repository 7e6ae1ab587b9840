package app.auth;

import app.ui.ScreenHelpers;

/**
 * Captures every argument of showClickableRow, so the row can be emitted again later with
 * identical label, action, state and hint.
 */
public final class ActionButtonWrapper implements V2.Function2 {
    public final String label;
    public final V2.Function0 action;
    public final E0.o_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final String hint;
    public final int flags;
    public final int extraFlags;

    public ActionButtonWrapper(String label, V2.Function0 action, E0.o_2 modifier, boolean enabled, boolean checked, String hint, int flags, int extraFlags) {
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.hint = hint;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // flags has its lowest bit set, so 2 becomes 3. extraFlags and all other captured values
        // pass through unchanged.
        ScreenHelpers.showClickableRow(this.label, this.action, this.modifier, this.enabled, this.checked, this.hint, composer, s0.d_2.S(this.flags | 1), this.extraFlags);
        return J2.Unit.INSTANCE;
    }
}
