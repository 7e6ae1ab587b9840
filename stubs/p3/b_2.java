// Stand-in for the minified okhttp3.internal.Util: s reads a byte order mark, if any, as the charset;
// d closes quietly.
package p3;

import java.io.IOException;
import java.nio.charset.Charset;

public final class b_2 {
    private b_2() {
    }

    public static Charset s(B3.h_2 source, Charset defaultValue) throws IOException {
        return okhttp3.internal.Util.readBomAsCharset(source.source, defaultValue);
    }

    public static void d(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
