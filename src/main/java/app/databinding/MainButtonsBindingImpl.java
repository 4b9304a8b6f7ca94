/*
 * Binds a header with two labels and three main buttons to eight translated strings. Each button's
 * title and description go through ViewBinders.bindTitle and bindDescription, and the labels use
 * the text view adapter. setTranslations stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites every text when 0x1 or 0x2
 * is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layoutbinding.ViewBinders;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.main.alvenix.main.AlveNixMainButton;

public class MainButtonsBindingImpl extends BaseMainButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and only the progress bar is located by id, in slot 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Seven slots in all: root 0, the two labels 1 and 2, the buttons 3 to 5 and the progress bar
     * 6.
     */
    public MainButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MainButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons map as first to slot 3, second to slot 5 and third to slot 4, so any change to
        // the layout must keep these casts in step.
        super(bindingComponent, root, 0
                , (AlveNixMainButton) bindings[3]
                , (AlveNixMainButton) bindings[5]
                , (AlveNixMainButton) bindings[4]
                , (ProgressBar) bindings[6]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (AppCompatTextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[2];
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards the initial -1 and any pending 0x1, since the full-rebind bit
            // alone already forces every text to be rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock lets a later setTranslations queue a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addCashToYourAccount = null;
        java.lang.String deposit = null;
        java.lang.String useYourAccount = null;
        java.lang.String terminalConnect = null;
        java.lang.String takeFundsOut = null;
        java.lang.String withdrawal = null;
        java.lang.String alveNixAllowsYou = null;
        java.lang.String selectOptionBelow = null;

        Translations translations = mTranslations;

        if ((dirtyFlags & 0x3L) != 0) {
            // When translations is null all eight locals stay null, so the buttons and labels are
            // bound with null texts.
            if (translations != null) {
                terminalConnect = translations.getTerminalConnect();
                alveNixAllowsYou = translations.getAlveNixAllowsYou();
                addCashToYourAccount = translations.getAddCashToYourAccount();
                useYourAccount = translations.getUseYourAccount();
                deposit = translations.getDeposit();
                takeFundsOut = translations.getTakeFundsOut();
                withdrawal = translations.getWithdrawal();
                selectOptionBelow = translations.getSelectOptionBelow();
            }
            // Pairs by button: the first gets the add-cash description and the deposit title, the
            // second the use-account description and the terminal-connect title, and the third the
            // take-funds description and the withdrawal title.
            ViewBinders.bindDescription(this.firstButton, addCashToYourAccount);
            ViewBinders.bindTitle(this.firstButton, deposit);
            ViewBinders.bindDescription(this.secondButton, useYourAccount);
            ViewBinders.bindTitle(this.secondButton, terminalConnect);
            ViewBinders.bindDescription(this.thirdButton, takeFundsOut);
            ViewBinders.bindTitle(this.thirdButton, withdrawal);
            TextViewBindingAdapter.setText(this.firstLabel, alveNixAllowsYou);
            TextViewBindingAdapter.setText(this.secondLabel, selectOptionBelow);
        }
    }
}
