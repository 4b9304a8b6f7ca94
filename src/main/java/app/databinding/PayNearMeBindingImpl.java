/*
 * Fills the PayNearMe details text from Translations. mapBindings returns three slots: the
 * ScrollView root at 0, the details text at 1, and tvDesc1, found by id, at 2. setTranslations()
 * sets dirty bit 0x1 and invalidateAll() sets 0x2. executeBindings() clears the flags under the
 * lock and rewrites the details text when either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class PayNearMeBindingImpl extends PayNearMeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvDesc1, 2);
  }

  public final ScrollView mboundView0;

  public long mDirtyFlags = -1L;

  public PayNearMeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PayNearMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor's parameters, not slot numbers: tvDesc1 comes from slot 2
    // and then payNearMeDetailsText from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.payNearMeDetailsText.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Fields are set first because invalidateAll() schedules a rebind that reads them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // OR keeps any pending invalidation bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Cleared under the lock, so a setter called during binding schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsPayNearMeDetails = null;
    Translations translations = mTranslations;

    if ((dirtyFlags & 0x3L) != 0) {



        // Null Translations leaves the string null, and the view gets null text.
        if (translations != null) {
          // read translations.payNearMeDetails
          translationsPayNearMeDetails = translations.getPayNearMeDetails();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.payNearMeDetailsText, translationsPayNearMeDetails);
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
      // Overwrites any pending 0x1; 0x2 still satisfies the 0x3 test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
