/*
 * Drives the main screen under Robolectric: a command goes by SMS to the chosen motor only after
 * confirming, the menu's language choice is saved and applied, and each navigation button starts
 * its screen. Before each test the database is closed, the SMS record and
 * CommonFunctions.smsManager are cleared, language 0 is set and a new MainActivity is built.
 * addMotor and clickDialogButton are also used by MotorTest.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.data.DataManager;
import com.sylebex.gsmmotorcontroller.data.PrefManager;
import com.sylebex.gsmmotorcontroller.scheduler.SchedulerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so the language test's change to the process-wide default locale can be undone.
     */
    private final Locale startLocale = Locale.getDefault();
    private MainActivity activity;

    @Before
    public void setUp() {
        DataManager.closeDB();
        CommonFunctions.smsManager = null;
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).setLanguage(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    public static void addMotor(String name, String number, String password) {
        DataManager.initDB(RuntimeEnvironment.getApplication());
        // Every motor added here gets the location "Farm".
        DataManager.INSTANCE.insertMotorData(name, "Farm", number, password);
        DataManager.closeDB();
    }

    public static void clickDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper runs what the click posted before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commandButtonSendsTheCommandToTheChosenMotor() {
        addMotor("Well", "9876500001", "1111");
        addMotor("River", "9876500002", "2222");
        activity.findViewById(R.id.btnOn).performClick();
        AlertDialog motorDialog = ShadowAlertDialog.getLatestAlertDialog();
        // Newest first
        assertEquals("River", motorDialog.getListView().getAdapter().getItem(0));
        assertEquals("Well", motorDialog.getListView().getAdapter().getItem(1));
        // Item 1 is Well, the motor added first.
        shadowOf(motorDialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing goes out before the confirmation
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Choosing a motor sends nothing yet; the confirm dialog comes first.
        assertNull(sms.getLastSentTextMessageParams());
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("9876500001", sms.getLastSentTextMessageParams().getDestinationAddress());
        // The text is "*", the motor's password and "ON#": password 1111 gives *1111ON#.
        assertEquals("*1111ON#", sms.getLastSentTextMessageParams().getText());

        activity.findViewById(R.id.btnSts).performClick();
        // Status command to River, item 0, the newest.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        // Cancelling sent nothing, so the last text is still the ON command.
        assertEquals("*1111ON#", sms.getLastSentTextMessageParams().getText());
    }

    @Test
    public void languageDialogSavesTheChoiceAndChangesTheLocale() {
        shadowOf(activity).clickMenuItem(R.id.action_language);
        AlertDialog languageDialog = ShadowAlertDialog.getLatestAlertDialog();
        // Index 0 is checked, the value setUp stored.
        assertEquals(0, languageDialog.getListView().getCheckedItemPosition());
        shadowOf(languageDialog).clickOnItem(1);
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, PrefManager.getInstance(activity).getLanguage());
        // Choice 1 is stored and maps to "hi", the code for Hindi, in both the resources and the
        // default locale.
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertTrue(activity.isFinishing());
        // The screen applies the locale by finishing and starting MainActivity again.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void navigationButtonsStartTheirScreens() {
        Object[][] buttons = {{R.id.btnSettings, SettingsActivity.class}, {R.id.btnAddMotor, SecuritySettings.class},
                {R.id.btnScheduler, SchedulerActivity.class}, {R.id.btnMotorList, MotorList.class}};
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            // getBooleanExtra gives false both when EditRecord is absent and when it is false, so
            // either passes.
            assertFalse(started.getBooleanExtra("EditRecord", false));
        }
    }
}
