// Stand-in for the minified androidx.camera.core.impl.utils.futures.Futures: f = transform(input, function, executor).
package F;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.futures.Futures;

public final class i_2 {
    private i_2() {
    }

    public static b_2 f(C1.l_2 input, A.a_2 function, Executor executor) {
        return new b_2(Futures.transform(input, function, executor));
    }
}
