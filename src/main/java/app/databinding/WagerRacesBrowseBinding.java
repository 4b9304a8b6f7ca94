/*
 * Binds a tutorial panel for browsing races, writing a title, header and info text from one
 * Translations object above a got-it button. setTranslations stores the value, sets bit 0 and
 * schedules a rebind; executeBindings takes and clears the flags under the lock, and if bit 0 or 1
 * was set, writes all three texts, each null when translations is null. invalidateAll at the end
 * of construction sets bit 1 so the first pass always writes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public class WagerRacesBrowseBinding extends GotItPanelBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Only the got-it button is found by id, at index 4; the root container and three texts take
    // tagged indices 0 to 3.
    viewIds.put(R.id.btnWagerRacesBrowseGotIt, 4);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final TextView tutorialRacesTitleText;

  public final TextView tutorialHeaderText;

  public final TextView tutorialInfoText;

  public WagerRacesBrowseBinding(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 5, includes, viewIds)
    );
  }

  public WagerRacesBrowseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The button at index 4 and the root container at index 0 go to the parent constructor.
    super(
      bindingComponent, view,
      0,
      (GotItButton) bindings[4],
      (LinearLayout) bindings[0]
    );

    this.tutorialRacesTitleText = (TextView) bindings[1];
    this.tutorialRacesTitleText.setTag(null);

    this.tutorialHeaderText = (TextView) bindings[2];
    this.tutorialHeaderText.setTag(null);

    this.tutorialInfoText = (TextView) bindings[3];
    this.tutorialInfoText.setTag(null);

    this.gotItContainer.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void setTranslations(Translations translations) {
    this.translations = translations;
    synchronized (this) {
      this.dirtyFlags |= 0b1;
    }

    notifyPropertyChanged(1);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets a
    // fresh bit and triggers another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Translations translations = this.translations;

    String tutorialRacesTitleTextTutorialRacesTitle = null;
    String tutorialHeaderTextTutorialRacesHeader = null;
    String tutorialInfoTextTutorialRacesInfo = null;

    // Either bit qualifies, and so does the starting value -1; with null translations all three
    // strings stay null and the texts are cleared.
    if ((dirtyFlags & 0b11) != 0L) {
      if (translations != null) {
        tutorialInfoTextTutorialRacesInfo = translations.getTutorialRacesInfo();
        tutorialHeaderTextTutorialRacesHeader = translations.getTutorialRacesHeader();
        tutorialRacesTitleTextTutorialRacesTitle = translations.getTutorialRacesTitle();
      }
    }

    if ((dirtyFlags & 0b11) != 0L) {
      TextViewBindingAdapter.setText(this.tutorialRacesTitleText, tutorialRacesTitleTextTutorialRacesTitle);
      TextViewBindingAdapter.setText(this.tutorialHeaderText, tutorialHeaderTextTutorialRacesHeader);
      TextViewBindingAdapter.setText(this.tutorialInfoText, tutorialInfoTextTutorialRacesInfo);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the flags.
      return dirtyFlags == 0L ? false : true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }
}
