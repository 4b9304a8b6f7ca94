/*
 * Binds a tutorial panel's two buttons, writing the enable text on the submit button and the skip
 * text on the cancel button. setTranslations stores the value and flags bit 0; invalidateAll, run
 * at construction, sets bit 1; either bit lets executeBindings write both labels, and with null
 * translations both labels become null. There are no child bindings, so pending work is just a
 * nonzero flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TutorialButtonsBinding extends ConfirmationButtonsBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The title and description are found by id at indices 3 and 4; the tagged root and buttons
    // take 0 to 2.
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.tvDescription, 4);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final LinearLayout buttonsLayout;

  public TutorialButtonsBinding(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 5, includes, viewIds)
    );
  }

  public TutorialButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
      bindingComponent, view,
      0,
      (Button) bindings[1],
      (Button) bindings[2],
      (AppCompatTextView) bindings[4],
      (AppCompatTextView) bindings[3]
    );

    // Clearing the tags removes the markers the layout used to map these views.
    this.submitButton.setTag(null);

    this.cancelButton.setTag(null);

    this.buttonsLayout = (LinearLayout) bindings[0];
    this.buttonsLayout.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void setTranslations(Translations translations) {
    this.translations = translations;
    synchronized (this) {
      this.dirtyFlags |= 0b1;
    }

    notifyPropertyChanged(1);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Translations translations = this.translations;

    String cancelButtonStr = null;
    String posButtonStr = null;

    if ((dirtyFlags & 0b11) != 0L) {
      if (translations != null) {
        cancelButtonStr = translations.getSkip();
        posButtonStr = translations.getEnable();
      }
    }

    if ((dirtyFlags & 0b11) != 0L) {
      TextViewBindingAdapter.setText(this.submitButton, posButtonStr);
      TextViewBindingAdapter.setText(this.cancelButton, cancelButtonStr);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Starts true, since dirtyFlags begins at -1, and stays true until executeBindings clears
      // it.
      return dirtyFlags == 0L ? false : true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any other bits; bit 1 alone is enough to rewrite both labels.
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }
}
