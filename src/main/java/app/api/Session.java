/*
 * Value object for one session that deliveries are recorded against; scan uses its id in delivery
 * keys and its title in messages, and two sessions are equal only when all five fields match.
 */
package app.api;

import common.HashCodes;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Session {
   public final String id;
   public final String title;
   public final String kind;
   public final Date startsAt;
   public final Date endsAt;

   public Session(String id, String title, String kind, Date startsAt, Date endsAt) {
      this.id = id;
      this.title = title;
      this.kind = kind;
      this.startsAt = startsAt;
      this.endsAt = endsAt;
   }

   public String toString() {
      return "Session(id=" + this.id + ", title=" + this.title + ", kind=" + this.kind + ", startsAt=" + this.startsAt + ", endsAt=" + this.endsAt + ")";
   }

   public int hashCode() {
      // id, startsAt and endsAt are dereferenced, so hashing requires them non-null, while equals
      // accepts nulls through areEqual.
      int hash = HashCodes.combine(HashCodes.combine(this.id.hashCode() * 31, 31, this.title), 31, this.kind);
      int withStart = (this.startsAt.hashCode() + hash) * 31;
      return this.endsAt.hashCode() + withStart;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Session)) {
         return false;
      } else {
         Session that = (Session)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startsAt, that.startsAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endsAt, that.endsAt);
         }
      }
   }
}
