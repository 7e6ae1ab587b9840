// Stand-in for the minified okhttp3.RequestBody: wraps the real one.
package n1;

import okhttp3.RequestBody;

public final class f {
    public final RequestBody body;

    public f(RequestBody body) {
        this.body = body;
    }
}
