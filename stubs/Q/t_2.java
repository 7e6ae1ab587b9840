// Stand-in for the minified SurfaceTextureListener of androidx.camera.view.TextureViewImplementation (package-private): a is the implementation it belongs to.
package Q;

public class t_2 {
    public u_2 a;
}
