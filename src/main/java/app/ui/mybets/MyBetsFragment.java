/*
 * Shows the bets screen. It inflates its layout, makes the layout's toolbar the host activity's
 * action bar, titles it with the translated bets label and sets the toolbar's elevation to zero.
 */
package app.ui.mybets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseFragment;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

public final class MyBetsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container.
        return inflater.inflate(R.layout.fragment_my_bets, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The casts require the host to be an AppCompatActivity; getView is non-null here because
        // onCreateView returned a view.
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

        String bets = App.Companion.getTranslations().getBets();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(bets);
        }

        getView().findViewById(R.id.toolbar).setElevation(0);
    }
}
