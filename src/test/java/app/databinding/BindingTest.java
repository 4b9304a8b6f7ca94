/*
 * Robolectric tests of generated data bindings. Two tests inflate a layout through
 * inflateBindingWithInflater, set a Translations object, force the bindings to apply, and read the
 * texts back from the views. The third calls DataBinderMapperImpl directly with an untagged root
 * to check how it refuses a view.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.layoutbinding.DataBinderMapperImpl;
import app.ui.ext.BindingExtensionsKt;

/** A screen's binding inflated through the app's own helper, and the mapper's check of the root's layout tag. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Robolectric's application, used for both the inflater and the FrameLayout parents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatedBindingShowsTheTranslations() {
        // For network_status_bottom_sheet the result is used as an AbstractButtonBinding.
        AbstractButtonBinding binding = BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.network_status_bottom_sheet, LayoutInflater.from(context), new FrameLayout(context));
        Translations translations = new Translations();
        translations.setErrorConnectionLostTitle("Connection lost");
        translations.setTryAgain("Try again");
        binding.setTranslations(translations);
        // Applies the pending bindings now rather than on the next frame, so the views hold the
        // texts before the asserts.
        binding.executePendingBindings();

        assertEquals("Try again", ((TextView) binding.getRoot().findViewById(R.id.btnTryAgain)).getText().toString());
        ArrayList<View> titles = new ArrayList<>();
        // The title has no view reference on this binding, so the test searches the tree for the
        // text and expects exactly one match.
        binding.getRoot().findViewsWithText(titles, "Connection lost", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
    }

    @Test
    public void tutorialTextsGoToTheirOwnViews() {
        WagerNavigateGotItBinding binding = BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.tutorial_wager_amount_navigate, LayoutInflater.from(context), new FrameLayout(context));
        Translations translations = new Translations();
        translations.setTutorialNavigateTitle("Title");
        translations.setTutorialNavigateHeader("Header");
        translations.setTutorialNavigateInfo("Info");
        binding.setTranslations(translations);
        binding.executePendingBindings();

        assertEquals("Title", binding.titleText.getText().toString());
        assertEquals("Header", binding.headerText.getText().toString());
        assertEquals("Info", binding.infoText.getText().toString());
    }

    @Test
    public void rootWithoutItsLayoutTagIsRefused() {
        FrameLayout untagged = new FrameLayout(context);
        // The mapper checks the root's tag against the layout; a bare FrameLayout has no tag, so
        // it throws before the null component is used.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, untagged, R.layout.network_status_bottom_sheet));
        assertEquals("view must have a tag", error.getMessage());
    }
}
