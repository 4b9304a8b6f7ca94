/*
 * Hosts the messages screen, a tab strip over a pager with two list pages. onCreate fetches the
 * activity-scoped MessagesViewModel, onViewCreated attaches the adapter and tabs, and
 * onDestroyView detaches the adapter.
 */
package app.messages.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.camarero.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.base.BaseFragment;

import androidx.fragment.app.FragmentManager;

public final class MessagesFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping to requireActivity makes the model, and the subscription its constructor starts,
        // outlive this fragment's view and be shared within the activity.
        ViewModel viewModel_ = ViewModelProviders.of(requireActivity(), getViewModelFactory())
                .get(MessagesViewModel.class);
        MessagesViewModel viewModel = (MessagesViewModel) viewModel_;

    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_messages, container, false);
            return view;
    }

    public void onDestroyView() {
        ((ViewPager)getView().findViewById(R.id.vpMessages)).setAdapter(null);
        super.onDestroyView();
    }

    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View rootView = getView();
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.vpMessages);
        FragmentManager childFragmentManager = getChildFragmentManager();
         // The child fragment manager ties the page fragments' lifecycle to this fragment.
         pager.setAdapter(new MessagesPagerAdapter(childFragmentManager));
        rootView = getView();
        ((TabLayout)rootView.findViewById(R.id.tlMessages)).setupWithViewPager((ViewPager)
                getView().findViewById(R.id.vpMessages));

    }
}
