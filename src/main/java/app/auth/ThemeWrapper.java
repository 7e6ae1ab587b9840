/*
 * Wraps the captured content in two modes. Kind 0 runs the content with 0 as its second argument.
 * Any other kind builds a kind-0 ThemeWrapper around the same content, turns it into a lambda with
 * A0.h_2.b, and passes it to s0.d_2.a. In both modes only composer.L() runs when the low two bits
 * are 2 and composer.x() is true.
 */
package app.auth;

public final class ThemeWrapper implements V2.e_2 {
    public final int kind;
    public final A0.c_2 $content;

    public ThemeWrapper(A0.c_2 content, int kind) {
        this.kind = kind;
        this.$content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        switch (this.kind) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The content always receives 0, whatever value this wrapper was given.
                    Integer changed = 0;
                    this.$content.g(composer, changed);
                }
                return J2.o_2.a;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Provides a right-to-left layout direction to the wrapped content.
                    s0.d_2.a(d1.m0_2.l.a(x1.k_2.Rtl), A0.h_2.b(-192941360, new ThemeWrapper(this.$content, 0), composer), composer, 56);
                }
                return J2.o_2.a;
        }
    }
}
