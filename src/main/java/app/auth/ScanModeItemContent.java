/*
 * Composes the card for the ScanMode at one index of items: a rounded, bordered, clickable outer
 * column holding a 52-wide icon box and a text column. The text column holds the label, an
 * optional status and an optional progress count. One flag, active, decides the fill, border, icon
 * box colour, icon tint and every text colour. Composer groups opened with Q and nodes begun with
 * U are closed in reverse order at the end of the branch, so adding or removing a child must keep
 * those calls paired and in order.
 */
package app.auth;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.List;

import app.api.ScanRegistry;
import app.api.Session;
import app.util.Formats;

/**
 * Draws one ScanMode card; clicking it opens that mode through DeferredAction kind 1. A null
 * registry hides the progress line.
 */
public final class ScanModeItemContent extends W2.j_2 implements V2.g_2 {
    public final ScanRegistry registry;
    /**
     * Read only through get(index) and cast to ScanMode, so index must lie within the list and
     * every element must be a ScanMode.
     */
    public final List items;
    public final AppViewModel viewModel;

    public ScanModeItemContent(List list, AppViewModel appViewModel, ScanRegistry scanRegistry) {
        super(4);
        this.items = list;
        this.viewModel = appViewModel;
        this.registry = scanRegistry;
    }

    @Override
    public final Object d(Object scopeArg, Comparable indexArg, Object composerArg, Object changedArg) {
        f0.j_2 itemScope = (f0.j_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same flag handling as EventListContent: the body is skipped only when the caller set bit
        // 128 and both checks returned false.
        if ((changed & 6) == 0) {
            // Records the composer.f result for the item scope as bit 4 when true or bit 2 when
            // false, unless the caller already set either bit of the 6 mask.
            changed = (composer.f(itemScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // Likewise records bit 32 or bit 16 under the 48 mask, from composer.d on the index.
            changed |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128 + 16 + 2 + 1. With changed 128 and both checks false, the value becomes 128 +
        // 2 + 16 = 146, which matches, so x() decides whether L() runs instead of the body. A true
        // check puts 4 or 32 in place of 2 or 16, and then the body always runs.
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // Fails with ClassCastException if this element is not a ScanMode.
            ScanMode scanMode = (ScanMode) this.items.get(index);
            composer.Q(-87889561);
            // A card is active only when its status matches this fixed label. Active changes the
            // fill, border, icon box and text colors.
            boolean active = W2.i_2.a(scanMode.sub, "در حال تحویل");
            E0.l_2 companion = E0.l_2.a;
            E0.o_2 filled = androidx.compose.foundation.layout.a_2.b();
            float corner = 22;
            E0.o_2 clipped = U0.c_2.k(filled, i0.e_2.a(corner));
            L0.F_2 brush;
            // Both branches build a two-stop brush with the same numbers. The inactive one runs
            // from L0.u_2.c to itself, so it draws as one flat colour.
            if (active) {
                long start = Palette.gradientStart;
                L0.u_2 startColor = new L0.u_2(start);
                long end = Palette.gradientEnd;
                List colors = K2.m_2.Y(new L0.u_2[]{startColor, new L0.u_2(end)});
                brush = new L0.F_2(colors, 0L, 9187343241974906880L, 0);
            } else {
                long white = L0.u_2.c;
                List colors = K2.m_2.Y(new L0.u_2[]{new L0.u_2(white), new L0.u_2(white)});
                brush = new L0.F_2(colors, 0L, 9187343241974906880L, 0);
            }
            E0.o_2 background = androidx.compose.foundation.a_2.a(clipped, brush);
            float borderWidth = 1;
            // Active cards draw the border, 1 wide, in L0.u_2.f_2, and inactive ones in
            // Palette.border, always with the same rounded shape as the clip.
            long borderColor = active ? L0.u_2.f_2 : Palette.border;
            // Uses the same corner value as the clip above, so changing corner alters both the
            // clip and the border.
            i0.d_2 shape = i0.e_2.a(corner);
            L0.U_2 borderBrush = new L0.U_2(borderColor);
            E0.o_2 bordered = androidx.compose.foundation.a_2.border(background, borderWidth, borderBrush, shape);
            composer.Q(-834106494);
            AppViewModel appViewModel = this.viewModel;
            // Same non-short-circuit | as in EventListContent: both checks always run.
            boolean stateChanged = composer.h(appViewModel) | composer.h(scanMode);
            Object remembered = composer.G();
            // A new DeferredAction is made only when the view model or the mode changed, or when
            // nothing is stored yet. Otherwise the stored one is reused, so onClick keeps the same
            // instance across recompositions.
            if (stateChanged || remembered == s0.l_2.a) {
                remembered = new DeferredAction(appViewModel, scanMode, 1);
                composer.a0(remembered);
            }
            V2.a_2 onClick = (V2.a_2) remembered;
            // Closes the group opened by Q(-834106494) around the remembered click action.
            composer.p(false);
            E0.o_2 clickable = androidx.compose.foundation.a_2.d(bordered, false, null, onClick, 7);
            float padding = 16;
            E0.o_2 padded = androidx.compose.foundation.layout.a_2.f(clickable, padding);
            d0.d_2 arrangement = d0.i_2.d;
            E0.e_2 alignment = E0.b_2.W;
            d0.t_2 columnPolicy = d0.r_2.a(arrangement, alignment, composer, 6);
            // The key, locals and modifier are read before U() and written into the node in the
            // block after it. The icon box and the text column below repeat the same five steps in
            // the same order.
            int columnKey = composer.P;
            s0.e0_2 columnLocals = composer.m();
            E0.o_2 columnModifier = E0.a_2.d(padded, composer);
            c1.j_2.I.getClass();
            c1.n_2 constructor = c1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            c1.h_2 applyPolicy = c1.i_2.e;
            s0.d_2.P(applyPolicy, columnPolicy, composer);
            c1.h_2 applyLocals = c1.i_2.d;
            s0.d_2.P(applyLocals, columnLocals, composer);
            c1.h_2 applyKey = c1.i_2.f;
            // The key is written again only when O is set or when the stored value differs from
            // columnKey; otherwise the node keeps its key.
            if (composer.O || !W2.i_2.a(composer.G(), columnKey)) {
                A.u_2.X(columnKey, composer, columnKey, applyKey);
            }
            c1.h_2 applyModifier = c1.i_2.c;
            s0.d_2.P(applyModifier, columnModifier, composer);
            // The icon box's corner reuses padding (16), so changing the padding also changes this
            // corner.
            E0.o_2 iconBox = androidx.compose.foundation.a_2.b(U0.c_2.k(androidx.compose.foundation.layout.c_2.e(companion, 52),
                    i0.e_2.a(padding)), active ? L0.u_2.b(L0.u_2.c, 0.15F) : Palette.iconBackground, L0.M_2.a);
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
            long iconColor = active ? Palette.accent : Palette.iconTint;
            float iconSize = 28;
            // Defaults 8 with a null modifier is the same pairing AppIcons.Glyph uses, leaving the
            // modifier to IconLibrary. The icon is drawn at 28, in accent when active and in icon
            // tint otherwise.
            IconLibrary.icon(scanMode.icon, iconColor, iconSize, null, composer, 384, 8);
            // Closes the icon box; the text column below sits beside it inside the outer column.
            composer.p(true);
            // The text column sits inside the outer column after the icon box and uses the bare
            // modifier, so it gets no padding or size of its own.
            d0.t_2 textPolicy = d0.r_2.a(d0.i_2.b, alignment, composer, 0);
            int textKey = composer.P;
            s0.e0_2 textLocals = composer.m();
            E0.o_2 textModifier = E0.a_2.d(companion, composer);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            s0.d_2.P(applyPolicy, textPolicy, composer);
            s0.d_2.P(applyLocals, textLocals, composer);
            if (composer.O || !W2.i_2.a(composer.G(), textKey)) {
                A.u_2.X(textKey, composer, textKey, applyKey);
            }
            s0.d_2.P(applyModifier, textModifier, composer);
            q1.y bold = q1.y.S;
            long titleSize = A.f.F(16);
            long titleColor = active ? L0.u_2.c : Palette.textPrimary;
            // The label is bold at 16; the status and progress lines below are drawn at 12 with
            // the default weight.
            p0.b0.b(scanMode.label, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 199680,
                    3072, 122834);
            // The p(false) right after the status check closes this group whether or not status is
            // drawn, so the group count is the same in both cases.
            composer.Q(2086028665);
            String status = scanMode.sub;
            // The status line is drawn only for a non-null status.
            if (status != null) {
                long statusSize = A.f.F(12);
                p0.b0.b(status, null, active ? Palette.accent : Palette.textSecondary, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            // Opened even when session or registry is null, so the closing calls below stay
            // balanced in every case.
            composer.Q(2086032052);
            Session session = scanMode.session;
            // The progress line needs both a session and a registry. progressFor gives
            // done in L and total in M; for example, 3 and 10 give "3 از 10" before persianDigits
            // converts the digits.
            if (session != null) {
                ScanRegistry scanRegistry = this.registry;
                if (scanRegistry != null) {
                    // Done and total come from countForSession for this session's id; both slots
                    // are cast to Number, so any other type there fails with ClassCastException.
                    J2.h_2 progress = new J2.h_2(scanRegistry.countForSession(session.id));
                    int done = ((Number) progress.L).intValue();
                    int total = ((Number) progress.M).intValue();
                    // persianDigits runs once on the joined text, converting the digits of both
                    // counts together.
                    String progressText = Formats.persianDigits(done + " از " + total);
                    long progressSize = A.f.F(12);
                    p0.b0.b(progressText, null, active ? L0.u_2.c : Palette.textSecondary, progressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                }
            }
            // Closes, in order, the session group, the text column, the outer column and the group
            // opened by Q(-87889561). Every Q is paired with a p(false) and every U() with a
            // p(true).
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(false);
        }
        return J2.o_2.a;
    }
}
