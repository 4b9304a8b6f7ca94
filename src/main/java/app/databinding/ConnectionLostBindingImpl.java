/*
 * Fills the lost-connection layout's title, info text and retry button from a Translations object.
 * The constructor maps four tagged views into slots 0 to 3, with no id table and no includes. It
 * passes the button to the parent, keeps the container and two text views itself, and forces a
 * first pass. setTranslations and invalidateAll set bits and request a rebind; executeBindings
 * takes and clears the bits under the lock and writes the three strings when bit 1 or 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.model.app.Translations;

public class ConnectionLostBindingImpl extends AbstractButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block sets this to null, so mapBindings maps only tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public ConnectionLostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This single-root variant uses 4 slots, all filled from tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConnectionLostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3]);
        // -1 sets every bit; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        // Links this binding to the root view so it can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    static {

        sViewsWithIds = null;
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so a concurrent read-and-clear in executeBindings
            // cannot lose it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 clears bit 1 if it was set; bit 2 alone still satisfies the & 3
                // test.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together means no flag set by another thread is lost between
            // the two steps.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String errorConnectionLostTitle = null;
        String tryAgain = null;
        String errorConnectionLostInfo = null;
        Translations translations = this.mTranslations;

        if ((dirtyFlags & 3) != 0) {



                // Null translations leave all three strings null, which clears the texts.
                if (translations != null) {
                    errorConnectionLostTitle = translations.getErrorConnectionLostTitle();
                    tryAgain = translations.getTryAgain();
                    errorConnectionLostInfo = translations.getErrorconnectionLostInfo();
                }
        }
        // This repeats the mask test above, so the lookups and the view writes run in the same
        // cases.
        if ((dirtyFlags & 3) != 0) {


            TextViewBindingAdapter.setText(this.actionButton, tryAgain);
            TextViewBindingAdapter.setText(this.mboundView1, errorConnectionLostTitle);
            TextViewBindingAdapter.setText(this.mboundView2, errorConnectionLostInfo);
        }
    }
}
