/*
 * Supplies eight shared V2.f callbacks, one per index 0 to 7. Each f call picks a branch by index
 * and passes a fixed Persian label, or for index 5 a sized layout around a p0.M_2.a call, to the
 * s0.o_2 composer. Every branch casts its three arguments to a receiver scope, the composer and an
 * int mask, and returns J2.o_2.a. ComposableCache wraps each static instance in an A0.c_2, so each
 * instance is built once here and reused.
 */
package app.auth;

public final class ActionButtons implements V2.f {
    public static final ActionButtons confirmButton;
    public static final ActionButtons acceptRiskButton;
    public static final ActionButtons cancelButton;
    public static final ActionButtons editNumberButton;
    public static final ActionButtons eventHeader;
    public static final ActionButtons loadingItem;
    public static final ActionButtons emptyItemText;
    public static final ActionButtons syncButton;
    /**
     * Selects the branch in f. Only 0 to 6 have their own case, so 7 and any other value reach the
     * default branch.
     */
    public final int index;

    public ActionButtons(int n) {
        this.index = n;
    }

    /**
     * Each branch tests the mask first: when (changed & 0x11) equals 16 and composer.x() returns
     * true, only composer.L() runs. For example, a mask of 0x10 gives 16 and defers to x(), while
     * 0x11 gives 17 and always emits.
     */
    @Override
    public final Object f(Object object, Object object2, Object object3) {
        int n = this.index;
        switch (n) {
            default: {
                // The default branch serves syncButton, index 7, and shows the Persian label for
                // sync in ColorPalette.primary.
                d0.L_2 rowScope = (d0.L_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    p0.b0.b("همگام\u200cسازی", null, ColorPalette.primary, 0L, null, q1.y.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x30006, 0, 0x1FFDA);
                }
                return J2.o_2.a;
            }
            case 6: {
                // Index 6 (emptyItemText) shows, in ColorPalette.muted, a Persian sentence saying
                // that no active event exists for this collection.
                e0.b_2 itemScope = (e0.b_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    p0.b0.b("رویداد فعالی برای این مجموعه نیست.", null, ColorPalette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFA);
                }
                return J2.o_2.a;
            }
            case 5: {
                e0.b_2 itemScope = (e0.b_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Box with a progress indicator, laid out inline.
                    E0.o_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.a, 30);
                    E0.b_2 alignment = E0.b_2.P;
                    a1.G_2 measurePolicy = d0.n_2.e(alignment, false);
                    // compositeKey and localMap are captured here, before composer.U(), and are
                    // fed to the s0.d_2.P writes below.
                    int compositeKey = composer.P;
                    s0.e0_2 localMap = composer.m();
                    E0.o_2 materialized = E0.a_2.d(modifier, composer);
                    c1.j_2.I.getClass();
                    c1.n_2 constructor = c1.i_2.b;
                    // From here the calls keep a fixed order: U(), then l(constructor) when
                    // composer.O is true or d0() when it is false, then the measure-policy,
                    // local-map, key-hash and modifier writes, then p0.M_2.a, and last p(true).
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    s0.d_2.P(c1.i_2.e, measurePolicy, composer);
                    s0.d_2.P(c1.i_2.d, localMap, composer);
                    c1.h_2 setCompositeKeyHash = c1.i_2.f;
                    // The key-hash write happens only when composer.O is true or composer.G()
                    // differs from compositeKey; otherwise the stored value stays.
                    if (composer.O || !W2.i_2.a(composer.G(), compositeKey)) {
                        A.u_2.X(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }
                    s0.d_2.P(c1.i_2.c, materialized, composer);
                    p0.M_2.a(null, ColorPalette.primary, 0.0f, 0L, 0, composer, 0, 29);
                    composer.p(true);
                }
                return J2.o_2.a;
            }
            case 4: {
                // Index 4 (eventHeader) shows the Persian question "Which event?". Its style comes
                // from field f of the p0.c0_2 that composer.k(p0.d0_2.a) returns, and the colour
                // stays 0L.
                e0.b_2 itemScope = (e0.b_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    p0.b0.b("کدام رویداد؟", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p0.c0_2)composer.k(p0.d0_2.a)).f, composer, 6, 0, 0xFFFE);
                }
                return J2.o_2.a;
            }
            case 3: {
                d0.L_2 rowScope = (d0.L_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Index 3 (editNumberButton) shows the Persian label for editing the number.
                    p0.b0.b("اصلاح شماره", null, ColorPalette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFA);
                }
                return J2.o_2.a;
            }
            case 2: {
                d0.L_2 rowScope = (d0.L_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Cancel shares q1.y.R and the 0x30006 argument with the sync label but uses
                    // accent.
                    p0.b0.b("انصراف", null, ColorPalette.accent, 0L, null, q1.y.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x30006, 0, 0x1FFDA);
                }
                return J2.o_2.a;
            }
            case 1: {
                // Index 1 (acceptRiskButton) is the only branch checked against
                // $this$OutlinedButton. It shows the Persian phrase for submitting at one's own
                // responsibility, sized with A.f.F(17) and weighted with q1.y.S.
                d0.L_2 rowScope = (d0.L_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    q1.y fontWeight = q1.y.S;
                    p0.b0.b("ثبت با مسئولیت من", null, 0L, A.f.F(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x30C06, 0, 0x1FFD6);
                }
                return J2.o_2.a;
            }
            case 0: {
                // Index 0 is named confirmButton, but its label is the Persian for "Got it", in
                // ColorPalette.brandAccent.
                d0.L_2 rowScope = (d0.L_2)object;
                s0.o_2 composer = (s0.o_2)object2;
                int changed = ((Number)object3).intValue();
                W2.i_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    p0.b0.b("متوجه شدم", null, ColorPalette.brandAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFA);
                }
                return J2.o_2.a;
            }
        }
    }

    static {
        // Each constant's argument is the index its f branch matches, so changing a number here
        // gives that constant a different label.
        confirmButton = new ActionButtons(0);
        acceptRiskButton = new ActionButtons(1);
        cancelButton = new ActionButtons(2);
        editNumberButton = new ActionButtons(3);
        eventHeader = new ActionButtons(4);
        loadingItem = new ActionButtons(5);
        emptyItemText = new ActionButtons(6);
        syncButton = new ActionButtons(7);
    }
}
