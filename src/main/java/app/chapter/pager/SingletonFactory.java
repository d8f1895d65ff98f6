/*
 * Creates a fresh NewsStateReporter on every get(). Only the factory itself is shared, through
 * InstanceHolder.INSTANCE.
 */
package app.chapter.pager;

public final class SingletonFactory implements javax.inject.Provider<NewsStateReporter> {
  @Override
  public NewsStateReporter get() {
    return new NewsStateReporter();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
