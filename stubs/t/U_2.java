// Stand-in for the minified okhttp3.Request: wraps the real one.
package t;

import okhttp3.Request;

public final class U_2 {
    public final Request request;

    public U_2(Request request) {
        this.request = request;
    }
}
