/*
 * Builds providers from a CategoryInfo and a ConfigSource and injects a NewsFeedListFragment's
 * factory and presenter from them. A single category-name StringProvider feeds both the
 * ContextProviderFactory and the ErrorMessages wrapper that ConfigHolder takes along with the
 * ConfigSource, so both see the same name. FactoryProvider joins the context provider, the
 * ConfigHolder provider and CleanupPointBinding params into the fragment's factory.
 */
package app.chapter.pager;

import app.feed.api.CategoryParams;
import app.chapter.pager.ResponseSource;

public final class RepositoryProvider extends BaseAction {
  public o0Ooooo0.o0oo0Oo.o0oo0Oo<CategorySource> contextProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<NewsFeedListFragment.Factory> stateProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<ErrorMessages> viewModelProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<CategoryParams> repositoryProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<ResponseSource> dataProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<String> stringProvider;

  public RepositoryProvider(CategoryInfo viewModelModule, ConfigSource repositoryModule) {
    initialize(viewModelModule, repositoryModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CategoryInfo viewModelModule, final ConfigSource
      repositoryModule) {
    StringProvider nameFactory = new StringProvider(viewModelModule);
    this.stringProvider = nameFactory;
    o0Ooooo0.o0oo0Oo.o0oo0Oo contextFactory = new ContextProviderFactory(nameFactory);
    Object uninitialized = o00oOo.o0oo0Oo.o0oo0Oo.oo0oo00;
    this.contextProvider = !(contextFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)
        ? new o00oOo.o0oo0Oo.o0oo0Oo(contextFactory) : contextFactory;
    // Depends on stringProvider being assigned above; moving this earlier would pass null.
    StringWrapperProvider messagesFactory = new StringWrapperProvider(this.stringProvider);
    this.viewModelProvider = messagesFactory;
    o0Ooooo0.o0oo0Oo.o0oo0Oo dataFactory = new ConfigHolder(repositoryModule, messagesFactory);
    // Wrap only when not already wrapped, the same guard used for the other two providers.
    if (!(dataFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)) {
      dataFactory = new o00oOo.o0oo0Oo.o0oo0Oo(dataFactory);
    }
    this.dataProvider = dataFactory;
    CleanupPointBinding paramsFactory = new CleanupPointBinding(viewModelModule);
    this.repositoryProvider = paramsFactory;
    // Passes the wrapped contextProvider and dataFactory but the unwrapped paramsFactory.
    o0Ooooo0.o0oo0Oo.o0oo0Oo stateFactory = new FactoryProvider(contextProvider, dataFactory, paramsFactory);
    this.stateProvider = !(stateFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)
        ? new o00oOo.o0oo0Oo.o0oo0Oo(stateFactory) : stateFactory;
  }

  @Override
  public void injectMembers(NewsFeedListFragment target) {
    target.factory = stateProvider.get();
    target.presenter = dataProvider.get();
  }
}
