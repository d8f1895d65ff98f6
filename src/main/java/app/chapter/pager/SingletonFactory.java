package app.chapter.pager;

public final class SingletonFactory implements o0Ooooo0.o0oo0Oo.o0oo0Oo<NewsStateReporter> {
  @Override
  public NewsStateReporter get() {
    return new NewsStateReporter();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
