/*
 * Concrete race card binding: mapBindings fills a 13-slot array, the constructor hands the slots
 * to RaceCardBaseBinding and clears the tags on the two bound views, and invalidateAll requests a
 * first full pass. setTranslations sets bit 0x1 and asks for a rebind; executeBindings snapshots
 * and clears the flags, then writes the race translation, or null, into raceNameView when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

/**
 * Race card whose race name view shows the "race" translation. All other views are id-only.
 */
public class RaceCardBinding extends RaceCardBaseBinding {
  /**
   * Null because the layout has no included layouts, so mapBindings creates no child bindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 2 to 12; slots 0 and 1 are absent here and are the two views whose tags
   * the constructor clears.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.flRaceStatusView, 2);
    viewsWithIds.put(R.id.tvNextRaceMtp, 3);
    viewsWithIds.put(R.id.ivShowVideo, 4);
    viewsWithIds.put(R.id.rlRaceData, 5);
    viewsWithIds.put(R.id.tvNextRaceNumber, 6);
    viewsWithIds.put(R.id.chbFavourite, 7);
    viewsWithIds.put(R.id.tvCurrentRaceDate, 8);
    viewsWithIds.put(R.id.tvDescription, 9);
    viewsWithIds.put(R.id.tvPurse, 10);
    viewsWithIds.put(R.id.tvPelnoRiaName, 11);
    viewsWithIds.put(R.id.titleBarrier, 12);
  }

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public RaceCardBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the card at 0, the race name at 1 and id-only views at 2 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  public RaceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the arguments must match the parameter order of RaceCardBaseBinding, not the
    // slot numbers.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[7], (CardView) bindings[0], (FrameLayout) bindings[2], (ImageButton) bindings[4], (LinearLayout) bindings[5], (Barrier) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (AppCompatTextView) bindings[10], (TextView) bindings[1], (AppCompatTextView) bindings[11]);
    this.cardContainer.setTag(null);
    this.raceNameView.setTag(null);

    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags with 0x2, so the first executeBindings
    // takes the full-rebind path.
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
    // Any set bit counts as pending; with no child bindings there is nothing else to check.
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
      // ORed in so a pending full rebind bit survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Example: after construction the flags are 0x2; setTranslations makes them 0x3; this pass
    // reads 0x3, the mask is non-zero, getRace is read and set on the view, and the flags stay 0
    // until the next change.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays null without translations, which clears the race name.
    java.lang.String translationsRace = null;
    // field translations
    Translations translations = mTranslations;
    // Runs on the translations bit or the full rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {
      if (translations != null) {
        // read translations.getRace()
        translationsRace = translations.getRace();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // raceNameView is the view in slot 1, the one passed in as tvRaceName.
      TextViewBindingAdapter.setText(this.raceNameView, translationsRace);
    }
  }
}
