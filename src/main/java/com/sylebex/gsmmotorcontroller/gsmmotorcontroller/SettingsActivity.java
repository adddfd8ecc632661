/*
 * Lets the user send a user or parameter command to a chosen motor. Each button's listener fills
 * userCommands and userCommandsDesc, sets whichSetting and calls access$000, which builds the
 * dialog. Send runs SendSettingListener, which builds the command and calls access$300. access$300
 * reloads the motors and shows the motor dialog, and SettingMotorListener gets the chosen motor
 * back through access$400. The public fields are the state these listeners share.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.classes.Motor;
import com.sylebex.gsmmotorcontroller.data.PrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * User commands and parameter commands, sent to a chosen motor
 */
public class SettingsActivity extends Activity {
    // 0: user commands, 1: parameter commands
    public int whichSetting;
    /**
     * Read once in onCreate, so the language saved in PrefManager at that moment chooses the
     * descriptions until the activity is created again.
     */
    public int langPos;
    public String[] userCommands;
    public String[] userCommandsDesc;
    public Spinner spUserCommands;
    public EditText edtSettingParameter;
    /**
     * Replaced by a fresh list on each access$300 call; access$400 returns whatever list was
     * stored last.
     */
    private List<Motor> motors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        langPos = PrefManager.getInstance(this).getLanguage();
        findViewById(R.id.btnUserCommands).setOnClickListener(new UserCommandsListener(this));
        findViewById(R.id.btnParameterCommands).setOnClickListener(new ParameterCommandsListener(this));
    }

    // Shows the commands of whichSetting, with the digit field for those that take a value
    static void access$000(SettingsActivity activity) {
        // Each call inflates a new view and overwrites spUserCommands and edtSettingParameter, so
        // the send listener reads the widgets of the newest dialog.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_setting, null);
        activity.spUserCommands = view.findViewById(R.id.spUserCommands);
        activity.edtSettingParameter = view.findViewById(R.id.edtSettingParameter);
        // The adapter shows the descriptions; the command strings are never shown.
        ArrayAdapter<String> commandAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.userCommandsDesc);
        commandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.spUserCommands.setAdapter(commandAdapter);
        activity.spUserCommands.setOnItemSelectedListener(new CommandSelectedListener(activity));
        AlertDialog.Builder settingDialog = new AlertDialog.Builder(activity);
        settingDialog.setView(view);
        settingDialog.setPositiveButton(R.string.send, new SendSettingListener(activity));
        settingDialog.setNegativeButton(R.string.cancel, new CancelSettingListener(activity));
        settingDialog.show();
    }

    /**
     * access$100 and access$200 both just run showDigitField for the given position.
     */
    static void access$100(SettingsActivity activity, int position) {
        activity.showDigitField(position);
    }

    static void access$200(SettingsActivity activity, int position) {
        activity.showDigitField(position);
    }

    // Lets the user pick the motor that the command goes to
    static void access$300(SettingsActivity activity, String command) {
        // The motors are reloaded before each motor dialog, so the list the dialog gets and the
        // one access$400 returns are the same object.
        activity.motors = CommonFunctions.getMotors(activity);
        CommonFunctions.showMotorDialog(activity, activity.motors, new SettingMotorListener(activity, command));
    }

    static List<Motor> access$400(SettingsActivity activity) {
        return activity.motors;
    }

    // A command that does not end in '#' takes a value
    private void showDigitField(int position) {
        // A command such as "X#" hides the field; "X" shows it so the user can type the value.
        edtSettingParameter.setVisibility(userCommands[position].endsWith("#") ? View.GONE : View.VISIBLE);
    }
}
