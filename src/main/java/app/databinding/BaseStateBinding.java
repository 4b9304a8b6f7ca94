/*
 * Abstract base for a binding whose layout has a state container and titled text sections. It
 * keeps the container, four text views and the translations, and leaves setTranslations to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class BaseStateBinding extends ViewDataBinding {

    public final StateContainer stateContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;

    public Translations translations;

    /**
     * Of the eighteen view arguments, only the state container and the title, subtitle, body and
     * footer texts become fields. The barriers, frame, body layout, recycler, scroll view, labels
     * and captions are accepted but not stored.
     */
    public BaseStateBinding(Object component, View root, int localFieldCount, Barrier subtitleBarrier, FrameLayout frame, LinearLayout bodyLayout, StateContainer stateContainer, RecyclerView recycler, Barrier footerBarrier, HorizontalScrollView subtitleScroll, TextView headerLabel, TextView title, TextView titleCaption, TextView subtitleLabel, TextView subtitle, TextView subtitleCaption, TextView bodyLabel, TextView bodyCaption, TextView body, TextView footerLabel, TextView footer) {
        super(component, root, localFieldCount);
        this.stateContainer = stateContainer;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.bodyText = body;
        this.footerText = footer;
    }

    public abstract void setTranslations(Translations translations);
}
