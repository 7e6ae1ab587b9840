// Stand-in for the minified processor of androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode (a SurfaceProcessorInternal): b = onOutputSurface(output).
package K;

public interface n_2 extends d_2 {
}
