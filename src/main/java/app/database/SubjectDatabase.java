/*
 * Loads a branch's subjects from the subject table, linked to the branch table by branch name and
 * ordered by semester, then by subject code. Each Subject starts with grade "Select" and grade
 * point -5 instead of stored values, so these are left for the caller to replace.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.calculator.model.Subject;
import app.sqlite.helper.DatabaseOpenHelper;

public class SubjectDatabase extends DatabaseOpenHelper {
    @SuppressLint("SdCardPath")
    public SubjectDatabase(Context context) {
        super(context, "D2DSTPICalculator1.db", null, 1);
    }

    public ArrayList<Subject> getSubjectsByBranch(String branchName) {
        ArrayList<Subject> subjects = new ArrayList<Subject>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The subquery matches every BranchID that carries the given name, so branches sharing a
        // name return their subjects together, and an unknown name gives an empty list.
        Cursor cursor = db.rawQuery("Select SubjectShortName,Credit,BranchID,Sem,SubjectCode,SubjectName,SubjectID,Grade from D2D_Subject where BranchID in (Select BranchID from D2D_Branch where BranchName=?) order by Sem,SubjectCode", new String[]{String.valueOf(branchName)});
        if (cursor.moveToFirst()) {
            do {
                Subject s = new Subject();
                s.setBranchId(cursor.getInt(cursor.getColumnIndex("BranchID")));
                s.setSem(cursor.getInt(cursor.getColumnIndex("Sem")));
                s.setSubjectCode(cursor.getInt(cursor.getColumnIndex("SubjectCode")));
                s.setSubjectName(cursor.getString(cursor.getColumnIndex("SubjectName")));
                s.setSubjectId(cursor.getInt(cursor.getColumnIndex("SubjectID")));
                s.setCredit(cursor.getInt(cursor.getColumnIndex("Credit")));
                // The Grade column is selected but not read, so every subject starts with these
                // fixed values.
                s.setGrade("Select");
                s.setSubjectShortName(cursor.getString(cursor.getColumnIndex("SubjectShortName")));
                s.setGradePoint(-5);

                subjects.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The handle is closed here, and the returned list holds plain objects filled from the
        // cursor.
        db.close();
        return subjects;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
