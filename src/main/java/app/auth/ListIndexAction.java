/*
 * Unboxes a Number index and calls items.get on it, returning null for every kind; the only effect
 * is an IndexOutOfBoundsException when the index falls outside the list.
 */
package app.auth;

import java.util.List;

public final class ListIndexAction extends W2.j_2 implements V2.c_2 {
    public final int kind;
    public final List items;

    public ListIndexAction(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object i(Object argument) {
        int index = ((Number) argument).intValue();
        switch (this.kind) {
            case 0:
                this.items.get(index);
                return null;
            default:
                this.items.get(index);
                return null;
        }
    }
}
