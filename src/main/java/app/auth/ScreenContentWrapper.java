/*
 * Keeps a view model, a scan result and flags so that showScanResult can be called again for that
 * same result with a supplied composer.
 */
package app.auth;

import app.api.ScanResult;
import app.ui.ScreenHelpers;

public final class ScreenContentWrapper implements V2.Function2 {
    public final AppViewModel viewModel;
    public final ScanResult result;
    public final int flags;

    public ScreenContentWrapper(AppViewModel viewModel, ScanResult result, int flags) {
        this.viewModel = viewModel;
        this.result = result;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        // flags gets its low bit set first, so the 72 used in ItemComposable becomes 73.
        ScreenHelpers.showScanResult(this.viewModel, this.result, composer, s0.d_2.S(this.flags | 1));
        return J2.Unit.INSTANCE;
    }
}
