/*
 * Supplies a CategoryInfo's name on each get, throwing NullPointerException instead of returning
 * it when the name is null.
 */
package app.chapter.pager;

import java.util.Objects;

public final class StringProvider implements o0Ooooo0.o0oo0Oo.o0oo0Oo {
  public final CategoryInfo holder;

  public StringProvider(CategoryInfo holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    String name = holder.name;
    Objects.requireNonNull(name,
        app.util.text.TextHelper.decode(new byte[]{}, 10));
    return name;
  }
}
