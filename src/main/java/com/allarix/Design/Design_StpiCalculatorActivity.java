package com.allarix.Design;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.adapter.BranchSpinnerAdapter;
import app.adapter.SubjectListAdapter;
import app.database.BranchDatabase;
import app.database.StudentDatabase;
import app.database.SubjectDatabase;

import app.calculator.model.Branch;
import app.calculator.model.Subject;

import com.allarix.R;

import java.util.ArrayList;

public class Design_StpiCalculatorActivity extends AppCompatActivity {

    //This Activity Class For Calculate STPI .

    Spinner branchSpinner;
    //Reference For Spinner To Select Branch
    EditText nameField;
    //Reference For Edit Text To Enter Student Name
    public static ListView sectionList;
    //Reference For List To Select Subject Branch Wise
    Button calculateButton;
    Button resetButton;
    //Reference For Button To Calculate & Reset Student Information & Grades
    TextView totalStpiView;
    TextView stpi5View;
    TextView stpi6View;
    //Reference For TextView To Show STPI As Per Student Grade Select & Credits & Name & Branch
    CardView selectCard;
    //Reference For Card View To Show And Hide Selection Grade  & Credits & Name & Branch
    ArrayList<Branch> branches;
    //Reference For ArrayList To Branch
    public static ArrayList<Subject> subjects;
    //Reference For ArrayList To Subject
    String branch = "";
    //Reference String For Store Branch Name To Insert Student Result & Select Subjects Branch Wise

    Activity activity;
    SubjectDatabase subjectRepository;
    BranchDatabase branchRepository;
    StudentDatabase resultRepository;
    /**
     * openResult inserts the result into the database only while this is true. In the code here it
     * is never set to false.
     */
    boolean shouldSave = true;

    /**
     * Hides the soft keyboard when a touch is lifted or dragged outside the focused EditText. Only
     * EditText focus counts, and classes under android.webkit are left alone. The event is always
     * passed on to super, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null) {
            if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
                int[] outLocation = new int[2];
                view.getLocationOnScreen(outLocation);
                // Converts the raw screen point into the EditText parent's coordinates so it
                // can be compared with getLeft/getRight. For example, a view at screen x=100
                // with left=20 and a touch at rawX=50 gives x = 50 + 20 - 100 = -30, which is
                // less than 20, so the touch counts as outside.
                float x = ev.getRawX() + view.getLeft() - outLocation[0];
                float y = ev.getRawY() + view.getTop() - outLocation[1];
                if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(),0);
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_stpicalculator );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        // Portrait is locked, so turning the device does not recreate the activity and clear the
        // entered name and selections.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        activity = this;

        //Assign Id As Per XML Design Of Reference
        branchSpinner = findViewById( R.id.stpicalculator_sp_branch );
        nameField = findViewById( R.id.stpicalculator_ed_name );
        sectionList = findViewById( R.id.main_lv_sectiontitle );
        calculateButton = findViewById( R.id.stpicalculator_btn_calculate );
        resetButton = findViewById( R.id.stpicalculator_btn_reset );
        totalStpiView = findViewById( R.id.stpicalculated_tv_totalstpi );
        stpi5View = findViewById( R.id.stpicalculated_tv_stpi5 );
        stpi6View = findViewById( R.id.stpicalculated_tv_stpi6 );
        selectCard = findViewById( R.id.stpi_cd_select );
        //Assign Id End

        //Create Object Of Database Helper Classes &
        //Assign Them Value
        resultRepository = new StudentDatabase( this );
        subjectRepository = new SubjectDatabase( this );
        branchRepository = new BranchDatabase( this );
        // Branches are read once here. Changes to the branch table show up only when the activity
        // is created again.
        branches = branchRepository.getBranches();
        subjects = new ArrayList<>();

        branchSpinner.setAdapter (new BranchSpinnerAdapter
                ( this, R.layout.spinner_layout, branches ) );

        //Spinner Change Event
        branchSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The branch is read from the selected row's TextView, so it is the displayed
                // text. That same text is what gets passed to getSubjectsByBranch and stored with
                // the result.
                TextView spinnerBranch = view.findViewById( R.id.list_tv_branch );
                branch = spinnerBranch.getText().toString();
                //Get Branch Name From Spinner & Assign In branch String
                if ( !branch.equalsIgnoreCase( "Select Branch Name" ) ) {
                    selectCard.setVisibility( View.VISIBLE );
                    //When Select Branch Name Then Show Card View Of Select Name & Credits & Grade
                    sectionList.setVisibility( View.VISIBLE );
                }
                loadSubjects();
                //Load Subject Branch Wise
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        } );

        //Calculate Button Click Event
        calculateButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder dialog = null;
                // Only a length of zero is rejected, so a name made of spaces passes.
                if ( nameField.getText().toString().length() > 0 ) {
                    //Condition For Name Field Can Not Be Blank
                    if ( !branch.equalsIgnoreCase( "Select Branch Name" ) ) {
                        //Condition For Branch Name Can Not Be Select Branch Name

                        String gradeSelected = "";
                        // Checks run in this order: name not empty, a real branch chosen, every
                        // subject has a grade, then no grade point of 0. Only the first failing
                        // check is reported.
                        for (int position=0; position<subjects.size(); position++) {
                            if ( subjects.get( position ).getGrade().equalsIgnoreCase( "Select" ) ) {
                                //Condition For Grade In Subject Can Not Be Select
                                gradeSelected = "Select";
                                break;
                            }
                        }

                        if ( !gradeSelected.equalsIgnoreCase( "Select" ) ) {
                            String backLog = "";
                            for (int position=0; position<subjects.size(); position++) {
                                // A grade point of exactly 0 on any subject is treated as a
                                // backlog and stops the result from being opened or saved.
                                if ( subjects.get( position ).getGradePoint() == 0 ) {
                                    backLog = "BackLog";
                                    break;
                                }
                            }
                            if ( !backLog.equalsIgnoreCase( "BackLog" ) ) {
                                openResult();
                                //Open Result If No Backlog In Student Subjects
                            } else {
                                //Show Error Msg If Backlog In Student Subject
                                dialog = new AlertDialog.Builder( Design_StpiCalculatorActivity.this )
                                        .setMessage( "Sorry! you have backlog" );
                                dialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                } ).show();
                            }
                        } else {
                            //Show Error Msg If Grade In Subject Can Be Select
                            dialog = new AlertDialog.Builder( Design_StpiCalculatorActivity.this )
                                    .setMessage( "Please select grade of all subject" );
                            dialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            } ).show();
                        }
                    } else {
                        //Show Error Msg If Branch Name Can Be Select Branch Name
                        dialog = new AlertDialog.Builder( Design_StpiCalculatorActivity.this )
                                .setMessage( "Please select your branch" );
                        dialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        } ).show();
                    }
                } else {
                    nameField.setError( "Please Enter Name" );
                    //Show Error Msg If Name Field Is Blank
                }
            }
        } );

        //Reset Button Click Event
        resetButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                nameField.setText( "" );
                // Going back to position 0 shows the placeholder row. The card and list are hidden
                // directly, because the selection listener leaves both alone for the placeholder.
                branchSpinner.setSelection( 0 );
                selectCard.setVisibility( View.GONE );
                sectionList.setVisibility( View.GONE );
                //Student Name Select Branch Select Grade Select Card Set Default
                //Value As Per XML What Ever Design Set In XML is Set
            }
        } );

        //For Click On List Item Subjects List
        sectionList.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long l) {
                Intent intent = new Intent( Design_StpiCalculatorActivity.this, Design_GradeSelectActivity.class );
                // The row position is sent as text under the key "Pos", not as an int extra.
                intent.putExtra( "Pos", "" + position );
                startActivity( intent );
            }
        } );
    }


    //For Open Result Page Means Create Table To Print Student Credit & Grade Details With
    //Student Name Branch Name & Semester Wise STPI & Calculate End Result STPI
    public void openResult() {

        int totalSem5CreditValue = 0;
        //Sem-5 Credit Value Total Stored In This Variable
        int totalSem6CreditValue = 0;
        //Sem-6 Credit Value Total Stored In This Variable
        int totalSem5GradeCreditCalculatedValue = 0;
        //Sem-5 Total Of Value After Multiplication Of Grade & Credit Stored In This Variable
        int totalSem6GradeCreditCalculatedValue = 0;
        //Sem-6 Total Of Value After Multiplication Of Grade & Credit Stored In This Variable
        String design5 = "";
        String design6 = "";

        for (int position=0; position<subjects.size(); position++) {
            // Only semester 5 is tested. Every other semester value, not just 6, is added to the
            // semester-6 totals and table.
            if ( subjects.get( position ).getSem() == 5 ) {
                //Condition For If Semester Is 5
                totalSem5GradeCreditCalculatedValue += (subjects.get( position ).getGradePoint() * subjects.get( position ).getCredit());
                //Calculate Sum Of Total Of All Subjects For Sem 5 In This
                totalSem5CreditValue += (subjects.get( position ).getCredit());
                //Calculate Sum Of Total Of All Subjects Credit For Sem 5 In This
                design5 += "<tr>\n" +
                        "\t\t\t\t<td>" + subjects.get( position ).getSubjectCode() + "</td>\n" +
                        "\t\t\t\t<td>" + subjects.get( position ).getGrade() + "</td>\n" +
                        "\t\t\t\t<td>" + subjects.get( position ).getGradePoint() + "</td>\n" +
                        "\t\t\t\t<td>" + subjects.get( position ).getCredit() + "</td>\n" +
                        "\t\t\t\t<td>" + subjects.get( position ).getCredit() * subjects.get( position ).getGradePoint() + "</td>\n" +
                        "\t\t\t</tr>";
                //And Add In String Stored Data Of Table That All Subject Of Sem 5 Stored In This
            } else {
                totalSem6GradeCreditCalculatedValue += (subjects.get( position ).getGradePoint() * subjects.get( position ).getCredit());
                //Calculate Sum Of Total Of All Subjects For Sem 6 In This
                totalSem6CreditValue += (subjects.get( position ).getCredit());
                //Calculate Sum Of Total Of All Subjects Credit For Sem 6 In This
                design6 += "<tr>\n\t\t\t\t" +
                        "<td>" + subjects.get( position ).getSubjectCode() + "</td>\n\t\t\t\t" +
                        "<td>" + subjects.get( position ).getGrade() + "</td>\n\t\t\t\t" +
                        "<td>" + subjects.get( position ).getGradePoint() + "</td>\n\t\t\t\t" +
                        "<td>" + subjects.get( position ).getCredit() + "</td>\n\t\t\t\t" +
                        "<td>" + subjects.get( position ).getCredit() * subjects.get( position ).getGradePoint() + "</td>\n\t\t\t" +
                        "</tr>";
                //And Add In String Stored Data Of Table That All Subject Of Sem 6 Stored In This
            }
        }
        // STPI for a semester is total (G*C) divided by total C. For example, 72 / 9 = 8.0. If no
        // semester-5 subject is loaded, this is 0f/0f, which is NaN in float division and is
        // formatted as "NaN".
        float totalOfSem5 = (float) totalSem5GradeCreditCalculatedValue / totalSem5CreditValue;
        //Calculate Sem 5 STPI And Stored In Totalofsem5
        float totalOfSem6 = (float) totalSem6GradeCreditCalculatedValue / totalSem6CreditValue;
        //Calculate Sem 6 STPI And Stored In Totalofsem6
        float totalOfSem5And6 = totalOfSem5 + totalOfSem6;
        //Calculate STPI Total And Stored In Totalofsem5And6
        String totalForSem5And6 = String.format( " %.4f", totalOfSem5And6 );
        //Make All STPI Value Max Up To 4 Decimal Digit Round Of
        String totalForSem5 = String.format( " %.4f", totalOfSem5 );
        //Make All STPI Value Max Up To 4 Decimal Digit Round Of
        String totalForSem6 = String.format( " %.4f", totalOfSem6 );
        //Make All STPI Value Max Up To 4 Decimal Digit Round Of
        design5 += "<tr>\n\t\t\t\t<th colspan=\"3\" style=\"text-align: right;\">Total</th>\n\t\t\t\t" +
                "<th>" + totalSem5CreditValue + "</th>\n\t\t\t\t" +
                "<th>" + totalSem5GradeCreditCalculatedValue + "</th>\n\t\t\t" +
                "</tr>\n" + "\t\t</table>\n" +
                "\t\t<table style=\"width: 99%; margin: 2px 2%; font-size: 85%;\">\n\t\t\t" +
                "<tr>\n\t\t\t\t" +
                "<td style=\"text-align: left; border: none;color: #ff6300;\">STPI of Sem-5</td>\n\t\t\t\t" +
                "<td style=\"text-align: left; border: none;\">=</td>\n\t\t\t\t" +
                "<td style=\"text-align: left; border: none;\">\n\t\t\t\t\t" +
                "<div style=\"float:left;text-align:center;padding:5px;\">\n\t\t\t\t\t\t" +
                "<div style=\"border-bottom:1px solid #aaa;\">\n\t\t\t\t\t\t\t" +
                "Total of <br/>(G)*(C)\n\t\t\t\t\t\t" +
                "</div>\n\t\t\t\t\t\t" +
                "<div>\n\t\t\t\t\t\t\t" +
                "Total of <br/>(C)\n\t\t\t\t\t\t" +
                "</div>\n\t\t\t\t\t" +
                "</div>\n\t\t\t\t" +
                "</td>\n\t\t\t\t<td style=\"text-align: left; border: none;\">=</td>\n\t\t\t\t" +
                "<td style=\"text-align: left; border: none;\">\n\t\t\t\t\t" +
                "<div style=\"float:left;text-align:center;padding:5px;\">\n\t\t\t\t\t\t" +
                "<div style=\"border-bottom:1px solid #aaa;\">\n\t\t\t\t\t\t\t" +
                totalSem5GradeCreditCalculatedValue + "\n\t\t\t\t\t\t" +
                "</div>\n\t\t\t\t\t\t" +
                "<div>\n\t\t\t\t\t\t\t" +
                totalSem5CreditValue + "\n\t\t\t\t\t\t" +
                "</div>\n\t\t\t\t\t" +
                "</div>\n\t\t\t\t" +
                "</td>\n" +
                "\t\t\t\t<td style=\"text-align: left; border: none;color: #ff6300;" +
                "\">= " + totalForSem5 + "</td>\n\t\t\t" +
                "</tr>\n\t\t</table></div>";

        // Page order is styles, the semester-5 header, then design5. design5 already closes the
        // semester-5 table and its wrapping div.
        String html = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n\t<title></title>\n" +
                "\t<style type=\"text/css\">\n" +
                "\t\ttable {\n" +
                "\t\t\tfont-family: arial, sans-serif;\n" +
                "\t\t\tborder-collapse: collapse;\n" +
                "\t\t\twidth: 100%;\n" +
                "\t\t}\n\n" +
                "\t\ttd, th {\n" +
                "\t\t\tborder: 1px solid #aaa;\n" +
                "\t\t\ttext-align: left;\n" +
                "\t\t\tpadding: 3px;\n" +
                "\t\t\ttext-align: center;\n" +
                "\t\t}\n\n" +
                "\t\tth {\n" +
                "\t\t\tbackground-color: #fafafa;\n" +
                "\t\t}\n\n" +
                "\t\th2 {\n" +
                "\t\t\tfont-family: arial, sans-serif;\n" +
                "\t\t\tcolor: #ff6300;\n" +
                "\t\t\tfont-size: 110%;\n" +
                "\t\t\tborder-bottom: 1px dotted #aaa;\n" +
                "\t\t}\n" +
                "\t</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "\t<div style=\"width: 100%;\">\n" +
                "\t\t<div style=\"width: 99%; margin: 2px 2px;\">\n" +
                "\t\t\t<h2>Semester-5</h2>\n" +
                "\t\t</div>\n" +
                "\t\t<table class=\"table\" style=\"width: 99%; margin: 2px 2px; font-size: 90%;\">\n" +
                "\t\t\t<tr>\n" +
                "\t\t\t\t<th>Subject Code</th>\n" +
                "\t\t\t\t<th>Theory (ESE)</th>\n" +
                "\t\t\t\t<th>Grade Point <br>(G)</th>\n" +
                "\t\t\t\t<th>Subject Credit <br> (C)</th>\n" +
                "\t\t\t\t<th>(G)<br/>*<br/>(C)</th>\n" +
                "\t\t\t</tr>" + design5;


        // The semester-6 heading and table header go in before design6 so that its rows land
        // inside this table.
        html += "<div style=\"width: 100%;\">\n" +
                "\t\t<div style=\"width: 99%; margin: 2px 2px 2px 2px;\">\n" +
                "\t\t\t<h2>Semester-6</h2>\n" +
                "\t\t</div>\n" +
                "\t\t<table class=\"table\" style=\"width: 99%; margin: 2px 2px; font-size: 90%;\">\n" +
                "\t\t\t<tr>\n" +
                "\t\t\t\t<th>Subject Code</th>\n" +
                "\t\t\t\t<th>Theory (ESE)</th>\n" +
                "\t\t\t\t<th>Grade Point <br>(G)</th>\n" +
                "\t\t\t\t<th>Subject Credit <br> (C)</th>\n" +
                "\t\t\t\t<th>(G)<br/>*<br/>(C)</th>\n" +
                "\t\t\t</tr>";
        // The totals row has to come after all semester-6 rows. This string also carries the
        // combined STPI block and the closing body and html tags, so design6 must be the last
        // thing added to html.
        design6 += "<tr>\n\t\t\t\t" +
                "<th colspan=\"3\" style=\"text-align: right;\">Total</th>\n\t\t\t\t" +
                "<th>" + totalSem6CreditValue + "</th>\n\t\t\t\t" +
                "<th>" + totalSem6GradeCreditCalculatedValue + "</th>\n\t\t\t" +
                "</tr>\n" +
                "\t\t</table>\n" +
                "\t\t<table style=\"width: 99%; margin: 2px 2%; font-size: 85%;\">\n\t\t\t<tr>\n\t\t\t\t<td style=\"text-align: left; border: none;color: #ff6300;\">STPI of Sem-6</td>\n\t\t\t\t<td style=\"text-align: left; border: none;\">=</td>\n\t\t\t\t<td style=\"text-align: left; border: none;\">\n\t\t\t\t\t<div style=\"float:left;text-align:center;padding:5px;\">\n\t\t\t\t\t\t<div style=\"border-bottom:1px solid #aaa;\">\n\t\t\t\t\t\t\tTotal of <br/>(G)*(C)\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div>\n\t\t\t\t\t\t\tTotal of <br/>(C)\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</div>\n\t\t\t\t</td>\n\t\t\t\t<td style=\"text-align: left; border: none;\">=</td>\n\t\t\t\t<td style=\"text-align: left; border: none;\">\n\t\t\t\t\t<div style=\"float:left;text-align:center;padding:5px;\">\n\t\t\t\t\t\t<div style=\"border-bottom:1px solid #aaa;\">\n\t\t\t\t\t\t\t" + totalSem6GradeCreditCalculatedValue + "\n" + "\t\t\t\t\t\t</div>\n" + "\t\t\t\t\t\t<div>\n" + "\t\t\t\t\t\t\t" + totalSem6CreditValue + "\n" + "\t\t\t\t\t\t</div>\n" + "\t\t\t\t\t</div>\n" + "\t\t\t\t</td>\n" + "\t\t\t\t<td style=\"text-align: left; border: none;color: #ff6300;\">= " + totalForSem6 + "</td>\n" + "\t\t\t</tr>\n" + "\t\t</table>\n" + "\t</div>\n" + "\t<div style=\"width: 100%;\">\n" + "\t\t<div style=\"width: 97%; margin: 2px 2px 2px 2px;background-color: #f5f5f5; padding: 2px; border: 1px solid #ccc;\">\n" + "\t\t\t<table style=\"width: 98%; margin: 2px 2px; font-size: 90%; \">\n" + "\t\t\t\t<tr>\n" + "\t\t\t\t\t<td style=\"text-align: left; border: none;color: #ff6300;\"><h2 style=\"border-bottom: none;margin-top:0px;margin-bottom: 0px; \">STPI</h2></td>\n" + "\t\t\t\t\t<td style=\"text-align: left; border: none;\">= (STPI of Sem-5) + (STPI of Sem-6)</td>\n" + "\t\t\t\t</tr>\n" + "\t\t\t\t<tr>\n" + "\t\t\t\t\t<td style=\"text-align: left; border: none;\"></td>\n" + "\t\t\t\t\t<td style=\"text-align: left; border: none;\">= " + totalForSem5 + " + " + totalForSem6 + "</td>\n" + "\t\t\t\t</tr>\n" + "\t\t\t\t<tr>\n" + "\t\t\t\t\t<td style=\"text-align: left; border: none;\"></td>\n" + "\t\t\t\t\t<td style=\"text-align: left; border: none;\">= <span style=\"font-size: 120%; color: #ff6300; font-weight: bold;\">" + totalForSem5And6 + "</span></td>\n" + "\t\t\t\t</tr>\n" + "\t\t\t</table>\n" + "\t\t</div>\n" + "\t</div>\n" + "</body>\n" + "</html>";
        html += design6;


        // The result is stored before the result screen opens, together with the full HTML
        // breakdown.
        if ( shouldSave ) {
            resultRepository.insertStudent( nameField.getText().toString(),
                    branch,
                    totalForSem5, totalForSem6,
                    totalForSem5And6, html );
            //Using This Query For Insert Student Result In Database
            //Means Student Name & Branch & Semester Wise STPI & Total STP & HTML Table Of Credit & Grade Details
        }
        String name = nameField.getText().toString();
        Intent intent = new Intent( Design_StpiCalculatorActivity.this, Design_StpiResult.class );
        //Calling Design_StpiResult Activity For View Result & Share Result In The Form Of JPG As Per Retrieve Data
        intent.putExtra( "TotalStpi", totalForSem5And6 );
        intent.putExtra( "Stpi5", totalForSem5 );
        intent.putExtra( "Stpi6", totalForSem6 );
        intent.putExtra( "strBranch", branch );
        intent.putExtra( "edname", name );
        //Passing Parameter To Design_StpiResult Activity For Use
        startActivity( intent );
        //Start Result Activity
    }

    public void loadSubjects() {
        // This replaces the shared list with a fresh one for the branch, so grades set on the
        // previous branch's subjects are not carried over.
        subjects = subjectRepository.getSubjectsByBranch( branch );
        //This Query Will Return Subjects List Of Selected Branch
        sectionList.setAdapter( new SubjectListAdapter( Design_StpiCalculatorActivity.this, subjects ) );
        //Set Result Adapter To SectionList For Showing Subjects Name Of Selected Branch
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if ( item.getItemId() == android.R.id.home ) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }
}
