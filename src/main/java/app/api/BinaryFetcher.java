/*
 * Downloads the raw bytes at a URL and returns them, or null on any failure. l prefixes the string
 * from api.M unless e3.l_2.a0 accepts the target against "http". It sends a bare request with no
 * headers through the client in api.O and keeps the body only for status 200–299. g and j copy the
 * fields onto a new continuation and run l, as ApiCall does.
 */
package app.api;

import o3.q_2;
import o3.t_2;
import o3.u_2;

import t.U_2;

import w3.m_2;

public final class BinaryFetcher extends P2.j_2 implements V2.e_2 {
    public final String url;
    public final C.e_2 api;

    public BinaryFetcher(String url, C.e_2 api, N2.d_2 continuation) {
        super(2, continuation);
        this.url = url;
        this.api = api;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((BinaryFetcher) j((N2.d_2) continuation, scope)).l(J2.o_2.a);
    }

    @Override
    public final N2.d_2 j(N2.d_2 continuation, Object value) {
        return new BinaryFetcher(url, api, continuation);
    }

    @Override
    public final Object l(Object result) {
        m_2.P(result);
        String target = url;
        t_2 response;
        try {
            // Relative paths are resolved against the configured base URL
            if (!e3.l_2.a0(target, "http", false)) {
                target = e3.e_2.t0((String) ((H2.a_2) api.M).a(), '/') + target;
            }
            q_2 client = (q_2) api.O;
            C.e_2 builder = new C.e_2(8);
            builder.C(target);
            U_2 request = builder.h();
            response = new s3.h_2(client, request).c();
        } catch (Exception e) {
            // Unlike ApiCall, a failure while building or executing the request is swallowed and
            // reported as null rather than thrown.
            return null;
        }
        byte[] bytes = null;
        try {
            int code = response.O;
            // Any other status leaves bytes null, so a caller cannot tell a 404 apart from a
            // network failure.
            if (200 <= code && code < 300) {
                u_2 body = response.R;
                if (body != null) {
                    bytes = body.c();
                }
            }
        } catch (Throwable e) {
            try {
                a.a_2.j(response, e);
                throw e;
            } catch (Exception closeError) {
                return null;
            }
        }
        try {
            a.a_2.j(response, null);
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }
}
