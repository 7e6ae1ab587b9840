/*
 * ScannerView remembers one analyzer, one preview view and one camera state across recompositions.
 * A DisposableEffect keyed on the lifecycle owner builds the preview and analysis use cases, binds
 * them through CameraBindingEffect and attaches the analyzer to StandInCamera. Leaving the effect,
 * or getting a new lifecycle owner, disposes the binding, detaches the analyzer and shuts its
 * executor down. A LaunchedEffect sets the torch whenever the bound camera or torchOn changes.
 */
package app.camera

import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.auth.CameraBindingEffect
import app.auth.ScanHandler
import camera.StandInCamera
import java.util.concurrent.Executors

/** The camera side of the app: the scanner view. */
object CameraSupport {
    /**
     * The camera preview with each frame decoded by the app's zxing reader (MergedObject kind 10);
     * each decoded text goes to onResult on the main thread, and the torch follows torchOn. The
     * stand-in camera (stubs/camera) feeds the same analyzer where there is no camera.
     */
    @Composable
    fun ScannerView(modifier: Modifier, torchOn: Boolean = false, onResult: (String) -> Unit) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // rememberUpdatedState lets the analyzer, which is built only once, always call the newest
        // onResult.
        val latestOnResult = rememberUpdatedState(onResult)
        val analyzer = remember {
            // Texts are posted to the main executor because analyze runs on the analysis
            // executor's thread.
            MergedObject(ScanHandler { text -> ContextCompat.getMainExecutor(context).execute { latestOnResult.value(text) } })
        }
        val previewView = remember { PreviewView(context) }
        val cameraState = remember { s0.d_2.I(null, s0.O_2.Q) }
        AndroidView({ previewView }, modifier)
        DisposableEffect(lifecycleOwner) {
            // A new single-thread executor for each run of the effect; onDispose shuts it down.
            val executor = Executors.newSingleThreadExecutor()
            val preview = Preview.Builder().build()
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(executor, analyzer) }
            StandInCamera.attach(analyzer)
            // Passes every LifecycleOwner call to the composition's owner, while also having the
            // androidx.lifecycle.u_2 type that CameraBindingEffect takes.
            val owner = object : androidx.lifecycle.u_2, LifecycleOwner by lifecycleOwner {}
            val binding = CameraBindingEffect(context, arrayOf(A.n_2(preview), A.n_2(analysis)), owner, Q.k_2(previewView), executor, cameraState)
                .i(s0.E_2(this)) as DisposableEffectResult
            onDispose {
                binding.dispose()
                StandInCamera.detach(analyzer)
                executor.shutdown()
            }
        }
        // The state holds null until something stores a camera, so the torch effect does nothing
        // before a camera is bound.
        val camera = cameraState.value as Camera?
        LaunchedEffect(camera, torchOn) { camera?.cameraControl?.enableTorch(torchOn) }
    }
}
