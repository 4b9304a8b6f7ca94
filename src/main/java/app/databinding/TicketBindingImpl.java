/*
 * Concrete binding that fills three text views from a Translations object. The two-argument
 * constructor lets ViewDataBinding.mapBindings collect the layout's views into a six-slot array,
 * and the three-argument one passes those slots, cast, to the parent constructor and schedules the
 * first rebind. setTranslations records a change as bit 0x1 in mDirtyFlags and invalidateAll
 * replaces the flags with 0x2. executeBindings takes and clears the flags before writing the
 * texts, and hasPendingBindings reads the same word, so every access to it is synchronized on the
 * instance.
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

/**
 * Binds translated labels into three of the five text views; the header date and guideline only
 * get ids.
 */
public class TicketBindingImpl extends GuidelineTextBinding {
  /**
   * Null means the layout includes no other layouts for mapBindings to bind.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array; slots 4 and 5 are these two, while slots 0 to 3
   * are the tagged views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.tvHeaderDate, 5);
  }

  /**
   * The root ConstraintLayout from slot 0; the constructor clears its tag like those of the other
   * tagged views.
   */
  public final ConstraintLayout mboundView0;

  /**
   * Starts at all bits set so the first rebind treats everything as changed; bit 0x1 means
   * translations changed, 0x2 means full rebind requested.
   */
  public long mDirtyFlags = -1L;

  public TicketBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The bindings array must hold 6 slots, one past the highest index 5 in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * A localFieldCount of 0 goes to the parent, so this binding tracks no observable fields;
   * changes reach it through setTranslations and invalidateAll.
   */
  public TicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the parent constructor; the bindings indices come from the layout,
    // not from the order shown.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared after the views are taken so the layout tags used to find them do not
    // linger on the views.
    this.firstText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    // Must run after all fields are set, since the following invalidateAll() schedules a rebind that reads
    // them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // For example, with the flags at 0 this makes them 0x1; if invalidateAll had already left
      // 0x2, the result is 0x3, and either value passes the 0x3 test in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1 before scheduling a rebind, so observers see the change
    // even if the rebind is deferred.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock so a setTranslations arriving during the rebind
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsStatus = null;
    java.lang.String translationsBetCost = null;
    // Read once into a local, so all three getters in this pass use the same object even if
    // setTranslations runs meanwhile.
    Translations translations = mTranslations;
    java.lang.String translationsPayout = null;

    // 0x3 covers both the translations bit and the full-rebind bit, so either one triggers the
    // reads.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null translations every label becomes null, so a cleared translations object clears
        // the texts.
        if (translations != null) {
          // read translations.status
          translationsStatus = translations.getStatus();
          // read translations.betCost
          translationsBetCost = translations.getBetCost();
          // read translations.payout
          translationsPayout = translations.getPayout();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // firstText receives the bet cost, secondText the payout and thirdText the status, so
      // swapping a field here changes which label shows which translation.
      TextViewBindingAdapter.setText(this.firstText, translationsBetCost);
      TextViewBindingAdapter.setText(this.secondText, translationsPayout);
      TextViewBindingAdapter.setText(this.thirdText, translationsStatus);
    }
  }

  /**
   * True while any dirty bit is set, including the initial -1.
   */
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
    // Replaces the flags instead of ORing, so a pending 0x1 is absorbed; 0x2 alone still passes
    // the 0x3 mask.
    synchronized(this) {
      // The constructor calls this method, so the -1 start value is overwritten at once; after
      // construction the flags hold 0x2 until the first executeBindings clears them.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
