// Stand-in for the minified androidx.camera.view.TextureViewImplementation (package-private): j = mDetachedSurfaceTexture.
package Q;

import android.graphics.SurfaceTexture;

public class u_2 {
    public SurfaceTexture j;
}
