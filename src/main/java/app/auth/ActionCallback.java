/*
 * Runs one of three view-model actions chosen by kind. MobileScreenContent uses it twice: as its
 * back action (kind 0, holding the code state) and as its request action (kind 1, holding the
 * mobile state). Kind 0 resets codeSent and empties the state. Kind 1 submits AuthFlow(1) with the
 * state's current string. Any other kind submits AuthFlow(2) with the captured Membership's
 * tenantId.
 */
package app.auth;

/**
 * One callback for three actions chosen by kind. $captured holds a string state for
 * kinds 0 and 1, and a Membership for any other kind.
 */
public final class ActionCallback implements V2.a_2 {
    public final int kind;
    public final AppViewModel this$0;
    public final Object $captured;

    public ActionCallback(AppViewModel appViewModel, Object state, int kind) {
        this.kind = kind;
        this.this$0 = appViewModel;
        this.$captured = state;
    }

    @Override
    public final Object a() {
        Object obj = this.$captured;
        switch (this.kind) {
            case 0:
                AppViewModel viewModel = this.this$0;
                // Clearing codeSent makes MobileScreenContent show its mobile-entry branch on its
                // next call. Emptying the code state means a later code entry starts from "".
                viewModel.codeSent.setValue(Boolean.FALSE);
                ((s0.U_2) obj).setValue("");
                break;
            case 1:
                // The mobile string is read when the callback is invoked, not when it is built, so
                // the submitted value is whatever the state holds at that moment.
                String mobile = (String) ((s0.U_2) obj).getValue();
                AppViewModel viewModel2 = this.this$0;
                viewModel2.getClass();
                W2.i_2.e(mobile, "mobile");
                viewModel2.submitAction(new AuthFlow(1, viewModel2, mobile));
                break;
            default:
                String tenantId = ((Membership) obj).tenantId;
                AppViewModel viewModel3 = this.this$0;
                viewModel3.getClass();
                W2.i_2.e(tenantId, "id");
                viewModel3.submitAction(new AuthFlow(2, viewModel3, tenantId));
                break;
        }
        return J2.o_2.a;
    }
}
