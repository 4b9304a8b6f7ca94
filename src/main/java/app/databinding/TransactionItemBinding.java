/*
 * Binds a transaction card in a list; only the card's title is localized, set to the
 * transaction-details string from Translations. setTranslations stores the value, sets dirty bit
 * 0, notifies property 1 and requests a rebind, and invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under the lock and writes the title whenever either bit was pending.
 * The date, time, type, amount and logo views are located by id and handed to the superclass but
 * not filled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TransactionItemBinding extends CardItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;
  static {
    // Slots 2 to 9 are views found by id; slot 0, the card, and slot 1, the title, are found by
    // tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.startGuideline, 2);
    viewsWithIds.put(R.id.endGuideline, 3);
    viewsWithIds.put(R.id.ivTenantLogo, 4);
    viewsWithIds.put(R.id.tvTransactionDate, 5);
    viewsWithIds.put(R.id.tvTransactionTime, 6);
    viewsWithIds.put(R.id.tvTransactionType, 7);
    viewsWithIds.put(R.id.tvTransactionAmount, 8);
    viewsWithIds.put(R.id.llDetailsContainer, 9);
  }

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots, indexed 0 to 9, matching the highest id-mapped slot of 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0], (Guideline) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[9], (Guideline) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
    // The card and the title are the only tagged views, so only their binding tags are cleared.
    this.cardView.setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    // This runs after every field is assigned, because the full rebind it requests writes to
    // titleText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Setting the flag alone does not update the card; the requested pass calls executeBindings.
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
    // Bit 0 is ORed in, which keeps a pending full rebind: 0x2 | 0x1 = 0x3.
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
      // Clearing the flags inside the lock lets a setTranslations call made during this pass set a
      // new bit and request another pass.
      mDirtyFlags = 0;
    }
    java.lang.String translationsTransactionDetails = null;
    // field translations
    Translations translations = mTranslations;
    // Freshly constructed, the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is written even
    // before translations are set; null then shows as empty text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (translations != null) {
        // read translations.getTransactionDetails()
        translationsTransactionDetails = translations.getTransactionDetails();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, translationsTransactionDetails);
    }
  }
}
