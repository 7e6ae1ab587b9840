// Stand-in for the minified androidx.camera.core.SurfaceRequest.Result (its factory is package-private): a is the result code, surface the surface it is about.
package A;

import android.view.Surface;

public final class l_2 {
    public final int a;
    public final Surface surface;

    public l_2(int resultCode, Surface surface) {
        this.a = resultCode;
        this.surface = surface;
    }
}
