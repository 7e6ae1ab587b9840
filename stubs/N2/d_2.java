// Stand-in for the minified kotlin.coroutines.Continuation: the real interface under this name.
package N2;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
