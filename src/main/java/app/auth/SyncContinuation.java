/*
 * Continuation for AppViewModel.sync. Its l saves the resumed value in result, sets label's top
 * bit with Integer.MIN_VALUE, and calls sync again with itself.
 */
package app.auth;

import java.util.List;

public final class SyncContinuation extends P2.c_2 {
    public AppViewModel L$0;
    public n3.a_2 L$1;
    public List L$2;
    public Object result;
    public int label;
    public final AppViewModel this$0;

    public SyncContinuation(AppViewModel appViewModel, P2.c_2 completion) {
        super(completion);
        this.this$0 = appViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.sync(this.this$0, this);
    }
}
