// Stand-in for the minified kotlinx.coroutines.ThreadContextElement: the real interface under this name.
package f3;

public interface r_2 extends kotlinx.coroutines.ThreadContextElement<Object>, N2.g_2 {
}
