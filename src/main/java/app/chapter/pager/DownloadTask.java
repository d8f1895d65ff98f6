/*
 * Supplies the holder's name field on each get(), throwing NullPointerException when it is null,
 * so a missing name fails during injection.
 */
package app.chapter.pager;

import java.util.Objects;

public final class DownloadTask implements javax.inject.Provider<String> {
  public final CleanupPointAdapter holder;

  public DownloadTask(CleanupPointAdapter holder) {
    this.holder = holder;
  }

  @Override
  public String get() {
    return Objects.requireNonNull(holder.name, app.util.text.TextHelper.decode(new byte[]{}, 80));
  }
}
