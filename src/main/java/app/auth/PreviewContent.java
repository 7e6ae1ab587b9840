/*
 * Adapts the ScreenHelpers screen functions to the two-argument V2.e_2 interface, carrying an
 * AppViewModel and a changed mask captured at construction. g casts the first argument to s0.o_2,
 * picks a screen by index, forwards the view model, composer and adjusted mask, then returns
 * J2.o_2.a.
 */
package app.auth;

import app.ui.ScreenHelpers;

public final class PreviewContent implements V2.e_2 {
    public final int index;
    public final AppViewModel viewModel;
    public final int changedBits;

    /**
     * The argument order is viewModel, changedBits, index, unlike the order of the fields.
     */
    public PreviewContent(AppViewModel viewModel, int changedBits, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        int changed;
        int index = this.index;
        AppViewModel vm = this.viewModel;
        // changedArg is unboxed below only through its cast, which throws ClassCastException if it
        // is not an Integer. Its value is ignored, and this.changedBits is used instead.
        s0.o_2 composer2 = (s0.o_2) composer;
        ((Integer) changedArg).intValue();
        // Index 0 and unknown indices both show the main screen, and 2 and 3 both call
        // showScannerScreen. Every branch passes changedBits with bit 0 set through s0.d_2.S; for
        // example, 4 becomes 5.
        switch (index) {
            case 0:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showMainScreen(vm, composer2, changed);
                break;
            case 1:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showSyncBar(vm, composer2, changed);
                break;
            case 2:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showScannerScreen(vm, composer2, changed);
                break;
            case 3:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showScannerScreen(vm, composer2, changed);
                break;
            case 4:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showScanTypeScreen(vm, composer2, changed);
                break;
            case 5:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showEventSelectScreen(vm, composer2, changed);
                break;
            default:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showMainScreen(vm, composer2, changed);
                break;
        }

        return J2.o_2.a;
    }
}
