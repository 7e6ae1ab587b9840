// Stand-in for the minified androidx.compose.runtime.collection.MutableVector: holds the real vector; L = content, N = size (kept up to date), b = add.
package u0;

import androidx.compose.runtime.collection.MutableVector;

public final class d_2<T> {
    public final MutableVector<T> vector;
    public T[] L;
    public int N;

    public d_2(T[] content) {
        this.vector = new MutableVector<>(content, 0);
        this.L = content;
    }

    public boolean b(T element) {
        boolean added = vector.add(element);
        sync();
        return added;
    }

    public T removeAt(int index) {
        T removed = vector.removeAt(index);
        sync();
        return removed;
    }

    /**
     * Unlike the real MutableVector, L and N update only after b or removeAt, so direct changes to
     * vector leave them stale.
     */
    private void sync() {
        L = vector.getContent();
        N = vector.getSize();
    }
}
