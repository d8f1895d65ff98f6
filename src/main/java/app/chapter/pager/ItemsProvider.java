/*
 * Builds a graph of providers from a CategoryInfo and a ListPlaceholder and uses it to fill a
 * NewsFeedListFragment's factory and presenter fields. The category name feeds a
 * ContextProviderFactory, and the placeholder feeds an ItemListFactory. Both of these, together
 * with CleanupPointBinding params, feed the FactoryProvider that yields the fragment's factory.
 * The context, response and factory providers are wrapped in o00oOo.o0oo0Oo.o0oo0Oo, while the
 * name and params providers are used bare.
 */
package app.chapter.pager;

import app.feed.api.CategoryParams;
import app.chapter.pager.ResponseSource;

public final class ItemsProvider extends ItemBase {
  public o0Ooooo0.o0oo0Oo.o0oo0Oo<CategorySource> contextProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<ResponseSource> responseProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<NewsFeedListFragment.Factory> errorProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<CategoryParams> itemProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<String> stringProvider;

  public ItemsProvider(CategoryInfo items, ListPlaceholder item) {
    initialize(items, item);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CategoryInfo items, final ListPlaceholder item) {
    StringProvider nameFactory = new StringProvider(items);
    this.stringProvider = nameFactory;
    o0Ooooo0.o0oo0Oo.o0oo0Oo contextFactory = new ContextProviderFactory(nameFactory);
    Object uninitialized = o00oOo.o0oo0Oo.o0oo0Oo.oo0oo00;
    // The instanceof test keeps an already-wrapped factory from being wrapped a second time.
    this.contextProvider = !(contextFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)
        ? new o00oOo.o0oo0Oo.o0oo0Oo(contextFactory) : contextFactory;
    PlaceholderFactory placeholderFactory = PlaceholderFactory.InstanceHolder.INSTANCE;
    o0Ooooo0.o0oo0Oo.o0oo0Oo responseFactory = new ItemListFactory(item, placeholderFactory);
    if (!(responseFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)) {
      responseFactory = new o00oOo.o0oo0Oo.o0oo0Oo(responseFactory);
    }
    this.responseProvider = responseFactory;
    CleanupPointBinding paramsFactory = new CleanupPointBinding(items);
    this.itemProvider = paramsFactory;
    // Must run after contextProvider and responseFactory are set, since it captures their current
    // references.
    o0Ooooo0.o0oo0Oo.o0oo0Oo errorFactory = new FactoryProvider(contextProvider, responseFactory, paramsFactory);
    this.errorProvider = !(errorFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)
        ? new o00oOo.o0oo0Oo.o0oo0Oo(errorFactory) : errorFactory;
  }

  @Override
  public void injectMembers(NewsFeedListFragment target) {
    target.factory = errorProvider.get();
    target.presenter = responseProvider.get();
  }
}
