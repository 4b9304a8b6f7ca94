package app.di.repository;

import com.valvivo.alvenix.model.app.AppConfig;
import com.valvivo.alvenix.model.app.Language;
import com.valvivo.alvenix.model.app.Translations;

import java.io.File;
import java.util.List;

/**
 * Configuration, language and translation sources.
 */
public interface ConfigApi {
  h.b.u<AppConfig> getAppConfig();

  h.b.u<List<Language>> getLanguages();

  /**
   * Emits the file that was written, so the caller gets the destination back on success.
   */
  h.b.u<File> downloadFile(String url, File destination);

  h.b.u<Translations> getTranslations();
}
