// Stand-in for the minified androidx.camera.core.SurfaceRequest.RequestCancelledException (private in the real class): the failure a cancelled surface request reports.
package A;

public final class v0_2 extends RuntimeException {
}
