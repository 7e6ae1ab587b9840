/*
 * Sends one JSON request to the server described by api and returns the parsed response object, or
 * throws. l builds the URL from the string in api.M plus "/api" and path, adds the JSON headers
 * and an optional bearer token, and picks one of two clients. It then executes the request, reads
 * the whole body as text and parses it, and only after that checks the status code. g and j make a
 * fresh copy bound to a new continuation and run l on it. I/O failures surface as NetworkException
 * and non-2xx statuses as ApiException, and both leave through sneakyThrow.
 */
package app.api;

import java.io.IOException;
import java.nio.charset.Charset;

import o3.q_2;
import o3.t_2;
import o3.u_2;

import org.json.JSONObject;

import t.U_2;

import w3.m_2;

public final class ApiCall extends P2.j_2 implements V2.e_2 {
    public final C.e_2 api;
    public final String path;
    public final String method;
    public final JSONObject body;
    public final boolean useUploadClient;

    public ApiCall(C.e_2 api, String path, String method, JSONObject body, boolean useUploadClient, N2.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.path = path;
        this.method = method;
        this.body = body;
        this.useUploadClient = useUploadClient;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Runs l on the copy made by j rather than on this instance, so the constructor fields are
        // reused while the continuation is replaced, and l always receives the fixed value
        // J2.o_2.a.
        return ((ApiCall) j((N2.d_2) continuation, scope)).l(J2.o_2.a);
    }

    @Override
    public final N2.d_2 j(N2.d_2 continuation, Object value) {
        // The value argument is ignored; the copy differs from this instance only in its
        // continuation.
        return new ApiCall(api, path, method, body, useUploadClient, continuation);
    }

    @Override
    public final Object l(Object result) {
        // Every throwable, checked or not, reaches the outer handler and is rethrown through
        // sneakyThrow, which lets l raise NetworkException and ApiException without a throws
        // clause.
        try {
            m_2.P(result);
            // The string from api.M goes through e3.e_2.t0 with '/' before "/api" and path are
            // appended, so path needs its own leading slash: "/items" ends the URL in
            // "/api/items", while "items" would give "/apiitems".
            String url = e3.e_2.t0((String) ((H2.a_2) api.M).a(), '/') + "/api" + path;
            C.e_2 builder = new C.e_2(8);
            builder.C(url);
            builder.s("Accept", "application/json");
            builder.s("User-Agent", "EtekafStaff/Android");
            String token = (String) ((H2.a_2) api.N).a();
            // With a null token the request carries no Authorization header at all.
            if (token != null) {
                builder.s("Authorization", "Bearer ".concat(token));
            }
            o3.o_2 mediaType = (o3.o_2) api.L;
            String bodyText;
            n1.f requestBody;
            // A non-null body is serialized and sent whatever the method, GET included; with no
            // body, every method other than POST passes null to builder.u.
            if (body != null && (bodyText = body.toString()) != null) {
                requestBody = U0.c_2.m(bodyText, mediaType);
            } else {
                // POST requests always carry a body, an empty object if none is given
                requestBody = method.equals("POST") ? U0.c_2.m("{}", mediaType) : null;
            }
            builder.u(method, requestBody);
            U_2 request = builder.h();
            t_2 response;
            try {
                q_2 client;
                // useUploadClient sends through the client in api.P instead of api.O.
                if (useUploadClient) {
                    client = (q_2) api.P;
                } else {
                    client = (q_2) api.O;
                }
                response = new s3.h_2(client, request).c();
            } catch (Exception e) {
                // Only IOException is wrapped, with the original kept as cause; since
                // NetworkException is itself an IOException, handlers for either type still catch
                // it, and other exceptions pass through unchanged.
                if (e instanceof IOException) {
                    throw new NetworkException("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a.", e);
                }
                throw e;
            }
            JSONObject json;
            try {
                String text;
                u_2 responseBody = response.R;
                if (responseBody == null) {
                    text = null;
                } else {
                    B3.h_2 source = responseBody.f();
                    try {
                        // The content type is held either parsed or as the raw header value
                        o3.o_2 contentType;
                        switch (responseBody.L) {
                            case 0:
                                contentType = (o3.o_2) responseBody.N;
                                break;
                            default: {
                                contentType = null;
                                String header = (String) responseBody.N;
                                if (header != null) {
                                    try {
                                        contentType = D.e_2.y(header);
                                    } catch (IllegalArgumentException e) {
                                        contentType = null;
                                    }
                                }
                                break;
                            }
                        }
                        Charset charset;
                        // When the content type is missing or its a(...) lookup yields null, the
                        // text is decoded with e3.a_2.a.
                        if (contentType == null || (charset = contentType.a(e3.a_2.a)) == null) {
                            charset = e3.a_2.a;
                        }
                        text = source.A(p3.b_2.s(source, charset));
                    } catch (Throwable e) {
                        // The source reaches a.a_2.j exactly once on each path: with the failure
                        // here before rethrowing, or with null after a successful read.
                        a.a_2.j(source, e);
                        throw e;
                    }
                    a.a_2.j(source, null);
                }
                // A missing body is treated the same as empty text.
                if (text == null) {
                    text = "";
                }
                try {
                    // Text that e3.e_2.i0 flags, and text that is not valid JSON, both end as an
                    // empty object, so an HTML error page yields {} and the status code alone
                    // decides the outcome.
                    json = new JSONObject(!e3.e_2.i0(text) ? text : "{}");
                } catch (Exception e) {
                    json = new JSONObject();
                }
            } catch (Throwable e) {
                // The response also reaches a.a_2.j exactly once: here on a read failure, before
                // the success return, or in the error branch below.
                a.a_2.j(response, e);
                throw e;
            }
            int code = response.O;
            // Only 200 through 299 count as success: a 204 returns whatever object was parsed,
            // while a 304 or 404 falls through to ApiException.
            if (200 <= code && code < 300) {
                a.a_2.j(response, null);
                return json;
            }
            try {
                String message = json.optString("message");
                // optString returns an empty string for a missing key, and whenever e3.e_2.i0
                // flags the message, a fixed text ending in the status code in parentheses
                // replaces it, e.g. code 500 with body {} gives a message ending "(500)".
                if (e3.e_2.i0(message)) {
                    message = "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 (" + code + ")";
                }
                // The error code is read but not used
                e3.e_2.i0(json.optString("code"));
                throw new ApiException(message, code);
            } catch (Throwable e) {
                a.a_2.j(response, e);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, whatever its type, and the method never returns normally.
        throw (T) thrown;
    }
}
