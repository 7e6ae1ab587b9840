/*
 * Draws one list or visibility item chosen by kind, with target holding an AppViewModel for kinds
 * 0 to 2 and a MutableState for any other kind. Kind 0 puts ScreenComposable kind 1, the
 * membership column, inside a form card; kind 1 shows the view model's error message in an alert
 * banner; kind 2 shows the last scan result when there is one; any other kind draws one of two
 * labels picked by the Boolean state.
 */
package app.auth;

import app.api.ScanResult;
import app.ui.ScreenHelpers;

public final class ItemComposable implements V2.Function3 {
    public final int kind;
    public final Object target;

    public ItemComposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                e0.b_2 itemScope = (e0.b_2) receiver;
                s0.o_2 composer = (s0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                W2.Intrinsics.e(itemScope, "$this$item");
                // Only when changed has bit 16 set and bit 1 clear, and composer.x() returns true,
                // is composer.L() called in place of drawing; for example 16 & 17 is 16 and can
                // take that path, while 17 & 17 is 17 and always draws.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ScreenHelpers.showFormCard(null, A0.h_2.b(-1873630577, new ScreenComposable((AppViewModel) this.target, 1), composer), composer, 48, 1);
                }
                return J2.Unit.INSTANCE;
            }
            case 1: {
                e0.b_2 itemScope = (e0.b_2) receiver;
                s0.o_2 composer = (s0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                W2.Intrinsics.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The error text is read from the state on each call and passed with 0 as
                    // flags.
                    ScreenHelpers.showAlertBanner((String) ((AppViewModel) this.target).errorMessage.getValue(), composer, 0);
                }
                return J2.Unit.INSTANCE;
            }
            case 2: {
                W.l_2 visibilityScope = (W.l_2) receiver;
                s0.o_2 composer = (s0.o_2) composerObj;
                ((Number) changedObj).intValue();
                W2.Intrinsics.e(visibilityScope, "$this$AnimatedVisibility");
                AppViewModel viewModel = (AppViewModel) this.target;
                // No skip check applies here. A null last result draws nothing, and a non-null
                // one always draws the status card.
                ScanResult lastResult = viewModel.getLastResult();
                if (lastResult != null) {
                    ScreenHelpers.showScanResult(viewModel, lastResult, composer, 72);
                }
                return J2.Unit.INSTANCE;
            }
            default: {
                d0.L_2 rowScope = (d0.L_2) receiver;
                s0.o_2 composer = (s0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                W2.Intrinsics.e(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // A true state selects the first string and false selects the second; both are
                    // drawn in Palette.textSecondary.
                    p0.b0.b(((Boolean) ((s0.MutableState) this.target).getValue()).booleanValue()
                            ? "\u0628\u0633\u062a\u0646 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a"
                            : "\u0622\u062f\u0631\u0633 \u0633\u0627\u0645\u0627\u0646\u0647", null, Palette.textSecondary, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return J2.Unit.INSTANCE;
            }
        }
    }
}
