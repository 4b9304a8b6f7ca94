package app.di;

import android.content.Context;

/**
 * Dependency module supplying the f.c.a.c.h.a instance built from a Context.
 */
public abstract class AppModule {
  public static final Factory Factory = new Factory();

  /**
   * Each call creates a new instance; it is not cached here.
   */
  public static final f.c.a.c.h.a provide(Context context) {
    return Factory.create(context);
  }

  public static final class Factory {
    public Factory() {
    }

    public final f.c.a.c.h.a create(Context context) {
      return new f.c.a.c.h.a(context);
    }
  }
}
