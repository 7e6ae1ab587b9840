/*
 * Continuation for AppViewModel.refresh. Its l stores the resumed value in result, sets the top
 * bit of label with Integer.MIN_VALUE, and calls refresh again with false and itself.
 */
package app.auth;

import app.api.ScanRegistry;

public final class RefreshContinuation extends P2.c_2 {
    public AppViewModel L$0;
    public Object L$1;
    public ScanRegistry L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AppViewModel this$0;

    public RefreshContinuation(AppViewModel appViewModel, P2.c_2 completion) {
        super(completion);
        this.this$0 = appViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.refresh(this.this$0, false, this);
    }
}
