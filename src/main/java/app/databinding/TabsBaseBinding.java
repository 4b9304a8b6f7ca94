/*
 * Base binding for a tabbed screen with a TabLayout, a ViewPager, an icon, a barrier, a group and
 * six text views. The constructor stores only three of the text views, and setTranslations() is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.model.app.Translations;

public abstract class TabsBaseBinding extends ViewDataBinding {


    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public Translations translations;

    public TabsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier Barrier
        , AppCompatImageView acivIcon
        , TabLayout TabLayout
        , AppCompatTextView primaryText
        , AppCompatTextView primaryText1
        , AppCompatTextView secondaryText
        , AppCompatTextView secondaryText1
        , AppCompatTextView secondaryText2
        , AppCompatTextView tertiaryText
        , ViewPager tabsContainer
        , Group topContainerGroup
        ) {
        super(bindingComponent, root, localFieldCount);
        // primaryText and secondaryText come from the primaryText1 and secondaryText1 arguments.
        // The arguments named primaryText, secondaryText and secondaryText2 are not stored.
        this.primaryText = primaryText1;
        this.secondaryText = secondaryText1;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setTranslations(Translations Translations);

}
