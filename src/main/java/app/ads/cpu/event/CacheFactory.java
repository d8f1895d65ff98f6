package app.ads.cpu.event;

import android.content.Context;

public final class CacheFactory implements o0Ooooo0.o0oo0Oo.o0oo0Oo<CpuAdContainer> {
    public final o0Ooooo0.o0oo0Oo.o0oo0Oo<String> nameProvider;

    public final o0Ooooo0.o0oo0Oo.o0oo0Oo<Context> contextProvider;

    public final o0Ooooo0.o0oo0Oo.o0oo0Oo<String> tagProvider;

    public CacheFactory(o0Ooooo0.o0oo0Oo.o0oo0Oo<String> nameProvider,
                        o0Ooooo0.o0oo0Oo.o0oo0Oo<Context> contextProvider,
                        o0Ooooo0.o0oo0Oo.o0oo0Oo<String> tagProvider) {
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public CpuAdContainer get() {
        return new CpuAdContainer(nameProvider.get(), contextProvider.get(), tagProvider.get());
    }
}
