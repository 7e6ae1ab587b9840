package app.api;

import java.util.Set;

/** The kinds of registration (Person.kind, its status) that the manual search lists: those a scan can act on. */
public abstract class PersonKinds {
    public static final Set SEARCHABLE = StatusSets.ACTIVE;
}
