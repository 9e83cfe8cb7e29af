/*
 * Checks whether the calling process holds a permission: first through the context's permission
 * check, then, on API 23 and later, through the app op mapped to that permission.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class PermissionChecker {
    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op denies it.
    private static int a(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Before API 23 no app op is looked up, so a permission that passed the first check counts
        // as granted.
        String permissionToOp = Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(permission) : null;
        if (permissionToOp == null) {
            return 0;
        }
        // With no package name, the first package registered for the uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // noteProxyOpNoThrow returns MODE_ALLOWED, which is 0, when the op is allowed; any other
        // mode, such as ignored or errored, gives -2.
        return (Build.VERSION.SDK_INT >= 23 ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName) : 1) != 0 ? -2 : 0;
    }

    /**
     * Checks the current process, using its own pid, uid and package name.
     */
    public static int a(Context context, String permission) {
        return a(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }
}
