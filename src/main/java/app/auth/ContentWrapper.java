package app.auth;

import app.ui.ScreenHelpers;

public final class ContentWrapper implements V2.Function2 {
    public final E0.o_2 modifier;
    public final A0.c_2 content;
    public final int flags;
    public final int extraFlags;

    public ContentWrapper(E0.o_2 modifier, A0.c_2 content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // Only flags gets its low bit set, for example 48 becomes 49. extraFlags is passed through
        // unchanged.
        ScreenHelpers.showCard(this.modifier, this.content, composer, s0.d_2.S(this.flags | 1), this.extraFlags);
        return J2.Unit.INSTANCE;
    }
}
