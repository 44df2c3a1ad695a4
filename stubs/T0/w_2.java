// Stand-in for AndroidX's permission helpers; both hand on to the Android framework.
package T0;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class w_2 {
    public static int f(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void w(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
