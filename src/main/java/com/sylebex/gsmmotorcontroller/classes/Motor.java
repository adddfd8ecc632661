/*
 * Holds one controlled device as a serializable record: its mobile number, location, device
 * password, ID, name and date added, all public String fields that start as null. Construction
 * runs the same $change hook check as the other classes here and adds nothing when the hook is
 * unset.
 */
package com.sylebex.gsmmotorcontroller.classes;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

public class Motor implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored Motor objects readable while the field layout stays
     * compatible.
     */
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
    Motor(Object[] args, InstantReloadException reloadException) {
        initWithArgs(args, reloadException); }
    /**
     * Returns at once when $change is null, so a plain new Motor() only leaves every field null.
     */
    private void initInstance() { IncrementalChange localchange = $change;
        if (localchange != null) {
            Object[] args = (Object[])localchange._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/classes/Motor;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] result = (Object[])args[0];
            initWithArgs(args, null);
            result[0] = this;
            localchange._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/classes/Motor;[Ljava/lang/Object;)V", result);
        }
    }

    /**
     * Any signature whose hash matches neither case makes this throw InstantReloadException
     * instead of building the object.
     */
    private void initWithArgs(Object[] args, InstantReloadException reloadException) { String signature = (String)args[1]; switch (signature.hashCode()) { case -1434729581:
                initInstance();
                break;
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/sylebex/gsmmotorcontroller/classes/Motor" }));
        } }
}
