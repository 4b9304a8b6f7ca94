/*
 * Remote configuration contract: app settings, languages, translations and the latest release each
 * arrive as a Single. fetchApkFile downloads from a URL into the given destination and emits a
 * File.
 */
package app.di.repository;

import com.valvivo.alvenix.data.remote.rest.model.LatestReleaseEntity;
import com.valvivo.alvenix.model.app.AppConfig;
import com.valvivo.alvenix.model.app.Language;
import com.valvivo.alvenix.model.app.Translations;

import java.io.File;
import java.util.List;

public interface ConfigApi {
  io.reactivex.Single<AppConfig> loadAppSettings();

  io.reactivex.Single<List<Language>> fetchLanguages();

  io.reactivex.Single<File> fetchApkFile(String url, File destination);

  io.reactivex.Single<Translations> fetchTranslations();

  /**
   * The newest release published for this build's tenant and environment.
   */
  io.reactivex.Single<LatestReleaseEntity> fetchLatestRelease();
}
