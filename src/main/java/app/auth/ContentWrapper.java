/*
 * Holds the arguments of one showFormCard call and repeats that call each time it is invoked with
 * a composer; the Integer it also receives is only unboxed.
 */
package app.auth;

import app.ui.ScreenHelpers;

public final class ContentWrapper implements V2.Function2 {
    public final E0.o_2 modifier;
    public final A0.c_2 content;
    public final int changed;
    public final int defaults;

    public ContentWrapper(E0.o_2 modifier, A0.c_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast throws ClassCastException when the first argument is not an s0.o_2.
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // Only changed gets its low bit set, for example 48 becomes 49. defaults is passed through
        // unchanged.
        ScreenHelpers.showFormCard(this.modifier, this.content, composer, s0.d_2.S(this.changed | 1), this.defaults);
        return J2.Unit.INSTANCE;
    }
}
