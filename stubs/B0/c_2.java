// Stand-in for a minified merged Compose UI lambda (kotlin Function0); kind 23 is InputMethodManagerImpl's lazy getter: the InputMethodManager of the view held by app.camera.MergedObject kind 0.
package B0;

import android.content.Context;
import android.view.View;

import app.camera.MergedObject;
import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only kind 23 is built: other kinds throw, while the merged lambda runs theirs.
        if (kind != 23) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        View view = (View) ((MergedObject) owner).owner;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
