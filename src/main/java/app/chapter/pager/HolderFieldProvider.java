/*
 * Supplies the DataSource stored in a CategoryInfo's source field. It reads the field fresh on
 * each get() and throws NullPointerException with a decoded message when the field is null.
 */
package app.chapter.pager;

import java.util.Objects;
import app.data.remote.api.client.source.DataSource;

public final class HolderFieldProvider implements o0Ooooo0.o0oo0Oo.o0oo0Oo<DataSource> {
  public final CategoryInfo holder;

  public HolderFieldProvider(CategoryInfo holder) {
    this.holder = holder;
  }

  @Override
  public DataSource get() {
    return Objects.requireNonNull(holder.source, app.util.text.TextHelper.decode(new byte[]{}, 67));
  }
}
