/*
 * Emits the QR pairing step: a column spaced by 12 holding a fixed-size box with the "qr" icon,
 * two text blocks and a scan action. composer.U() opens two nodes. The column is closed by the
 * final composer.p(true). The box inside it is closed right after the icon, so the texts and the
 * action belong to the column. The scan action is a ToggleAction over the scanning state, and the
 * view model is read only for isLoading().
 */
package app.auth;

public final class QrPairingContent implements V2.e_2 {
    public final AppViewModel $viewModel;
    public final s0.U_2 $scanning$delegate;

    public QrPairingContent(AppViewModel appViewModel, s0.U_2 scanning) {
        this.$viewModel = appViewModel;
        this.$scanning$delegate = scanning;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.x() returns true, only
        // composer.L() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            E0.e_2 horizontalAlignment = E0.b_2.X;
            d0.b_2 arrangement = d0.i_2.a;
            d0.f spacing = new d0.f(12);
            E0.l_2 modifier = E0.l_2.a;
            d0.t_2 columnPolicy = d0.r_2.a(spacing, horizontalAlignment, composer, 54);
            int columnHash = composer.P;
            s0.e0_2 columnLocals = composer.m();
            E0.o_2 columnModifier = E0.a_2.d(modifier, composer);
            c1.j_2.I.getClass();
            c1.n_2 nodeFactory = c1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            // The setter references are kept in locals because the box below reuses them, together
            // with nodeFactory, to fill its own node.
            c1.h_2 setMeasurePolicy = c1.i_2.e;
            s0.d_2.P(setMeasurePolicy, columnPolicy, composer);
            c1.h_2 setLocals = c1.i_2.d;
            s0.d_2.P(setLocals, columnLocals, composer);
            c1.h_2 setHash = c1.i_2.f;
            if (composer.O || !W2.i_2.a(composer.G(), columnHash)) {
                A.u_2.X(columnHash, composer, columnHash, setHash);
            }
            c1.h_2 setModifier = c1.i_2.c;
            s0.d_2.P(setModifier, columnModifier, composer);
            // The icon box uses the fixed values 84 and 24, with lightBackground as its fill.
            E0.o_2 boxModifier = androidx.compose.foundation.a_2.b(U0.c_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 84),
                    i0.e_2.a(24)), ColorPalette.lightBackground, L0.M_2.a);
            a1.G_2 boxPolicy = d0.n_2.e(E0.b_2.P, false);
            int boxHash = composer.P;
            s0.e0_2 boxLocals = composer.m();
            E0.o_2 boxMaterialized = E0.a_2.d(boxModifier, composer);
            // Opens the box node as a child of the column. The icon must be emitted before the
            // composer.p(true) that closes this node.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            s0.d_2.P(setMeasurePolicy, boxPolicy, composer);
            s0.d_2.P(setLocals, boxLocals, composer);
            if (composer.O || !W2.i_2.a(composer.G(), boxHash)) {
                A.u_2.X(boxHash, composer, boxHash, setHash);
            }
            s0.d_2.P(setModifier, boxMaterialized, composer);
            IconLibrary.icon("qr", ColorPalette.primary, 44, null, composer, 390, 8);
            // Closes the box, so the texts that follow sit in the column next to it rather than
            // inside it.
            composer.p(true);
            p0.b0.b("\u0633\u0631\u06cc\u0639\u200c\u062a\u0631\u06cc\u0646 \u0631\u0627\u0647 \u0627\u062a\u0635\u0627\u0644",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((p0.c0_2) composer.k(p0.d0_2.a)).g, composer, 6, 0, 65534);
            p0.b0.b("\u0645\u062f\u06cc\u0631 \u0627\u0639\u062a\u06a9\u0627\u0641 \u062f\u0631 \u067e\u0646\u0644\u060c \u0628\u062e\u0634 \u00ab\u062e\u0627\u062f\u0645\u06cc\u0646 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627\u00bb\u060c \u06a9\u0646\u0627\u0631 \u0646\u0627\u0645 \u0634\u0645\u0627 \u00abQR \u0627\u062a\u0635\u0627\u0644 \u06af\u0648\u0634\u06cc\u00bb \u0631\u0627 \u0645\u06cc\u200c\u0632\u0646\u062f. \u0622\u0646 \u0631\u0627 \u0628\u0627 \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u0627\u0633\u06a9\u0646 \u06a9\u0646\u06cc\u062f.",
                    null, ColorPalette.muted, 0L, null, null, null, 0L, null, new w1.i_2(3), 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 130554);
            composer.Q(-1723827121);
            Object cachedClick = composer.G();
            // ToggleAction captures only the scanning state, not the view model. It is therefore
            // created once, when composer.G() returns s0.l_2.a, and is not rebuilt on view-model
            // changes, unlike the callbacks in MobileScreenContent.
            if (cachedClick == s0.l_2.a) {
                cachedClick = new ToggleAction(3, this.$scanning$delegate);
                composer.a0(cachedClick);
            }
            V2.a_2 onScan = (V2.a_2) cachedClick;
            composer.p(false);
            // Unlike the mobile-step actions, the fourth argument here is a constant false rather
            // than a length check. The loading value is still read from isLoading() on every call.
            E.j_2.n("\u0627\u0633\u06a9\u0646 QR \u0627\u062a\u0635\u0627\u0644", onScan,
                    androidx.compose.foundation.layout.c_2.a, false, this.$viewModel.isLoading(), "qr", composer, 197046, 8);
            // Closes the column node opened by the first composer.U().
            composer.p(true);
        }
        return J2.o_2.a;
    }
}
