package app.chapter.pager;

import java.util.Objects;

public final class DownloadTask implements o0Ooooo0.o0oo0Oo.o0oo0Oo<String> {
  public final CleanupPointAdapter holder;

  public DownloadTask(CleanupPointAdapter holder) {
    this.holder = holder;
  }

  @Override
  public String get() {
    return Objects.requireNonNull(holder.name, app.util.text.TextHelper.decode(new byte[]{}, 80));
  }
}
