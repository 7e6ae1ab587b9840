/*
 * Builds the role table once, at class initialization, from six role-name and scope-set pairs
 * passed to K2.x_2.I.
 */
package app.auth;

import java.util.Set;

public abstract class RolePermissions {
    // Permission scopes granted to each staff role.
    public static final Object rolePermissions;

    static {
        // OWNER and MANAGER both hold the single entry "*". RECEPTION holds two scan scopes,
        // KITCHEN and CULTURAL share "scan.service", and VIEWER gets K2.w_2.L instead of a built
        // set.
        Set ownerScopes = a.a_2.H("*");
        J2.h_2 owner = new J2.h_2("OWNER", ownerScopes);
        Set managerScopes = a.a_2.H("*");
        J2.h_2 manager = new J2.h_2("MANAGER", managerScopes);
        Set receptionScopes = a.a_2.I(new String[]{"scan.admission", "scan.attendance"});
        J2.h_2 reception = new J2.h_2("RECEPTION", receptionScopes);
        Set kitchenScopes = a.a_2.H("scan.service");
        J2.h_2 kitchen = new J2.h_2("KITCHEN", kitchenScopes);
        Set culturalScopes = a.a_2.H("scan.service");
        J2.h_2 cultural = new J2.h_2("CULTURAL", culturalScopes);
        K2.w_2 noScopes = K2.w_2.L;
        rolePermissions = K2.x_2.I(owner, manager, reception, kitchen, cultural, new J2.h_2("VIEWER", noScopes));
    }
}
