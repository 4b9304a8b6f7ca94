/*
 * Remote configuration repository that fetches app settings, languages, translations and release
 * info through the injected REST services, stores some results in SettingsStore, and downloads an
 * update APK into app storage. Every method returns a cold Single, so nothing runs until
 * subscription, and results are delivered on the main thread. Languages and translations depend on
 * the region held by SettingsStore, so that value should be set before they are fetched.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.ApiService;
import com.valvivo.alvenix.data.remote.rest.ConfigService;
import com.valvivo.alvenix.data.remote.rest.FalconService;
import com.valvivo.alvenix.data.remote.rest.model.LatestReleaseEntity;
import com.valvivo.alvenix.model.app.AppConfig;
import com.valvivo.alvenix.model.app.Language;
import com.valvivo.alvenix.model.app.Translations;

import app.client.core.support.config.ProductionConfigProvider;
import app.config.BuildConfigInfo;
import app.di.repository.ConfigApi;
import app.di.settings.SettingsStore;
import app.net.interceptors.dto.AppConfigMapperKt;
import app.net.interceptors.dto.LanguageEntry;
import app.net.interceptors.dto.LanguageMapperKt;
import app.net.interceptors.dto.TranslationEntry;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class ConfigRepositoryImpl implements ConfigApi {

    public final FalconService falconService;
    public final ApiService apiService;
    public final ConfigService configService;
    public final SettingsStore appSettingsRepository;
    public final Scheduler mainScheduler;

    public ConfigRepositoryImpl(FalconService falconService, ApiService apiService, ConfigService configService,
            SettingsStore appSettingsRepository, Scheduler mainScheduler, Scheduler ioScheduler) {
        this.falconService = falconService;
        this.apiService = apiService;
        this.configService = configService;
        this.appSettingsRepository = appSettingsRepository;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<AppConfig> loadAppSettings() {
        // Maps the settings payload to AppConfig and saves it in SettingsStore only after the
        // subscriber has received it; with no subscribeOn here, the request runs wherever the
        // subscriber or the service schedules it.
        return falconService.appSettings()
                .map(response -> AppConfigMapperKt.toAppConfig(response.getSettings()))
                .doAfterSuccess(config -> appSettingsRepository.setAppConfig(config))
                .doOnError(error -> Timber.e(error, "Error while fetching app settings"))
                .observeOn(mainScheduler);
    }

    @Override
    public Single<List<Language>> fetchLanguages() {
        return falconService.getLanguages()
                .map(response -> {
                    // Read inside map, so the region current when the response arrives is passed
                    // to each entry's mapping.
                    String currentLanguageTag = appSettingsRepository.getRegion();
                    List<Language> languages = new ArrayList<>(response.size());
                    for (LanguageEntry entry : response) {
                        languages.add(LanguageMapperKt.toLanguage(entry, currentLanguageTag));
                    }
                    return languages;
                })
                .doOnError(error -> Timber.e(error, "Error while fetching languages"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Translations> fetchTranslations() {
        // Read once when the method is called, not at subscription, so all three requests use the
        // same tag.
        String languageTag = appSettingsRepository.getRegion();
        // zip waits for all three requests; if any fails, the whole Single fails and nothing is
        // stored.
        return Single.zip(
                falconService.getTranslations("mobile", languageTag),
                falconService.getPlaceholders(languageTag),
                apiService.getTranslations(languageTag),
                (falconTranslations, falconPlaceholder, apiTranslations) -> {
                    // Later sources override earlier ones for the same key
                    Map<String, String> translations = new LinkedHashMap<>();
                    translations.putAll(falconTranslations.getTranslations());
                    translations.putAll(falconPlaceholder);
                    // For example, if key k is A in the mobile translations and B in the API
                    // entries, the map ends with k set to B.
                    for (TranslationEntry entry : apiTranslations.getTranslations()) {
                        translations.put(entry.getPlaceholder(), entry.getValue());
                    }
                    return translations;
                }
        )
                .doAfterSuccess(translationsMap ->
                    appSettingsRepository.setLastFetchedTranslations(translationsMap)
                )
                .map(translationsMap -> TranslationsFactory.INSTANCE.createTranslations(translationsMap))
                .doOnError(error -> Timber.e(error, "Error while fetching translations"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<LatestReleaseEntity> fetchLatestRelease() {
        // A new production config is built on each call, and the tenant and environment enum names
        // are sent as plain strings.
        BuildConfigInfo build = new ProductionConfigProvider().getConfig();
        return configService.getLatestRelease(build.getFlavorTenant().name(), build.getFlavorEnv().name())
                .doOnError(error -> Timber.e(error, "Error while fetching the latest release"))
                .observeOn(mainScheduler);
    }

    @Override
    public Single<File> fetchApkFile(String url, File filesDir) {
        return Single.<File>create(emitter -> {
            // Holds the download stream so that cancelling can close it
            InputStream[] stream = new InputStream[1];
            // Closing the stream on dispose makes a blocked read throw, which ends the copy loop.
            emitter.setCancellable(() -> {
                if (stream[0] != null) stream[0].close();
            });

            String updateFileName = "update.apk";
            File updateDir = new File(filesDir + "/apk/");
            File updateFile = new File(filesDir + "/apk/" + updateFileName);
            // A previous update.apk is deleted before downloading, and the apk directory is
            // created when missing.
            if (updateDir.exists()) {
                if (updateFile.exists()) updateFile.delete();
            } else updateDir.mkdirs();

            // Any failure is kept rather than thrown so it is only reported while the subscriber
            // is still attached.
            Throwable failure = null;
            try {
                InputStream input = new URL(url).openStream();
                stream[0] = input;
                try (FileOutputStream output = new FileOutputStream(updateFile)) {
                    byte[] buffer = new byte[8 * 1024];
                    int read = input.read(buffer);
                    // read returns -1 at end of stream; a zero-byte read keeps the loop going.
                    while (read >= 0) {
                        output.write(buffer, 0, read);
                        read = input.read(buffer);
                    }
                }
            } catch (Throwable error) {
                failure = error;
            }

            // Success still requires the file to exist; otherwise a FileNotFoundException is
            // reported.
            if (failure == null) {
                if (emitter.isDisposed()) return;
                if (updateFile.exists()) emitter.onSuccess(updateFile);
                else emitter.onError(new FileNotFoundException());
            } else {
                // After cancellation nothing is emitted, including the error caused by closing the
                // stream.
                if (emitter.isDisposed()) return;
                emitter.onError(failure);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
