// Stand-in for XXPermissions' (old API) OnPermission callback (com.hjq.permissions), which no
// registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** The granted permissions; all is true when every requested one was granted. */
    void hasPermission(List<String> granted, boolean all);

    /** The denied permissions; quick is true when the platform denied without asking. */
    void noPermission(List<String> denied, boolean quick);
}
