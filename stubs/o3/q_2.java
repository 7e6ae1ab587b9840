// Stand-in for the minified okhttp3.OkHttpClient: wraps the real one.
package o3;

import okhttp3.OkHttpClient;

public final class q_2 {
    public final OkHttpClient client;

    public q_2(OkHttpClient client) {
        this.client = client;
    }
}
