/*
 * Abstract base for a tabs binding that keeps only the title text view and a translations field;
 * unlike the other bases here, it declares no setTranslations.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.model.app.Translations;

public abstract class TabsBindingBase extends ViewDataBinding {
    public final TextView tabTitle;
    public Translations mTranslations;

    /**
     * The back button, content frame, tab container and row, spinner, tab layout and vertical
     * pager are accepted but not stored.
     */
    public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, FrameLayout tabContent, LinearLayout tabsContainer, LinearLayout tabsRow, Spinner tabSpinner, TabLayout tabTabLayout, TextView tabTitle, ViewPager tabViewPagerVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
    }
}
