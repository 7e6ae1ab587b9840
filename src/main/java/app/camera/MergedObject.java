/*
 * One class whose kind field, fixed by the constructor used, decides what owner and payload hold
 * and which methods apply. Kind 3 is a polynomial: owner is the A2.a_2 field and payload the
 * coefficients, highest degree first, used by add, subtract, both multiply methods, evaluate,
 * coefficient, degree and toString. Kind 9 keeps preferences and the roster and queue files, kind
 * 10 decodes QR frames, kind 8 tracks use cases by name, kinds 21 and 22 hold ordered node sets,
 * and the default kind maps camera ids. X and h0 handle failure and success for the callback
 * kinds.
 */
package app.camera;

import A.c0_2;
import A.u0_2;
import A.v0_2;

import C.G0_2;
import C.H0_2;
import C.a0_2;
import C.b0;
import C.h0_2;
import C.i0_2;
import C.y0_2;
import C.z0_2;

import a1.G_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import c1.F_2;
import c1.N_2;
import c1.g0_2;
import c1.t0_2;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONObject;

import s0.O_2;

import app.api.Person;
import app.api.QueuedAction;
import app.api.ScanRegistry;
import app.api.Session;
import app.auth.ScanHandler;
import app.json.ResponseParser;
import app.util.Formats;

/**
 * Small classes merged into one (kind 9 is the app's preferences store, kind 10 its QR analyzer).
 * What each method does depends on kind; each constructor fixes kind and what owner and payload
 * hold, and a method reached with another kind fails on a cast.
 */
public final class MergedObject implements F.c_2, B0.p_2, i0_2, V1.n_2, i3.d_2, ImageAnalysis.Analyzer {

    /**
     * kind selects the branch taken in X, h0 and toString. owner and payload have no fixed type,
     * and each method casts them to what its kind's constructor stored.
     */
    public int kind;
    public Object payload;
    public Object owner;


    /**
     * Stores payload and owner as given, without checks.
     */
    public MergedObject(int kind, Object payload, Object owner, boolean marker) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Walks a node tree depth first. For a node whose i0.c is 5, with i0.e, i0.d and r0 all false
     * and E() true, the h0 chain is walked from the f_2 head along Q. Each entry with bit 256 in N
     * is visited, together with the matching children of any c1.m_2 it meets, and every c1.p_2
     * reached gets X(c1.f.r(target, 256)). The node's children from v() are then visited the same
     * way, whatever the node's own state.
     */
    public static void dispatchUpdate(F_2 node) {
        int index = 0;
        N_2 layoutState = node.i0;
        if (layoutState.c == 5) {
            if (!layoutState.e && !layoutState.d && !node.r0) {
                if (node.E()) {
                    E0.n_2 head = (E0.n_2) node.h0.f_2;
                    if ((head.O & 256) != 0) {
                        for (; head != null; head = head.Q) {
                            if ((head.N & 256) != 0) {
                                // Created only when first needed, with room for 16, once a c1.m_2
                                // has two or more matching children.
                                u0.d_2 stack = null;
                                E0.n_2 current = head;
                                while (current != null) {
                                    if (current instanceof c1.p_2) {
                                        c1.p_2 target = (c1.p_2) current;
                                        target.X(c1.f.r(target, 256));
                                    } else if ((current.N & 256) != 0 && (current instanceof c1.m_2)) {
                                        E0.n_2 child = ((c1.m_2) current).Z;
                                        int matches = 0;
                                        while (child != null) {
                                            if ((child.N & 256) != 0) {
                                                matches++;
                                                // The first matching child simply becomes current;
                                                // on a second match the held one is pushed together
                                                // with the new child so no sibling is lost.
                                                if (matches == 1) {
                                                    // Example: children A (bit set), B (clear), C (set).
                                                    // A becomes current. At C, A and then C are pushed
                                                    // and current becomes null, so matches is 2 and the
                                                    // next entry comes from c1.f.f(stack).
                                                    current = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new u0.d_2(new E0.n_2[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.b(current);
                                                        current = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                            child = child.Q;
                                        }
                                        // A single matching child is visited directly without using the stack.
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached after a c1.p_2, or after a c1.m_2 with zero or
                                    // several matching children; the inner loop ends once this
                                    // gives null.
                                    current = c1.f.f(stack);
                                }
                            }
                            // Stops walking further entries once field O of head lacks bit 256.
                            if ((head.O & 256) == 0) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // q0 is cleared on every node visited, whether or not the walk above ran.
        node.q0 = false;
        u0.d_2 children = node.v();
        int size = children.N;
        if (size > 0) {
            Object[] content = children.L;
            do {
                // Recursion depth equals the depth of the node tree.
                dispatchUpdate((F_2) content[index]);
                index++;
            } while (index < size);
        }
    }

    /**
     * Returns the e flag of the named G0_2, the same flag that getAttachedBuilder,
     * getAttachedSessionConfigs and getAttachedUseCaseConfigs select on.
     */
    public final boolean isUseCaseAttached(String name) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
        // An unknown name counts as not enabled.
        if (!linkedHashMap.containsKey(name)) {
            return false;
        }
        return ((G0_2) linkedHashMap.get(name)).e;
    }

    public boolean isZero() {
        // Only correct because the polynomial constructor strips leading zeros, leaving {0} as the
        // sole form of the zero polynomial.
        return ((int[]) this.payload)[0] == 0;
    }

    /**
     * The roster file is deleted before "event" is removed, because getRosterFile reads that key;
     * in the other order the call would delete roster-none.json instead. "server" is not removed,
     * so the value stored by setServer survives. apply writes the change asynchronously.
     */
    public void clearSession() {
        getRosterFile().delete();
        ((SharedPreferences) this.payload).edit().remove("token").remove("tenant").remove("event").remove("me").apply();
    }

    /**
     * Scales every coefficient through field.c. The product array goes through the kind-3
     * constructor, which strips any leading zeros it contains.
     */
    public MergedObject multiply(int scalar) {
        A2.a_2 field = (A2.a_2) this.owner;
        if (scalar == 0) {
            return field.c;
        }
        if (scalar == 1) {
            // Scalar 1 returns this instance itself, not a copy.
            return this;
        }
        int[] coefficients = (int[]) this.payload;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            // Multiplies every coefficient by the same scalar; the degree stays the same.
            product[i] = field.c(coefficients[i], scalar);
        }
        return new MergedObject(field, product);
    }

    public MergedObject multiply(MergedObject other) {
        A2.a_2 otherField = (A2.a_2) other.owner;
        A2.a_2 field = (A2.a_2) this.owner;
        // Both operands must hold equal fields; otherwise IllegalArgumentException is thrown
        // before any work, as in add and subtract.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns field.c, the same value multiply(int) returns for scalar 0,
        // instead of an all-zero array.
        if (!isZero() && !other.isZero()) {
            int[] coefficients = (int[]) this.payload;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.payload;
            int otherLength = otherCoefficients.length;
            // A product of n and m coefficients has n + m - 1 of them; 3 and 2 coefficients give
            // 4, each pair adding into slot i + j.
            int[] product = new int[(length + otherLength) - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int position = i + j;
                    // Each product is added into its slot with field.a, so a slot ends as the
                    // field sum of every pair whose indices add up to it. For [1, 2] times [1, 3],
                    // slot 1 receives field.c(1, 3) and then field.c(2, 1).
                    product[position] = field.a(product[position], field.c(coefficient, otherCoefficients[j]));
                }
            }
            return new MergedObject(field, product);
        }
        return field.c;
    }

    /**
     * payload is the executor and owner the callback. result.b picks which wrapper is queued, and
     * the callback is reached only through that queued task.
     */
    public void submitResult(L1.g_2 result) {
        int status = result.b;
        E.i_2 executor = (E.i_2) this.payload;
        A.a_2 callback = (A.a_2) this.owner;
        // Status 0 delivers result.a; any other status is forwarded as is; both run on the given
        // executor.
        if (status == 0) {
            executor.execute(new F.h_2(callback, 2, result.a));
        } else {
            executor.execute(new L1.a_2(callback, status));
        }
    }

    /**
     * Synchronized on this instance together with saveQueue, so a read never overlaps a rewrite of
     * queue.json.
     */
    public synchronized ArrayList loadQueue() {
        File file = new File(((Application) this.owner).getFilesDir(), "queue.json");
        // A missing file counts as an empty queue, the same as an unreadable one.
        if (!file.exists()) {
            return new ArrayList();
        }
        ArrayList actions;
        try {
            JSONArray jsonArray = new JSONArray(w3.e_2.J(file));
            int length = jsonArray.length();
            actions = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                W2.i_2.d(jsonObject, "getJSONObject(...)");
                // Actions keep the order they have in the file.
                actions.add(ResponseParser.parseAction(jsonObject));
            }
        } catch (Exception e) {
            // Any read or parse error yields an empty list, dropping even the entries parsed
            // before the error.
            actions = new ArrayList();
        }
        return actions;
    }


    /**
     * Only nodes whose D() is true may be removed; for any other node the call does not return
     * normally.
     */
    public boolean removeNode(F_2 node) {
        if (node.D()) {
            return ((t0_2) this.owner).remove(node);
        }
        A.f.X("DepthSortedSet.remove called on an unattached node");
        // If A.f.X ever returned, throw null would raise a NullPointerException, so this path
        // never returns normally.
        throw null;
    }

    public File getRosterFile() {
        String event = getEvent();
        // Without a stored event the roster goes to "roster-none.json"; event "abc" uses
        // "roster-abc.json".
        if (event == null) {
            event = "none";
        }
        // The name is rebuilt from the preferences on every call, so it follows a change of event
        // at once; the file sits in the app's files directory.
        return new File(((Application) this.owner).getFilesDir(), "roster-" + event + ".json");
    }

    /**
     * The whole list replaces the file each time, so callers must pass the full queue, not only
     * new actions.
     */
    public synchronized void saveQueue(ArrayList actions) {
        JSONArray jsonArray = new JSONArray();
        Iterator it = actions.iterator();
        while (it.hasNext()) {
            // Every element must be a QueuedAction. A failed cast here happens before the file is
            // written, so the previous queue file stays in place.
            jsonArray.put(ResponseParser.toJson((QueuedAction) it.next()));
        }
        File file = new File(((Application) this.owner).getFilesDir(), "queue.json");
        String text = jsonArray.toString();
        W2.i_2.d(text, "toString(...)");
        // Replaces the whole of queue.json with the given list; an empty list writes "[]".
        w3.e_2.S(file, text);
    }

    public void saveRoster(ScanRegistry registry) {
        try {
            W2.i_2.e(registry, "r");
            JSONObject jsonObject = new JSONObject();
            Date serverTime = registry.serverTime;
            // JSONObject.put with a null value removes the key, so an absent date leaves the key
            // out instead of storing null.
            jsonObject.put("serverTime", serverTime != null ? Formats.formatDate(serverTime) : null);
            Date fetchedAt = registry.syncedAt;
            jsonObject.put("fetchedAt", fetchedAt != null ? Formats.formatDate(fetchedAt) : null);
            JSONArray people = new JSONArray();
            // People are written in the iteration order of personsById.
            Collection values = registry.personsById.values();
            W2.i_2.d(values, "<get-values>(...)");
            for (Person person : (Collection<Person>) values) {
                W2.i_2.b(person);
                // A null person field drops its key just as the dates do, so a person with no
                // cardNo has no cardNo key in the file.
                JSONObject put = new JSONObject().put("id", person.id).put("qrToken", person.qrToken).put("cardNo", person.cardNo).put("firstName", person.firstName).put("lastName", person.lastName).put("gender", person.gender).put("status", person.status);
                Date admittedAt = person.admittedAt;
                people.put(put.put("admittedAt", admittedAt != null ? Formats.formatDate(admittedAt) : null).put("thumbUrl", person.thumbUrl).put("photoUrl", person.photoUrl).put("zone", person.zone).put("group", person.group).put("nationalTail", person.nationalTail));
            }
            jsonObject.put("people", people);
            JSONArray sessions = new JSONArray();
            for (Session session : registry.sessions) {
                JSONObject put2 = new JSONObject().put("id", session.id).put("title", session.title).put("kind", session.kind);
                // startsAt and endsAt go to formatDate without a null check, unlike the other
                // dates here.
                sessions.put(put2.put("startsAt", Formats.formatDate(session.startsAt)).put("endsAt", Formats.formatDate(session.endsAt)));
            }
            jsonObject.put("sessions", sessions);
            JSONArray deliveries = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) registry.deliveries.entrySet()) {
                // Split at the first colon only, so key "s1:r:2" gives session "s1" and
                // registration "r:2". Every key must contain a colon: a key without one leaves ids
                // with a single element, and ids[1] throws.
                String[] ids = ((String) entry.getKey()).split(":", 2);
                deliveries.put(new JSONObject().put("sessionId", ids[0]).put("registrationId", ids[1]).put("deliveredAt", Formats.formatDate((Date) entry.getValue())));
            }
            jsonObject.put("deliveries", deliveries);
            // Writes to a sibling .tmp file first and then renames it over the roster file, so the
            // roster file is replaced in one step.
            File file = new File(getRosterFile().getPath() + ".tmp");
            String text = jsonObject.toString();
            W2.i_2.d(text, "toString(...)");
            w3.e_2.S(file, text);
            file.renameTo(getRosterFile());
        } catch (Throwable thrown) {
            // Any failure, including checked I/O exceptions, leaves this method unchecked and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stored under "server", a key that clearSession leaves in place.
     */
    public void setServer(String value) {
        W2.i_2.e(value, "v");
        ((SharedPreferences) this.payload).edit().putString("server", e3.e_2.t0(e3.e_2.s0(value).toString(), '/')).apply();
    }

    public MergedObject subtract(MergedObject other) {
        A2.a_2 otherField = (A2.a_2) other.owner;
        if (!((A2.a_2) this.owner).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Subtracting zero returns this instance itself.
        if (other.isZero()) {
            return this;
        }
        int[] coefficients = (int[]) other.payload;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            // Negation in the field modulo 929.
            negated[i] = (929 - coefficient) % 929;
        }
        // a − b is computed as a + (−b). Each coefficient c becomes (929 − c) % 929, so 5 becomes
        // 924 and 0 stays 0, and add then lines up arrays of unequal length.
        return add(new MergedObject(otherField, negated));
    }

    public void updateUseCase(String name, z0_2 config, H0_2 options, C.h_2 spec, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
        // Names not already registered are ignored; this never adds an entry.
        if (!linkedHashMap.containsKey(name)) {
            return;
        }
        G0_2 updated = new G0_2(config, options, spec, list);
        G0_2 previous = (G0_2) linkedHashMap.get(name);
        // Keeps fields e and f from the existing entry, so replacing the configuration does not
        // change whether getActive* still report it.
        updated.e = previous.e;
        updated.f = previous.f;
        // put on an existing key keeps the entry's position in the LinkedHashMap, so
        // getAttachedBuilder still lists it in its first place.
        linkedHashMap.put(name, updated);
    }

    @Override
    public void X(Throwable throwable) {
        switch (this.kind) {
            case 1:
                // Kind 1: a v0_2 failure passes the result of cancel(false) on payload to A.f.p.
                // Any other failure passes owner's a(null), the same call h0 makes on success.
                if (throwable instanceof v0_2) {
                    A.f.p(null, ((C1.l_2) this.payload).cancel(false));
                    return;
                } else {
                    A.f.p(null, ((C1.i_2) this.owner).a(null));
                    return;
                }
            case 2:
                // Any failure other than v0_2 is reported through A.f.p; the surface is then
                // passed on with result code 1 either way.
                boolean cancelled = throwable instanceof v0_2;
                StringBuilder sb = new StringBuilder("Camera surface session should only fail with request cancellation. Instead failed due to:\n");
                sb.append(throwable);
                A.f.p(sb.toString(), cancelled);
                A.l_2 surfaceResult = new A.l_2(1, (Surface) this.payload);
                ((N1.a_2) this.owner).a(surfaceResult);
                return;
            case 11:
                int target = ((K.l_2) this.owner).f_2;
                // Cancellation for target 2 is logged without the throwable; every other failure
                // is logged with it.
                if (target == 2 && (throwable instanceof CancellationException)) {
                    D.e_2.p("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                } else {
                    D.e_2.T("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + D.e_2.z(target), throwable);
                    return;
                }
            // Kind 12 follows kind 11 exactly, logging under its own tag.
            case 12:
                int dualTarget = ((K.l_2) this.owner).f_2;
                if (dualTarget == 2 && (throwable instanceof CancellationException)) {
                    D.e_2.p("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                } else {
                    D.e_2.T("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + D.e_2.z(dualTarget), throwable);
                    return;
                }
            // Kind 16 passes the failure to owner's b, while h0 passes success to owner's a with
            // payload.
            case 16:
                ((C1.i_2) this.owner).b(throwable);
                return;
            default:
                // Any kind without its own case treats a failure as an illegal state.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
        }
    }

    @Override
    public Object a() {
        // Returns owner cast to V1.x_2, the object that f fills in on its first span.
        return (V1.x_2) this.owner;
    }

    @Override
    public void b(Executor executor, h0_2 observer) {
        // payload is a HashMap from each observer to its b0 wrapper, and it is also the lock
        // shared with e.
        synchronized (this.payload) {
            b0 previous = (b0) ((HashMap) this.payload).get(observer);
            // A re-registered observer first has its old wrapper's flag L cleared, then the new
            // wrapper replaces it under the same lock.
            if (previous != null) {
                previous.L.set(false);
            }
            b0 wrapper = new b0(executor, (Q.d_2) observer);
            ((HashMap) this.payload).put(observer, wrapper);
            // The task gets both the old and the new wrapper, and it is posted after the map
            // already holds the new one.
            D.e_2.K().execute(new a0_2(this, previous, wrapper, 0));
        }
    }

    @Override
    public Object d(B0.d_2 key, Object value) {
        // Forwards both arguments to owner's g and returns its result unchanged.
        return ((V2.e_2) this.owner).g(key, value);
    }

    @Override
    public void e(h0_2 observer) {
        synchronized (this.payload) {
            // Removing an observer that was never added does nothing.
            b0 wrapper = (b0) ((HashMap) this.payload).remove(observer);
            if (wrapper != null) {
                // The flag is cleared under the lock before the A.d_2 task is posted, the same
                // order b uses for a replaced wrapper.
                wrapper.L.set(false);
                D.e_2.K().execute(new A.d_2(this, 5, wrapper));
            }
        }
    }

    @Override
    public boolean f(CharSequence charSequence, int start, int end, V1.u_2 metadata) {
        // Metadata with bit 4 set in c is accepted without adding a span.
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // The spannable is created on the first span only; plain text is copied into a
        // SpannableString so spans can be set on it.
        if (((V1.x_2) this.owner) == null) {
            if (charSequence instanceof Spannable) {
                this.owner = new V1.x_2((Spannable) charSequence);
            } else {
                this.owner = new V1.x_2(new SpannableString(charSequence));
            }
        }
        // Spans are set with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of a span
        // does not extend it. Every path returns true.
        V1.v_2 span = new V1.v_2(metadata);
        ((V1.x_2) this.owner).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    public MergedObject add(MergedObject other) {
        A2.a_2 otherField = (A2.a_2) other.owner;
        A2.a_2 field = (A2.a_2) this.owner;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // When either operand is zero the other instance is returned itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.payload;
        int[] smaller = (int[]) other.payload;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        // lengthDiff is 0 for equal lengths, so nothing is copied and every slot is summed.
        int lengthDiff = larger.length - smaller.length;
        // The leading lengthDiff coefficients have no partner in the shorter polynomial and are
        // copied unchanged.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            // Coefficients are stored highest degree first, so the shorter array lines up with the
            // tail of the longer one: [a, b, c] + [d, e] gives [a, b+d, c+e].
            sum[i] = field.a(smaller[i - lengthDiff], larger[i]);
        }
        // The sum goes through the kind-3 constructor, so leading sums that come out 0 are
        // stripped and the degree drops.
        return new MergedObject(field, sum);
    }

    @Override
    public void h0(Object result) {
        switch (this.kind) {
            case 1:
                // Kind 1 completes owner with a(null), as X does for a failure that is not v0_2.
                A.f.p(null, ((C1.i_2) this.owner).a(null));
                return;
            case 2:
                // Success passes the surface on with result code 0, where failure uses 1.
                A.l_2 surfaceResult = new A.l_2(0, (Surface) this.payload);
                ((N1.a_2) this.owner).a(surfaceResult);
                return;
            case 11:
                K.m_2 output = (K.m_2) result;
                // The getClass call makes a null result throw NullPointerException before anything
                // is forwarded; kind 12 below does the same.
                output.getClass();
                ((K.d_2) ((u0_2) this.payload).N).b(output);
                return;
            case 12:
                K.m_2 dualOutput = (K.m_2) result;
                dualOutput.getClass();
                ((K.n_2) ((C.e_2) this.payload).M).b(dualOutput);
                return;
            case 16:
                ((C1.i_2) this.owner).a((A.y) this.payload);
                return;
            default:
                // A result code of 3 is reported as the surface being provided twice; after the
                // check the SurfaceTexture is released.
                A.f.p("Unexpected result from SurfaceRequest. Surface was provided twice.", ((A.l_2) result).a != 3);
                D.e_2.p("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.owner).release();
                // Only this branch releases a SurfaceTexture, and only after A.f.p has checked the
                // result code; the view's j is then set to null.
                Q.u_2 view = ((Q.t_2) this.payload).a;
                if (view.j != null) {
                    view.j = null;
                }
                return;
        }
    }

    /**
     * Kind 22: owner and payload are the two kind-21 sets. With affectsLookahead the node goes
     * into both. Without it, the node goes into payload's set only when owner's set lacks it, so a
     * node already in owner's set is left alone.
     */
    public void add(F_2 node, boolean affectsLookahead) {
        MergedObject nodeSet = (MergedObject) this.payload;
        MergedObject lookaheadSet = (MergedObject) this.owner;
        if (affectsLookahead) {
            lookaheadSet.addNode(node);
            nodeSet.addNode(node);
        } else if (!((t0_2) lookaheadSet.owner).contains(node)) {
            nodeSet.addNode(node);
        }
    }

    /**
     * Kind 21: owner is the t0_2 ordered by g0_2(1), set up in the int constructor.
     */
    public void addNode(F_2 node) {
        // Only nodes whose D() is true may be added; for any other node the call does not return
        // normally.
        if (!node.D()) {
            A.f.X("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((t0_2) this.owner).add(node);
    }

    /**
     * With lookaheadOnly only the owner set is checked; otherwise a hit in either set counts.
     */
    public boolean contains(F_2 node, boolean lookaheadOnly) {
        boolean found = ((t0_2) ((MergedObject) this.owner).owner).contains(node);
        if (!lookaheadOnly) {
            found = found || ((t0_2) ((MergedObject) this.payload).owner).contains(node);
        }
        return found;
    }

    @Override
    public Object k(i3.e_2 collector, N2.d_2 continuation) {
        // The collector is wrapped together with payload's i3.B_2 and a fresh W2.p_2, and owner's
        // j3.m_2 is collected into that wrapper.
        W2.p_2 ref = new W2.p_2();
        W.f wrapped = new W.f(ref, collector, (i3.B_2) this.payload, 2);
        Object outcome = ((j3.m_2) this.owner).k(wrapped, continuation);
        // A suspended inner collection is passed up as is; otherwise this completes with J2.o_2.a.
        if (outcome == O2.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return J2.o_2.a;
    }

    public int evaluate(int x) {
        int index = 1;
        int sum = 0;
        // At x = 0 only the constant term, stored last, survives.
        if (x == 0) {
            return coefficient(0);
        }
        A2.a_2 field = (A2.a_2) this.owner;
        int[] coefficients = (int[]) this.payload;
        // At x = 1 every power is 1, so the value is just the field sum of all coefficients.
        if (x == 1) {
            for (int value : coefficients) {
                sum = field.a(sum, value);
            }
            return sum;
        }
        // Horner's rule over highest-first coefficients: [2, 3] at x = 4 gives 2·4 + 3 = 11,
        // reduced in the field.
        int result = coefficients[0];
        int length = coefficients.length;
        while (index < length) {
            result = field.a(field.c(x, result), coefficients[index]);
            index++;
        }
        return result;
    }

    public y0_2 getAttachedBuilder() {
        y0_2 builder = new y0_2();
        ArrayList names = new ArrayList();
        // Only entries with e set are included, in insertion order of the LinkedHashMap.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
            G0_2 info = (G0_2) entry.getValue();
            if (info.e) {
                z0_2 config = info.a;
                // Configs reach the builder through a in map order; the collected names feed only
                // the log line below.
                builder.a(config);
                names.add((String) entry.getKey());
            }
        }
        StringBuilder sb = new StringBuilder("All use case: ");
        sb.append(names);
        sb.append(" for camera: ");
        // owner is the camera id from the String constructor; it appears only in this log line.
        sb.append((String) this.owner);
        D.e_2.p("UseCaseAttachState", sb.toString());
        return builder;
    }

    public Collection getAttachedSessionConfigs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
            if (((G0_2) entry.getValue()).e) {
                arrayList.add(((G0_2) entry.getValue()).a);
            }
        }
        // A fresh list of each selected entry's a, wrapped read-only, so callers cannot change it
        // and later map updates do not reach it.
        return Collections.unmodifiableCollection(arrayList);
    }

    public Collection getAttachedUseCaseConfigs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
            if (((G0_2) entry.getValue()).e) {
                arrayList.add(((G0_2) entry.getValue()).b);
            }
        }
        // Same selection as getAttachedSessionConfigs, but returns each entry's b instead of a.
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Copies the values under the payload lock so callers can iterate without holding it.
     */
    public LinkedHashSet getCameras() {
        LinkedHashSet linkedHashSet;
        synchronized (this.payload) {
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.owner).values());
        }
        return linkedHashSet;
    }

    public int coefficient(int degree) {
        // For [3, 0, 5], coefficient(0) is 5 and coefficient(2) is 3.
        int[] coefficients = (int[]) this.payload;
        // Degree 0 is the last array element; a degree above degree() indexes below zero and
        // throws.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int degree() {
        // A constant, including zero stored as {0}, has degree 0; because the constructor strips
        // leading zeros, the degree is not inflated by them.
        return ((int[]) this.payload).length - 1;
    }

    public String getEvent() {
        // Null until an id is stored under "event". clearSession removes it, and getRosterFile
        // then falls back to "none".
        return ((SharedPreferences) this.payload).getString("event", null);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // [1, 0, 5] renders as "x^2 + 5": zero terms are skipped and a coefficient of 1 is
                // printed only for the constant.
                StringBuilder sb = new StringBuilder(degree() * 8);
                for (int power = degree(); power >= 0; power--) {
                    int value = coefficient(power);
                    if (value != 0) {
                        if (value < 0) {
                            sb.append(" - ");
                            value = -value;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (power == 0 || value != 1) {
                            sb.append(value);
                        }
                        if (power != 0) {
                            if (power == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(power);
                            }
                        }
                    }
                }
                return sb.toString();
            case 15:
                // Kind 15 prints owner as lower and payload as upper; kind 21 prints its t0_2 set,
                // and other kinds use Object's default text.
                StringBuilder sb2 = new StringBuilder("Bounds{lower=");
                sb2.append((H1.c_2) this.owner);
                sb2.append(" upper=");
                sb2.append((H1.c_2) this.payload);
                sb2.append('}');
                return sb2.toString();
            case 21:
                return ((t0_2) this.owner).toString();
            default:
                return super.toString();
        }
    }

    public InputMethodManager getInputMethodManager() {
        // payload holds a J2.e_2 whose getValue is read on every call and cast to
        // InputMethodManager.
        return (InputMethodManager) ((J2.e_2) this.payload).getValue();
    }

    public G_2 getRegistry() {
        // payload must be an s0.b0 here; its getValue is cast to G_2 on every call.
        return (G_2) ((s0.b0) this.payload).getValue();
    }

    public b3.d_2 getRange() {
        Matcher matcher = (Matcher) this.owner;
        int start = matcher.start();
        int end = matcher.end();
        // Uses the matcher's current match, with end exclusive as in Matcher; start() throws
        // IllegalStateException when no match has been made.
        return a.a_2.O(start, end);
    }

    public String getTenant() {
        // Null until a tenant is stored; clearSession removes it.
        return ((SharedPreferences) this.payload).getString("tenant", null);
    }

    public void addCameras(t.j_2 factory) throws c0_2 {
        synchronized (this.payload) {
            try {
                factory.getClass();
                // Iterates a copy of factory.f while filling the map under the same lock getCameras
                // uses; A.v_2 errors are rethrown wrapped in c0_2.
                for (String cameraId : new LinkedHashSet<>(factory.f)) {
                    // An id already present gets a fresh factory result but keeps its first place
                    // in the map. A failure partway leaves the cameras added before it in place.
                    D.e_2.p("CameraRepository", "Added camera: " + cameraId);
                    ((LinkedHashMap) this.owner).put(cameraId, factory.a(cameraId));
                }
            } catch (A.v_2 error) {
                throw new c0_2(error);
            }
        }
    }

    public boolean isNotEmpty() {
        // True when either of the two t0_2 sets holds a node.
        return (((t0_2) ((MergedObject) this.payload).owner).isEmpty() && ((t0_2) ((MergedObject) this.owner).owner).isEmpty()) ? false : true;
    }

    public MergedObject(int kind, boolean marker) {
        // Only kind is set; owner and payload stay null.
        this.kind = kind;
    }

    public MergedObject(Object owner, int kind, Object payload) {
        // The argument order here is owner, kind, payload, unlike the four-argument constructor's
        // kind, payload, owner.
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public MergedObject(Application application) {
        this.kind = 9;
        W2.i_2.e(application, "ctx");
        // owner keeps the Application for the files directory used by getRosterFile, loadQueue and
        // saveQueue. payload is the private preferences file read by getEvent, getTenant,
        // setServer and clearSession.
        this.owner = application;
        this.payload = application.getSharedPreferences("etekaf", Context.MODE_PRIVATE);
    }

    public MergedObject(A2.a_2 field, int[] coefficients) {
        this.kind = 3;
        // An empty coefficient array is rejected, so payload always holds at least one entry.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.owner = field;
        int length = coefficients.length;
        // A single-element array, even {0}, skips this stripping because of the length check, so
        // zero stays {0}.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients.
            int firstNonZero = 1;
            // [0, 0, 3, 1] stops at index 2 and keeps [3, 1]; an all-zero array ends with
            // firstNonZero == length and becomes {0}.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.payload = new int[]{0};
                return;
            }
            this.payload = new int[length - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.payload, 0, length - firstNonZero);
            return;
        }
        // Without a leading zero the caller's array is kept as is, so later writes to it change
        // this polynomial.
        this.payload = coefficients;
    }

    public MergedObject(F_2 node, G_2 value) {
        this.kind = 23;
        this.owner = node;
        this.payload = s0.d_2.I(value, O_2.Q);
    }

    public MergedObject(ScanHandler handler) {
        this.kind = 10;
        this.owner = handler;
        i2.h_2 reader = new i2.h_2();
        // The reader is limited to QR codes and set to try harder on each frame.
        reader.d(K2.x_2.I(new J2.h_2(i2.d_2.POSSIBLE_FORMATS, ResponseParser.listOf(i2.a_2.QR_CODE)), new J2.h_2(i2.d_2.TRY_HARDER, Boolean.TRUE)));
        // One reader is built per instance and reused for every frame; analyze resets it after
        // each one.
        this.payload = reader;
    }

    /**
     * Kind 10: decodes the frame's luminance plane as a QR code and hands its text to the
     * ScanHandler; a frame with no QR code hands on nothing.
     */
    @Override
    public void analyze(ImageProxy image) {
        MultiFormatReader reader = ((i2.h_2) this.payload).reader;
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            // Only the first plane is used, and its row stride is given as the data width. Any
            // padding at the row ends therefore lies outside the crop, which is width by height
            // taken from 0, 0.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, plane.getRowStride(), image.getHeight(), 0, 0,
                    image.getWidth(), image.getHeight(), false);
            // decodeWithState uses the hints already set on the reader instead of setting them
            // again for each frame. The handler then runs on the analysis thread, and
            // ScannerView's handler posts the text to the main executor.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            ((ScanHandler) this.owner).onResult(result.getText());
        } catch (NotFoundException e) {
            // no QR code in this frame
        } finally {
            // Exceptions other than NotFoundException propagate after this block has run.
            reader.reset();
            // The frame must be closed every time, or CameraX delivers no further frames to the
            // analyzer.
            image.close();
        }
    }

    public MergedObject(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Kind 7: owner is a new androidx.lifecycle.B_2 and payload an empty HashMap.
                this.owner = new androidx.lifecycle.B_2();
                this.payload = new HashMap();
                break;
            case 20:
                this.owner = s0.d_2.I(Boolean.FALSE, O_2.Q);
                break;
            case 21:
                // Kind 21: owner is the t0_2 set ordered by g0_2(1), which addNode, removeNode and
                // contains use.
                this.payload = w3.e_2.F(c1.n_2.N);
                g0_2 comparator = new g0_2(1);
                this.owner = new t0_2(comparator);
                break;
            case 22:
                // Two kind-21 instances; add, contains and isNotEmpty read their
                // owner sets.
                this.owner = new MergedObject(21);
                this.payload = new MergedObject(21);
                break;
            case 25:
                // Kinds 25 and 26 start with a 16-slot u0.d_2; kind 26 also takes a ReferenceQueue
                // as payload.
                this.owner = new u0.d_2(new F_2[16]);
                break;
            case 26:
                this.owner = new u0.d_2(new Reference[16]);
                this.payload = new ReferenceQueue();
                break;
            default:
                // payload serves only as the lock for getCameras and addCameras; owner maps camera
                // ids to what the factory returns.
                this.payload = new Object();
                this.owner = new LinkedHashMap();
                new HashSet();
                break;
        }
    }

    public MergedObject(String cameraId) {
        // Kind 8: payload maps use-case names to G0_2 entries in insertion order for updateUseCase
        // and the getAttached methods. owner is the camera id that getAttachedBuilder logs.
        this.kind = 8;
        this.payload = new LinkedHashMap();
        this.owner = cameraId;
    }

    public MergedObject(View view) {
        this.kind = 0;
        this.owner = view;
        this.payload = w3.e_2.F(new B0.c_2(23, this));
    }

    public MergedObject(g0.t_2 source) {
        this.kind = 28;
        this.owner = source;
        this.payload = new LinkedHashMap();
    }

    public MergedObject(Object value) {
        // Sets up kind 20 first, then replaces payload with the given value.
        this(20);
        this.payload = s0.d_2.I(value, O_2.Q);
        s0.d_2.I(value, O_2.Q);
    }

    public MergedObject(Matcher matcher, String input) {
        this.kind = 27;
        W2.i_2.e(input, "input");
        // Kind 27: owner is the matcher that getRange reads, and payload is the input text.
        this.owner = matcher;
        this.payload = input;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the given Throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
