/*
 * RecyclerView adapter for VideoStream rows. Every row uses the item_video_stream layout, whose id
 * doubles as the view type, and each new VideoStreamViewHolder receives the single click listener
 * given to the constructor. List changes are compared with a VideoStreamsDiffCallback built from
 * the old and new lists.
 */
package app.video.streams.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.camarero.R;

import app.config.VideoStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class VideoStreamsAdapter extends app.ui.common.DiffListAdapter<VideoStream, VideoStreamViewHolder> {
    public final LayoutInflater inflater;
    public final Function1<VideoStream, Unit> clickListener;

    @org.jetbrains.annotations.NotNull()
    public app.video.streams.list.VideoStreamsDiffCallback createDiffCallback(@org.jetbrains.annotations.NotNull()
    List<? extends VideoStream> oldList, @org.jetbrains.annotations.NotNull()
    List<? extends VideoStream> newList) {
        return new VideoStreamsDiffCallback(oldList, newList);
    }

    @java.lang.Override()
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate viewType
        // directly; since it is the same for every position, all rows share one holder pool.
        return R.layout.item_video_stream;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public app.video.streams.list.VideoStreamViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    ViewGroup parent, int viewType) {
        // parent supplies the layout params; attachToRoot is false because RecyclerView adds the
        // row itself.
        View view = inflater.inflate(viewType, parent, false);
        return new VideoStreamViewHolder(view, clickListener);
    }

    @SuppressWarnings("unchecked")
    public VideoStreamsAdapter(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    Function1<? super VideoStream, Unit> clickListener) {
        super();
        this.clickListener = (Function1<VideoStream, Unit>) clickListener;
        this.inflater = LayoutInflater.from(context);
    }
}
