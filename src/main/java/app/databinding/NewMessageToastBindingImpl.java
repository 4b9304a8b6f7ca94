/*
 * Puts the translated new-message text into a toast layout. mapBindings fills three slots: the
 * FrameLayout root at 0, the message TextView at 1, and the LinearLayout container at 2, found by
 * id. The text view is held here rather than in the base class. setTranslations() or
 * invalidateAll() mark the flags, and executeBindings() writes getNewMessage() into the view when
 * bit 0x1 or 0x2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class NewMessageToastBindingImpl extends NewMessageToastBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.newMessageToastContainer, 2);
  }

  public final FrameLayout mboundView0;

  /**
   * Assigned from slot 1 and written only in executeBindings().
   */
  public final TextView messageText;

  /**
   * -1 sets all bits, so the binding reports pending work until invalidateAll() narrows the word
   * to 0x2.
   */
  public long mDirtyFlags = -1L;

  public NewMessageToastBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NewMessageToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText = (android.widget.TextView) bindings[1];
    this.messageText.setTag(null);
    // Fields are set first; invalidateAll() schedules a rebind that reads them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // OR keeps a 0x2 bit left by invalidateAll().
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared together, so a setter that runs during the pass causes a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsNewMessage = null;
    Translations translations = mTranslations;

    if ((dirtyFlags & 0x3L) != 0) {



        // Null Translations sends null text to the message view.
        if (translations != null) {
          // read translations.newMessage
          translationsNewMessage = translations.getNewMessage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.messageText, translationsNewMessage);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // False only when both bits are clear, which happens after a pass with no later setter call or
    // invalidation.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing flags with 0x2 still passes the 0x3 test in executeBindings().
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
