// Stand-in for the minified androidx.camera.core.CameraX: the value an initialisation completer is given; no member of it is called here.
package A;

public class y {
}
