// Stand-in for androidx.compose.runtime.MutableState under the minified package s0: the real interface under this name (s0.d_2.I makes one).
package s0;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
