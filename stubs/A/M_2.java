// Stand-in for the minified listener the camera effect adds to the provider future: on the main thread it unbinds all, points each Preview at the PreviewView, binds the use cases to the lifecycle owner on the back camera and stores the Camera in the session state.
package A;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class M_2 implements Runnable {
    private final F.b_2 future;
    private final n_2[] useCases;
    private final androidx.lifecycle.u_2 owner;
    private final Q.k_2 previewView;
    private final ExecutorService executor;
    private final Context context;
    private final s0.U_2 cameraState;

    public M_2(F.b_2 future, n_2[] useCases, androidx.lifecycle.u_2 owner, Q.k_2 previewView, ExecutorService executor, Context context, s0.U_2 cameraState) {
        this.future = future;
        this.useCases = useCases;
        this.owner = owner;
        this.previewView = previewView;
        this.executor = executor;
        this.context = context;
        this.cameraState = cameraState;
    }

    @Override
    public void run() {
        // A phone without a usable camera (or CameraX left unconfigured) leaves the state empty.
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) future.real.get();
            UseCase[] real = new UseCase[useCases.length];
            for (int i = 0; i < useCases.length; i++) {
                real[i] = useCases[i].real;
                if (real[i] instanceof Preview && previewView != null) {
                    ((Preview) real[i]).setSurfaceProvider(previewView.real.getSurfaceProvider());
                }
            }
            provider.unbindAll();
            Camera camera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, real);
            cameraState.setValue(camera);
        } catch (Exception e) {
            androidx.camera.core.Logger.w("CameraEffect", "No camera to bind", e);
        }
    }
}
