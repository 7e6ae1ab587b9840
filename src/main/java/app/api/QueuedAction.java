/*
 * Holds the data of one queued action: a client id, token, registration id, mode, session id,
 * override flag, zone id and timestamp, all fixed at construction. equals compares all eight
 * fields and hashCode combines the same ones, so equal instances hash alike and can serve as map
 * keys.
 */
package app.api;

import W2.i_2;

import java.util.Date;

public final class QueuedAction {

    public final String clientId;

    public final String token;

    public final String registrationId;

    public final String mode;

    public final String sessionId;

    public final boolean override;

    public final String zoneId;

    public final Date at;

    public QueuedAction(String clientId, String token, String registrationId, String mode, String sessionId, boolean override, String zoneId, Date at) {
        this.clientId = clientId;
        this.token = token;
        this.registrationId = registrationId;
        this.mode = mode;
        this.sessionId = sessionId;
        this.override = override;
        this.zoneId = zoneId;
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedAction)) {
            return false;
        }
        QueuedAction queuedAction = (QueuedAction) obj;
        return i_2.a(this.clientId, queuedAction.clientId) && i_2.a(this.token, queuedAction.token) && i_2.a(this.registrationId, queuedAction.registrationId) && i_2.a(this.mode, queuedAction.mode) && i_2.a(this.sessionId, queuedAction.sessionId) && this.override == queuedAction.override && i_2.a(this.zoneId, queuedAction.zoneId) && i_2.a(this.at, queuedAction.at);
    }

    @Override
    public final int hashCode() {
        // clientId, mode and at are dereferenced directly and must be non-null for hashing to
        // succeed; token, registrationId, sessionId and zoneId add 0 when null.
        int result = this.clientId.hashCode() * 31;
        String token = this.token;
        result = (result + (token == null ? 0 : token.hashCode())) * 31;
        String registrationId = this.registrationId;
        result = ((result + (registrationId == null ? 0 : registrationId.hashCode())) * 31 + this.mode.hashCode()) * 31;
        String sessionId = this.sessionId;
        // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = ((result + (sessionId == null ? 0 : sessionId.hashCode())) * 31 + (this.override ? 1231 : 1237)) * 31;
        String zoneId = this.zoneId;
        return this.at.hashCode() + (result + (zoneId != null ? zoneId.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "QueuedAction(clientId=" + this.clientId + ", token=" + this.token + ", registrationId=" + this.registrationId + ", mode=" + this.mode + ", sessionId=" + this.sessionId + ", override=" + this.override + ", zoneId=" + this.zoneId + ", at=" + this.at + ')';
    }
}
