/*
 * Hands out the disposer stored on a CleanupPointAdapter through the ObjectSource get call,
 * reading the field on each call, so a disposer set after construction is still seen.
 */
package app.chapter.pager;

import java.util.Objects;

/**
 * Exposes the disposer held by a {@link CleanupPointAdapter}, failing when it has not been set.
 */
public final class ResourceSupplier implements supply.core.ObjectSource {
    public final CleanupPointAdapter source;

    public ResourceSupplier(CleanupPointAdapter source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // The field is read once into a local so the null check and the return see the same
        // reference. A null makes requireNonNull throw NullPointerException.
        app.base.lifecycle.cleanup.point.impl.Disposer disposer = source.disposer;
        Objects.requireNonNull(disposer,
                text.codec.StringDecoder.decode(new byte[]{87, 54, 88, 54, 89, 45, 13, 127, 26, 110, 27, 105, 7, 39, 73,
                60, 80, 60, 28, 122, 8, 103, 10, 42, 75, 107, 5, 106, 4, 41, 105, 39, 82, 62, 82, 51, 81, 61, 88, 120,
                56, 104, 26, 117, 3, 106, 14, 107, 24, 56, 85, 48, 68, 44, 67, 39}, 20));
        return disposer;
    }
}
