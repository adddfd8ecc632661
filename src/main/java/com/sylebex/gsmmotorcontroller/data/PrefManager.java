/*
 * Stores the mobile number, password and language choice in the private "gcmmotor"
 * SharedPreferences file and reads them back. getInstance lazily creates one shared PrefManager
 * and returns it afterward. The public constructor also lets callers build separate managers over
 * the same file.
 */
package com.sylebex.gsmmotorcontroller.data;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public int                       PRIVATE_MODE;
    private static final String      PREF_NAME = "gcmmotor";
    public SharedPreferences         pref;
    public SharedPreferences.Editor  editor;
    public Context                   _context;
    private static PrefManager       INSTANCE = null;

    public static final String KEY_MOBILE       = "mobile";
    public static final String KEY_PASSWORD     = "password";
    public static final String KEY_LANGUAGE      = "language";

    public PrefManager(Context context) {
        PRIVATE_MODE = Context.MODE_PRIVATE;
        _context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Every setter reuses this single editor.
        editor = pref.edit();
    }



    public void setLanguage (int value){
        editor.putInt(KEY_LANGUAGE, value);
        // commit writes synchronously, so the value is stored before the setter returns.
        editor.commit();
    }

    public void setMobile (String value){
        editor.putString(KEY_MOBILE, value);
        editor.commit();
    }

    public void setPassword (String value){
        editor.putString(KEY_PASSWORD, value);
        editor.commit();
    }



    public int getLanguage(){
        // Returns 0 when no language was ever saved. The mobile and password getters return an
        // empty string in the same case.
        return pref.getInt(KEY_LANGUAGE, 0);
    }
    public String getMobile(){
        return pref.getString(KEY_MOBILE,"");
    }

    public String  getPassword(){
        return pref.getString(KEY_PASSWORD, "");
    }




    /**
     * The Context given on the first call is the one kept, and later contexts are ignored. The
     * null check is not synchronized.
     */
    public static PrefManager getInstance(Context context)
    {
        if (INSTANCE == null)
            INSTANCE = new PrefManager(context);

        return INSTANCE;
    }

}
