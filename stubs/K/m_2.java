// Stand-in for the minified androidx.camera.core.processing.SurfaceOutputImpl: no member of it is called here.
package K;

public class m_2 {
}
