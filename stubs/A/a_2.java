// Stand-in for the minified androidx.core.provider.FontsContractCompat.FontRequestCallback: the real callback class, whose onTypefaceRetrieved / onTypefaceRequestFailed the runnables F.h_2 and L1.a_2 call.
// R8 merged into it a function adapter: new a_2(10, f) is the androidx.arch.core.util.Function that hands on to f (ProcessCameraProvider.getInstance's transform).
package A;

import androidx.core.provider.FontsContractCompat;

public class a_2 extends FontsContractCompat.FontRequestCallback implements androidx.arch.core.util.Function<Object, Object> {
    private final androidx.arch.core.util.Function<Object, Object> function;

    public a_2() {
        this.function = null;
    }

    public a_2(int kind, androidx.arch.core.util.Function<Object, Object> function) {
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        // kind is never read; apply always forwards to function.
        return function.apply(input);
    }
}
