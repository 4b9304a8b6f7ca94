/*
 * Returns a new Success holding mapper applied to the data of a Success. Idle, Loading and Error
 * come back as the same object cast to the new type, and mapper is never called for them.
 */
package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateKt {
    public static final <K, W> LoadState<W> map(LoadState<? extends K> $this$map, Function1<? super K, ? extends W> mapper) {
        Intrinsics.checkNotNullParameter($this$map, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return $this$map instanceof LoadState.Success ? new LoadState.Success<>(mapper.invoke((K) ((LoadState.Success)$this$map).getData())) : (LoadState<W>)$this$map;
    }
}
