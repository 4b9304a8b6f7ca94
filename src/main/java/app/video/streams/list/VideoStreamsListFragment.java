/*
 * Shows the list of video streams and opens the video screen for a tapped one. onCreate obtains
 * the fragment-scoped VideoStreamsViewModel and starts the load, onViewCreated builds the adapter
 * and RecyclerView, and onActivityCreated, which comes after both, observes the streams state.
 * Because of that order, viewModel and adapter are already set when renderState first runs.
 * renderState turns each LoadState into a StateContainer state (DATA, EMPTY, ERROR or LOADING) and
 * passes non-empty data to the adapter.
 */
package app.video.streams.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.video.VideoActivity;
import com.valvivo.alvenix.view.StateContainer;

import app.config.LoadState;
import app.config.VideoStream;
import app.databinding.BaseHistoryListBinding;
import app.form.decoration.InsetDividerDecoration;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoStreamsListFragment extends BaseFragment {
    public VideoStreamsAdapter adapter;
    public VideoStreamsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the data-binding helper so the layout's translations variable can be
        // set before the view is returned.
        BaseHistoryListBinding binding = (BaseHistoryListBinding) BindingExtensionsKt.inflateBinding(R.layout.fragment_video_streams_list, inflater,
                container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a view recreated from the back stack does not get a second observer; LiveData
        // delivers the current value to the new observer at once.
        viewModel.getStreamsState().observe(getViewLifecycleOwner(), state -> renderState(state));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is kept across configuration changes, but onCreate runs again for a
        // recreated fragment, so the streams are requested again each time.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(VideoStreamsViewModel.class);
        viewModel.loadVideoStreams();
    }

    public final void setupRecyclerView() {
        Context context = requireContext();
        // Function1 must return a value, so the lambda ends with Unit.INSTANCE.
        this.adapter = new VideoStreamsAdapter(context, stream -> {
            openVideoActivity(stream);
            return Unit.INSTANCE;
        });
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvVideoStreams));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 14 marks the three arguments after the context as using their default values
        recyclerView.addItemDecoration(new InsetDividerDecoration(context, null, null, 0, 14, null));
    }

    @SuppressWarnings("unchecked")
    public final void renderState(LoadState<? extends List<VideoStream>> state) {
        View view;
        StateContainer container;
        StateContainer.ContainerState containerState;
        // A successful load with streams gives DATA and replaces the adapter items, while an empty
        // list gives EMPTY and leaves the adapter untouched. Example: three streams show three
        // rows, and zero streams show the empty state.
        if (state instanceof LoadState.Success) {
            LoadState.Success<? extends List<VideoStream>> success = (LoadState.Success<? extends List<VideoStream>>) state;
            if (!success.getData().isEmpty()) {
                adapter.setItems(success.getData());
                view = getView();
                container = (StateContainer) (view == null ? null : view.findViewById(R.id.scVideoStreams));
                containerState = StateContainer.ContainerState.DATA;
            } else {
                view = getView();
                container = (StateContainer) (view == null ? null : view.findViewById(R.id.scVideoStreams));
                containerState = StateContainer.ContainerState.EMPTY;
            }
        } else if (state instanceof LoadState.Error) {
            view = getView();
            container = (StateContainer) (view == null ? null : view.findViewById(R.id.scVideoStreams));
            containerState = StateContainer.ContainerState.ERROR;
        } else if (Intrinsics.areEqual(state, LoadState.Loading.INSTANCE)) {
            view = getView();
            container = (StateContainer) (view == null ? null : view.findViewById(R.id.scVideoStreams));
            containerState = StateContainer.ContainerState.LOADING;
        } else {
            // Idle, the state before any load, is also shown as EMPTY; a state outside the four
            // known kinds throws NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(state, LoadState.Idle.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            view = getView();
            container = (StateContainer) (view == null ? null : view.findViewById(R.id.scVideoStreams));
            containerState = StateContainer.ContainerState.EMPTY;
        }
        // Every branch has assigned container and containerState, so the state switch happens once
        // here.
        container.changeState(containerState);
    }

    public final void openVideoActivity(VideoStream stream) {
        VideoActivity.Companion companion = VideoActivity.Companion;
        Context context = requireContext();
        // VideoActivity's companion builds the intent from the context and the tapped stream.
        startActivity(companion.createIntent(context, stream));
    }

    public VideoStreamsListFragment() {
        super();
    }
}
