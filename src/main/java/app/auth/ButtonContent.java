package app.auth;

/**
 * Button body: when loading is true, only the 22-unit p0.M_2 element is drawn; otherwise an
 * optional icon followed by the label.
 */
public final class ButtonContent implements V2.f {
    public final boolean loading;
    public final String label;
    public final String icon;

    public ButtonContent(String icon, String label, boolean loading) {
        this.loading = loading;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object f(Object arg0, Object arg1, Object arg2) {
        // Drawn unless bit 16 is set, bit 1 is clear and x() returns true; the mask 17 selects
        // exactly those two bits.
        if ((((Number) arg2).intValue() & 17) != 16 || !((s0.o_2) arg1).x()) {
            E0.l_2 companion = E0.l_2.a;
            s0.o_2 composer = (s0.o_2) arg1;
            if (this.loading) {
                composer.Q(977131285);
                p0.M_2.a(androidx.compose.foundation.layout.c_2.e(companion, 22), L0.u_2.c, 2, 0L, 0, composer, 438, 24);
                composer.p(false);
            } else {
                composer.Q(977246202);
                composer.Q(1139903243);
                String icon = this.icon;
                // When icon is null, neither the icon nor the 8-unit spacer is drawn.
                if (icon != null) {
                    IconLibrary.icon(icon, L0.u_2.c, 20, null, composer, 432, 8);
                    d0.c_2.a(androidx.compose.foundation.layout.c_2.h(8), composer);
                }
                composer.p(false);
                l1.I_2 style = ((p0.c0_2) composer.k(p0.d0_2.a)).m;
                p0.b0.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                composer.p(false);
            }
        } else {
            ((s0.o_2) arg1).L();
        }
        return J2.o_2.a;
    }
}
