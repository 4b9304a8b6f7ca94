/*
 * Binds the race results screen: a replay button label, a scratched-runners footer and four nested
 * bindings. Two header layouts sit inside the content container, and the empty and error views sit
 * inside the state container. One dirty word drives this binding, while invalidateAll and
 * hasPendingBindings also cover all four children. In executeBindings the two strings are read and
 * written, the current Translations is handed to every child, and each child's own pass is then
 * run. So one setTranslations call here relocalizes the whole screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class ResultsBinding extends WagerScreenBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;
  static {
    // The array has eighteen slots. Slot 2, the container layout, holds the two result headers at
    // slots 5 and 6, and slot 1, the state container, holds the empty and error views at 7 and 8.
    includes = new ViewDataBinding.IncludedLayouts(18);
    includes.setIncludes(2,
        new String[] {"results_header", "pool123_results_header"},
        new int[] {5, 6},
        new int[] {R.layout.results_header, R.layout.pool123_results_header});
    includes.setIncludes(1,
        new String[] {"default_empty_view", "default_error_view"},
        new int[] {7, 8},
        new int[] {R.layout.default_empty_view, R.layout.default_error_view});
    // Slots 9 to 17 are plain views reached by id; they are passed to the superclass and never
    // written here.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.raceResultsContainer, 9);
    viewsWithIds.put(R.id.clHeaderContainer, 10);
    viewsWithIds.put(R.id.tvDateLabel, 11);
    viewsWithIds.put(R.id.tvRaceName, 12);
    viewsWithIds.put(R.id.svResults, 13);
    viewsWithIds.put(R.id.llWpsResults, 14);
    viewsWithIds.put(R.id.llExoticResults, 15);
    viewsWithIds.put(R.id.llScratchedRunners, 16);
    viewsWithIds.put(R.id.llPool123Results, 17);
  }
  // views
  public final LinearLayout containerLayout;
  public final BaseGuidelineBinding resultsHeaderBinding;
  public final TitledPaymentBinding pool123ResultsHeaderBinding;
  public final EmptyViewBinding emptyViewBinding;
  public final DefaultErrorViewBinding errorViewBinding;

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public ResultsBinding(DataBindingComponent bindingComponent, View root) {
    // 18 matches the includes size, so every slot index from 0 to 17 used by the constructor is
    // filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }

  public ResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ConstraintLayout) bindings[10], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[14], (FrameLayout) bindings[0], (LinearLayout) bindings[9], (StateContainer) bindings[1], (ScrollView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[3]);
    // Slots 0 to 4 were found by their binding tags, which are cleared once each view is captured.
    this.actionButton.setTag(null);
    this.emptyViewBinding = (EmptyViewBinding) bindings[7];
    // Each included binding is registered as contained, so its rebind requests go through this
    // binding.
    setContainedBinding(this.emptyViewBinding);
    this.errorViewBinding = (DefaultErrorViewBinding) bindings[8];
    setContainedBinding(this.errorViewBinding);
    this.containerLayout = (LinearLayout) bindings[2];
    this.containerLayout.setTag(null);
    this.resultsHeaderBinding = (BaseGuidelineBinding) bindings[5];
    setContainedBinding(this.resultsHeaderBinding);
    this.pool123ResultsHeaderBinding = (TitledPaymentBinding) bindings[6];
    setContainedBinding(this.pool123ResultsHeaderBinding);
    this.contentFrame.setTag(null);
    this.stateContainer.setTag(null);
    this.footerText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // All four children are invalidated along with this binding, so a full rebind reaches the
    // nested texts as well.
    this.resultsHeaderBinding.invalidateAll();
    this.pool123ResultsHeaderBinding.invalidateAll();
    this.emptyViewBinding.invalidateAll();
    this.errorViewBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // If any child still has pending work, the whole screen reports pending bindings.
    if (this.resultsHeaderBinding.hasPendingBindings()) {
            return true;
        }
    if (this.pool123ResultsHeaderBinding.hasPendingBindings()) {
            return true;
        }
    if (this.emptyViewBinding.hasPendingBindings()) {
            return true;
        }
    if (this.errorViewBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void setTranslations(Translations translations) {
    this.mTranslations = translations;
    synchronized(this) {
      // ORing keeps a pending full rebind: 0x2 | 0x1 = 0x3, which still passes the 0x3 mask.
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
      // The flags are copied and cleared inside the lock, so a setTranslations call during this
      // pass requests another pass.
      mDirtyFlags = 0;
    }
    java.lang.String translationsShowReplay = null;
    java.lang.String translationsScratchedRunners = null;
    // field translations
    Translations translations = mTranslations;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null translations both strings stay null and the button and footer show empty text.
      if (translations != null) {
        // read translations.getShowReplay()
        translationsShowReplay = translations.getShowReplay();
        // read translations.getScratchedRunners()
        translationsScratchedRunners = translations.getScratchedRunners();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, translationsShowReplay);
      // Every child receives the same Translations, including null, before its own pass runs
      // below.
      this.emptyViewBinding.setTranslations(translations);
      this.errorViewBinding.setTranslations(translations);
      this.resultsHeaderBinding.setTranslations(translations);
      this.pool123ResultsHeaderBinding.setTranslations(translations);
      TextViewBindingAdapter.setText(this.footerText, translationsScratchedRunners);
    }
    // executeBindingsOn runs a child's pending bindings now. Because it comes after
    // setTranslations, the child binds the new value in this pass rather than a later one.
    executeBindingsOn(resultsHeaderBinding);
    executeBindingsOn(pool123ResultsHeaderBinding);
    executeBindingsOn(emptyViewBinding);
    executeBindingsOn(errorViewBinding);
  }
}
