// Stand-in for a minified class that R8 merged from several: kind 8 is okhttp3.Request.Builder,
// handed on to the real one; the others keep the fields L to P, which app.api.ApiClient sets
// (L the JSON media type, M the base-URL provider, N the token provider, O the client, P the
// upload client).
package C;

import okhttp3.Request;

public class e_2 {
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    private final Request.Builder builder;

    public e_2(int kind) {
        // Only kind 8 gets a builder; on other kinds C, s, u and h throw NullPointerException.
        builder = kind == 8 ? new Request.Builder() : null;
    }

    public void C(String url) {
        builder.url(url);
    }

    public void s(String name, String value) {
        builder.header(name, value);
    }

    public void u(String method, n1.f body) {
        builder.method(method, body == null ? null : body.body);
    }

    public t.U_2 h() {
        return new t.U_2(builder.build());
    }
}
