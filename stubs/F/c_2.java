// Stand-in for the minified androidx.camera.core.impl.utils.futures.FutureCallback: h0 = onSuccess, X = onFailure; the real interface's methods hand on to them.
package F;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public interface c_2 extends FutureCallback<Object> {
    void h0(Object result);

    void X(Throwable t);

    @Override
    default void onSuccess(Object result) {
        h0(result);
    }

    @Override
    default void onFailure(Throwable t) {
        X(t);
    }
}
