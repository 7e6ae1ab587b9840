// Stand-in for the minified androidx.camera.core.processing.SurfaceProcessorInternal: b = onOutputSurface(output).
package K;

public interface d_2 {
    void b(m_2 output);
}
