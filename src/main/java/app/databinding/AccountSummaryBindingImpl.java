/*
 * Turns the inflated account summary view tree into typed fields and fills their text from a
 * Translations object. The constructor maps the views into an array, clears their binding tags and
 * calls invalidateAll. setTranslations and invalidateAll set values in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those flags under the lock; when either flag is set, it
 * reads each string and pushes it to its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layoutbinding.ViewBinders;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public class AccountSummaryBindingImpl extends AccountSummaryBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag, with their array slots. They fill slots 8 to
     * 14, after the tagged views in 0 to 7, so mapBindings is sized 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Value 1 marks a translations change and value 2 a full rebind. The all-bits start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvAccountName, 9);
        sViewsWithIds.put(R.id.tvBankName, 10);
        sViewsWithIds.put(R.id.tvUnclearedFunds, 11);
        sViewsWithIds.put(R.id.tvWageringBalance, 12);
        sViewsWithIds.put(R.id.startGuideline, 13);
        sViewsWithIds.put(R.id.endGuideline, 14);
    }

    public AccountSummaryBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public AccountSummaryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object obj[]) {

        // Slots are cast in base-constructor order, so obj[6] becomes accountCard and obj[0], the
        // root CardView, becomes accountCardView.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) obj[6],
                (CardView) obj[0],
                (DefaultField) obj[7],
                (Guideline) obj[14],
                (ProgressBar) obj[8],
                (Guideline) obj[13],
                (TextView) obj[2],
                (TextView) obj[9],
                (TextView) obj[4],
                (TextView) obj[3],
                (TextView) obj[10],
                (TextView) obj[1],
                (TextView) obj[11],
                (TextView) obj[12],
                (TextView) obj[5]);

        // Clears the binding tags that mapBindings used to find the tagged views in slots 0 to 7.
        // The id-mapped views are left alone.
        this.accountCard.setTag(null);

        this.accountCardView.setTag(null);

        this.accountConfirmEditText.setTag(null);

        this.accountLabel.setTag(null);

        this.accountNumberInfo.setTag(null);

        this.bankName.setTag(null);

        this.confirmLabel.setTag(null);

        this.routingNumber.setTag(null);

        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setTranslations(
            Translations translations) {
        this.translations = translations;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step matters. A setTranslations call during
        // this pass sets its flag again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Translations translations = this.translations;

        String account = null;
        String accountNumberInfoString = null;
        String confirm = null;
        String bankname = null;
        String accountConfirmPlaceholder = null;
        String routingNumberString = null;

        // Mask 3 accepts either flag. After setTranslations alone, 1 & 3 = 1; after invalidateAll,
        // 2 & 3 = 2; with neither, the views are untouched.
        if ((dirtyFlags & 3) != 0) {
            // With null translations every string stays null and is still pushed to the views.
            if (translations != null) {
                // read translations.account
                account = translations.getAccount();

                // read translations.bank
                bankname = translations.getBank();

                // read translations.routingNumber
                routingNumberString = translations.getRoutingNumber();

                // read translations.accountNumberInfo
                accountNumberInfoString = translations.getAccountNumberInfo();

                // read translations.confirm
                confirm = translations.getConfirm();

                // read translations.accountConfirmPlaceholder
                accountConfirmPlaceholder = translations.getAccountConfirmPlaceholder();
            }
        }
        // The confirm string feeds both accountCard and confirmLabel. The placeholder becomes the
        // DefaultField hint through ViewBinders.bindHint.
        if ((dirtyFlags & 3) != 0) {

            // read translations.confirm
            TextViewBindingAdapter.setText(this.accountCard, confirm);

            // read translations.accountConfirmPlaceholder
            ViewBinders.bindHint(this.accountConfirmEditText, accountConfirmPlaceholder);

            // read translations.account
            TextViewBindingAdapter.setText(this.accountLabel, account);

            // read translations.accountNumberInfo
            TextViewBindingAdapter.setText(this.accountNumberInfo, accountNumberInfoString);

            // read translations.bank
            TextViewBindingAdapter.setText(this.bankName, bankname);

            // read translations.confirm
            TextViewBindingAdapter.setText(this.confirmLabel, confirm);

            // read translations.routingNumber
            TextViewBindingAdapter.setText(this.routingNumber, routingNumberString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Value 2 alone passes the mask of 3 and updates every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
