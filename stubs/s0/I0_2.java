// Stand-in for the minified androidx.compose.runtime.State: the real interface under this name.
package s0;

public interface I0_2 extends androidx.compose.runtime.State<Object> {
}
