// Stand-in for the minified androidx.camera.lifecycle.ProcessCameraProvider (its singleton state): g is the one instance, a_3 its lock, b the CameraX initialisation future (made once).
package P;

public final class d_2 {
    public static final d_2 g = new d_2();

    public final Object a_3 = new Object();
    public C1.l_2 b;

    private d_2() {
    }
}
