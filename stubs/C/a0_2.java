// Stand-in for a minified merged CameraX Runnable; kind 0 is LiveDataObservable.addObserver's task: the LiveData (MergedObject's owner) drops the previous wrapper and observes the new one forever.
package C;

import androidx.lifecycle.LiveData;

import app.camera.MergedObject;

public final class a0_2 implements Runnable {
    private final MergedObject observable;
    private final b0 previous;
    private final b0 wrapper;
    private final int kind;

    public a0_2(MergedObject observable, b0 previous, b0 wrapper, int kind) {
        this.observable = observable;
        this.previous = previous;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 is built: other kinds throw, while the merged runnable runs theirs.
        if (kind != 0) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        LiveData liveData = (LiveData) observable.owner;
        if (previous != null) {
            liveData.removeObserver(previous);
        }
        liveData.observeForever(wrapper);
    }
}
