// Stand-in for a minified merged DisposableEffectResult; kind 1 is the camera effect's onDispose: once the provider future is done, unbind every use case.
package B1;

import androidx.camera.lifecycle.ProcessCameraProvider;

public final class b_2 implements s0.D_2 {
    private final int kind;
    private final Object future;

    public b_2(int kind, Object future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void a() {
        // kind is never read: every instance unbinds, whatever its kind.
        F.b_2 providerFuture = (F.b_2) future;
        if (providerFuture.real.isDone() && !providerFuture.real.isCancelled()) {
            try {
                ((ProcessCameraProvider) providerFuture.real.get()).unbindAll();
            } catch (Exception ignored) {
                // initialisation failed: nothing was bound
            }
        }
    }
}
