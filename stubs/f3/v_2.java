// Stand-in for the minified kotlinx.coroutines.CoroutineScope: the real interface under this name.
package f3;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
