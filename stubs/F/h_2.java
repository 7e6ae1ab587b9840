// Stand-in for a minified merged Runnable; kind 2 is CallbackWrapper's success task: the font request callback gets the typeface.
package F;

import android.graphics.Typeface;

public final class h_2 implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object value;

    public h_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Other kinds throw here; the merged class runs them.
        if (kind != 2) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        ((A.a_2) owner).onTypefaceRetrieved((Typeface) value);
    }
}
