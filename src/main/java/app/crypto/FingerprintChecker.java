/*
 * Reports whether fingerprint authentication can be used on this device. isBiometricAvailable
 * first asks the package manager for the fingerprint system feature. Only if that feature exists
 * does it query FingerprintManagerCompat, returning true when hardware is detected and at least
 * one fingerprint is enrolled. Without the feature it returns false at once.
 */
package app.crypto;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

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
    public boolean isBiometricAvailable() {
        boolean isSupport = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        if (isSupport) {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }
}
