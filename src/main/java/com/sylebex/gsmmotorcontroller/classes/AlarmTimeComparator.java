package com.sylebex.gsmmotorcontroller.classes;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Comparator;

public final class AlarmTimeComparator implements Comparator<Alarm> {
    public static final long serialVersionUID = 0L;
    public static transient volatile IncrementalChange $change;

    public AlarmTimeComparator() {
        initInstance();
    }

    public int compare(Alarm object1, Alarm object2) {
        IncrementalChange tmp8_5 = $change;
        if (tmp8_5 != null) {
            return ((Number) tmp8_5._access$dispatch("compare.(Lcom/sylebex/gsmmotorcontroller/classes/Alarm;Lcom/sylebex/gsmmotorcontroller/classes/Alarm;)I", new Object[] {this, object1, object2})).intValue();
        }

        // Earlier alarm times sort first
        long difference = object1.getAlarmTime().getTimeInMillis() -
                object2.getAlarmTime().getTimeInMillis();
        if (difference > 0)
            return 1;
        else if (difference < 0)
            return -1;
        return 0;
    }

    AlarmTimeComparator(Object[] paramInit, InstantReloadException paramInstantReloadException) {
        initWithArgs(paramInit, paramInstantReloadException); }
    private void initInstance() { IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject2 = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/classes/CommonFunctions$4;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] arrayOfObject1 = (Object[])arrayOfObject2[0];
            initWithArgs(arrayOfObject2, (InstantReloadException)null);
            arrayOfObject1[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/classes/CommonFunctions$4;[Ljava/lang/Object;)V", arrayOfObject1);
        } else {
        }
    }

    private void initWithArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) { String str = (String)paramArrayOfObject[1]; switch (str.hashCode()) { case -563813986:
                initInstance();
                break;
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/sylebex/gsmmotorcontroller/classes/CommonFunctions$4" }));
        } }
}
