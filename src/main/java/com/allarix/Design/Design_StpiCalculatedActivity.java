/*
 * Lists saved student results from StudentDatabase and lets the user open, delete or clear them.
 * Tapping a row passes that row's displayed name and id as strings to
 * Design_HowtoCalculateStudentActivity. A long press stores the row's id in selectedId and asks
 * for confirmation before deleting that record. After each delete or clear, the list is refreshed
 * by setting a new ResultListAdapter over a fresh getAllStudents query rather than by updating the
 * old adapter. A "Clear" action-bar item is added only when the database already holds students.
 */
package com.allarix.Design;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ResultListAdapter;
import app.database.StudentDatabase;
import com.allarix.R;

public class Design_StpiCalculatedActivity extends AppCompatActivity {

    StudentDatabase historyStore;
    ListView historyList;
    Activity activity;
    TextView selectedIdView;
    /**
     * Written by the long-click listener and read later by the delete dialog's Yes handler, so it
     * refers to the most recently long-pressed row.
     */
    int selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stpicalculated);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        historyList = findViewById(R.id.stpicalculated_lv_calulated);
        activity = this;
        setTitle(getResources().getString(R.string.HistoryResult));
        historyStore = new StudentDatabase(this);
        historyList.setAdapter(new ResultListAdapter(this, historyStore.getAllStudents()));

        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent i = new Intent(Design_StpiCalculatedActivity.this, Design_HowtoCalculateStudentActivity.class);
                // Values are read from the row's text views rather than from position, so they
                // match what the row shows; the id stays a string and the receiving screen parses
                // it.
                i.putExtra("edname", ((TextView) view.findViewById(R.id.listcalculated_tv_name)).getText().toString());
                i.putExtra("id", ((TextView) view.findViewById(R.id.listcalculated_tv_id)).getText().toString());
                startActivity(i);
            }
        });

        historyList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                selectedIdView = view.findViewById(R.id.listcalculated_tv_id);
                selectedId = Integer.parseInt(selectedIdView.getText().toString());
                showDeleteDialog();
                // Returning true consumes the long press, so the click listener does not also fire
                // and open the detail screen.
                return true;
            }

        });
    }

    protected void showDeleteDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Delete");
        builder1.setMessage("Do you want to delete ?");
        builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                historyStore.deleteStudent(selectedId);
                // The list is rebuilt from a new query, so the deleted row disappears.
                historyList.setAdapter(new ResultListAdapter(activity, historyStore.getAllStudents()));
            }
        });
        builder1.setNegativeButton("No", null);
        builder1.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A separate StudentDatabase is opened only to decide whether to show Clear; with no saved
        // students the menu stays empty.
        StudentDatabase db = new StudentDatabase(this);
        if (db.hasStudents()) {
            menu.add("Clear");
            // Clear is the only item added here, so it sits at index 0.
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return super.onCreateOptionsMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getTitle() == "Clear") {
            // Covers the case where history was emptied after the menu was built, for example by
            // deleting rows one by one.
            if (historyStore.getAllStudents().size() == 0) {
                Toast.makeText(this, "History is already clear ", Toast.LENGTH_LONG).show();
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Clear History");
                builder.setMessage("Do you want to clear history?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        historyStore.deleteAllStudents();
                        historyList.setAdapter(new ResultListAdapter(activity, historyStore.getAllStudents()));
                        // Hides Clear once the history is empty.
                        item.setVisible(false);
                    }
                });
                builder.setNegativeButton("No", null);
                builder.show();
            }
        }
        // Runs for every item, including Clear; the up arrow acts as back.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
