/*
 * Shows the video streams screen: inflates a container layout, makes its toolbar the host
 * activity's support action bar with the translated title, then pushes the stream list fragment
 * into the container frame. setupToolbar reads the toolbar through getView, so it runs from
 * onViewCreated, once the inflated view exists. The host activity must be an AppCompatActivity, or
 * the casts in setupToolbar throw ClassCastException.
 */
package app.video.streams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.base.BaseFragment;
import app.video.streams.list.VideoStreamsListFragment;

public final class VideoStreamsContainerFragment extends BaseFragment {
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_video_streams_container, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // 252 marks every argument after the fragment as using its default value
        BaseFragment.pushChildFragment(this, R.id.flVideoStreamsContainer, new VideoStreamsListFragment(), false, (String) null, 0, 0, 0, 0, 252, null);
    }

    public final void setupToolbar() {
        View view = getView();
        Toolbar toolbar = (Toolbar) (view == null ? null : view.findViewById(R.id.toolbar));
        ((AppCompatActivity) this.requireActivity()).setSupportActionBar(toolbar);
        String name = App.Companion.getTranslations().getVideoStreams();
        ActionBar supportActionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        // The action bar is read back from the activity after the toolbar is installed, and it can
        // still be null, hence the check.
        if (supportActionBar != null) {
            supportActionBar.setTitle((CharSequence) name);
        }
    }
}
