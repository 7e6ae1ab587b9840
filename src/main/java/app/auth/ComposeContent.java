/*
 * Draws one of two bodies chosen by kind. Kind 0 lays out a row holding a 52-unit box with a
 * 28-unit mosque icon, a 12-unit spacer, and a column with an event's title over its date range.
 * Any other kind draws a 44-unit clickable box with a flashlight icon tinted by a Boolean state.
 * The captured object must match the kind (an EventItem for 0, a state for the rest), or the cast
 * in g fails. Every node is built by the same steps: U(), then l(constructor) or d0(), then
 * policy, locals, key and modifier applied through s0.d_2.P and A.u_2.X.
 */
package app.auth;

import app.util.Formats;

public final class ComposeContent implements V2.e_2 {
    /**
     * Selects the body in g: 0 for the event row, any other value for the flashlight button.
     */
    public final int kind;
    /**
     * Read as an EventItem when kind is 0 and as a flashlight state holder otherwise; a wrong type
     * only causes a ClassCastException when g runs, not at construction.
     */
    public final Object captured;

    public ComposeContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J2.o_2 unit = J2.o_2.a;
        Object value = this.captured;
        E0.l_2 companion = E0.l_2.a;
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                // With changedArg 2, 2 & 3 is 2, so when composer.x() also returns true the whole
                // body is skipped through L(); values such as 0 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    E0.f verticalAlignment = E0.b_2.V;
                    d0.K_2 rowPolicy = d0.J_2.a(d0.i_2.a, verticalAlignment, composer, 48);
                    int rowKey = composer.P;
                    s0.e0_2 rowLocals = composer.m();
                    E0.o_2 rowModifier = E0.a_2.d(companion, composer);
                    c1.j_2.I.getClass();
                    c1.n_2 constructor = c1.i_2.b;
                    composer.U();
                    // composer.O picks how the node is obtained: with O set the node is built from
                    // constructor, otherwise d0() is called; the same flag also forces the key
                    // step below.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    c1.h_2 applyPolicy = c1.i_2.e;
                    s0.d_2.P(applyPolicy, rowPolicy, composer);
                    c1.h_2 applyLocals = c1.i_2.d;
                    s0.d_2.P(applyLocals, rowLocals, composer);
                    c1.h_2 applyKey = c1.i_2.f;
                    if (composer.O || !W2.i_2.a(composer.G(), rowKey)) {
                        A.u_2.X(rowKey, composer, rowKey, applyKey);
                    }
                    c1.h_2 applyModifier = c1.i_2.c;
                    s0.d_2.P(applyModifier, rowModifier, composer);
                    // Modifier chain for the icon box: the 52-unit size comes first, then U0.c_2.k
                    // with i0.e_2.a(16), then Palette.iconBackground through a_2.b; reordering the
                    // calls changes which modifier wraps which.
                    E0.o_2 iconBox = androidx.compose.foundation.a_2.b(U0.c_2.k(androidx.compose.foundation.layout.c_2.e(companion,
                            52), i0.e_2.a(16)), Palette.iconBackground, L0.M_2.a);
                    a1.G_2 boxPolicy = d0.n_2.e(E0.b_2.P, false);
                    int boxKey = composer.P;
                    s0.e0_2 boxLocals = composer.m();
                    E0.o_2 boxModifier = E0.a_2.d(iconBox, composer);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(applyPolicy, boxPolicy, composer);
                    s0.d_2.P(applyLocals, boxLocals, composer);
                    if (composer.O || !W2.i_2.a(composer.G(), boxKey)) {
                        A.u_2.X(boxKey, composer, boxKey, applyKey);
                    }
                    s0.d_2.P(applyModifier, boxModifier, composer);
                    IconLibrary.icon("mosque", Palette.iconTint, 28, null, composer, 390, 8);
                    // Ends the icon box and matches the U() before boxPolicy, so the 12-unit
                    // spacer and the column that follow sit beside the box in the row rather than
                    // inside it.
                    composer.p(true);
                    d0.c_2.a(androidx.compose.foundation.layout.c_2.h(12), composer);
                    E0.o_2 columnBase = c1.C_2.r();
                    d0.t_2 columnPolicy = d0.r_2.a(d0.i_2.b, E0.b_2.W, composer, 0);
                    int columnKey = composer.P;
                    s0.e0_2 columnLocals = composer.m();
                    E0.o_2 columnModifier = E0.a_2.d(columnBase, composer);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(applyPolicy, columnPolicy, composer);
                    s0.d_2.P(applyLocals, columnLocals, composer);
                    if (composer.O || !W2.i_2.a(composer.G(), columnKey)) {
                        A.u_2.X(columnKey, composer, columnKey, applyKey);
                    }
                    s0.d_2.P(applyModifier, columnModifier, composer);
                    // Only kind 0 reaches this cast, so kind 0 must be paired with an EventItem.
                    EventItem eventItem = (EventItem) value;
                    String title = eventItem.title;
                    q1.y bold = q1.y.S;
                    p0.b0.b(title, null, 0L, A.f.F(17), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 131030);
                    // Both dates are joined with the separator word before persianDigits, so
                    // digits in both dates are converted.
                    p0.b0.b(Formats.persianDigits(eventItem.startDate + " تا " + eventItem.endDate), null, Palette.textSecondary,
                            A.f.F(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // These two p(true) calls end the column and then the row, matching the last
                    // two U() calls; that makes three in all for the three nodes.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    E0.o_2 clipped = U0.c_2.k(androidx.compose.foundation.layout.c_2.e(companion, 44), i0.e_2.a);
                    composer.Q(719731489);
                    // The ToggleAction is built only while the slot holds the s0.l_2.a sentinel.
                    // After that the stored one is reused, with no check that flashlightState is
                    // still the same object.
                    Object remembered = composer.G();
                    s0.O_2 empty = s0.l_2.a;
                    s0.I0_2 flashlightState = (s0.U_2) value;
                    if (remembered == empty) {
                        remembered = new ToggleAction(2, flashlightState);
                        composer.a0(remembered);
                    }
                    V2.a_2 onClick = (V2.a_2) remembered;
                    composer.p(false);
                    E0.o_2 clickable = androidx.compose.foundation.a_2.d(clipped, false, null, onClick, 7);
                    a1.G_2 boxPolicy = d0.n_2.e(E0.b_2.P, false);
                    int boxKey = composer.P;
                    s0.e0_2 boxLocals = composer.m();
                    E0.o_2 boxModifier = E0.a_2.d(clickable, composer);
                    c1.j_2.I.getClass();
                    c1.n_2 constructor = c1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(c1.i_2.e, boxPolicy, composer);
                    s0.d_2.P(c1.i_2.d, boxLocals, composer);
                    c1.h_2 applyKey = c1.i_2.f;
                    if (composer.O || !W2.i_2.a(composer.G(), boxKey)) {
                        A.u_2.X(boxKey, composer, boxKey, applyKey);
                    }
                    s0.d_2.P(c1.i_2.c, boxModifier, composer);
                    // The tint follows the current Boolean in flashlightState: Palette.accent when
                    // true, L0.u_2.c when false. The size argument is 0.0F.
                    IconLibrary.icon("flashlight", ((Boolean) flashlightState.getValue()).booleanValue() ? Palette.accent : L0.u_2.c, 0.0F, null,
                            composer, 6, 12);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
