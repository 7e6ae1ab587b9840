// Stand-in for the minified okio.BufferedSource: wraps the real one; A reads the rest as a string.
package B3;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class h_2 implements Closeable {
    public final BufferedSource source;

    public h_2(BufferedSource source) {
        this.source = source;
    }

    public String A(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
