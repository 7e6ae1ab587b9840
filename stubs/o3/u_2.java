// Stand-in for the minified okhttp3.ResponseBody: wraps the real one; L 0 means N holds the parsed
// content type, c reads the bytes and f the source.
package o3;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class u_2 {
    public final ResponseBody body;
    public final int L = 0;
    public final Object N;

    public u_2(ResponseBody body) {
        this.body = body;
        this.N = body.contentType() == null ? null : new o_2(body.contentType());
    }

    public byte[] c() throws IOException {
        return body.bytes();
    }

    public B3.h_2 f() {
        return new B3.h_2(body.source());
    }
}
