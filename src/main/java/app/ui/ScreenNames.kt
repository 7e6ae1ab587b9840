package app.ui

import app.api.Person
import app.api.ScanRegistry
import app.api.ScanResult
import app.api.Session
import app.auth.ScanMode

// The names the screens use for fields that the data classes hold under others.

val Person.cardNumber: Int? get() = cardNo
/** The registration's status decides whether the manual search lists a person (PersonKinds.SEARCHABLE). */
val Person.kind: String get() = status

val ScanResult.status get() = level
val ScanResult.progress get() = counter
val ScanResult.progressLabel get() = counterLabel
val ScanResult.showAction get() = canOverride

val Session.type: String get() = kind

@Suppress("UNCHECKED_CAST")
val ScanRegistry.people get() = personsById as Map<String, Person>
@Suppress("UNCHECKED_CAST")
val ScanRegistry.sessions get() = entries as List<Session>
val ScanRegistry.syncedAt get() = endTime
fun ScanRegistry.deliveredCount(sessionId: String) = countForSession(sessionId)

val ScanMode.id: String get() = key
val ScanMode.title: String get() = label
val ScanMode.subtitle: String? get() = sub
