/*
 * Builds the provider graph that fills a NewsFeedListFragment. The constructor creates providers
 * over the holder, the constants and the shared SingletonFactory, and inject() sets the fragment's
 * factory and presenter fields from them. The ad container, presenter and ContextProviderFactory
 * providers are each wrapped in o00oOo.o0oo0Oo.o0oo0Oo unless already of that type. Every inject
 * call goes through those wrappers, so the constructor must have assigned them first.
 */
package app.chapter.pager;

import android.content.Context;
import app.data.remote.api.client.source.DataSource;
import app.ads.cpu.event.CacheFactory;
import app.ads.cpu.event.CpuAdContainer;
import presenter.FeedPresenter;

public final class CacheMembersInjector extends ListHeaderBase {
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<Context> contextProvider;
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<String> holderStringProvider;
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<String> nameProvider;
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<CpuAdContainer> cacheProvider;
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<NewsFeedListFragment.ContextProvider> injectedCacheProvider;
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<FeedPresenter> loaderProvider;
    public o0Ooooo0.o0oo0Oo.o0oo0Oo<DataSource> factoryProvider;

    public CacheMembersInjector(CleanupPointAdapter holder,
                                Constants constants,
                                CacheMembersInjector$Accessor accessor) {
        super();
        this.holderStringProvider = new StringFieldProvider(holder);
        this.contextProvider = new ContextProvider(holder);
        this.nameProvider = new DownloadTask(holder);
        // Argument order matters: the holder's appComponentProvider string fills CacheFactory's
        // nameProvider slot, and the holder's name (via DownloadTask) fills its tagProvider slot.
        o0Ooooo0.o0oo0Oo.o0oo0Oo cacheFactory = new CacheFactory(holderStringProvider, contextProvider, nameProvider);
        Object uninitialized = o00oOo.o0oo0Oo.o0oo0Oo.oo0oo00;
        // Providers are wrapped in the double-check cache unless already wrapped.
        this.cacheProvider = !(cacheFactory instanceof o00oOo.o0oo0Oo.o0oo0Oo) ? new o00oOo.o0oo0Oo.o0oo0Oo(cacheFactory) : cacheFactory;
        SingletonFactory reporterFactory = SingletonFactory.InstanceHolder.INSTANCE;
        // The presenter provider is built from constants and the shared SingletonFactory, then
        // wrapped like the cache provider.
        o0Ooooo0.o0oo0Oo.o0oo0Oo loader = new LoadingDialogFragment(constants, reporterFactory);
        if (!(loader instanceof o00oOo.o0oo0Oo.o0oo0Oo)) {
            loader = new o00oOo.o0oo0Oo.o0oo0Oo(loader);
        }
        this.loaderProvider = loader;
        this.factoryProvider = new SearchViewModel(holder);
        // ContextProviderFactory gets the wrapped cacheProvider and loaderProvider, so the
        // fragment's factory and its presenter field draw from the same loaderProvider object.
        o0Ooooo0.o0oo0Oo.o0oo0Oo injected = new ContextProviderFactory(cacheProvider, loaderProvider, factoryProvider);
        this.injectedCacheProvider = !(injected instanceof o00oOo.o0oo0Oo.o0oo0Oo) ? new o00oOo.o0oo0Oo.o0oo0Oo(injected) : injected;
    }

    @Override
    public void inject(NewsFeedListFragment newsFeedListFragment) {
        // The factory is assigned before the presenter, each taken from its wrapped provider's
        // get().
        newsFeedListFragment.factory = injectedCacheProvider.get();
        newsFeedListFragment.presenter = loaderProvider.get();
    }
}
