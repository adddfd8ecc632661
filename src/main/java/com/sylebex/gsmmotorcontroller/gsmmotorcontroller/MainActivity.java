/*
 * Launcher screen that wires each button to a listener and handles the language menu. Command
 * listeners call access$100, which reloads the motors into the motors field and shows a picker.
 * CommandMotorListener then reads that same list through access$400 by the picked index. Language
 * selection goes through langPos: the menu preselects the saved value, LanguageChoiceListener
 * writes it via access$202 and saves it, and LanguageOkListener calls access$300 to apply it and
 * restart the screen.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.classes.Motor;
import com.sylebex.gsmmotorcontroller.data.PrefManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The launcher screen: motor commands and the way to every other screen
 */
public class MainActivity extends Activity {
    // In the order of the eng_, hin_ and mar_ arrays
    private static final String[] LANGUAGE_CODES = {"en", "hi", "mr"};

    private int langPos;
    /**
     * Empty until access$100 runs; a picker index is only valid against the list loaded for that
     * same dialog.
     */
    private List<Motor> motors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnSettings).setOnClickListener(new OpenSettingsListener(this));
        findViewById(R.id.btnAddMotor).setOnClickListener(new AddMotorListener(this));
        findViewById(R.id.btnOn).setOnClickListener(new MotorOnListener(this));
        findViewById(R.id.btnOff).setOnClickListener(new MotorOffListener(this));
        findViewById(R.id.btnRstf).setOnClickListener(new MotorRstfListener(this));
        findViewById(R.id.btnSpc).setOnClickListener(new MotorSpcListener(this));
        findViewById(R.id.btnSts).setOnClickListener(new MotorStsListener(this));
        findViewById(R.id.btnScheduler).setOnClickListener(new OpenSchedulerListener(this));
        findViewById(R.id.btnMotorList).setOnClickListener(new OpenMotorListListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the language item is handled here; other items go to the default handling.
        if (item.getItemId() != R.id.action_language) {
            return super.onOptionsItemSelected(item);
        }
        // The saved index preselects the current language in the single-choice list.
        langPos = PrefManager.getInstance(getApplicationContext()).getLanguage();
        AlertDialog.Builder languageDialog = new AlertDialog.Builder(this);
        languageDialog.setTitle(R.string.language);
        languageDialog.setSingleChoiceItems(R.array.languages, langPos, new LanguageChoiceListener(this));
        languageDialog.setPositiveButton(R.string.ok, new LanguageOkListener(this));
        languageDialog.show();
        return true;
    }

    // Opens the form for a new motor
    static void access$000(MainActivity activity) {
        activity.startActivity(new Intent(activity, SecuritySettings.class));
    }

    // Lets the user pick the motor that the command goes to
    static void access$100(MainActivity activity, String command) {
        // Reloaded on each command, so the list matches the motors shown in the dialog.
        activity.motors = CommonFunctions.getMotors(activity);
        CommonFunctions.showMotorDialog(activity, activity.motors, new CommandMotorListener(activity, command));
    }

    static int access$200(MainActivity activity) {
        return activity.langPos;
    }

    /**
     * Returns the stored value, as an assignment expression would.
     */
    static int access$202(MainActivity activity, int langPos) {
        activity.langPos = langPos;
        return langPos;
    }

    // Applies the saved language and shows the screen again
    static void access$300(MainActivity activity) {
        // The saved index picks the code, e.g. 2 gives "mr"; an index outside 0 to 2 throws.
        Locale locale = new Locale(LANGUAGE_CODES[PrefManager.getInstance(activity.getApplicationContext()).getLanguage()]);
        Locale.setDefault(locale);
        // A copy of the current configuration is changed and then applied to the resources.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        // Finishing and restarting with the same Intent rebuilds the screen, so its text loads in
        // the new locale.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    static List<Motor> access$400(MainActivity activity) {
        return activity.motors;
    }
}
