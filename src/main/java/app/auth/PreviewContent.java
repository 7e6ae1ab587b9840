package app.auth;

import app.ui.ScreenHelpers;

/**
 * Dispatches to one ScreenHelpers entry point, chosen by the index given to the constructor.
 */
public final class PreviewContent implements V2.e_2 {
    public final int switchingField;
    public final AppViewModel state;
    public final int changedBits;

    public PreviewContent(AppViewModel state, int changedBits, int index) {
        // The third constructor argument becomes switchingField. changedBits is the second.
        this.switchingField = index;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        int changed;
        int switchingField = this.switchingField;
        AppViewModel vm = this.state;
        s0.o_2 composer2 = (s0.o_2) composer;
        ((Integer) changedArg).intValue();
        // Index 0 and unknown indices both show the main screen, and 2 and 3 both call
        // showPreviewImpl. Every branch passes changedBits with bit 0 set through s0.d_2.S; for
        // example, 4 becomes 5.
        switch (switchingField) {
            case 0:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showMainScreen(vm, composer2, changed);
                break;
            case 1:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showSyncStatus(vm, composer2, changed);
                break;
            case 2:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showPreviewImpl(vm, composer2, changed);
                break;
            case 3:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showPreviewImpl(vm, composer2, changed);
                break;
            case 4:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showMenuDialog(vm, composer2, changed);
                break;
            case 5:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showDialogs(vm, composer2, changed);
                break;
            default:
                changed = s0.d_2.S(this.changedBits | 1);
                ScreenHelpers.showMainScreen(vm, composer2, changed);
                break;
        }

        return J2.o_2.a;
    }
}
