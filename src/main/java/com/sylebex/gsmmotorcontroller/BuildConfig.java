package com.sylebex.gsmmotorcontroller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public BuildConfig() {
    init();
  }
  BuildConfig(Object[] args, InstantReloadException reloadException) {
    init(args, reloadException);
  }
  // Instant Run hook: lets a loaded patch run its own constructor body.
  private void init() {
    IncrementalChange localchange = $change;
    if (localchange != null) {
      Object[] args = (Object[])localchange._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", null, new Object[0]);
      Object[] result = (Object[])args[0];
      init(args, null);
      result[0] = this;
      localchange._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/BuildConfig;[Ljava/lang/Object;)V", result);
    }
  }
  private void init(Object[] args, InstantReloadException reloadException) {
    try {
      switch(((String)args[1]).hashCode()) {
        case -1968665286:
          break;
        case -1642308713:
          init();
          break;
        default:
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", ((String)args[1]), ((String)args[1]).hashCode(), "com/sylebex/gsmmotorcontroller/BuildConfig"));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  // Instant Run entry point for calling the superclass implementations.
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = config.superToString();
          break;
        case -1554832987:
          config.superFinalize();
          result = null;
          break;
        case -1021472056:
          config.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 244142972:
          config.superWait();
          result = null;
          break;
        case 1814730534: {
          boolean equals = config.superEquals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = config.superClone();
          break;
        default:
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/sylebex/gsmmotorcontroller/BuildConfig"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  private String superToString() {
    return super.toString();
  }
  private void superFinalize() throws Throwable {
    super.finalize();
  }
  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }
  private void superWait() throws InterruptedException {
    super.wait();
  }
  private boolean superEquals(Object other) {
    return super.equals(other);
  }
  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }
  public static final String APPLICATION_ID = "com.sylebex.gsmmotorcontroller";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
