/*
 * Robolectric tests of SettingsActivity. Each test opens one command list with its button, picks a
 * spinner entry and goes through the dialogs, then reads the SMS captured by the shadow
 * SmsManager. The text sent is the motor's password "1111" followed by the command code, wrapped
 * in "*" and "#". setUp resets the shared static state (database handle,
 * CommonFunctions.smsManager, last sent SMS, saved language) and registers the one motor, so no
 * test sees another's state.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.data.DataManager;
import com.sylebex.gsmmotorcontroller.data.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        DataManager.closeDB();
        CommonFunctions.smsManager = null;
        // Clearing the last send is what lets emptyDigitFieldSendsNothing treat a null result as
        // proof that nothing was sent in that test.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        // Language 0 is the default here; savedHindiShowsTheHindiDescriptions overrides it before
        // building the activity.
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).setLanguage(0);
        MainActivityTest.addMotor("Well", "9876500001", "1111");
    }

    // Opens the commands of one button and selects one
    private static SettingsActivity selectCommand(int button, int position) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(button).performClick();
        activity.spUserCommands.setSelection(position);
        // Idling the main looper runs posted work such as the spinner's selection callback, which
        // the tests need before they read the parameter field's visibility.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Send, the motor, then OK on the confirmation
    private static String sendToMotor() {
        MainActivityTest.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // The second dialog lists the motors; item 0 is the only motor, the one added in setUp.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("9876500001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
    }

    @Test
    public void userCommandReachesTheChosenMotor() {
        SettingsActivity activity = selectCommand(R.id.btnUserCommands, 2);
        assertEquals(View.GONE, activity.edtSettingParameter.getVisibility());
        // With password 1111 and command RSTF the expected text is "*" + "1111" + "RSTF" + "#".
        assertEquals("*1111RSTF#", sendToMotor());
    }

    @Test
    public void parameterCommandReachesTheMotorWithItsDigits() {
        SettingsActivity activity = selectCommand(R.id.btnParameterCommands, 1);
        assertEquals(View.VISIBLE, activity.edtSettingParameter.getVisibility());
        activity.edtSettingParameter.setText("30");
        // The typed digits follow the command code: "*1111" + "TMR" + "30" + "#".
        assertEquals("*1111TMR30#", sendToMotor());
    }

    @Test
    public void emptyDigitFieldSendsNothing() {
        selectCommand(R.id.btnParameterCommands, 0);
        MainActivityTest.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.digit_field_empty), ShadowToast.getTextOfLatestToast());
        // A null result means no SMS at all, because setUp cleared the last send.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void savedHindiShowsTheHindiDescriptions() {
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).setLanguage(1);
        SettingsActivity activity = selectCommand(R.id.btnUserCommands, 0);
        String[] hindi = activity.getResources().getStringArray(R.array.hin_usercommandsdesc);
        assertEquals(hindi.length, activity.spUserCommands.getCount());
        // Position 1 is compared because the activity was built with position 0 selected.
        assertEquals(hindi[1], activity.spUserCommands.getItemAtPosition(1));
    }
}
