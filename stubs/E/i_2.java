// Stand-in for the minified executor of androidx.core.provider.CallbackWrapper (RequestExecutor.HandlerExecutor): the real java.util.concurrent.Executor interface.
package E;

import java.util.concurrent.Executor;

public interface i_2 extends Executor {
}
