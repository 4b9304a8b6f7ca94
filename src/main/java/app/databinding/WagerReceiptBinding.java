/*
 * Binds a wager receipt card, writing a title and a subtitle from one Translations object; the
 * parent binding holds the many other receipt views, which this class never fills. setTranslations
 * stores the value in mTranslations, sets bit 0 and schedules a rebind; executeBindings takes and
 * clears the flags under the lock and, when bit 0 or 1 is set, writes the wager-receipt text to
 * the title and the total text to the subtitle.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class WagerReceiptBinding extends TicketBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Fourteen views are found by id at indices 3 to 16; the card, subtitle and title carry
    // binding tags and take 0 to 2.
    viewIds.put(R.id.ivTenantLogo, 3);
    viewIds.put(R.id.tvRaceNumber, 4);
    viewIds.put(R.id.tvPelnoRiaName, 5);
    viewIds.put(R.id.tvMineTia, 6);
    viewIds.put(R.id.tvRaceDate, 7);
    viewIds.put(R.id.divider1, 8);
    viewIds.put(R.id.divider2, 9);
    viewIds.put(R.id.tvBetCount, 10);
    viewIds.put(R.id.tvTotalBetCost, 11);
    viewIds.put(R.id.divider3, 12);
    viewIds.put(R.id.tvBetPlaceConfirmation, 13);
    viewIds.put(R.id.tvTicketNumber, 14);
    viewIds.put(R.id.guideline2, 15);
    viewIds.put(R.id.guideline5, 16);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final CardView receiptCard;

  public WagerReceiptBinding(DataBindingComponent bindingComponent, View view) {
    // Seventeen entries cover the three tagged views plus the fourteen found by id.
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 17, includes, viewIds)
    );
  }

  public WagerReceiptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The argument order must match the TicketBinding constructor, so each slot lands in the
    // field of the right type.
    super(
      bindingComponent, view,
      0,
      (View) bindings[8],
      (View) bindings[9],
      (View) bindings[12],
      (Guideline) bindings[15],
      (Guideline) bindings[16],
      (ImageView) bindings[3],
      (TextView) bindings[10],
      (TextView) bindings[6],
      (TextView) bindings[13],
      (TextView) bindings[5],
      (TextView) bindings[7],
      (TextView) bindings[4],
      (TextView) bindings[14],
      (TextView) bindings[11],
      (TextView) bindings[2],
      (AppCompatTextView) bindings[1]
    );

    this.receiptCard = (CardView) bindings[0];
    // Clearing the tags removes the markers the layout used to map these views.
    this.receiptCard.setTag(null);

    this.subtitleView.setTag(null);

    this.titleView.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void setTranslations(Translations translations) {
    // This class reads mTranslations, not a field named translations, so the value must land here
    // for executeBindings to see it.
    this.mTranslations = translations;
    synchronized (this) {
      this.dirtyFlags |= 0b1;
    }

    notifyPropertyChanged(1);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Translations translations = this.mTranslations;

    String wagerReceipt = null;
    String total = null;

    // Bit 0 or bit 1 qualifies, as does the starting -1; with null translations both strings stay
    // null and both texts are cleared.
    if ((dirtyFlags & 0b11) != 0L) {
      if (translations != null) {
        wagerReceipt = translations.getWagerReceipt();
        total = translations.getTotal();
      }
    }

    if ((dirtyFlags & 0b11) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, total);
      TextViewBindingAdapter.setText(this.titleView, wagerReceipt);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Starts true because dirtyFlags begins at -1, until executeBindings clears it.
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
