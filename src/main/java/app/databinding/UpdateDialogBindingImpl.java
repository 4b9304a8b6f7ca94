/*
 * Maps the update dialog view tree into UpdateDialogBinding's fields and sets the button and
 * description texts from translations. setTranslations and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the lock and updates the
 * views when the mask of 3 matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Only the text view with id tvDescription is id-mapped, in slot 4; slots 0 to 3 use binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root layout from slot 0, kept only in this class.
     */
    public final LinearLayout rootLayout;


    static {
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    public long mDirtyFlags = -1;

    public UpdateDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UpdateDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Slot 3 becomes skipButton, slot 2 updateButton and slot 1 description.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[3],
                (Button) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);

        this.skipButton.setTag(null);

        this.updateButton.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.description.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setTranslations(
            Translations translations) {

        this.translations = translations;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a setter running meanwhile marks the
        // flags again for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Translations translations = this.translations;

        String update = null;
        String skip = null;

        // Either flag value passes. With null translations, both strings stay null and are still
        // applied.
        if ((dirtyFlags & 3) != 0) {
            if (translations != null) {
                // read translations.update
                update = translations.getUpdate();
                // read translations.skip
                skip = translations.getSkip();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // read translations.skip
            TextViewBindingAdapter.setText(this.skipButton, skip);

            // read translations.update
            TextViewBindingAdapter.setText(this.updateButton, update);

            // read translations.update
            TextViewBindingAdapter.setText(this.description, update);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 passes the mask alone, forcing both strings to be read again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
