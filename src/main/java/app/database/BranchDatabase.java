/*
 * Reads the branch table of the app's SQLite database into Branch objects for the branch spinner.
 * getBranches returns them ordered by Sequence behind a fixed first entry, so the list is never
 * empty even when the table has no rows.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.calculator.model.Branch;
import app.sqlite.helper.DatabaseOpenHelper;

public class BranchDatabase extends DatabaseOpenHelper {
    @SuppressLint("SdCardPath")
    public BranchDatabase(Context context) {
        // The file name and version 1 match the other helpers in this package, so all three open
        // one shared database.
        super(context, "D2DSTPICalculator1.db", null, 1);
    }

    public ArrayList<Branch> getBranches() {

        ArrayList<Branch> branches = new ArrayList<>();
        SQLiteDatabase dataBase = this.getReadableDatabase();
        Cursor cursor = dataBase.rawQuery("Select *  from  D2d_Branch ORDER BY Sequence ", null);

        // placeholder entry shown first in the spinner
        Branch branch0 = new Branch();
        branch0.setBranchName("Select Branch Name");
        // This entry gets the fixed id 99, while real rows take theirs from the BranchID column.
        branch0.setBranchId(99);
        branches.add(branch0);

        // On an empty result moveToFirst is false, which skips the loop and leaves only the first
        // entry. Spinner position n (from 1) then maps to the nth row by Sequence.
        if (cursor.moveToFirst()) {
            do {
                Branch branch = new Branch();
                branch.setBranchId(cursor.getInt(cursor.getColumnIndex("BranchID")));
                branch.setBranchName(cursor.getString(cursor.getColumnIndex("BranchName")));
                branch.setBranchShortName(cursor.getString(cursor.getColumnIndex("BranchShortName")));
                branch.setSequence(cursor.getInt(cursor.getColumnIndex("Sequence")));
                branches.add(branch);

            } while (cursor.moveToNext());
        }
        // The cursor and the database are both closed before returning, so each call opens the
        // database again.
        cursor.close();
        dataBase.close();
        return branches;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
