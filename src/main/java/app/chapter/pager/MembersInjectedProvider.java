/*
 * Obtains a ReportSink from the wrapped provider and returns that same instance after a null check
 * on the module and a check call on the sink.
 */
package app.chapter.pager;

import java.util.Objects;

public final class MembersInjectedProvider implements o0Ooooo0.o0oo0Oo.o0oo0Oo<ReportSink> {
  public final ReportModule holder;

  public final o0Ooooo0.o0oo0Oo.o0oo0Oo<ReportSink> provider;

  public MembersInjectedProvider(ReportModule holder,
                                 o0Ooooo0.o0oo0Oo.o0oo0Oo<ReportSink> provider) {
    this.holder = holder;
    this.provider = provider;
  }

  @Override
  public ReportSink get() {
    ReportModule module = holder;
    // The sink is fetched before the module check, so provider.get() still runs when the module is
    // null and only then does the check throw.
    ReportSink sink = provider.get();
    Objects.requireNonNull(module);
    // The sink goes to ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo.ooO0o0oO with a decoded message before it
    // is returned.
    ooOoo0Oo.oOOo00O.o00ooO0O.OooO0oo.ooO0o0oO(sink, app.util.text.TextHelper.decode(new byte[]{}, 206));
    // The decoded value is not used.
    app.util.text.TextHelper.decode(new byte[]{}, 137);
    return sink;
  }
}
