package app.chapter.pager;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements o0Ooooo0.o0oo0Oo.o0oo0Oo {
  public final CleanupPointAdapter holder;

  public ContextProvider(CleanupPointAdapter holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    Context context = holder.contextProvider.getContext();
    Objects.requireNonNull(context,
        app.util.text.TextHelper.decode(new byte[]{}, 91));
    return context;
  }
}
