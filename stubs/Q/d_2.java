// Stand-in for the minified androidx.camera.view.PreviewStreamStateObserver (package-private): a CameraX Observable.Observer of the camera state.
package Q;

public abstract class d_2 implements C.h0_2 {
}
