// Stand-in for a minified class that R8 merged from several: I and O are the app's own person and
// session parsers (app.json.ResponseParser); m is okhttp3.RequestBody's create.
package U0;

import org.json.JSONObject;

import app.api.Person;
import app.api.Session;
import app.json.ResponseParser;

public final class c_2 {
    private c_2() {
    }

    public static Person I(JSONObject json) {
        return ResponseParser.parsePerson(json);
    }

    public static Session O(JSONObject json) {
        return ResponseParser.parseSession(json);
    }

    public static n1.f m(String text, o3.o_2 type) {
        return new n1.f(okhttp3.RequestBody.create(text, type == null ? null : type.type));
    }
}
