/*
 * Sorts Session objects by start time; an argument that is not a Session fails its cast with
 * ClassCastException.
 */
package app.auth;

import java.util.Comparator;

import app.api.Session;

public final class ByStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Orders sessions by startsAt through w3.m_2.o.
        return w3.m_2.o(((Session) first).startsAt, ((Session) second).startsAt);
    }
}
