/*
 * Binds the empty-results layout, whose label shows the there-are-no-results text from
 * Translations. setTranslations stores the value, sets bit 0, notifies property 1 and requests a
 * rebind. executeBindings then writes the string into the label whenever bit 0 or the full-rebind
 * bit 1 is pending. The container and icon are located but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class NoResultsBinding extends EmptyViewBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Only the icon needs an id lookup; slots 0 and 1, the root container and the label, are found
    // by tag.
    viewsWithIds.put(R.id.ivEmptyViewDrawable, 2);
  }

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public NoResultsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public NoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three views go to the superclass in the order its constructor takes them: container,
    // image, label.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
    this.container.setTag(null);
    this.label.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * Called from the constructor and from containing bindings such as DepositMethodsBinding and
   * ResultsBinding when they are invalidated.
   */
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
    // Property-changed callbacks registered for id 1 are notified before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a later setTranslations call sets a
      // new bit instead of being merged into this pass.
      mDirtyFlags = 0;
    }
    java.lang.String translationsThereAreNoResults = null;
    // field translations
    Translations translations = mTranslations;
    // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the label is
    // written even before any translations arrive; null shows as empty text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (translations != null) {
        // read translations.getThereAreNoResults()
        translationsThereAreNoResults = translations.getThereAreNoResults();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, translationsThereAreNoResults);
    }
  }
}
