/*
 * Serves two roles fixed by which constructor built it. The list constructor sets kind 0, where
 * invoke fills a lazy vertical grid with one item per ScanMode; the state constructor sets kind 1,
 * where invoke stores a typed verification code and submits a VerifyOtpRequest once it is five
 * characters long. payload and extra change meaning with kind, so each branch casts them to the
 * types its own constructor stored.
 */
package app.auth;

import app.api.ScanRegistry;
import app.util.Formats;
import java.util.List;

public final class MobileCodeHandler implements V2.Function1 {
    public final int kind;
    public final AppViewModel viewModel;
    public final Object payload;
    public final Object extra;

    public MobileCodeHandler(AppViewModel viewModel, s0.MutableState codeState, s0.MutableState mobileState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.payload = codeState;
        this.extra = mobileState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                f0.h_2 lazyGridScope = (f0.h_2) p0;
                W2.Intrinsics.e(lazyGridScope, "$this$LazyVerticalGrid");
                ItemSelector keySelector = new ItemSelector(0);
                List list = (List) this.payload;
                int size = list.size();
                // Keys come from ItemSelector kind 0, which returns each ScanMode's key, and the
                // content of every item gets the whole list, the view model and the ScanRegistry
                // held in extra.
                A1.b_2 keyFactory = new A1.b_2(keySelector, 2, list);
                ListIndexAction contentType = new ListIndexAction(1, list);
                ScanModeItemContent itemContent = new ScanModeItemContent(list, this.viewModel, (ScanRegistry) this.extra);
                A0.c_2 composableContent = new A0.c_2(699646206, itemContent, true);
                f0.f itemProvider = new f0.f(keyFactory, f0.g_2.N, contentType, composableContent);
                lazyGridScope.e.a(size, itemProvider);
                return J2.Unit.INSTANCE;
            }
            default: {
                String it = (String) p0;
                W2.Intrinsics.e(it, "it");
                String trimmedCode = e3.e_2.r0(Formats.normalizeDigits(it), 5);
                s0.MutableState codeState = (s0.MutableState) this.payload;
                codeState.setValue(trimmedCode);
                // Verify automatically once the full code has been entered
                if (((String) codeState.getValue()).length() == 5) {
                    String mobile = (String) ((s0.MutableState) this.extra).getValue();
                    String code = (String) codeState.getValue();
                    AppViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    W2.Intrinsics.e(mobile, "mobile");
                    W2.Intrinsics.e(code, "code");
                    viewModel.submitAction(new VerifyOtpRequest(viewModel, mobile, code, null));
                }
                return J2.Unit.INSTANCE;
            }
        }
    }

    public MobileCodeHandler(List list, AppViewModel viewModel, ScanRegistry registry) {
        this.kind = 0;
        this.payload = list;
        this.viewModel = viewModel;
        this.extra = registry;
    }
}
