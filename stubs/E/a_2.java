// Stand-in for the minified androidx.camera.core.impl.utils.executor.DirectExecutor: the real java.util.concurrent.Executor interface.
package E;

public interface a_2 extends java.util.concurrent.Executor {
}
