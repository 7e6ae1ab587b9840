// Stand-in for the minified androidx.camera.core.processing.SurfaceProcessorNode.OutConfig: f_2 = its targets (a CameraEffect target bit set).
package K;

public class l_2 {
    public int f_2;
}
