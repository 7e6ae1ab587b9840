/*
 * Keeps the title, subtitle, back action, trailing actions and flags of one showHeader call, and
 * repeats that call with the composer given to invoke.
 */
package app.auth;

import app.ui.ScreenHelpers;

public final class TitledContentWrapper implements V2.Function2 {
    public final String title;
    public final String subtitle;
    public final V2.Function0 onBack;
    /**
     * Typed as a V2.Function2, so another wrapper such as a ComposableWrapper can fill it.
     */
    public final V2.Function2 actions;
    public final int changed;
    public final int defaults;

    public TitledContentWrapper(String title, String subtitle, V2.Function0 onBack, V2.Function2 actions, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // changed has its lowest bit forced on, so 0 becomes 1. defaults reaches showHeader as
        // captured.
        ScreenHelpers.showHeader(this.title, this.subtitle, this.onBack, this.actions, composer, s0.d_2.S(this.changed | 1), this.defaults);
        return J2.Unit.INSTANCE;
    }
}
