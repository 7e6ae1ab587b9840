// Stand-in for the minified androidx.concurrent.futures.CallbackToFutureAdapter.Completer: holds the real completer; a = set(value), b = setException(t).
package C1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    private final CallbackToFutureAdapter.Completer completer;

    public i_2(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        return completer.set(value);
    }

    public boolean b(Throwable t) {
        return completer.setException(t);
    }
}
