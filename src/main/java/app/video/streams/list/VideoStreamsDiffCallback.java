/*
 * Diff callback for VideoStream lists that treats two positions as having the same contents when
 * their items are equal by equals.
 */
package app.video.streams.list;

import org.jetbrains.annotations.NotNull;

import app.config.VideoStream;
import app.ui.common.ListDiffCallback;

import java.util.List;

public final class VideoStreamsDiffCallback extends ListDiffCallback<VideoStream> {
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is a null-safe equals: two null items count as equal, while a null
        // and a non-null item do not.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.getOldItems().get(oldItemPosition), this.getNewItems().get(newItemPosition));
    }

    public VideoStreamsDiffCallback(@NotNull List<? extends VideoStream> oldList, @NotNull List<? extends VideoStream> newList) {
        super(oldList, newList);
    }
}
