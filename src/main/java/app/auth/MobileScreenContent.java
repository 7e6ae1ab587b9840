/*
 * Emits the mobile sign-in step: a column spaced by 12 holding a label and a mobile field,
 * followed by either the code-entry group or a request-code action, chosen by viewModel.codeSent
 * on each call. The mobile and code strings live in the two captured state holders and are shown
 * through Formats.persianDigits, while the length checks read the stored strings. Callbacks are
 * cached with composer.G and composer.a0 so that later calls reuse the same instance. Callbacks
 * that capture the view model are rebuilt when composer.h(appViewModel) returns true.
 */
package app.auth;


import app.util.Formats;


import s0.I0_2;

public final class MobileScreenContent implements V2.e_2 {
    public final AppViewModel $viewModel;
    public final s0.U_2 $mobileState$delegate;
    public final s0.U_2 $codeState$delegate;

    public MobileScreenContent(AppViewModel appViewModel, s0.U_2 mobileState, s0.U_2 codeState) {
        this.$viewModel = appViewModel;
        this.$mobileState$delegate = mobileState;
        this.$codeState$delegate = codeState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
        // composer.x() returns true, only composer.L() runs. Any other value, such as 7 & 3 = 3,
        // emits the full content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.b_2 arrangement = d0.i_2.a;
            d0.f spacing = new d0.f(12);
            E0.l_2 modifier = E0.l_2.a;
            d0.t_2 columnPolicy = d0.r_2.a(spacing, E0.b_2.W, composer, 6);
            int columnHash = composer.P;
            s0.e0_2 columnLocals = composer.m();
            E0.o_2 columnModifier = E0.a_2.d(modifier, composer);
            c1.j_2.I.getClass();
            c1.n_2 nodeFactory = c1.i_2.b;
            // composer.U() opens the column node, which stays open until the composer.p(true) at
            // the end of the else branch, so every child call below must sit between the two.
            // composer.l(nodeFactory) runs only when composer.O is true; otherwise composer.d0()
            // runs.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            s0.d_2.P(c1.i_2.e, columnPolicy, composer);
            s0.d_2.P(c1.i_2.d, columnLocals, composer);
            c1.h_2 setHash = c1.i_2.f;
            // The hash is written through A.u_2.X only when composer.O is true or the value from
            // composer.G() differs from columnHash, so an unchanged hash is not rewritten.
            if (composer.O || !W2.i_2.a(composer.G(), columnHash)) {
                A.u_2.X(columnHash, composer, columnHash, setHash);
            }
            s0.d_2.P(c1.i_2.c, columnModifier, composer);
            q1.y labelWeight = q1.y.R;
            p0.b0.b("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647\u06cc \u06a9\u0647 \u0645\u062f\u06cc\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647",
                    null, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            s0.U_2 mobileState = this.$mobileState$delegate;
            String displayMobile = Formats.persianDigits((String) mobileState.getValue());
            j0.Q_2 mobileKeyboard = new j0.Q_2(4, 123);
            E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            q1.q_2 fontFamily = IconLibrary.fontFamily;
            long mobileFontSize = A.f.F(20);
            l1.I_2 mobileStyle = new l1.I_2(0L, mobileFontSize, null, fontFamily, 0L, 3, 0L, 16744413);
            // Each composer.Q(key) is closed by a composer.p(false) on the same path. This
            // includes the debug group, whose close runs whether or not its text is shown. Keep
            // them paired when adding groups.
            composer.Q(-1723812541);
            Object cachedMobileChange = composer.G();
            s0.O_2 empty = s0.l_2.a;
            // The mobile setter captures only mobileState, so it is built once, when composer.G()
            // returns the empty marker s0.l_2.a, and is reused afterwards.
            if (cachedMobileChange == empty) {
                cachedMobileChange = new InputSetter(1, mobileState);
                composer.a0(cachedMobileChange);
            }
            V2.c_2 onMobileChange = (V2.c_2) cachedMobileChange;
            composer.p(false);
            p0.E_2.a(displayMobile, onMobileChange, fillWidth, false, false, mobileStyle, null, ComposableCache.phoneHintLambda, null, null, null, null, null, false, null, mobileKeyboard, null,
                    true, 0, 0, null, null, null, composer, 12583344, 12779520, 0, 8224600);
            AppViewModel appViewModel = this.$viewModel;
            // A true codeSent shows the code group and a false one shows the request action.
            // ActionCallback kind 0 sets it back to false.
            if ((Boolean) appViewModel.codeSent.getValue()) {
                composer.Q(-1898106669);
                p0.b0.b("\u06a9\u062f \u06f5 \u0631\u0642\u0645\u06cc \u067e\u06cc\u0627\u0645\u06a9\u200c\u0634\u062f\u0647",
                        null, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                        131038);
                s0.U_2 codeState = this.$codeState$delegate;
                String displayCode = Formats.persianDigits((String) codeState.getValue());
                j0.Q_2 codeKeyboard = new j0.Q_2(8, 123);
                long codeFontSize = A.f.F(26);
                long codeLetterSpacing = A.f.F(8);
                l1.I_2 codeStyle = new l1.I_2(0L, codeFontSize, null, fontFamily, codeLetterSpacing, 3, 0L, 16744285);
                composer.Q(-1723791566);
                boolean viewModelChanged = composer.h(appViewModel);
                Object cachedCodeChange = composer.G();
                s0.U_2 mobileRef;
                // mobileRef gets mobileState on both paths. The assignment inside the constructor
                // call gives it a value on the rebuild path so that SubmitAction below can capture
                // it.
                if (!viewModelChanged && cachedCodeChange != empty) {
                    mobileRef = mobileState;
                } else {
                    cachedCodeChange = new MobileCodeHandler(appViewModel, codeState, mobileRef = mobileState);
                    composer.a0(cachedCodeChange);
                }
                V2.c_2 onCodeChange = (V2.c_2) cachedCodeChange;
                composer.p(false);
                p0.E_2.a(displayCode, onCodeChange, fillWidth, false, false, codeStyle, null, null, null, null, null, null, null, false, null, codeKeyboard,
                        null, true, 0, 0, null, null, null, composer, 384, 12779520, 0, 8224728);
                String debugCode = (String) appViewModel.debugCode.getValue();
                composer.Q(-1723775680);
                // The debug line appears only while appViewModel.debugCode is non-null. The code
                // is converted by Formats.persianDigits and ColorPalette.warning is passed along
                // with it.
                if (debugCode != null) {
                    p0.b0.b("\u062d\u0627\u0644\u062a \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc: \u06a9\u062f "
                            .concat(Formats.persianDigits(debugCode)), null, ColorPalette.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131066);
                }
                composer.p(false);
                composer.Q(-1723771910);
                boolean viewModelChanged2 = composer.h(appViewModel);
                Object cachedSubmit = composer.G();
                s0.U_2 codeRef;
                if (!viewModelChanged2 && cachedSubmit != empty) {
                    codeRef = codeState;
                } else {
                    cachedSubmit = new SubmitAction(appViewModel, mobileRef, codeRef = codeState);
                    composer.a0(cachedSubmit);
                }
                V2.a_2 onSubmit = (V2.a_2) cachedSubmit;
                composer.p(false);
                // The fourth argument is true only for a stored code of exactly 5 characters:
                // "12345" gives true, while "1234" and "123456" give false. isLoading() is passed
                // next to it.
                E.j_2.n("\u0648\u0631\u0648\u062f", onSubmit, fillWidth, ((String) codeRef.getValue()).length() == 5, appViewModel.isLoading(), null, composer,
                        390, 32);
                composer.Q(-1723767107);
                boolean viewModelChanged3 = composer.h(appViewModel);
                Object cachedBack = composer.G();
                if (viewModelChanged3 || cachedBack == empty) {
                    // The back action captures codeRef, so invoking it clears codeSent and empties
                    // the code, and the next call of this method takes the else branch.
                    cachedBack = new ActionCallback(appViewModel, codeRef, 0);
                    composer.a0(cachedBack);
                }
                V2.a_2 onBack = (V2.a_2) cachedBack;
                composer.p(false);
                p0.O_2.c(onBack, null, false, null, null, null, null, null, null, ComposableCache.editNumberLambda, composer, 805306368, 510);
                composer.p(false);
            } else {
                I0_2 mobileInput = mobileState;
                composer.Q(-1897062031);
                composer.Q(-1723761867);
                boolean viewModelChanged = composer.h(appViewModel);
                Object cachedRequest = composer.G();
                if (viewModelChanged || cachedRequest == empty) {
                    cachedRequest = new ActionCallback(appViewModel, mobileInput, 1);
                    composer.a0(cachedRequest);
                }
                V2.a_2 onRequestCode = (V2.a_2) cachedRequest;
                composer.p(false);
                // The flag is true only when the stored mobile string has exactly 11 characters;
                // strings of 10 or 12 characters give false.
                E.j_2.n("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f", onRequestCode, fillWidth,
                        ((String) mobileInput.getValue()).length() == 11, appViewModel.isLoading(), null, composer, 390, 32);
                composer.p(false);
            }
            // Closes the column node opened by composer.U() above.
            composer.p(true);
        }
        return J2.o_2.a;
    }
}
