// Stand-in for the minified androidx.camera.core.processing.SurfaceProcessorNode: N is its surface processor (its fields are private in the real class).
package A;

public class u0_2 {
    public K.d_2 N;
}
