/*
 * Holds a tenant id, tenant name, role and logo URL, compared by value across all four fields,
 * with hashCode accepting a null logo URL.
 */
package app.auth;

public final class Membership {

    public final String tenantId;
    public final String logoUrl;
    public final String tenantName;
    public final String role;

    /**
     * The constructor takes tenantId, tenantName, role, logoUrl, while logoUrl is declared second
     * among the fields.
     */
    public Membership(String tenantId, String tenantName, String role, String logoUrl) {
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.role = role;
        this.logoUrl = logoUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Membership)) {
            return false;
        }
        Membership membership = (Membership) obj;
        return W2.i_2.a(this.tenantId, membership.tenantId)
                && W2.i_2.a(this.tenantName, membership.tenantName)
                && W2.i_2.a(this.role, membership.role)
                && W2.i_2.a(this.logoUrl, membership.logoUrl);
    }

    /**
     * tenantId's hash times 31 is folded with tenantName and role through c1.C_2.i. Then logoUrl's
     * hash is added, or 0 when logoUrl is null. A null tenantId throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = this.tenantId.hashCode();
        int combined = c1.C_2.i(c1.C_2.i(hash * 31, 31, this.tenantName), 31, this.role);
        String str = this.logoUrl;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Membership(tenantId=" + this.tenantId + ", tenantName=" + this.tenantName + ", role=" + this.role + ", logoUrl=" + this.logoUrl + ")";
    }
}
