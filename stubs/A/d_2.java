// Stand-in for a minified merged Runnable of CameraX; kind 5 is LiveDataObservable.removeObserver's task: the LiveData (MergedObject's owner) drops the observer wrapper.
package A;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.camera.MergedObject;

public final class d_2 implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object value;

    public d_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Only kind 5 is built: other kinds throw here, while the merged runnable runs their own
        // tasks.
        if (kind != 5) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        ((LiveData) ((MergedObject) owner).owner).removeObserver((Observer) value);
    }
}
