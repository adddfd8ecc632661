/*
 * Orders Alarm.Day values by declaration order, Sunday first, for Alarm.setDays. Each constructor
 * and compare first checks the static $change field. When an Instant Run patch has set it, the
 * work is dispatched to the patch; otherwise the plain code runs. The reload constructor,
 * access$super and the super helpers let patched code rebuild an instance and reach Object's own
 * methods. rethrow passes on any throwable unchecked.
 */
package com.sylebex.gsmmotorcontroller.classes;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Comparator;

public class DayComparator
implements Comparator<Alarm.Day> {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * Set by the constructor; compare does not read it.
   */
  public Alarm alarm;
  
  public DayComparator(final Alarm alarm) {
    init(alarm);
  }
  
  DayComparator(Object[] args, InstantReloadException reloadException) {
    init(args, reloadException);
  }
  
  // Instant Run hook: lets a loaded patch run its own constructor body.
  private void init(final Alarm alarm) {
    IncrementalChange localchange = $change;
    // The field is assigned before the patch check, so it holds the given alarm on both paths.
    this.alarm = alarm;
    if (localchange != null) {
      Object[] args = (Object[])localchange._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/classes/Alarm$1;Lcom/sylebex/gsmmotorcontroller/classes/Alarm;[Ljava/lang/Object;)Ljava/lang/Object;", null, alarm, new Object[0]);
      
      // The patch returns the slot array that init$body receives. Slot 0 is set to this before
      // that call, so the body works on this instance.
      Object[] result = (Object[])args[0];
      init(args, null);
      result[0] = this;
      localchange._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/classes/Alarm$1;Lcom/sylebex/gsmmotorcontroller/classes/Alarm;[Ljava/lang/Object;)V", result);
    }
  }
  
  private void init(Object[] args, InstantReloadException reloadException) {
    try {
      // args[1] names the constructor to rebuild. One case reruns the Alarm initializer with
      // args[2], the other does nothing, and any other hash throws InstantReloadException.
      switch(((String)args[1]).hashCode()) {
        case -1968665286:
          break;
        case -1393201469:
          init((Alarm)args[2]);
          break;
        default:
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", ((String)args[1]), ((String)args[1]).hashCode(), "com/sylebex/gsmmotorcontroller/classes/Alarm$1"));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  public int compare(final Alarm.Day lhs, final Alarm.Day rhs) {
    IncrementalChange localchange = $change;
    if (localchange != null) {
      return ((Number)localchange._access$dispatch("compare.(Lcom/sylebex/gsmmotorcontroller/classes/Alarm$Day;Lcom/sylebex/gsmmotorcontroller/classes/Alarm$Day;)I", this, lhs, rhs)).intValue();
    }
    // Ordinals lie from 0 to 6, so the difference cannot overflow. SUNDAY against SATURDAY gives 0
    // - 6 = -6, which places Sunday first.
    return lhs.ordinal() - rhs.ordinal();
  }
  
  // Instant Run entry point for calling the superclass implementations.
  public static Object access$super(DayComparator closure, String name, Object... args) {
    try {
      Object result;
      // Each known hash calls the matching Object method. Void methods yield null and equals is
      // boxed, so one Object return covers every case.
      switch (name.hashCode()) {
        case -2128160755:
          result = closure.superToString();
          break;
        case -1554832987:
          closure.superFinalize();
          result = null;
          break;
        case -1021472056:
          closure.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 244142972:
          closure.superWait();
          result = null;
          break;
        case 1814730534: {
          boolean equals = closure.superEquals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = closure.superClone();
          break;
        default:
          throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/sylebex/gsmmotorcontroller/classes/Alarm$1"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked throwable leaves unchanged. The RuntimeException
    // return type lets callers write throw rethrow(...).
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
}
