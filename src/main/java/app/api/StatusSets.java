/*
 * Status groups used by scan checks: ACTIVE covers every accepted status, INSIDE those counted as
 * on site.
 */
package app.api;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class StatusSets {
   public static final Set ACTIVE = SetsKt.setOf(new String[]{"ACCEPTED", "ADMITTED", "PRESENT", "TEMP_OUT", "LEFT"});
   public static final Set INSIDE = SetsKt.setOf(new String[]{"ADMITTED", "PRESENT", "TEMP_OUT"});
}
