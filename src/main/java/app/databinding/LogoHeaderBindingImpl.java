/*
 * Binds the logo header layout. The constructor casts the mapped views, keeps the root, the
 * instructions text and the logo frame as its own fields beside the base class's access text, then
 * requests a full pass. When mDirtyFlags shows a change, executeBindings reads the instructions
 * and access-your-account strings from translations and sets them on the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class LogoHeaderBindingImpl extends LogoHeaderBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Only the logo image is found by id, in slot 4. Slots 0 to 3 come from binding tags, so five
     * slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 4);
    }

    /**
     * Value 1 comes from setTranslations and value 2 from invalidateAll; any nonzero value means
     * pending work.
     */
    public long mDirtyFlags = -1;

    // The top-level root view for this layout.
    public final LinearLayout rootLayout;

    public final AppCompatTextView instructionsText;

    public final FrameLayout logoFrame;

    public LogoHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LogoHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Slot 4, the id-mapped logo, and slot 2 go to the base class; slots 0, 1 and 3 are stored
        // here.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instructionsText = (AppCompatTextView) bindings[1];
        this.instructionsText.setTag(null);
        this.logoFrame = (FrameLayout) bindings[3];
        this.logoFrame.setTag(null);
        // The base field is assigned inside super, so its tag can only be cleared after that call.
        this.accessYourAccountText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // A locked swap of the flags: a setTranslations call after this point raises them
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translations translations = this.translations;

        String toAccessYourAccountString = null;
        String instructionsString = null;
        // Either flag passes the mask of 3. With null translations, both texts are set to null.
        if ((dirtyFlags & 3) != 0) {
            if (translations != null) {
                // read translations.toAccessYourAccount
                toAccessYourAccountString = translations.getToAccessYourAccount();
                // read translations.instructions
                instructionsString = translations.getInstructions();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // read translations.instructions
            TextViewBindingAdapter.setText(this.instructionsText, instructionsString);
            // read translations.toAccessYourAccount
            TextViewBindingAdapter.setText(this.accessYourAccountText, toAccessYourAccountString);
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
            // Sets 2, which passes the mask alone, so the next pass rewrites both texts whatever
            // translations holds.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
