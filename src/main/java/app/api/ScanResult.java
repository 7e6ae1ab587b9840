/*
 * Immutable outcome of one scan as shown to the operator: severity, title and message, a code for
 * programs, the person, and whether an override is offered. It also holds an optional counter pair
 * with its label and whether the result was decided offline. Equality and hashing cover all nine
 * fields.
 */
package app.api;

import common.HashCodes;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {
   public final ResultStatus level;
   public final String title;
   public final String message;
   public final String code;
   public final Person person;
   public final boolean canOverride;
   /**
    * The pair of delivered and inside counts when built from countForSession, null when no counter
    * applies.
    */
   public final Pair counter;
   public final String counterLabel;
   public final boolean offline;

   public ScanResult(ResultStatus level, String title, String message, String code, Person person, boolean canOverride, Pair counter, String counterLabel, boolean offline) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(code, "code");
      this.level = level;
      this.title = title;
      this.message = message;
      this.code = code;
      this.person = person;
      this.canOverride = canOverride;
      this.counter = counter;
      this.counterLabel = counterLabel;
      this.offline = offline;
   }

   /**
    * Short form for results with no person, override or counter that are not offline.
    */
   public ScanResult(ResultStatus level, String title, String message, String code) {
      this(level, title, message, code, null, false, null, null, false);
   }

   // Bits 0x10 to 0x100 of defaults replace person, canOverride, counter, counterLabel and offline with their defaults.
   public ScanResult(ResultStatus level, String title, String message, String code, Person person, boolean canOverride, Pair counter, String counterLabel, boolean offline, int defaults) {
      // For example, 240 (0x10|0x20|0x40|0x80) keeps only level, title, message, code and the
      // offline flag.
      this(level, title, message, code, (defaults & 0x10) != 0 ? null : person, (defaults & 0x20) != 0 ? false : canOverride,
            (defaults & 0x40) != 0 ? null : counter, (defaults & 0x80) != 0 ? null : counterLabel,
            (defaults & 0x100) != 0 ? false : offline);
   }

   public String toString() {
      return "ScanResult(level=" + this.level + ", title=" + this.title + ", message=" + this.message + ", code=" + this.code + ", person=" + this.person
            + ", canOverride=" + this.canOverride + ", counter=" + this.counter + ", counterLabel=" + this.counterLabel + ", offline=" + this.offline + ")";
   }

   public int hashCode() {
      // level is dereferenced, so hashing needs a non-null level; the booleans below hash to 1231
      // or 1237, the same values Boolean.hashCode uses.
      int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.level.hashCode() * 31, 31, this.title), 31, this.message), 31, this.code);
      Person person = this.person;
      hash = ((hash + (person == null ? 0 : person.hashCode())) * 31 + (this.canOverride ? 1231 : 1237)) * 31;
      Pair counter = this.counter;
      hash = (hash + (counter == null ? 0 : counter.hashCode())) * 31;
      String counterLabel = this.counterLabel;
      return (hash + (counterLabel != null ? counterLabel.hashCode() : 0)) * 31 + (this.offline ? 1231 : 1237);
   }

   /**
    * Fields are compared in declaration order, and level, an enum, is compared by identity.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScanResult)) {
         return false;
      } else {
         ScanResult that = (ScanResult)other;
         if (this.level != that.level) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.person, that.person)) {
            return false;
         } else if (this.canOverride != that.canOverride) {
            return false;
         } else if (!Intrinsics.areEqual(this.counter, that.counter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.counterLabel, that.counterLabel)) {
            return false;
         } else {
            return this.offline == that.offline;
         }
      }
   }
}
