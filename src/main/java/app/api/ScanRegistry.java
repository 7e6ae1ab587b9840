/*
 * Keeps a local copy of people, sessions and deliveries, and decides what each scan means without
 * asking a server. putPerson fills three indexes that all point at the same Person objects: by id,
 * by QR token and by card number. scan finds a person from an id or scanned text, checks the
 * status and the mode, updates the person or the delivery map, and pairs a ScanResult with a
 * QueuedAction when something changed. applyEvent replays events recorded elsewhere onto the same
 * fields that scan and countForSession read.
 */
package app.api;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.StatusLabels;
import app.util.Formats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ScanRegistry {
   /**
    * Main index, kept in insertion order; countForSession walks its values to count the people
    * inside.
    */
   public final LinkedHashMap<String, Person> personsById = new LinkedHashMap<>();
   /**
    * Maps a person's qrToken to that person; putPerson keeps it in step with personsById.
    */
   public final HashMap personsByCode = new HashMap();
   /**
    * Maps a card number, boxed as Integer, to its person; a lookup key of any other numeric type,
    * such as a Long of equal value, would not match.
    */
   public final HashMap personsByNumber = new HashMap();
   public final ArrayList<Session> sessions = new ArrayList<>();
   /**
    * Delivery times keyed by sessionId + ":" + personId; a present key means the person was
    * already served in that session, which blocks a second SERVICE scan.
    */
   public final HashMap deliveries = new HashMap();
   public Date serverTime;
   public Date syncedAt;

   public ScanRegistry() {
   }

   // Applies an event recorded elsewhere to the locally known person.
   public static void applyEvent(ScanRegistry registry, Person person, String mode, String sessionId, String code) {
      // The admission time stored below is the local clock at replay, not the time the event
      // happened.
      Date now = new Date();
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(code, "code");
      if (person != null) {
         // Only the registry's own copy is changed; a null or unknown person makes the call do
         // nothing.
         Person existing = (Person)registry.personsById.get(person.id);
         if (existing != null) {
            // Default for gate codes whose mode is neither exit kind: ENTRY or RETURN, for
            // example, give PRESENT.
            String newStatus = "PRESENT";
            if (code.equals("ADMITTED")) {
               existing.status = "PRESENT";
               existing.admittedAt = now;
            } else if (code.equals("DELIVERED") && sessionId != null) {
               // A delivery with no session id is dropped, because the key needs one; the key
               // format is the same one scan checks under SERVICE.
               registry.deliveries.put(sessionId + ":" + existing.id, now);
            } else if (((Map)GateLabels.labels).containsKey(code)) {
               // In this branch the new status follows mode, not code; code only has to be a key
               // of GateLabels.labels.
               switch (mode) {
                  case "FINAL_EXIT":
                  case "EMERGENCY_EXIT":
                     newStatus = "LEFT";
                     break;
                  case "TEMP_EXIT":
                     newStatus = "TEMP_OUT";
                     break;
               }
               existing.status = newStatus;
            }
         }
      }
   }

   /**
    * Instance form of applyEvent for callers that already hold a registry.
    */
   public void applyStatus(Person person, String mode, String sessionId, String code) {
      applyEvent(this, person, mode, sessionId, code);
   }

   /** The offline scan of a scanned token or a picked person: the result, and the action to queue or null. */
   public Pair<ScanResult, QueuedAction> recordOfflineScan(String token, String personId, String mode, Session session, boolean override) {
      // The cast only restores the generic types that scan returns as a raw Pair.
      return (Pair<ScanResult, QueuedAction>) scan(this, token, personId, mode, session, override);
   }

   /**
    * Builds the action queued for upload, with a fresh random UUID as the client id of each event.
    * The token prefers the person's qrToken and falls back to the raw text, so it is null when
    * neither exists. at is the same instant shown in the result.
    */
   public static final QueuedAction createEvent(Person person, String rawCode, String mode, Session session, boolean override, String zoneId, Date at) {
      String clientId = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(clientId, "toString(...)");
      String qrToken = person.qrToken;
      String token = qrToken == null ? rawCode : qrToken;
      String sessionId = session != null ? session.id : null;
      String personId = person.id;
      return new QueuedAction(clientId, token, personId, mode, sessionId, override, zoneId, at);
   }

   /**
    * A personId that names a known person wins over raw. Each branch returns a result, but only
    * admission, a recorded gate move and a new delivery also return a QueuedAction. These are
    * exactly the branches that change the person or the delivery map.
    */
   public static Pair scan(ScanRegistry registry, String raw, String personId, String mode, Session session, boolean override) {
      Date now = new Date();
      Intrinsics.checkNotNullParameter(mode, "mode");
      ResultStatus error = ResultStatus.ERROR;
      Person person;
      // An id that is missing from personsById is not an error by itself; the raw text is tried
      // next.
      if (personId == null || (person = (Person)registry.personsById.get(personId)) == null) {
         if (raw != null) {
            // The scanned text may be a link; the last non-blank path or query part is the token.
            List parts = e3.e_2.o0(e3.e_2.s0(raw).toString(), new char[]{'/', '#', '?', '='});
            // Walking back from the end makes the first accepted part the last one in the text; if
            // the list runs out, part stays null and so does the person.
            ListIterator iterator = parts.listIterator(parts.size());
            Object part;
            do {
               if (!iterator.hasPrevious()) {
                  part = null;
                  break;
               }
               part = iterator.previous();
            } while (e3.e_2.i0((String)part));
            String token = (String)part;
            if (token != null) {
               String digits = Formats.normalizeDigits(token);
               int length = digits.length();
               // Four to six digits is a card number, anything else a QR token.
               if (4 <= length && length < 7 && digits.equals(Formats.extractDigits(token))) {
                  // Six digits fit easily in an int, and leading zeros drop, so "0042" finds card
                  // 42 under the Integer key putPerson stored.
                  person = (Person)registry.personsByNumber.get(Integer.parseInt(digits));
               } else {
                  // Any other token, including a number of 3 or of 7 or more digits, is looked up
                  // as a QR token exactly as scanned.
                  person = (Person)registry.personsByCode.get(token);
               }
            } else {
               person = null;
            }
         } else {
            person = null;
         }
         if (person == null) {
            // 240 is 0x10|0x20|0x40|0x80: no person, no override, no counter or label, while
            // offline stays true because bit 0x100 is clear.
            ScanResult result = new ScanResult(error, "\u06a9\u0627\u0631\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631",
                  "\u0627\u06cc\u0646 \u06a9\u0627\u0631\u062a \u062f\u0631 \u0641\u0647\u0631\u0633\u062a \u0627\u06cc\u0646 \u0631\u0648\u06cc\u062f\u0627\u062f \u0646\u06cc\u0633\u062a \u06cc\u0627 \u0628\u0627\u0637\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a.",
                  "NOT_FOUND", null, false, null, null, true, 240);
            return new Pair(result, null);
         }
      }
      // LOOKUP is checked before cancellation, so even cancelled people can be looked up; it never
      // changes state.
      boolean lookup = mode.equals("LOOKUP");
      ResultStatus success = ResultStatus.SUCCESS;
      ResultStatus warning = ResultStatus.WARNING;
      Pair outcome;
      if (lookup) {
         // The result is a success when the status is in ACTIVE and a warning otherwise, for
         // example for CANCELLED.
         ScanResult result = buildResult(person, StatusSets.ACTIVE.contains(person.status) ? success : warning, person.displayName(), StatusLabels.labelOf(person.status), "LOOKUP", false, null, null, 224);
         outcome = new Pair(result, null);
      } else if (!person.status.equals("CANCELLED") && !person.status.equals("REJECTED")) {
         // The outer test already handled cancelled and rejected people; any other status outside
         // ACTIVE is refused here as NOT_ACCEPTED.
         if (!StatusSets.ACTIVE.contains(person.status)) {
            ScanResult result = buildResult(person, error, "\u067e\u0630\u06cc\u0631\u0641\u062a\u0647 \u0646\u0634\u062f\u0647",
                  "\u0648\u0636\u0639\u06cc\u062a: ".concat(StatusLabels.labelOf(person.status)), "NOT_ACCEPTED", false, null, null,
                  224);
            outcome = new Pair(result, null);
         } else {
            // From here the status is one of ACCEPTED, ADMITTED, PRESENT, TEMP_OUT or LEFT.
            boolean admission = mode.equals("ADMISSION");
            String newStatus = "PRESENT";
            if (admission) {
               // A set admittedAt, a status inside or LEFT all count as already admitted, so only
               // an ACCEPTED person with no admittedAt gets through.
               if (person.admittedAt == null && !StatusSets.INSIDE.contains(person.status) && !person.status.equals("LEFT")) {
                  person.status = "PRESENT";
                  person.admittedAt = now;
                  ScanResult result = buildResult(person, success,
                        "\u067e\u0630\u06cc\u0631\u0634 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",
                        person.displayName()
                        + " \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f. \u0642\u0628\u0648\u0644 \u0628\u0627\u0634\u062f.",
                        "ADMITTED", false, null, null, 224);
                  // Queued with the same now that was just stored in admittedAt.
                  QueuedAction event = createEvent(person, raw, mode, session, override, null, now);
                  outcome = new Pair(result, event);
               } else {
                  ScanResult result = buildResult(person, warning,
                        "\u0642\u0628\u0644\u0627\u064b \u067e\u0630\u06cc\u0631\u0634 \u0634\u062f\u0647",
                        "\u067e\u0630\u06cc\u0631\u0634 \u0633\u0627\u0639\u062a " + Formats.formatTime(person.admittedAt)
                        + " \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a.",
                        "ALREADY_ADMITTED", false, null, null, 224);
                  outcome = new Pair(result, null);
               }
            } else if (person.admittedAt == null && !override) {
               // Every mode other than admission needs an earlier admission on this device. 192
               // leaves bit 0x20 clear, so the result offers an override, and calling again with
               // override true skips this check.
               ScanResult result = buildResult(person, warning,
                     "\u0647\u0646\u0648\u0632 \u067e\u0630\u06cc\u0631\u0634 \u0646\u0634\u062f\u0647",
                     "\u0627\u06af\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u062f\u06cc\u06af\u0631\u06cc \u067e\u0630\u06cc\u0631\u0634 \u0634\u062f\u0647 \u0648 \u0647\u0646\u0648\u0632 \u0628\u0647 \u0627\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0646\u0631\u0633\u06cc\u062f\u0647\u060c \u00ab\u062b\u0628\u062a \u0628\u0627 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u0645\u0646\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f.",
                     "NOT_ADMITTED", true, null, null, 192);
               outcome = new Pair(result, null);
            } else {
               // A label for the mode marks a gate move; a null label means SERVICE or an unknown
               // mode.
               String label = (String)((Map)GateLabels.labels).get(mode);
               if (label != null) {
                  // After a final exit, only RETURN is accepted.
                  if (person.status.equals("LEFT") && !mode.equals("RETURN")) {
                     ScanResult result = buildResult(person, error,
                           "\u062e\u0631\u0648\u062c \u0646\u0647\u0627\u06cc\u06cc \u062b\u0628\u062a \u0634\u062f\u0647",
                           "\u0627\u06cc\u0646 \u0646\u0641\u0631 \u0642\u0628\u0644\u0627\u064b \u062e\u0631\u0648\u062c \u0646\u0647\u0627\u06cc\u06cc \u0632\u062f\u0647 \u0627\u0633\u062a.",
                           "LEFT", false, null, null, 224);
                     outcome = new Pair(result, null);
                  } else if (mode.equals("TEMP_EXIT") && person.status.equals("TEMP_OUT")) {
                     ScanResult result = buildResult(person, warning,
                           "\u0642\u0628\u0644\u0627\u064b \u062e\u0627\u0631\u062c \u0634\u062f\u0647",
                           "\u062e\u0631\u0648\u062c \u0645\u0648\u0642\u062a \u0627\u06cc\u0646 \u0646\u0641\u0631 \u0642\u0628\u0644\u0627\u064b \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.",
                           "ALREADY_OUT", false, null, null, 224);
                     outcome = new Pair(result, null);
                  } else if (!mode.equals("RETURN") && !mode.equals("ENTRY") || !person.status.equals("PRESENT")) {
                     // Reached unless RETURN or ENTRY meets someone already PRESENT. For example,
                     // ENTRY with TEMP_OUT falls past every case and becomes PRESENT, and RETURN
                     // with LEFT does the same.
                     switch (mode) {
                        case "FINAL_EXIT":
                        case "EMERGENCY_EXIT":
                           newStatus = "LEFT";
                           break;
                        case "TEMP_EXIT":
                           newStatus = "TEMP_OUT";
                           break;
                     }
                     person.status = newStatus;
                     // The result code is the mode name itself, for example TEMP_EXIT.
                     ScanResult result = buildResult(person, success, label.concat(" \u062b\u0628\u062a \u0634\u062f"),
                           person.displayName() + " \u2014 \u0633\u0627\u0639\u062a " + Formats.formatTime(now), mode, false, null,
                           null, 224);
                     QueuedAction event = createEvent(person, raw, mode, session, override, null, now);
                     outcome = new Pair(result, event);
                  } else {
                     // Only RETURN or ENTRY for a PRESENT person lands here; nothing changes and
                     // nothing is queued.
                     ScanResult result = buildResult(person, warning,
                           "\u062f\u0631 \u0645\u062d\u0644 \u062d\u0627\u0636\u0631 \u0627\u0633\u062a",
                           "\u0627\u06cc\u0646 \u0646\u0641\u0631 \u0627\u0644\u0627\u0646 \u062f\u0627\u062e\u0644 \u0627\u0633\u062a.",
                           "ALREADY_IN", false, null, null, 224);
                     outcome = new Pair(result, null);
                  }
               } else if (mode.equals("SERVICE")) {
                  // SERVICE needs a chosen session, because deliveries are keyed by session id.
                  if (session == null) {
                     ScanResult result = buildResult(person, error,
                           "\u0648\u0639\u062f\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647",
                           "\u0627\u0628\u062a\u062f\u0627 \u0648\u0639\u062f\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                           "NO_SESSION", false, null, null, 224);
                     outcome = new Pair(result, null);
                  } else if (person.status.equals("LEFT") && !override) {
                     // A person who has left can still be served with override; 192 keeps
                     // canOverride true.
                     ScanResult result = buildResult(person, warning,
                           "\u062e\u0631\u0648\u062c \u0646\u0647\u0627\u06cc\u06cc \u0632\u062f\u0647",
                           "\u0627\u06cc\u0646 \u0646\u0641\u0631 \u062e\u0631\u0648\u062c \u0646\u0647\u0627\u06cc\u06cc \u0632\u062f\u0647 \u0627\u0633\u062a.",
                           "LEFT", true, null, null, 192);
                     outcome = new Pair(result, null);
                  } else {
                     String sessionId = session.id;
                     String deliveryKey = sessionId + ":" + person.id;
                     HashMap deliveries = registry.deliveries;
                     // The earlier delivery time, recorded by scan on this device or replayed
                     // through applyEvent.
                     Date deliveredAt = (Date)deliveries.get(deliveryKey);
                     String sessionTitle = session.title;
                     if (deliveredAt != null) {
                        // A repeat delivery is an error and shows the session's current counts; 32
                        // keeps the counter and the label but turns the override off.
                        ScanResult result = buildResult(person, error,
                              "\u0642\u0628\u0644\u0627\u064b \u062a\u062d\u0648\u06cc\u0644 \u06af\u0631\u0641\u062a\u0647",
                              sessionTitle + " \u0633\u0627\u0639\u062a " + Formats.formatTime(deliveredAt)
                              + " \u062a\u062d\u0648\u06cc\u0644 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.",
                              "ALREADY_DELIVERED", false, registry.countForSession(sessionId), sessionTitle, 32);
                        outcome = new Pair(result, null);
                     } else {
                        // Stored before counting, so the returned delivered count already includes
                        // this person.
                        deliveries.put(deliveryKey, now);
                        ScanResult result = buildResult(person, success, sessionTitle, person.displayName(), "DELIVERED", false, registry.countForSession(sessionId), sessionTitle, 32);
                        QueuedAction event = createEvent(person, raw, mode, session, override, null, now);
                        outcome = new Pair(result, event);
                     }
                  }
               } else {
                  // Modes with no label other than SERVICE, such as a misspelled mode, end here.
                  ScanResult result = buildResult(person, error,
                        "\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631",
                        "\u0646\u0648\u0639 \u0627\u0633\u06a9\u0646 \u0645\u0634\u062e\u0635 \u0646\u06cc\u0633\u062a.",
                        "BAD_MODE", false, null, null, 224);
                  outcome = new Pair(result, null);
               }
            }
         }
      } else {
         // Cancelled and rejected people both get the code CANCELLED.
         ScanResult result = buildResult(person, error, "\u06a9\u0627\u0631\u062a \u0628\u0627\u0637\u0644 \u0627\u0633\u062a", StatusLabels.labelOf(person.status),
               "CANCELLED", false, null, null, 224);
         outcome = new Pair(result, null);
      }
      return outcome;
   }

   // Bits 0x20, 0x40 and 0x80 of defaults replace canOverride, counter and counterLabel with their defaults.
   public static ScanResult buildResult(Person person, ResultStatus level, String title, String message, String code, boolean canOverride, Pair counter, String counterLabel, int defaults) {
      // For example, 224 = 0x20|0x40|0x80 discards all three arguments, 192 keeps canOverride, and
      // 32 keeps counter and counterLabel but forces canOverride to false.
      boolean override = (defaults & 0x20) != 0 ? false : canOverride;
      Pair counterValue = (defaults & 0x40) != 0 ? null : counter;
      String label = (defaults & 0x80) != 0 ? null : counterLabel;
      // Each result built here carries the person and is marked offline.
      return new ScanResult(level, title, message, code, person, override, counterValue, label, true);
   }

   // Returns the deliveries of the session and the number of people inside.
   public final Pair countForSession(String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      // Counts keys that start with sessionId + ":", so "s1" counts "s1:p7" but not "s10:p7";
      // every key is checked, not just this session's.
      Set keys = this.deliveries.keySet();
      Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
      Iterable keyIterable = (Iterable)keys;
      int inside = 0;
      int delivered;
      // An empty map gives zero at once.
      if (keyIterable instanceof Collection && ((Collection)keyIterable).isEmpty()) {
         delivered = 0;
      } else {
         delivered = 0;
         for (String key : (Iterable<String>)keyIterable) {
            Intrinsics.checkNotNull(key);
            // A negative count after the increment means the int overflowed, which throws instead
            // of wrapping.
            if (StringsKt.startsWith(key, sessionId.concat(":"), false) && ++delivered < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }
      }
      Integer deliveredCount = delivered;
      Collection persons = this.personsById.values();
      Intrinsics.checkNotNullExpressionValue(persons, "<get-values>(...)");
      if (!persons.isEmpty()) {
         for (Person person : (Iterable<Person>)persons) {
            // Inside means ADMITTED, PRESENT or TEMP_OUT across all people, not only those of this
            // session.
            if (StatusSets.INSIDE.contains(person.status) && ++inside < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }
      }
      Integer insideCount = inside;
      // The first part is the number delivered in the session, the second the number of people
      // inside.
      return new Pair(deliveredCount, insideCount);
   }

   /**
    * Adds or replaces a person by id and keeps the token and card-number indexes pointing at the
    * current object.
    */
   public final void putPerson(Person p) {
      LinkedHashMap byId = this.personsById;
      String id = p.id;
      Person existing = (Person)byId.get(id);
      HashMap byNumber = this.personsByNumber;
      HashMap byCode = this.personsByCode;
      // Old index entries are removed first; otherwise a changed token or card number would still
      // find the replaced object. Removing before the puts also means an unchanged token is
      // removed and then added again rather than lost.
      if (existing != null) {
         String oldToken = existing.qrToken;
         if (oldToken != null) {
            byCode.remove(oldToken);
         }

         Number oldCardNo = existing.cardNo;
         if (oldCardNo != null) {
            byNumber.remove(Integer.valueOf(oldCardNo.intValue()));
         }
      }

      byId.put(id, p);
      String qrToken = p.qrToken;
      if (qrToken != null) {
         byCode.put(qrToken, p);
      }

      Number cardNo = p.cardNo;
      if (cardNo != null) {
         // Boxed as Integer, the same type scan uses for lookups; a second person with the same
         // card number takes over the entry.
         byNumber.put(cardNo.intValue(), p);
      }

   }
}
