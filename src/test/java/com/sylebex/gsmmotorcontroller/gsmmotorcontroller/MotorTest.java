/*
 * Exercises motor records end to end: adding one through the SecuritySettings form, seeing it in
 * MotorList and in the main screen's command dialog, refusing each empty field, keeping a leading
 * zero, editing and deleting. fillForm builds the form from a given intent, types only the
 * non-null values and presses save, so a null leaves that field empty. Each test first closes
 * DataManager's database.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.classes.Motor;
import com.sylebex.gsmmotorcontroller.data.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MotorTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetDatabase() {
        DataManager.closeDB();
    }

    /**
     * Returns the form so callers can check whether the save finished it.
     */
    private static SecuritySettings fillForm(Intent intent, String name, String location, String number, String password) {
        SecuritySettings form = Robolectric.buildActivity(SecuritySettings.class, intent).setup().get();
        int[] fields = {R.id.edtMotorName, R.id.edtLocation, R.id.edtMobile, R.id.edtPassword};
        String[] values = {name, location, number, password};
        for (int i = 0; i < fields.length; i++) {
            if (values[i] != null) {
                ((EditText) form.findViewById(fields[i])).setText(values[i]);
            }
        }
        form.findViewById(R.id.btnSave).performClick();
        return form;
    }

    /**
     * Asks the adapter for the row view directly, with no recycled view, so no list layout pass is
     * needed.
     */
    private static View row(Activity motorList, int position) {
        ListView list = (ListView) motorList.findViewById(R.id.lstMotors);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addedMotorShowsInTheListAndTheMainScreensDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAddMotor).performClick();
        // The intent the add button started is reused, so the form gets whatever extras the main
        // screen set.
        SecuritySettings form = fillForm(shadowOf(main).getNextStartedActivity(), "Well", "North field", "9876500001", "1111");
        assertEquals(app.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast());
        // A successful save shows data_saved and finishes the form.
        assertTrue(form.isFinishing());

        View row = row(Robolectric.buildActivity(MotorList.class).setup().get(), 0);
        assertEquals("Well", text(row, R.id.txtMotorName));
        assertEquals("North field", text(row, R.id.txtMotorLocation));
        assertEquals("9876500001", text(row, R.id.txtMotorNumber));

        main.findViewById(R.id.btnOff).performClick();
        AlertDialog motorDialog = ShadowAlertDialog.getLatestAlertDialog();
        // One stored motor, so the command dialog lists exactly one name.
        assertEquals(1, motorDialog.getListView().getAdapter().getCount());
        assertEquals("Well", motorDialog.getListView().getAdapter().getItem(0));
    }

    @Test
    public void emptyFieldIsRefusedWithItsMessage() {
        // Each case leaves one field null, hence empty, and names the message expected for it.
        Object[][] cases = {{null, "Farm", "98765", "1", R.string.morot_name_empty},
                {"Well", null, "98765", "1", R.string.location_empty},
                {"Well", "Farm", null, "1", R.string.mobile_empty},
                {"Well", "Farm", "98765", null, R.string.password_empty}};
        for (Object[] c : cases) {
            SecuritySettings form = fillForm(new Intent(app, SecuritySettings.class), (String) c[0], (String) c[1], (String) c[2], (String) c[3]);
            assertEquals(app.getString((Integer) c[4]), ShadowToast.getTextOfLatestToast());
            // A refused form stays open.
            assertFalse(form.isFinishing());
        }
        // None of the four refusals stored a motor.
        assertTrue(CommonFunctions.getMotors(app).isEmpty());
    }

    @Test
    public void numberKeepsItsLeadingZero() {
        fillForm(new Intent(app, SecuritySettings.class), "Well", "Farm", "09876500001", "1111");
        // The number must come back as text with its leading 0, not as 9876500001.
        assertEquals("09876500001", CommonFunctions.getMotors(app).get(0).mobileNo);
    }

    @Test
    public void editChangesTheStoredMotorAndTheList() {
        MainActivityTest.addMotor("Well", "9876500001", "1111");
        MainActivityTest.addMotor("River", "9876500002", "2222");
        MotorList motorList = Robolectric.buildActivity(MotorList.class).setup().get();
        // Row 1 is Well: the list, like the dialog, shows the newest motor first.
        row(motorList, 1).findViewById(R.id.btnEditMotor).performClick();
        // The edit screen is started for a result, which is handed back below.
        ShadowActivity.IntentForResult edit = shadowOf(motorList).getNextStartedActivityForResult();

        SecuritySettings form = Robolectric.buildActivity(SecuritySettings.class, edit.intent).setup().get();
        assertEquals("Well", ((EditText) form.findViewById(R.id.edtMotorName)).getText().toString());
        // The edit form opens filled with the stored values, password included.
        assertEquals("1111", ((EditText) form.findViewById(R.id.edtPassword)).getText().toString());
        ((EditText) form.findViewById(R.id.edtMotorName)).setText("Old well");
        ((EditText) form.findViewById(R.id.edtMobile)).setText("9876500009");
        form.findViewById(R.id.btnSave).performClick();
        // Passing the form's result code back lets MotorList reload, so row 1 then shows the new
        // name.
        shadowOf(motorList).receiveResult(edit.intent, shadowOf(form).getResultCode(), null);

        List<Motor> motors = CommonFunctions.getMotors(app);
        assertEquals(2, motors.size());
        // Edited in place: Well keeps index 1 under its new name, River stays at 0, and the
        // untouched password is kept.
        assertEquals("Old well", motors.get(1).motorName);
        assertEquals("9876500009", motors.get(1).mobileNo);
        assertEquals("1111", motors.get(1).devicePassword);
        assertEquals("River", motors.get(0).motorName);
        assertEquals("Old well", text(row(motorList, 1), R.id.txtMotorName));
    }

    @Test
    public void deleteRemovesTheMotor() {
        MainActivityTest.addMotor("Well", "9876500001", "1111");
        MainActivityTest.addMotor("River", "9876500002", "2222");
        MotorList motorList = Robolectric.buildActivity(MotorList.class).setup().get();
        // Row 0 is River, the newest, so Well is the one left.
        row(motorList, 0).findViewById(R.id.btnDeleteMotor).performClick();

        List<Motor> motors = CommonFunctions.getMotors(app);
        assertEquals(1, motors.size());
        assertEquals("Well", motors.get(0).motorName);
        assertEquals(app.getString(R.string.delete), ShadowToast.getTextOfLatestToast());
        assertTrue(motorList.isFinishing());
        // The list finishes and starts itself again to show the change.
        assertEquals(MotorList.class.getName(), shadowOf(motorList).getNextStartedActivity().getComponent().getClassName());
    }
}
