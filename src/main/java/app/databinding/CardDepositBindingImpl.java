/*
 * Binds the card deposit layout's done button to a translated label. mapBindings fills a
 * three-slot array: slot 0 is the root, slot 1 the button, and slot 2 the WebView, found by id.
 * setTranslations() and invalidateAll() mark the dirty flags and request a rebind.
 * executeBindings() takes the flags under the lock and, if bit 0x1 or 0x2 is set, copies the done
 * string onto the button.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class CardDepositBindingImpl extends CardDepositBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wvCardDeposit, 2);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings() is true until the first pass.
   */
  public long mDirtyFlags = -1L;

  public CardDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots, 0 to 2, with slot 2 the only id-mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CardDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.doneButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // ORed so that a pending invalidation bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapped under the lock, so a change made while binding sets fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsDone = null;
    Translations translations = mTranslations;

    if ((dirtyFlags & 0x3L) != 0) {



        // Null Translations leaves translationsDone null, and the button gets null text.
        if (translations != null) {
          // read translations.done
          translationsDone = translations.getDone();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.doneButton, translationsDone);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending bits; 0x2 still matches 0x3 in executeBindings().
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
