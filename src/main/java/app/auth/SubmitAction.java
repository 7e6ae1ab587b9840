/*
 * Click action whose kind is fixed by the constructor used. The Person constructor sets kind 0,
 * which clears the state to an empty string and then submits an event for the person's id with
 * null and false. The other constructor sets kind 1, which reads the mobile number from state and
 * the code from payload and submits a VerifyOtpRequest, the same request MobileCodeHandler sends
 * on its own.
 */
package app.auth;

import app.api.Person;

public final class SubmitAction implements V2.Function0 {
    public final int kind;
    public final AppViewModel viewModel;
    public final Object payload;
    public final s0.MutableState state;

    public SubmitAction(AppViewModel viewModel, Person payload, s0.MutableState state) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue("");
                Person currentPerson = (Person) this.payload;
                String registrationId = currentPerson.id;
                this.viewModel.submitEvent(null, registrationId, false);
                return J2.Unit.INSTANCE;
            default:
                String mobile = (String) this.state.getValue();
                String code = (String) ((s0.MutableState) this.payload).getValue();
                AppViewModel viewModel = this.viewModel;
                viewModel.getClass();
                W2.Intrinsics.e(mobile, "mobile");
                W2.Intrinsics.e(code, "code");
                viewModel.submitAction(new VerifyOtpRequest(viewModel, mobile, code, null));
                return J2.Unit.INSTANCE;
        }
    }

    /**
     * Takes the mobile state before the code state, the reverse of the order in
     * MobileCodeHandler's constructor.
     */
    public SubmitAction(AppViewModel viewModel, s0.MutableState state, s0.MutableState codeState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.payload = codeState;
    }
}
