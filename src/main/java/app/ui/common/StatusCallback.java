/*
 * Status UI contract: show, hide, and bind to a non-null StatusView.
 */
package app.ui.common;

import androidx.annotation.NonNull;

 public interface StatusCallback<V extends StatusView> {
    public void show();
    public void hide();

     public void bind(@NonNull V viewKey);

}
