/*
 * Hosts a child fragment stack in fragmentContainer, starting with DepositMethodsFragment, and
 * shows its own toolbar only while the top child is the list or one of the two PNM screens. The
 * toolbar is recomputed on every child back-stack change and once after setup, each time taking
 * the title from the current translations.
 */
package app.deposit.methods.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.deposit.methods.view.DepositMethodsFragment;
import app.deposit.pnm.PnmDepositFragment;
import app.deposit.pnm.PnmHelpFragment;
import app.ui.base.BaseFragment;
import app.ui.ext.UiExtensionsKt;

/**
 * "Add funds", opened from the Home tile and the Account menu: hosts the deposit-method list and, above it in its
 * own back stack, the screen of the chosen method (ACH/ADK, card, PayNearMe). Its toolbar shows for the screens
 * that have none of their own (the list and the PayNearMe screens).
 */
public final class DepositMethodsHostFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_methods_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is added only when the container is empty, so after recreation the restored
        // child fragments are kept; commitNow makes the list findable by updateToolbar a few lines
        // below.
        if (getChildFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new DepositMethodsFragment())
                    .commitNow();
        }
        getChildFragmentManager().addOnBackStackChangedListener(this::updateToolbar);
        updateToolbar();
    }

    private void updateToolbar() {
        View view = getView();
        // Returns when the view is gone, since a back-stack change can arrive while no view
        // exists.
        if (view == null) {
            return;
        }
        Toolbar toolbar = view.findViewById(R.id.depositMethodsToolbar);
        Fragment top = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        boolean own = top instanceof DepositMethodsFragment || top instanceof PnmDepositFragment
                || top instanceof PnmHelpFragment;
        toolbar.setVisibility(own ? View.VISIBLE : View.GONE);
        if (own) {
            // The list gets addFunds, PnmHelpFragment gets helpPnmDeposit, and the remaining case,
            // PnmDepositFragment, gets payNearMe.
            String title = top instanceof DepositMethodsFragment ? App.Companion.getTranslations().getAddFunds()
                    : top instanceof PnmHelpFragment ? App.Companion.getTranslations().getHelpPnmDeposit()
                    : App.Companion.getTranslations().getPayNearMe();
            UiExtensionsKt.setupToolbar(this, toolbar, title);
        }
    }
}
