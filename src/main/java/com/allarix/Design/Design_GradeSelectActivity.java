/*
 * Shows eight letter-grade buttons for one subject and writes the chosen grade back into the
 * calculator screen's shared state. The caller passes the subject's index as the string extra
 * "Pos". Each button looks up that entry in the static Design_StpiCalculatorActivity.subjects
 * list, sets its grade string and the points from gradeToPoints, makes the static sectionList
 * redraw, and closes this screen. The calculator screen's static list and view must already exist
 * and hold an entry at that index before any button is tapped.
 */
package com.allarix.Design;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.allarix.R;

public class Design_GradeSelectActivity extends AppCompatActivity {
    Button btnAa, btnAb, btnBb, btnBc, btnCc, btnCd, btnDd, btnFf;
    /**
     * Index into Design_StpiCalculatorActivity.subjects of the subject being graded; it is set
     * once in onCreate and read by every button listener.
     */
    int gradePosition = 0;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("Select  Theory(ESE)  Grade");

        // The index arrives as a string, so it is parsed here; a missing or non-numeric "Pos"
        // extra makes parseInt throw NumberFormatException and onCreate fails.
        gradePosition = Integer.parseInt(getIntent().getStringExtra("Pos"));

        activity = this;
        btnAa = findViewById(R.id.grade_btn_aa);
        btnAb = findViewById(R.id.grade_btn_ab);
        btnBb = findViewById(R.id.grade_btn_bb);
        btnBc = findViewById(R.id.grade_btn_bc);
        btnCc = findViewById(R.id.grade_btn_cc);
        btnCd = findViewById(R.id.grade_btn_cd);
        btnDd = findViewById(R.id.grade_btn_dd);
        btnFf = findViewById(R.id.grade_btn_ff);

        // All eight listeners follow the same steps and differ only in the grade code; both the
        // grade string and its points are stored, so the displayed grade and anything computed
        // from the points agree.
        btnAa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("AA");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("AA"));
                // The list rows read from the subject objects, so invalidateViews redraws the
                // visible rows to show the updated grade when this screen closes.
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("AB");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("AB"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnBb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("BB");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("BB"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnBc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("BC");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("BC"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("CC");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("CC"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnCd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("CD");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("CD"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnDd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("DD");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("DD"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

        btnFf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGrade("FF");
                Design_StpiCalculatorActivity.subjects.get(gradePosition).setGradePoint(gradeToPoints("FF"));
                Design_StpiCalculatorActivity.sectionList.invalidateViews();
                finish();
            }
        });

    }

    /**
     * Maps a two-letter grade to points, falling by one per step from AA=10 down to DD=4, with
     * FF=0; for example "BC" returns 7. Any other string passes every branch and returns the
     * initial 0, the same as FF, and grade must not be null because equals is called on it.
     */
    public int gradeToPoints(String grade) {
        int points = 0;
        if (grade.equals("AA"))
            points = 10;
        else if (grade.equals("AB"))
            points = 9;
        else if (grade.equals("BB"))
            points = 8;
        else if (grade.equals("BC"))
            points = 7;
        else if (grade.equals("CC"))
            points = 6;
        else if (grade.equals("CD"))
            points = 5;
        else if (grade.equals("DD"))
            points = 4;
        else if (grade.equals("FF"))
            points = 0;

        return points;
    }
}
