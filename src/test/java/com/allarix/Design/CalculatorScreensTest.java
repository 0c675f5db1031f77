/*
 * Drives the calculator, grade, result, history and details screens by building each activity
 * directly and replaying the intents that the previous one started. The grade screen writes into
 * the calculator's static subjects list, so a grade chosen for a row position is what the
 * calculator sees when calculate is tapped. The main looper is idled after spinner changes because
 * selection callbacks are delivered through it. Saved results go through StudentDatabase, which
 * the tests also open to check counts and stored HTML.
 */
package com.allarix.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.allarix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.database.StudentDatabase;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * Position 0 is the placeholder branch and position 1 is Computer Engineering.
     */
    private Design_StpiCalculatorActivity calculator(String name, int branchPosition) {
        Design_StpiCalculatorActivity activity = Robolectric.buildActivity(Design_StpiCalculatorActivity.class).setup().get();
        // Runs callbacks queued during setup before the fields are changed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.stpicalculator_ed_name)).setText(name);
        ((Spinner) activity.findViewById(R.id.stpicalculator_sp_branch)).setSelection(branchPosition);
        // The branch selection reaches its listener only when the looper runs, and that listener
        // fills the subject list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the subject row, then the grade button on the grade screen that it opens. */
    private Design_GradeSelectActivity grade(Design_StpiCalculatorActivity activity, int position, int button) {
        // The click only records an intent, so the grade screen is built here from that intent,
        // which carries the row position.
        shadowOf((ListView) activity.findViewById(R.id.main_lv_sectiontitle)).performItemClick(position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Design_GradeSelectActivity screen = Robolectric.buildActivity(Design_GradeSelectActivity.class, intent).setup().get();
        // The button stores its grade in the shared subjects list at that position and finishes
        // the grade screen.
        screen.findViewById(button).performClick();
        return screen;
    }

    /**
     * Gives null when no dialog has been shown yet, which the checks use to show that a missing
     * name raised no dialog.
     */
    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Buttons in subject order for Computer Engineering: AA, BB and CD for the three semester 5
     * subjects, then AB, BC and DD for the three semester 6 ones.
     */
    private static final int[] GRADES = {R.id.grade_btn_aa, R.id.grade_btn_bb, R.id.grade_btn_cd, R.id.grade_btn_ab, R.id.grade_btn_bc, R.id.grade_btn_dd};

    @Test
    public void calculatorListsBranchesAndSubjectsAndResets() {
        Design_StpiCalculatorActivity activity = calculator("Asha", 0);
        Spinner spinner = activity.findViewById(R.id.stpicalculator_sp_branch);
        assertEquals(5, spinner.getCount());
        View card = activity.findViewById(R.id.stpi_cd_select);
        // The subject card stays hidden while the placeholder is selected.
        assertEquals(View.GONE, card.getVisibility());

        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, card.getVisibility());
        ListView list = activity.findViewById(R.id.main_lv_sectiontitle);
        assertEquals(6, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // A row shows the code, a dash and the name, with rows in semester-then-code order.
        assertEquals("2150703 - Analysis and Design of Algorithms", ((TextView) row.findViewById(R.id.list_tv_subject)).getText().toString());

        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Design_GradeSelectActivity.class.getName(), intent.getComponent().getClassName());
        // The row position travels as the string extra "Pos", not as an int.
        assertEquals("2", intent.getStringExtra("Pos"));

        activity.findViewById(R.id.stpicalculator_btn_reset).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.stpicalculator_ed_name)).getText().toString());
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The home item is handled by finishing the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachGradeButtonSetsGradeAndPointAndCloses() {
        Design_StpiCalculatorActivity activity = calculator("Asha", 1);
        // Row 3 is regraded on every pass, so each grade must overwrite the one before it.
        int[] buttons = {R.id.grade_btn_aa, R.id.grade_btn_ab, R.id.grade_btn_bb, R.id.grade_btn_bc,
                R.id.grade_btn_cc, R.id.grade_btn_cd, R.id.grade_btn_dd, R.id.grade_btn_ff};
        String[] grades = {"AA", "AB", "BB", "BC", "CC", "CD", "DD", "FF"};
        int[] points = {10, 9, 8, 7, 6, 5, 4, 0};
        for (int i = 0; i < buttons.length; i++) {
            // Every button, FF included, must finish the grade screen.
            assertTrue(grade(activity, 3, buttons[i]).isFinishing());
            assertEquals(grades[i], Design_StpiCalculatorActivity.subjects.get(3).getGrade());
            assertEquals(points[i], Design_StpiCalculatorActivity.subjects.get(3).getGradePoint());
        }
    }

    @Test
    public void calculateSavesResultOnceAndOpensResultScreen() {
        Design_StpiCalculatorActivity activity = calculator("Asha", 1);
        // Semester 5: 10*6 + 8*6 + 5*5 = 133 over 17 credits; semester 6: 9*5 + 7*4 + 4*5 = 93 over 14.
        for (int position = 0; position < GRADES.length; position++) {
            // Every call uses the same calculator, so all six grades are in its shared list before
            // calculate.
            grade(activity, position, GRADES[position]);
        }
        // Name, branch and all grades above FF pass every check, so the result is saved and the
        // result screen starts.
        activity.findViewById(R.id.stpicalculator_btn_calculate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Design_StpiResult.class.getName(), intent.getComponent().getClassName());
        // 133 / 17 = 7.8235..., shown to four places with a leading space; 93 / 14 = 6.6428...
        // rounds to 6.6429.
        assertEquals(" 7.8235", intent.getStringExtra("Stpi5"));
        assertEquals(" 6.6429", intent.getStringExtra("Stpi6"));
        // The total is the sum of the two semester values, 7.8235 + 6.6429 = 14.4664, not a mean
        // over all 31 credits.
        assertEquals(" 14.4664", intent.getStringExtra("TotalStpi"));
        assertEquals("Computer Engineering", intent.getStringExtra("strBranch"));
        assertEquals("Asha", intent.getStringExtra("edname"));

        // Repeating calculate with the same values adds no second row, because the identical
        // result is skipped.
        activity.findViewById(R.id.stpicalculator_btn_calculate).performClick();
        StudentDatabase store = new StudentDatabase(activity);
        assertEquals(1, store.countStudents());
        // Id 1 is the only row; its HTML holds each subject code in a table cell and the
        // highlighted total.
        String html = store.getSubject("Asha", 1);
        assertTrue(html.contains("<td>2160704</td>") && html.contains("= <span style=\"font-size: 120%; color: #ff6300; font-weight: bold;\"> 14.4664</span>"));
    }

    @Test
    public void calculateReportsOnlyTheFirstFailingCheck() {
        // An empty name and the placeholder branch make every check fail, so only the first one
        // should report.
        Design_StpiCalculatorActivity activity = calculator("", 0);
        View calculate = activity.findViewById(R.id.stpicalculator_btn_calculate);
        calculate.performClick();
        // A missing name sets an error on the field and opens no dialog.
        assertEquals("Please Enter Name", ((EditText) activity.findViewById(R.id.stpicalculator_ed_name)).getError().toString());
        assertNull(latestDialogMessage());

        ((EditText) activity.findViewById(R.id.stpicalculator_ed_name)).setText("Asha");
        calculate.performClick();
        // Once a name is set, the branch check comes next and reports through a dialog.
        assertEquals("Please select your branch", latestDialogMessage());

        ((Spinner) activity.findViewById(R.id.stpicalculator_sp_branch)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first subject is graded, with FF, so the ungraded ones trip the grade check
        // before any backlog check.
        grade(activity, 0, R.id.grade_btn_ff);
        calculate.performClick();
        assertEquals("Please select grade of all subject", latestDialogMessage());

        for (int position = 1; position < 6; position++) {
            grade(activity, position, R.id.grade_btn_aa);
        }
        calculate.performClick();
        // Every subject now has a grade, but the FF on the first one is a backlog, which blocks
        // both the save and the result screen.
        assertEquals("Sorry! you have backlog", latestDialogMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, new StudentDatabase(activity).countStudents());
    }

    @Test
    public void resultScreenShowsValuesAndClosesOpensDetailsAndShares() throws Exception {
        Intent intent = new Intent().putExtra("edname", "Asha").putExtra("strBranch", "Civil Engineering")
                .putExtra("Stpi5", " 8.0000").putExtra("Stpi6", " 7.5000").putExtra("TotalStpi", " 15.5000");
        // Extras are given as calculate would send them, formatted strings included.
        Design_StpiResult result = Robolectric.buildActivity(Design_StpiResult.class, intent).setup().get();
        assertEquals("Asha", ((TextView) result.findViewById(R.id.result_tv_name)).getText().toString());
        assertEquals("Civil Engineering", ((TextView) result.findViewById(R.id.result_tv_branch)).getText().toString());
        assertEquals(" 8.0000", ((TextView) result.findViewById(R.id.stpicalculated_tv_stpi5)).getText().toString());
        assertEquals(" 7.5000", ((TextView) result.findViewById(R.id.stpicalculated_tv_stpi6)).getText().toString());
        assertEquals(" 15.5000", ((TextView) result.findViewById(R.id.stpicalculated_tv_totalstpi)).getText().toString());

        // Without the storage permission, share asks for it and writes no image.
        result.findViewById(R.id.resutlt_btn_share).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(result).getLastRequestedPermission().requestedPermissions[0]);
        File image = new File(Environment.getExternalStorageDirectory(), "myStpi/mystpi.jpg");
        assertFalse(image.exists());

        shadowOf(result.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Drops intents started so far, so the null check below sees only what this tap starts.
        shadowOf(result).clearNextStartedActivities();
        // Even with the permission, share writes and starts nothing while storage is unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        result.findViewById(R.id.resutlt_btn_share).performClick();
        assertNull(shadowOf(result).getNextStartedActivity());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        result.findViewById(R.id.resutlt_btn_share).performClick();
        // With storage mounted, the image is written under myStpi and offered through the file
        // provider's content URI inside a chooser.
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.allarix.fileprovider/myStpi/mystpi.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download D2D STPI calculator app"));

        result.findViewById(R.id.resutlt_btn_details).performClick();
        // Details opens the explanation screen with the name and id "0", which getSubject reads as
        // the latest row for that name, and it finishes the result screen.
        Intent details = shadowOf(result).getNextStartedActivity();
        assertEquals(Design_HowtoCalculateStudentActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Asha", details.getStringExtra("edname"));
        assertEquals("0", details.getStringExtra("id"));
        assertTrue(result.isFinishing());

        // A new instance is built because the first one is already finishing.
        Design_StpiResult again = Robolectric.buildActivity(Design_StpiResult.class, intent).setup().get();
        again.findViewById(R.id.resutlt_btn_ok).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void historyListsNewestFirstOpensDeletesAndClears() {
        // Built before any insert, so the options menu stays empty while nothing is saved.
        Design_StpiCalculatedActivity history = Robolectric.buildActivity(Design_StpiCalculatedActivity.class).setup().get();
        StudentDatabase store = new StudentDatabase(history);
        MenuBuilder menu = new MenuBuilder(history);
        history.onCreateOptionsMenu(menu);
        assertEquals(0, menu.size());

        store.insertStudent("Asha", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000", "<p>Asha</p>");
        store.insertStudent("Ravi", "Computer Engineering", " 9.0000", " 8.0000", " 17.0000", "<p>Ravi</p>");
        store.insertStudent("Mina", "Computer Engineering", " 6.0000", " 6.0000", " 12.0000", "<p>Mina</p>");
        // A new screen is built so that its list is filled from the three saved rows.
        history = Robolectric.buildActivity(Design_StpiCalculatedActivity.class).setup().get();
        ListView list = history.findViewById(R.id.stpicalculated_lv_calulated);
        // ListView children exist only after this forced layout.
        shadowOf(list).populateItems();
        // The top row has the highest id, 3, so the list is newest first.
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.listcalculated_tv_id)).getText().toString());

        // Row 1 is the second newest result, with id 2.
        shadowOf(list).performItemClick(1);
        Intent details = shadowOf(history).getNextStartedActivity();
        assertEquals(Design_HowtoCalculateStudentActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Ravi", details.getStringExtra("edname"));
        assertEquals("2", details.getStringExtra("id"));

        // A long press asks for confirmation, and the positive button deletes that row from both
        // the list and the store.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the delete queued before the adapter is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("", store.getSubject("Ravi", 0));

        menu = new MenuBuilder(history);
        history.onCreateOptionsMenu(menu);
        // With results saved, Clear is now the first menu item.
        assertEquals("Clear", menu.getItem(0).getTitle());
        history.onOptionsItemSelected(menu.getItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming Clear empties both the list and the table and hides the menu item.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, store.countStudents());
        assertFalse(menu.getItem(0).isVisible());
        // With nothing saved, Clear answers with a toast.
        history.onOptionsItemSelected(menu.getItem(0));
        assertEquals("History is already clear ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsLoadTheSavedHtmlOfTheNamedResult() {
        // The store needs only a context, so an activity built without setup is enough.
        StudentDatabase store = new StudentDatabase(Robolectric.buildActivity(Design_MainActivity.class).get());
        store.insertStudent("Asha", "Civil Engineering", " 8.0000", " 7.0000", " 15.0000", "<p>first</p>");
        store.insertStudent("Asha", "Civil Engineering", " 9.0000", " 7.0000", " 16.0000", "<p>second</p>");
        // Id "1" picks the first of the two rows saved under the same name, not the latest one.
        Intent intent = new Intent().putExtra("edname", "Asha").putExtra("id", "1");
        Design_HowtoCalculateStudentActivity details = Robolectric.buildActivity(Design_HowtoCalculateStudentActivity.class, intent).setup().get();
        WebView webView = details.findViewById(R.id.how_wv_calculationstudent);
        // The WebView gets the saved HTML unchanged, and the screen title is the name.
        assertEquals("<p>first</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals("Asha", details.getTitle().toString());
        details.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(details.isFinishing());
    }
}
