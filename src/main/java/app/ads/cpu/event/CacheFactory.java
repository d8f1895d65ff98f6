/*
 * Builds a new CpuAdContainer on every get() call from three injected providers. It reads each
 * provider when get() runs, not at construction, so values that change later are picked up.
 */
package app.ads.cpu.event;

import android.content.Context;

public final class CacheFactory implements javax.inject.Provider<CpuAdContainer> {
    public final javax.inject.Provider<String> nameProvider;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<String> tagProvider;

    public CacheFactory(javax.inject.Provider<String> nameProvider,
                        javax.inject.Provider<Context> contextProvider,
                        javax.inject.Provider<String> tagProvider) {
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public CpuAdContainer get() {
        // Providers are read in name, context, tag order, matching the constructor's parameters,
        // and each call returns a distinct container.
        return new CpuAdContainer(nameProvider.get(), contextProvider.get(), tagProvider.get());
    }
}
