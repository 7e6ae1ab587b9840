// Stand-in for a minified Runnable of androidx.core.provider.CallbackWrapper: the font request callback is told the request failed with the given reason.
package L1;

public final class a_2 implements Runnable {
    private final A.a_2 callback;
    private final int reason;

    public a_2(A.a_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
