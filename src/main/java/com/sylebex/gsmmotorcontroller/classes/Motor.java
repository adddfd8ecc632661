package com.sylebex.gsmmotorcontroller.classes;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

public class Motor implements Serializable {

    public static final long serialVersionUID = 1602675378941781598L;
    public static transient volatile IncrementalChange $change;

    public String date_added;
    public String mobileNo;
    public String motorLocation;
    public String devicePassword;
    public String motorID;
    public String motorName;

    public Motor() {
        initInstance();
    }
    Motor(Object[] paramInit, InstantReloadException paramInstantReloadException) {
        initWithArgs(paramInit, paramInstantReloadException); }
    private void initInstance() { IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject2 = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/classes/Motor;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] arrayOfObject1 = (Object[])arrayOfObject2[0];
            initWithArgs(arrayOfObject2, (InstantReloadException)null);
            arrayOfObject1[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/classes/Motor;[Ljava/lang/Object;)V", arrayOfObject1);
        } else {
        }
    }

    private void initWithArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) { String str = (String)paramArrayOfObject[1]; switch (str.hashCode()) { case -1434729581:
                initInstance();
                break;
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/sylebex/gsmmotorcontroller/classes/Motor" }));
        } }
}
