// Stand-in for the minified androidx.compose.runtime.MutableState (a delegated "by mutableStateOf" state): the real interface under this name (s0.d_2.I makes one).
package s0;

public interface U_2 extends MutableState, I0_2 {
}
