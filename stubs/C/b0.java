// Stand-in for the minified androidx.camera.core.impl.LiveDataObservable.LiveDataObserverAdapter (package-private): a real LiveData Observer that, while L (active) is set, hands each value to the CameraX observer on its executor.
package C;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Observer;

public final class b0 implements Observer<Object> {
    public final AtomicBoolean L = new AtomicBoolean(true);
    private final Executor executor;
    private final Q.d_2 observer;

    public b0(Executor executor, Q.d_2 observer) {
        this.executor = executor;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        executor.execute(() -> {
            if (L.get()) {
                // Passes the raw value; the real adapter unwraps a Result, sending failures to
                // onError.
                observer.onNewData(value);
            }
        });
    }
}
