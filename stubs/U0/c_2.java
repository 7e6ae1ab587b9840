// Stand-in for a minified class that R8 merged from several: I and O are the app's own person and
// session parsers (app.json.ResponseParser); m is okhttp3.RequestBody's create; k is Compose's Modifier.clip(shape);
// D is listOf(one element).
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

    public static E0.o_2 k(Object modifier, Object shape) {
        return new E0.o_2(androidx.compose.ui.draw.ClipKt.clip(E0.o_2.m(modifier), i0.d_2.shape(shape)));
    }

    public static java.util.List D(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
