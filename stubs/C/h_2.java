// Stand-in for the minified androidx.camera.core.impl.StreamSpec: no member of it is called here.
package C;

public class h_2 {
}
