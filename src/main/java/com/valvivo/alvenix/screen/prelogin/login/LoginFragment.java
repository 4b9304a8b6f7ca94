/*
 * Inflates the log-in layout and fills its pager with a PreLoginPagerAdapter, which supplies the
 * log-in page as a child fragment.
 */
package com.valvivo.alvenix.screen.prelogin.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.camarero.R;

import app.login.regular.PreLoginPagerAdapter;
import app.ui.base.BaseFragment;

/**
 * The log-in destination of the pre-login navigation (R.id.loginFragment): a pager holding the log-in page
 * ({@link app.login.regular.RegularLoginFragment}), which navigates on from here to registration and password reset.
 */
public final class LoginFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The pages come from the child fragment manager, so this fragment owns them and they are
        // removed along with it.
        super.onViewCreated(view, savedInstanceState);
        // The log-in page has its own Register button, so the pager shows the single log-in page.
        ((ViewPager) view.findViewById(R.id.loginViewPager))
                .setAdapter(new PreLoginPagerAdapter(getChildFragmentManager(), false));
    }
}
