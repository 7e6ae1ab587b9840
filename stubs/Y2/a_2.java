// Stand-in for the minified androidx.concurrent.futures.CallbackToFutureAdapter: p = getFuture(resolver), as the C1.l_2 future stand-in.
package Y2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class a_2 {
    private a_2() {
    }

    /**
     * Unlike CallbackToFutureAdapter.getFuture, which returns the ListenableFuture itself, this
     * returns a new wrapper whose six overridden methods forward to that future.
     */
    public static C1.l_2 p(CallbackToFutureAdapter.Resolver<Object> resolver) {
        ListenableFuture<Object> real = CallbackToFutureAdapter.getFuture(resolver);
        return new C1.l_2<Object>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                real.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean interrupt) {
                return real.cancel(interrupt);
            }

            @Override
            public boolean isCancelled() {
                return real.isCancelled();
            }

            @Override
            public boolean isDone() {
                return real.isDone();
            }

            @Override
            public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
                return real.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
                return real.get(timeout, unit);
            }
        };
    }
}
