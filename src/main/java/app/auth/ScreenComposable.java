/*
 * Draws one of three composable bodies chosen by kind, each for the given AppViewModel. Kind 0 and
 * any kind above 1 draw a clickable box holding the logout or swap icon, whose click handler is a
 * remembered ScreenAction of kind 7 or 8; kind 1 draws a column with a heading and one clickable
 * row per membership, highlighting the tenant that matches the store. All three call composer.L()
 * instead of drawing when changed has bit 2 set and bit 1 clear and composer.x() is true, for
 * example changed 2 or 6, while changed 3 always draws.
 */
package app.auth;


import java.util.List;

public final class ScreenComposable implements V2.Function2 {
    public final int kind;
    public final AppViewModel viewModel;

    public ScreenComposable(AppViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        J2.Unit unit = J2.Unit.INSTANCE;
        // A slot value identical to this object makes each branch build and store a new callback,
        // even when the view model check returns false.
        s0.O_2 emptyMarker = s0.l_2.a;
        AppViewModel viewModel = this.viewModel;
        E0.l_2 modifierCompanion = E0.l_2.a;
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Round clickable box holding the logout icon
                    E0.o_2 clipped = U0.c_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 44), i0.e_2.a);
                    // Each Q call is matched by p(false) once the remembered value is read, and
                    // each U call by a later p(true); changes here must keep these pairs nested in
                    // the same order.
                    composer.Q(775462875);
                    // The ScreenAction is rebuilt only when composer.h(viewModel) returns true or
                    // the slot holds emptyMarker; otherwise the instance stored through a0 earlier
                    // is reused, so onClick stays the same object across calls.
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ScreenAction(viewModel, 7);
                        composer.a0(remembered);
                    }
                    V2.a_2 onClick = (V2.a_2) remembered;
                    composer.p(false);
                    E0.o_2 clickable = androidx.compose.foundation.a_2.d(clipped, false, null, onClick, 7);
                    a1.G_2 boxPolicy = d0.n_2.e(E0.b_2.P, false);
                    int compositeKeyHash = composer.P;
                    s0.e0_2 localMap = composer.m();
                    E0.o_2 materialized = E0.a_2.d(clickable, composer);
                    c1.j_2.I.getClass();
                    c1.n_2 nodeFactory = c1.i_2.b;
                    composer.U();
                    // When composer.O is true the node is created from nodeFactory through
                    // composer.l, otherwise composer.d0() is called; the s0.d_2.P calls that
                    // follow apply the box policy, then the local map, then the modifier, with the
                    // key hash step in between.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(c1.i_2.e, boxPolicy, composer);
                    s0.d_2.P(c1.i_2.d, localMap, composer);
                    c1.h_2 setKeyHash = c1.i_2.f;
                    // A.u_2.X runs when composer.O is true or when composer.G() does not equal the
                    // boxed compositeKeyHash, for example a stored 5 against a hash of 7.
                    if (composer.O || !W2.Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        A.u_2.X(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    s0.d_2.P(c1.i_2.c, materialized, composer);
                    IconLibrary.icon("logout", L0.u_2.c, 0.0F, null, composer, 54, 12);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Column listing the memberships, the current one highlighted
                    d0.b_2 topArrangement = d0.i_2.a;
                    d0.t_2 columnPolicy = d0.r_2.a(new d0.f(8), E0.b_2.W, composer, 6);
                    int compositeKeyHash = composer.P;
                    s0.e0_2 localMap = composer.m();
                    E0.o_2 materialized = E0.a_2.d(modifierCompanion, composer);
                    c1.j_2.I.getClass();
                    c1.n_2 nodeFactory = c1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(c1.i_2.e, columnPolicy, composer);
                    s0.d_2.P(c1.i_2.d, localMap, composer);
                    c1.h_2 setKeyHash = c1.i_2.f;
                    if (composer.O || !W2.Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        A.u_2.X(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    s0.d_2.P(c1.i_2.c, materialized, composer);
                    // The heading is drawn first, with the same q1.y.R value that each row's
                    // tenant name uses and 196614 as flags.
                    p0.b0.b("\u0645\u062c\u0645\u0648\u0639\u0647", null, 0L, 0L, null, q1.y.R, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    composer.Q(-1904920734);
                    // An empty membership list leaves the heading alone in the column, since rows
                    // are emitted only inside this loop.
                    for (Membership membership : (List<Membership>) viewModel.getMemberships()) {
                        E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 12;
                        // The row background is ColorPalette.lightBackground only when the
                        // membership's tenantId equals store.getTenant(), and L0.u_2.f_2 for every
                        // other row, so a store tenant that matches two memberships highlights
                        // both rows.
                        E0.o_2 background = androidx.compose.foundation.a_2.b(U0.c_2.k(fillWidth, i0.e_2.a(spacing)),
                                membership.tenantId.equals(viewModel.store.getTenant()) ? ColorPalette.lightBackground : L0.u_2.f_2, L0.M_2.a);
                        composer.Q(-435579898);
                        // The row's ActionCallback is rebuilt when composer.h(viewModel) or
                        // composer.f(membership) returns true, or when the slot holds emptyMarker;
                        // otherwise the stored callback is reused.
                        boolean changed = composer.h(viewModel) | composer.f(membership);
                        Object remembered = composer.G();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ActionCallback(viewModel, membership, 2);
                            composer.a0(remembered);
                        }
                        V2.a_2 onClick = (V2.a_2) remembered;
                        composer.p(false);
                        // Padding is applied after the clickable background, so the tenant name
                        // sits inset within the tinted, clickable area.
                        E0.o_2 padded = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.d(background,
                                false, null, onClick, 7), spacing);
                        d0.K_2 rowPolicy = d0.J_2.a(d0.i_2.a, E0.b_2.U, composer, 0);
                        int rowKeyHash = composer.P;
                        s0.e0_2 rowLocalMap = composer.m();
                        E0.o_2 rowMaterialized = E0.a_2.d(padded, composer);
                        c1.j_2.I.getClass();
                        c1.n_2 rowNodeFactory = c1.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(rowNodeFactory);
                        } else {
                            composer.d0();
                        }
                        s0.d_2.P(c1.i_2.e, rowPolicy, composer);
                        s0.d_2.P(c1.i_2.d, rowLocalMap, composer);
                        c1.h_2 rowSetKeyHash = c1.i_2.f;
                        if (composer.O || !W2.Intrinsics.areEqual(composer.G(), Integer.valueOf(rowKeyHash))) {
                            A.u_2.X(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        s0.d_2.P(c1.i_2.c, rowMaterialized, composer);
                        q1.y fontWeight = q1.y.R;
                        p0.b0.b(membership.tenantName, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 196608, 0, 131038);
                        // Matches this iteration's composer.U() call before the next membership
                        // starts.
                        composer.p(true);
                    }
                    // p(false) matches the Q(-1904920734) call placed before the loop, and p(true)
                    // matches the column's U call, in that order.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            // Reached for kind 2 and any larger kind; the structure is that of kind 0, and only
            // the Q key, ScreenAction kind 8 and the swap icon name differ.
            default: {
                s0.o_2 composer = (s0.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Round clickable box holding the swap icon
                    E0.o_2 clipped = U0.c_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 44), i0.e_2.a);
                    composer.Q(1687914950);
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ScreenAction(viewModel, 8);
                        composer.a0(remembered);
                    }
                    V2.a_2 onClick = (V2.a_2) remembered;
                    composer.p(false);
                    E0.o_2 clickable = androidx.compose.foundation.a_2.d(clipped, false, null, onClick, 7);
                    a1.G_2 boxPolicy = d0.n_2.e(E0.b_2.P, false);
                    int compositeKeyHash = composer.P;
                    s0.e0_2 localMap = composer.m();
                    E0.o_2 materialized = E0.a_2.d(clickable, composer);
                    c1.j_2.I.getClass();
                    c1.n_2 nodeFactory = c1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(c1.i_2.e, boxPolicy, composer);
                    s0.d_2.P(c1.i_2.d, localMap, composer);
                    c1.h_2 setKeyHash = c1.i_2.f;
                    if (composer.O || !W2.Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        A.u_2.X(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    s0.d_2.P(c1.i_2.c, materialized, composer);
                    IconLibrary.icon("swap", L0.u_2.c, 0.0F, null, composer, 54, 12);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
