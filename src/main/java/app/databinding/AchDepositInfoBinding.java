package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

/**
 * Binds a scrolling help text from translations; no setTranslations override here, so bit 0 is set
 * only by code outside this class.
 */
public class AchDepositInfoBinding extends BaseTextBinding  {

    public static final ViewDataBinding.d_2 bindingIncludes = null;

    /**
     * No id lookups or includes; both slots are tagged views.
     */
    public static final SparseIntArray bindingViewIds = null;


    public final ScrollView scrollContainer;


    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;


    public AchDepositInfoBinding(e.l.e_2 component, View root) {
        // Two slots: scroll container 0, info text 1.
        this(component, root, ViewDataBinding.t(component, root, 2, bindingIncludes, bindingViewIds));
    }

    public AchDepositInfoBinding(e.l.e_2 component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.z(root);
        this.q();
    }


    @Override
    public void h() {
        long dirtyFlags = 0L;
        String info = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Translations translations = this.translations;
        // Bit 1 from the constructor's first pass is what normally triggers this read.
        if ((dirtyFlags & 3L) != 0L) {
            if (translations != null) {
                info = translations.getHelpAchDepositInfo();
            }
        }

        // A null translations object leaves the info text set to null.
        if ((dirtyFlags & 3L) != 0L) {
            e.l.i.a.b(this.infoText, info);
        }
    }

    @Override
    public boolean p() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void q() {
        // Overwrites the flags with the full-invalidation bit before scheduling.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.x();
    }
}
