/*
 * Wraps the string from another provider in a new ErrorMessages on every get, so no two calls
 * share an instance.
 */
package app.chapter.pager;

public final class StringWrapperProvider implements o0Ooooo0.o0oo0Oo.o0oo0Oo {
  public final o0Ooooo0.o0oo0Oo.o0oo0Oo<String> provider;

  public StringWrapperProvider(o0Ooooo0.o0oo0Oo.o0oo0Oo<String> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    String arg0 = provider.get();
    return new ErrorMessages(arg0);
  }
}
