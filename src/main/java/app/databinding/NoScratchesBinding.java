/*
 * Data binding for a layout whose only view is a text showing the translated no-scratches message.
 * setTranslations stores the model and sets dirty bit 0x1, then notifies property listeners and
 * requests a rebind. executeBindings reads the flags under the lock and clears them. If either bit
 * in 0x3 was set, it copies getNoScratchesChanges into the text, or null when no translations are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.model.app.Translations;

public class NoScratchesBinding extends TranslatableBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;    static {
        // No ids are needed because the single view is the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    public final TextView noScratchesText;

    public NoScratchesBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    public NoScratchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.noScratchesText = (TextView) bindings[0];
        // Clears the root's tag after mapping.
        this.noScratchesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Start in the full-rebind state so the first pass writes the text even before
            // setTranslations runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // The field is written before the flag is set, so the pass triggered below sees the new
        // model.
        this.translations = translations;
        synchronized(this) {
            // OR keeps any bits already pending. Pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property id 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationsNoScratchesChanges = null;
        // Snapshot of the field. A later setTranslations marks the flags again and triggers a new
        // pass.
        Translations translations = this.translations;

        // Bit 0x1 comes from setTranslations and bit 0x2 from invalidateAll. Either one causes a
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.noScratchesChanges

                    translationsNoScratchesChanges = translations.getNoScratchesChanges();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model clears the message to null rather than keeping the old text.
            TextViewBindingAdapter.setText(this.noScratchesText, translationsNoScratchesChanges);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
