/*
 * Static helpers that let an activity open this app's details screen or the location settings
 * screen, request one runtime permission, check whether to explain it, and start another activity
 * with a slide-up entry. The settings and permission helpers pass the caller's request code
 * through, so the result comes back to that activity's onActivityResult or
 * onRequestPermissionsResult with the same code. Each helper throws if a required argument is
 * null.
 */
package app.ui.ext;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valvivo.alvenix.camarero.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtensionsKt {
    public static final void openAppSettings(AppCompatActivity appCompatActivity, int requestCode) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        // The package: URI points the settings screen at this app's own entry rather than at the
        // list of apps.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(Intrinsics.stringPlus("package:", appCompatActivity.getPackageName())));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen opens in a task of
        // its own.
        intent.setFlags(268435456);
        intent.addCategory("android.intent.category.DEFAULT");
        Unit unit = Unit.INSTANCE;
        appCompatActivity.startActivityForResult(intent, requestCode);
    }

    public static final void openLocationSettings(AppCompatActivity appCompatActivity, int requestCode) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(268435456);
        Unit unit = Unit.INSTANCE;
        appCompatActivity.startActivityForResult(intent, requestCode);
    }

    public static final void requestPermission(AppCompatActivity appCompatActivity, String permission, int requestCode) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        ActivityCompat.requestPermissions(appCompatActivity, new String[]{permission}, requestCode);
    }

    /**
     * True when the user denied the permission before; false both when it is granted and when it
     * has never been asked for.
     */
    public static final boolean shouldShowPermissionRationale(AppCompatActivity appCompatActivity, String permission) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ActivityCompat.shouldShowRequestPermissionRationale(appCompatActivity, permission);
    }

    public static final void startActivityWithSlideUp(Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.startActivity(intent);
        // This must come right after startActivity to apply: the new screen slides up while the
        // current one has no exit animation.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
    }
}
