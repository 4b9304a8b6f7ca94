package app.di2;

import com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity;

/**
 * Binds AlveNixActivity through the dagger.android.AndroidInjector contract; it is the only binder here typed on an
 * activity.
 */
public interface AlveNixBinder extends dagger.android.AndroidInjector<AlveNixActivity> {
    abstract static class AlveNixBinderBase extends dagger.android.AndroidInjector.Builder<AlveNixActivity> {}
}
