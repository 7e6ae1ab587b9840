// Stand-in for the minified androidx.camera.core.impl.Observable: b = addObserver(executor, observer), e = removeObserver(observer).
package C;

import java.util.concurrent.Executor;

public interface i0_2 {
    void b(Executor executor, h0_2 observer);

    void e(h0_2 observer);
}
