/*
 * Writes three translated strings into the text views of a layout whose root is a LinearLayout.
 * mapBindings fills five slots: the root at 0, three unnamed TextViews at 1 to 3, and the
 * GotItButton at 4, found by id. The text views are held only in this class, as mboundView1 to
 * mboundView3. setTranslations() or invalidateAll() mark dirty bits and request a rebind, and
 * executeBindings() sets the title, header and info strings on those views in slot order.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class WagerRunnersChangeBindingImpl extends WagerRunnersChangeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnWagerRunnersChangeViewGotIt, 4);
  }

  /**
   * Receives the runners title; mboundView2 gets the header and mboundView3 the info text.
   */
  public final TextView mboundView1;

  public final TextView mboundView2;

  public final TextView mboundView3;

  /**
   * All bits are set at the start, so the binding counts as pending until invalidateAll() narrows
   * the word to 0x2.
   */
  public long mDirtyFlags = -1L;

  public WagerRunnersChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, 0 to 4; slot 4 is the only id-mapped entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WagerRunnersChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes containerLayout. Slot 4 is the GotItButton, which the base
    // constructor does not store.
    super(bindingComponent, root, 0
        , (com.valvivo.alvenix.view.GotItButton) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.containerLayout.setTag(null);
    // Fields must exist before invalidateAll() schedules the rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // OR keeps any pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapped under the lock, so a setter that runs during the pass schedules another.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsTutorialRunnersTitle = null;
    java.lang.String translationsTutorialRunnersHeader = null;
    java.lang.String translationsTutorialRunnersInfo = null;
    Translations translations = mTranslations;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null Translations, all three views get null text.
        if (translations != null) {
          // read translations.tutorialRunnersTitle
          translationsTutorialRunnersTitle = translations.getTutorialRunnersTitle();
          // read translations.tutorialRunnersHeader
          translationsTutorialRunnersHeader = translations.getTutorialRunnersHeader();
          // read translations.tutorialRunnersInfo
          translationsTutorialRunnersInfo = translations.getTutorialRunnersInfo();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, translationsTutorialRunnersTitle);
      TextViewBindingAdapter.setText(this.mboundView2, translationsTutorialRunnersHeader);
      TextViewBindingAdapter.setText(this.mboundView3, translationsTutorialRunnersInfo);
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
      // Overwrites the flags; 0x2 still passes the 0x3 test, so all three views are rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
