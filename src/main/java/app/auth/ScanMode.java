/*
 * Describes one scan option by key, mode, label, icon, an app.api.Session and a sub string, with
 * equality and hashing over all six fields.
 */
package app.auth;

import app.api.Session;

public final class ScanMode {
    public final Session session;
    public final String icon;
    public final String key;
    public final String label;
    public final String mode;
    public final String sub;

    public ScanMode(String key, String mode, String label, String icon, Session session, String sub) {
        super();
        this.key = key;
        this.mode = mode;
        this.label = label;
        this.icon = icon;
        this.session = session;
        this.sub = sub;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScanMode)) {
            return false;
        }
        ScanMode scanMode = (ScanMode) object;
        return W2.i_2.a(this.key, scanMode.key) && W2.i_2.a(this.mode, scanMode.mode)
                && W2.i_2.a(this.label, scanMode.label)
                && W2.i_2.a(this.icon, scanMode.icon)
                && W2.i_2.a(this.session, scanMode.session)
                && W2.i_2.a(this.sub, scanMode.sub);
    }

    /**
     * Folds mode, label and icon through c1.C_2.i, starting from key's hash times 31. It then adds
     * the session hash, multiplies by 31 and adds sub's hash. Session and sub count as 0 when
     * null, while a null key throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = this.key.hashCode();
        int combined = c1.C_2.i(
                c1.C_2.i(c1.C_2.i(hash * 31, 31, this.mode), 31, this.label), 31, this.icon);
        Session session = this.session;
        int withSession = (combined + (session == null ? 0 : session.hashCode())) * 31;
        String str = this.sub;
        return withSession + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScanMode(key=" + this.key + ", mode=" + this.mode + ", label=" + this.label + ", icon=" + this.icon + ", session=" + this.session + ", sub=" + this.sub + ")";
    }
}
