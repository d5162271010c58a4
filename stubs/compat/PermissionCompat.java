// Stand-in for androidx.core ContextCompat.checkSelfPermission: whether this process holds a permission.
package compat;

import android.content.Context;
import android.os.Process;

public final class PermissionCompat {

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
