/*
 * Binds one VideoStream to a list row: the row shows the stream's name, and a tap on its container
 * calls the adapter's click listener with that stream.
 */
package app.video.streams.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.VideoStream;
import com.valvivo.alvenix.camarero.R;
import app.ui.common.BaseViewHolder;

import kotlin.jvm.functions.Function1;

public final class VideoStreamViewHolder extends BaseViewHolder<VideoStream> {
    public final Function1<VideoStream, kotlin.Unit> clickListener;

    @java.lang.Override()
    public void bind(@org.jetbrains.annotations.NotNull()
    VideoStream element) {
        // The click listener is replaced on every bind so a recycled row reports the stream it
        // currently shows, not the one it was first bound to.
        View view = getItemView();
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.videoStreamContainer)))
                .setOnClickListener(clicked -> clickListener.invoke(element));
        View view1 = getItemView();
        ((TextView) (view1 != null ? view1.findViewById(R.id.tvStreamName) : null)).setText(element.getName());
    }

    /**
     * View holder for [VideoStream] items in the [VideoStreamsAdapter]
     */
    @SuppressWarnings("unchecked")
    public VideoStreamViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.View itemView, @org.jetbrains.annotations.NotNull()
    Function1<? super VideoStream, kotlin.Unit> clickListener) {
        super(itemView);
        // Unchecked cast: generics are erased, so no runtime check happens here; the listener is
        // only ever invoked with VideoStream values.
        this.clickListener = (Function1<VideoStream, kotlin.Unit>) clickListener;
    }
}
