/*
 * Binds one localized string, the ACH withdrawal details text, onto a title-style layout inside a
 * scroll view. setTranslations stores the Translations object, sets dirty bit 0 and requests a
 * rebind, and invalidateAll sets bit 1 instead. executeBindings later takes and clears the flags
 * under the object's lock. When either bit was set, it writes the string into primaryText. The
 * flag word is the only state that the setters and the binding pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class AchWithdrawalInfoBinding extends TitleBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The R.id.tvDesc1 view has no binding tag, so it is found by id and lands in slot 2 of the
   * array that mapBindings fills; slots 0 and 1 are tagged.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvDesc1, 2);
  }
  // views
  public final ScrollView scrollView;

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public AchWithdrawalInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The array has three slots: 0 is the scroll view, and 1 and 2 are the two TextViews the
    // superclass receives.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public AchWithdrawalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.scrollView = (ScrollView) bindings[0];
    // Data binding tags the bound views so that mapBindings can find them; the tags are cleared
    // once the views are captured.
    this.scrollView.setTag(null);
    this.primaryText.setTag(null);

    setRootTag(root);
    // Starts with the full-rebind bit, so the first pass shows the current translations, or clears
    // the label if there are none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setTranslations(Translations translations) {
    this.mTranslations = translations;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setTranslations call made during this pass sets
      // a fresh bit and requests another pass, rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String translationsAchWithdrawalInformationDetails = null;
    // field translations
    Translations translations = mTranslations;
    // Mask 0x3 accepts either bit, e.g. 0x1 after setTranslations or 0x2 after invalidateAll; with
    // null translations the string stays null and the label shows empty text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (translations != null) {
        // read translations.getAchWithdrawalInformationDetails()
        translationsAchWithdrawalInformationDetails = translations.getAchWithdrawalInformationDetails();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, translationsAchWithdrawalInformationDetails);
    }
  }
}
