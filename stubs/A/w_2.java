// Stand-in for the minified CallbackToFutureAdapter.Resolver that initialises CameraX for ProcessCameraProvider: it completes with the real ProcessCameraProvider.getInstance(context) once that is ready.
package A;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class w_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final P.d_2 provider;
    private final y cameraX;

    public w_2(P.d_2 provider, y cameraX) {
        this.provider = provider;
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Completes with the provider, not with the started CameraX as CameraX does; provider is
        // never read.
        Futures.addCallback(ProcessCameraProvider.getInstance(cameraX.context), new FutureCallback<ProcessCameraProvider>() {
            @Override
            public void onSuccess(ProcessCameraProvider result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.setException(t);
            }
        }, CameraXExecutors.directExecutor());
        return "ProcessCameraProvider-initializeCameraX";
    }
}
