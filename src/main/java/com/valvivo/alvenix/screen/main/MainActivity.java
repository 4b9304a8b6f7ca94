package com.valvivo.alvenix.screen.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.wager.main.WagerActivity;
import app.databinding.NavigationBinding;
import app.ui.common.EventObserver;
import app.ui.common.MvpFragment;
import app.ui.base.ProgressActivity;
import app.ui.base.BaseFragment;
import app.home.HomeFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import app.ui.navigation.Destination;
import app.ui.navigation.NavigationViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import java.util.List;

import app.account.view.AccountFragment;
import app.ui.mybets.MyBetsFragment;
import java.util.ListIterator;

@Metadata(d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 *2\u00020\u0001:\u0001*B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\n\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0002J\u000f\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0002\u00a2\u0006\u0002\u0010\u000fJ\u001e\u0010\u0010\u001a\u00020\u00112\n\b\u0002\u0010\u0012\u001a\u0004\u0018\u00010\f2\b\b\u0002\u0010\u0013\u001a\u00020\u0014H\u0002J\u0010\u0010\u0015\u001a\u00020\u00112\u0006\u0010\u0016\u001a\u00020\u000eH\u0002J\b\u0010\u0017\u001a\u00020\bH\u0002J\b\u0010\u0018\u001a\u00020\u0014H\u0002J\"\u0010\u0019\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u001b\u001a\u00020\u000e2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0014J\b\u0010\u001e\u001a\u00020\bH\u0016J\u0012\u0010\u001f\u001a\u00020\b2\b\u0010 \u001a\u0004\u0018\u00010!H\u0014J\b\u0010\"\u001a\u00020\bH\u0014J\u0010\u0010#\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u000eH\u0002J\u0010\u0010$\u001a\u00020\b2\u0006\u0010\u0016\u001a\u00020\u000eH\u0002J\b\u0010%\u001a\u00020\bH\u0002J\b\u0010&\u001a\u00020\bH\u0002J\b\u0010'\u001a\u00020\bH\u0002J\b\u0010(\u001a\u00020\bH\u0002J\b\u0010)\u001a\u00020\bH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006+",
        d2 = {"Lcom/valvivo/alvenix/screen/main/MainActivity;", "Lcom/valvivo/alvenix/screen/base/mvvm/BaseActivityVM;", "()V", "keyboardEventListener", "Lnet/yslibrary/android/keyboardvisibilityevent/Unregistrar;", "mainVM", "Lcom/valvivo/alvenix/screen/main/MainVM;", "changeDestination", "", "destination", "Lcom/valvivo/alvenix/screen/main/MainActivityDestination;", "getCurrentFragment", "Landroidx/fragment/app/Fragment;", "getCurrentFragmentMenuId", "", "()Ljava/lang/Integer;", "getCurrentFragmentName", "", "fragment", "getFragmentFromManager", "", "getFragmentName", "menuItemId", "initObservers", "isHomeDisplayed", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onTabSelected", "pushTab", "setBottomBarVisibility", "setDisplayHomeUpBtn", "setupBottomNavigation", "setupKeyboardListener", "setupUpNavigation", "Companion", "app_camareroProdRelease"},
        mv = {1, 5, 1},
        xi = 48
)
public final class MainActivity extends ProgressActivity {

    public NavigationViewModel mainVM;
    public Unregistrar keyboardEventListener;
    private static final String DESTINATION_KEY = "destination";
    private static final String MY_BETS_FRAGMENT = MyBetsFragment.class.getName();
    private static final String ACCOUNT_FRAGMENT = AccountFragment.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel viewModel = ViewModelProviders.of(this, this.getViewModelFactory()).get(NavigationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, provider).get(VM::class.java)");
        this.mainVM = (NavigationViewModel)viewModel;

        // region Set up UI
        NavigationBinding binding = (NavigationBinding)BindingExtensionsKt.inflateBindingFromActivity(R.layout.activity_main, this);
        binding.setTranslations(App.Companion.getTranslations());

        this.setupUpNavigation();
        this.pushTab(R.id.homeFragment);
        this.setupBottomNavigation();
        this.setupKeyboardListener();
        // endregion
        this.initObservers();
        NavigationViewModel vm = this.mainVM;
        if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException("mainVM"); throw null; }
        vm.start();
    }


    public final void initObservers() {
        NavigationViewModel vm = this.mainVM;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
            throw null;
        }
        vm.getDestination().observe(this, new EventObserver<>(new Function1<Destination, Unit>() {
            @Override
            public Unit invoke(Destination destination) {
                this.onDestination(destination);
                return Unit.INSTANCE;
            }

            public final void onDestination(Destination it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity.access$changeDestination(MainActivity.this, it);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The wager screen may ask to switch to the home (1), account (2) or my bets (3) tab when it closes
        if (3 == requestCode) {
            if (-1 == resultCode && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey(DESTINATION_KEY)) {
                    int destination = extras.getInt(DESTINATION_KEY);
                    if (destination == 1) {
                        NavigationViewModel homeVM = this.mainVM;
                        if (homeVM == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
                            throw null;
                        }
                        homeVM.navigateTo(Destination.HOME);
                    } else if (destination == 2) {
                        NavigationViewModel accountVM = this.mainVM;
                        if (accountVM == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
                            throw null;
                        }
                        accountVM.navigateTo(Destination.ACCOUNT);
                    } else if (destination == 3) {
                        // the wager menu's WAGERS: the My Bets tab
                        this.mainVM.navigateTo(Destination.BETS);
                    }
                }
            }
        }
    }

    public final void changeDestination(Destination destination) {
        BottomNavigationView view = (BottomNavigationView)this.findViewById(R.id.mainBottomNavigation);
        int itemId;
        switch(destination) {
            case HOME:
                itemId = R.id.homeFragment;
                break;
            case WAGER:
                itemId = R.id.wagerFragment;
                break;
            case BETS:
                itemId = R.id.myBetsFragment;
                break;
            case ACCOUNT:
                itemId = R.id.accountFragment;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        view.setSelectedItemId(itemId);
    }

    @Override
    public void onBackPressed() {
        if (!this.popFragment(this.getSupportFragmentManager())) {
            if (this.isHomeDisplayed()) {
                this.finishAfterTransition();
            } else {
                BottomNavigationView view = (BottomNavigationView)this.findViewById(R.id.mainBottomNavigation);
                view.setSelectedItemId(R.id.homeFragment);
            }
        }

    }

    @Override
    public void onDestroy() {
        Unregistrar listener = this.keyboardEventListener;
        if (listener == null) { Intrinsics.throwUninitializedPropertyAccessException("keyboardEventListener"); throw null; }
        listener.unregister();
        super.onDestroy();
    }

    // Topmost fragment on the stack that is one of the app's screens
    public final Fragment getCurrentFragment() {
        List<Fragment> list = this.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(list, "supportFragmentManager.fragments");
        ListIterator<Fragment> iterator = list.listIterator(list.size());

        Object item;
        boolean isBaseFragment;
        do {
            if (!iterator.hasPrevious()) {
                item = null;
                break;
            }

            item = iterator.previous();
            Fragment fragment = (Fragment)item;
            isBaseFragment = fragment instanceof BaseFragment || fragment instanceof MvpFragment;
        } while(!isBaseFragment);

        return (Fragment)item;
    }

    public final Integer getCurrentFragmentMenuId() {
        Integer menuId = null;
        String name = getCurrentFragmentName$default(this, null, false, 3, null);
        int itemId;
        if (Intrinsics.areEqual(name, HomeFragment.class.getName())) {
            itemId = R.id.homeFragment;
        } else if (Intrinsics.areEqual(name, MY_BETS_FRAGMENT)) {
            itemId = R.id.myBetsFragment;
        } else {
            if (!Intrinsics.areEqual(name, ACCOUNT_FRAGMENT)) {
                return menuId;
            }

            itemId = R.id.accountFragment;
        }

        menuId = itemId;
        return menuId;
    }

    public final String getCurrentFragmentName(Fragment fragment, boolean getFragmentFromManager) {
        String name = fragment == null ? null : fragment.getClass().getName();
        if (name == null) {
            if (getFragmentFromManager) {
                name = this.getCurrentFragmentName(this.getCurrentFragment(), false);
            } else {
                name = "";
            }
        }

        return name;
    }

    public final String getFragmentName(int menuItemId) {
        String name;
        String expression;
        if (menuItemId != R.id.homeFragment) {
            if (menuItemId != R.id.myBetsFragment) {
                if (menuItemId != R.id.accountFragment) {
                    throw new IllegalArgumentException("getFragmentName, unsupported id (" + menuItemId + ')');
                }

                name = ACCOUNT_FRAGMENT;
                expression = "AccountFragment::class.java.name";
            } else {
                name = MY_BETS_FRAGMENT;
                expression = "MyBetsFragment::class.java.name";
            }
        } else {
            name = HomeFragment.class.getName();
            expression = "HomeFragment::class.java.name";
        }

        Intrinsics.checkNotNullExpressionValue(name, expression);
        return name;
    }

    public final void pushTab(int menuItemId) {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");

        Fragment fragment;
        if (menuItemId == R.id.homeFragment) {
            fragment = new HomeFragment();
        } else if (menuItemId == R.id.myBetsFragment) {
            fragment = new MyBetsFragment();
        } else if (menuItemId == R.id.accountFragment) {
            fragment = new AccountFragment();
        } else {
            throw new IllegalArgumentException("Unsupported menu id element");
        }

        UiExtensionsKt.replaceFragmentWithAnimations$default(supportFragmentManager, R.id.flMainActivityContainer, fragment, menuItemId == R.id.homeFragment ? "home_fragment_back stack" : "other_fragment_back stack", 0, 0, 0, 0, 120, null);
    }

    public final void setupBottomNavigation() {
        BottomNavigationView bottomNavigation = (BottomNavigationView)this.findViewById(R.id.mainBottomNavigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return MainActivity.this.onTabSelected(it.getItemId());
            }
        });
        LinearLayout bottomNavContainer = (LinearLayout)this.findViewById(R.id.bottomNavContainer);
        Intrinsics.checkNotNullExpressionValue(bottomNavContainer, "bottomNavContainer");
        bottomNavContainer.setVisibility(View.GONE);
    }

    public final void setupKeyboardListener() {

        Unregistrar unregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(final boolean keyboardVisible) {
                if (keyboardVisible) {
                    LinearLayout bottomNavContainer = (LinearLayout)MainActivity.this.findViewById(R.id.bottomNavContainer);
                    Intrinsics.checkNotNullExpressionValue(bottomNavContainer, "bottomNavContainer");
                    bottomNavContainer.setVisibility(View.GONE);
                } else {
                    ((LinearLayout)MainActivity.this.findViewById(R.id.bottomNavContainer)).post(new Runnable () {
                        @Override
                        public void run() {
                            MainActivity.this.setBottomBarVisibility();
                        }
                    });
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(unregistrar, "registerEventListener(this) { keyboardVisible ->\n                if (keyboardVisible) bottomNavContainer.visibility = View.GONE\n                else bottomNavContainer.post { setBottomBarVisibility() }\n            }");
        this.keyboardEventListener = unregistrar;
    }

    public final void setupUpNavigation() {
        this.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                MainActivity.this.setBottomBarVisibility();
                MainActivity.this.setDisplayHomeUpBtn();
                Integer menuId = MainActivity.this.getCurrentFragmentMenuId();
                if (menuId != null) {
                    int itemId = menuId.intValue();
                    if (((BottomNavigationView)MainActivity.this.findViewById(R.id.mainBottomNavigation)).getSelectedItemId() != itemId) {
                        ((BottomNavigationView)MainActivity.this.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(itemId);
                    }
                }

            }
        });
    }

    public final boolean isHomeDisplayed() {
        return Intrinsics.areEqual(getCurrentFragmentName$default(this, null, false, 3, null), HomeFragment.class.getName());
    }

    public final void setDisplayHomeUpBtn() {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
            actionBar.setDisplayHomeAsUpEnabled(!(CollectionsKt.lastOrNull(fragments) instanceof HomeFragment));
        }
    }

    public final boolean onTabSelected(int menuItemId) {
        boolean selectItem = true;
        if (menuItemId == R.id.wagerFragment) {
            // The wager tab opens its own activity instead of a fragment; its result arrives in onActivityResult
            this.startActivityForResult(WagerActivity.Companion.newIntent$default(WagerActivity.Companion, this, null, 2, null), 3);
            selectItem = false;
        } else {
            String currentName = getCurrentFragmentName$default(this, this.getCurrentFragment(), false, 2, null);
            String fragmentName = this.getFragmentName(menuItemId);
            if (!Intrinsics.areEqual(fragmentName, currentName)) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.pushTab(menuItemId);
            }
        }

        return selectItem;
    }

    public final void setBottomBarVisibility() {
        int visibility;
        boolean hide;
        resolveVisibility: {
            String name = getCurrentFragmentName$default(this, null, false, 3, null);
            visibility = 0;
            if (!Intrinsics.areEqual(name, HomeFragment.class.getName())) {
                if (name != null && name.length() != 0) {
                    hide = false;
                    break resolveVisibility;
                }
            }

            hide = true;
        }

        if (hide) {
            visibility = 8;
        }

        LinearLayout bottomNavContainer = (LinearLayout)this.findViewById(R.id.bottomNavContainer);
        if (bottomNavContainer.getVisibility() != visibility) {
            bottomNavContainer.setVisibility(visibility);
        }

    }

    public static final void access$changeDestination(MainActivity activity, Destination destination) {
        activity.changeDestination(destination);
    }

    public static String getCurrentFragmentName$default(MainActivity activity, Fragment fragment, boolean getFragmentFromManager, int mask, Object marker) {
        return activity.getCurrentFragmentName((mask & 1) != 0 ? null : fragment, (mask & 2) != 0 ? true : getFragmentFromManager);
    }
}
