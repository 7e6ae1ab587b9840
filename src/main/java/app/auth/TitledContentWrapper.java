package app.auth;

import app.ui.ScreenHelpers;

/**
 * Calls showHeader again with the captured arguments. The composer comes from p0, while p1 is
 * unboxed and otherwise unused.
 */
public final class TitledContentWrapper implements V2.Function2 {
    public final String title;
    public final String subtitle;
    public final V2.Function0 action;
    public final V2.Function2 content;
    public final int flags;
    public final int extraFlags;

    public TitledContentWrapper(String title, String subtitle, V2.Function0 action, V2.Function2 content, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // flags has its lowest bit forced on, so 0 becomes 1. extraFlags reaches showHeader as
        // captured.
        ScreenHelpers.showHeader(this.title, this.subtitle, this.action, this.content, composer, s0.d_2.S(this.flags | 1), this.extraFlags);
        return J2.Unit.INSTANCE;
    }
}
