// Stand-in for the minified kotlin.coroutines.CoroutineContext.Element: the real interface under this name.
package N2;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
