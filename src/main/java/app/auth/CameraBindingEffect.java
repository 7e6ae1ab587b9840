/*
 * CameraSupport.ScannerView creates one inside its DisposableEffect and calls i once. i gets the
 * provider future kept on P.d_2.g, creating it under that object's lock only on the first call. It
 * then chains a transform onto that future and registers a listener that receives every value
 * captured here. The object returned from i wraps the chained future, and ScannerView disposes it
 * when the effect leaves.
 */
package app.auth;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Body of a DisposableEffect that obtains a provider, then hands the use cases, lifecycle owner,
 * preview view, executor and camera state to a listener.
 */
public final class CameraBindingEffect implements V2.c_2 {
    public final Context $context;
    public final A.n_2[] $useCases;
    public final androidx.lifecycle.u_2 $lifecycleOwner;
    public final Q.k_2 $previewView;
    public final ExecutorService $executor;
    /**
     * ScannerView seeds this state with null and reads it as Camera? to drive the torch; this
     * class only passes it on to the listener.
     */
    public final s0.U_2 $cameraState$delegate;

    public CameraBindingEffect(Context context, A.n_2[] useCases, androidx.lifecycle.u_2 lifecycleOwner, Q.k_2 previewView, ExecutorService executorService, s0.U_2 cameraState) {
        this.$context = context;
        this.$useCases = useCases;
        this.$lifecycleOwner = lifecycleOwner;
        this.$previewView = previewView;
        this.$executor = executorService;
        this.$cameraState$delegate = cameraState;
    }

    /**
     * Each call chains another transform and listener onto the provider future; only that provider
     * future is reused across calls and instances.
     */
    @Override
    public final Object i(Object obj) {
        Context context = this.$context;
        A.n_2[] useCases = this.$useCases;
        androidx.lifecycle.u_2 lifecycleOwner = this.$lifecycleOwner;
        Q.k_2 previewView = this.$previewView;
        ExecutorService executorService = this.$executor;
        s0.U_2 cameraState = this.$cameraState$delegate;
        // A null effect scope throws before any work starts.
        W2.i_2.e((s0.E_2) obj, "$this$DisposableEffect");
        P.d_2 instance = P.d_2.g;
        W2.i_2.e(context, "context");
        P.d_2 provider = P.d_2.g;
        C1.l_2 providerFuture;
        // The provider future is created once and shared.
        synchronized (provider.a_3) {
            // The null check and the assignment both sit inside the lock, so two first callers
            // cannot each build a future.
            providerFuture = provider.b;
            if (providerFuture == null) {
                A.y initializer = new A.y(context);
                providerFuture = Y2.a_2.p(new A.w_2(provider, initializer));
                provider.b = providerFuture;
            }
        }
        A1.c_2 contextHandler = new A1.c_2(10, context);
        A.F_2 transform = new A.F_2(8, contextHandler);
        E.a_2 callbackExecutor = D.e_2.q();
        // The transform runs on callbackExecutor once providerFuture completes.
        F.b_2 future = F.i_2.f(providerFuture, new A.a_2(10, transform), callbackExecutor);
        // The listener runs on the executor from E.j_2.V(context) after the transformed future
        // completes.
        future.a(new A.M_2(future, useCases, lifecycleOwner, previewView, executorService, context, cameraState), E.j_2.V(context));
        // The returned object wraps the future and is what the effect hands back for disposal.
        return new B1.b_2(1, future);
    }
}
