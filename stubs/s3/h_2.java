// Stand-in for the minified okhttp3.internal.connection.RealCall: c executes the call on the real client.
package s3;

import java.io.IOException;

public final class h_2 {
    private final o3.q_2 client;
    private final t.U_2 request;

    public h_2(o3.q_2 client, t.U_2 request) {
        this.client = client;
        this.request = request;
    }

    public o3.t_2 c() throws IOException {
        // Each call to c builds and runs a fresh OkHttp call, so calling it twice sends the
        // request twice, unlike OkHttp's RealCall, which throws IllegalStateException when
        // executed again.
        return new o3.t_2(client.client.newCall(request.request).execute());
    }
}
