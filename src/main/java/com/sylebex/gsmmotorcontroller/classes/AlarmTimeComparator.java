/*
 * Orders Alarm objects by the millisecond value of their alarm time, earliest first. Construction
 * and compare each check the shared static $change hook first, and when it is set they hand the
 * call to it instead of running the local code.
 */
package com.sylebex.gsmmotorcontroller.classes;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Comparator;

public final class AlarmTimeComparator implements Comparator<Alarm> {
    public static final long serialVersionUID = 0L;
    /**
     * Being static and volatile, one assignment to this hook redirects every instance on every
     * thread.
     */
    public static transient volatile IncrementalChange $change;

    public AlarmTimeComparator() {
        initInstance();
    }

    /**
     * Example: alarm times of 5000 and 3000 ms give a difference of 2000, so the result is 1 and
     * object1 sorts after object2.
     */
    public int compare(Alarm object1, Alarm object2) {
        IncrementalChange localchange = $change;
        if (localchange != null) {
            return ((Number) localchange._access$dispatch("compare.(Lcom/sylebex/gsmmotorcontroller/classes/Alarm;Lcom/sylebex/gsmmotorcontroller/classes/Alarm;)I", new Object[] {this, object1, object2})).intValue();
        }

        // Earlier alarm times sort first
        long difference = object1.getAlarmTime().getTimeInMillis() -
                object2.getAlarmTime().getTimeInMillis();
        // Mapping the sign to 1, -1 or 0 avoids narrowing the long difference to int, which for
        // gaps beyond Integer.MAX_VALUE ms (about 24.8 days) would wrap and reverse the order.
        if (difference > 0)
            return 1;
        else if (difference < 0)
            return -1;
        return 0;
    }

    AlarmTimeComparator(Object[] args, InstantReloadException reloadException) {
        initWithArgs(args, reloadException); }
    /**
     * With the hook unset this does nothing. With it set, the dispatcher's returned array carries
     * the result array in its first slot, and this instance is stored there before the body call
     * so that the body works on this object.
     */
    private void initInstance() { IncrementalChange localchange = $change;
        if (localchange != null) {
            Object[] args = (Object[])localchange._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/classes/CommonFunctions$4;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] result = (Object[])args[0];
            initWithArgs(args, null);
            result[0] = this;
            localchange._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/classes/CommonFunctions$4;[Ljava/lang/Object;)V", result);
        }
    }

    /**
     * Reads the signature string from args[1] and switches on its hash: one recognised value
     * reruns initInstance, another does nothing, and any other throws InstantReloadException
     * naming the signature and its hash.
     */
    private void initWithArgs(Object[] args, InstantReloadException reloadException) { String signature = (String)args[1]; switch (signature.hashCode()) { case -563813986:
                initInstance();
                break;
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/sylebex/gsmmotorcontroller/classes/CommonFunctions$4" }));
        } }
}
