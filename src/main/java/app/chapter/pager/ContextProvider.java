/*
 * Exposes the CleanupPointAdapter's context as a javax.inject.Provider, failing on null.
 */
package app.chapter.pager;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements javax.inject.Provider {
  public final CleanupPointAdapter holder;

  public ContextProvider(CleanupPointAdapter holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    Context context = holder.contextProvider.getContext();
    // A null context throws NullPointerException here rather than reaching callers.
    Objects.requireNonNull(context,
        app.util.text.TextHelper.decode(new byte[]{}, 91));
    return context;
  }
}
