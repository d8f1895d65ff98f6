/*
 * Returns the holder's appComponentProvider string on each get(), throwing NullPointerException if
 * it is null. CacheMembersInjector passes it as CacheFactory's name provider.
 */
package app.chapter.pager;

import java.util.Objects;

public final class StringFieldProvider implements javax.inject.Provider<String> {
  public final CleanupPointAdapter holder;

  public StringFieldProvider(CleanupPointAdapter holder) {
    this.holder = holder;
  }

  @Override
  public String get() {
    return Objects.requireNonNull(holder.appComponentProvider, app.util.text.TextHelper.decode(new byte[]{}, 224));
  }
}
