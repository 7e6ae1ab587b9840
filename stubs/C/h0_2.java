// Stand-in for the minified androidx.camera.core.impl.Observable.Observer: the real observer interface (onNewData, onError).
package C;

import androidx.camera.core.impl.Observable;

public interface h0_2 extends Observable.Observer<Object> {
}
