package app.di2;

import com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity;

/**
 * Binds AlveNixActivity through the g.a.b contract; it is the only binder here typed on an
 * activity.
 */
public interface AlveNixBinder extends g.a.b<AlveNixActivity> {
    abstract static class AlveNixBinderBase extends g.a.b.a<AlveNixActivity> {}
}
