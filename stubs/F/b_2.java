// Stand-in for the minified androidx.camera.core.impl.utils.futures.ChainingListenableFuture (a ListenableFuture): holds the real future; a = addListener.
package F;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 {
    public final ListenableFuture<?> real;

    public b_2(ListenableFuture<?> real) {
        this.real = real;
    }

    public void a(Runnable listener, Executor executor) {
        real.addListener(listener, executor);
    }
}
