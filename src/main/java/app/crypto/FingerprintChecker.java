package app.crypto;

import android.content.Context;
import android.content.pm.PackageManager;

import app.di.repository.ConnectivityChecker;

/**
 * Проверяем поддерживается ли датчик зарегистрированных отпечатков
 */
public final class FingerprintChecker implements ConnectivityChecker {

    public final Context context;

    public FingerprintChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        // Without the fingerprint system feature the manager is not queried at all and the result
        // is false.
        boolean isSupport = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        if (isSupport) {
            e.i.h.a.a fingerprintManager = e.i.h.a.a.b(context);
            // Requires both checks on the fingerprint manager to pass before the sensor counts as
            // available.
            return fingerprintManager.e() && fingerprintManager.d();
        }
        return false;
    }
}
