// Stand-in for the minified okhttp3.Response: wraps the real one; O is the status code, R the body.
package o3;

import java.io.Closeable;

import okhttp3.Response;

public final class t_2 implements Closeable {
    public final Response response;
    public final int O;
    public final u_2 R;

    public t_2(Response response) {
        this.response = response;
        this.O = response.code();
        this.R = response.body() == null ? null : new u_2(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
