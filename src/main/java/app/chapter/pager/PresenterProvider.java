/*
 * Assembles providers from a CleanupPointAdapter and a ConfigSource and uses them to fill a
 * NewsFeedListFragment's factory and presenter. DebugLog, ContextProvider and NameProvider all
 * read the same adapter and together feed a CacheFactory for the download task. The DebugLog
 * string also backs the ErrorMessages that ConfigHolder uses for the presenter. FactoryProvider
 * then combines the download provider, the presenter provider and ResourceSupplier params into the
 * fragment's factory. Only the download, presenter and factory providers are wrapped in
 * o00oOo.o0oo0Oo.o0oo0Oo.
 */
package app.chapter.pager;

import android.content.Context;

import app.ads.cpu.event.CacheFactory;
import app.chapter.pager.download.DownloadTask;
import app.feed.api.CategoryParams;
import app.chapter.pager.ResponseSource;

public final class PresenterProvider extends ResourceHolder {
  public o0Ooooo0.o0oo0Oo.o0oo0Oo<Context> contextProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<DownloadTask> downloadProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<ErrorMessages> messagesProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<ResponseSource> responseProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<CategoryParams> paramsProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<NewsFeedListFragment.Factory> errorProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<String> stringProvider;

  public o0Ooooo0.o0oo0Oo.o0oo0Oo<String> nameProvider;

  public PresenterProvider(CleanupPointAdapter context, ConfigSource data) {
    initialize(context, data);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CleanupPointAdapter context, final ConfigSource data) {
    DebugLog stringFactory = new DebugLog(context);
    this.stringProvider = stringFactory;
    ContextProvider contextFactory = new ContextProvider(context);
    this.contextProvider = contextFactory;
    NameProvider nameFactory = new NameProvider(context);
    this.nameProvider = nameFactory;
    o0Ooooo0.o0oo0Oo.o0oo0Oo downloadFactory = new CacheFactory(stringFactory, contextFactory, nameFactory);
    Object uninitialized = o00oOo.o0oo0Oo.o0oo0Oo.oo0oo00;
    this.downloadProvider = !(downloadFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)
        ? new o00oOo.o0oo0Oo.o0oo0Oo(downloadFactory) : downloadFactory;
    // Reads this.stringProvider, so the assignment above must come first; otherwise the wrapper
    // would hold null.
    StringWrapperProvider messagesFactory = new StringWrapperProvider(this.stringProvider);
    this.messagesProvider = messagesFactory;
    o0Ooooo0.o0oo0Oo.o0oo0Oo responseFactory = new ConfigHolder(data, messagesFactory);
    if (!(responseFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)) {
      responseFactory = new o00oOo.o0oo0Oo.o0oo0Oo(responseFactory);
    }
    this.responseProvider = responseFactory;
    ResourceSupplier paramsFactory = new ResourceSupplier(context);
    this.paramsProvider = paramsFactory;
    // Takes the wrapped downloadProvider field rather than the raw CacheFactory, so its gets go
    // through the wrapper.
    o0Ooooo0.o0oo0Oo.o0oo0Oo errorFactory = new FactoryProvider(downloadProvider, responseFactory, paramsFactory);
    this.errorProvider = !(errorFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo)
        ? new o00oOo.o0oo0Oo.o0oo0Oo(errorFactory) : errorFactory;
  }

  @Override
  public void injectMembers(NewsFeedListFragment target) {
    target.factory = errorProvider.get();
    target.presenter = responseProvider.get();
  }
}
