// Stand-in for the minified okhttp3.internal.http2.Http2Reader: wraps the real reader; c reads the
// next frame and hands it to the handler.
package v3;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.http2.Http2Reader;

public final class r_2 implements Closeable {
    public final Http2Reader reader;
    public final Http2Reader.Handler handler;

    public r_2(Http2Reader reader, Http2Reader.Handler handler) {
        this.reader = reader;
        this.handler = handler;
    }

    /** The caller is the read loop itself, not a handler, so frames go to this reader's handler. */
    public boolean c(boolean requireSettings, Object caller) throws IOException {
        return reader.nextFrame(requireSettings, handler);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
