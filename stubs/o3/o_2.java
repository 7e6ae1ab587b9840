// Stand-in for the minified okhttp3.MediaType: wraps the real one.
package o3;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class o_2 {
    public final MediaType type;

    public o_2(MediaType type) {
        this.type = type;
    }

    public Charset a(Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
