package app.auth;

import app.ui.ScreenHelpers;

/**
 * Captures every argument of showPrimaryButton, so the row can be emitted again later with
 * identical label, action, state and icon.
 */
public final class ActionButtonWrapper implements V2.Function2 {
    public final String label;
    public final V2.Function0 action;
    public final E0.o_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final String icon;
    public final int changed;
    public final int defaults;

    public ActionButtonWrapper(String label, V2.Function0 action, E0.o_2 modifier, boolean enabled, boolean loading, String icon, int changed, int defaults) {
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // changed has its lowest bit set, so 2 becomes 3. defaults and all other captured values
        // pass through unchanged.
        ScreenHelpers.showPrimaryButton(this.label, this.action, this.modifier, this.enabled, this.loading, this.icon, composer, s0.d_2.S(this.changed | 1), this.defaults);
        return J2.Unit.INSTANCE;
    }
}
