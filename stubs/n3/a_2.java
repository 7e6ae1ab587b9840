// Stand-in for the minified kotlinx.coroutines.sync.Mutex: the real interface under this name.
package n3;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
