/*
 * Stores calculated results in the student table and reads them back for the result list.
 * insertStudent first calls isUnique, so a row whose name, branch and three STPI values all match
 * an existing row is not saved again; it then gives the new row the highest StudentID plus one.
 * getAllStudents returns rows with the newest id first, and getSubject fetches the stored subject
 * text for one student. Each method opens and closes its own database handle, so the calls need no
 * set order.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.calculator.model.Student;
import app.sqlite.helper.DatabaseOpenHelper;

public class StudentDatabase extends DatabaseOpenHelper {

    public StudentDatabase(Context context) {
        super(context, "D2DSTPICalculator1.db", null, 1);
    }

    /**
     * The STPI values arrive as text and are stored and compared as text. Subject is stored but
     * takes no part in the uniqueness check, so a second save that differs only in subject keeps
     * the first row.
     */
    public void insertStudent(String studentName, String branch, String STPI5, String STPI6, String totalSTPI, String subject) {
        // isUnique opens and closes its own handle before the writable one is taken here.
        if (isUnique(studentName, branch, STPI5, STPI6, totalSTPI)) {
            SQLiteDatabase db = this.getWritableDatabase();
            // The new id is the highest id plus one, so an id left by deleteStudent is not given
            // twice; for example, ids 2 and 3 give id 4.
            Cursor cursor = db.rawQuery("Select max(StudentID) from D2D_Student", null);
            // If no row is read, the count starts from 0, so the increment below gives id 1.
            int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            cursor.close();
            id++;
            ContentValues cv = new ContentValues();

            cv.put("StudentID", id);
            cv.put("StudentName", studentName);
            cv.put("Branch", branch);
            cv.put("STPI5", STPI5);
            cv.put("STPI6", STPI6);
            cv.put("TotalSTPI", totalSTPI);
            cv.put("subject", subject);

            db.insert("D2D_Student", null, cv);
            db.close();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Rows come with the highest id first, so the most recently inserted result heads the list.
     * The subject column is not read into Student here; getSubject fetches it separately.
     */
    public ArrayList<Student> getAllStudents() {
        ArrayList<Student> list = new ArrayList<Student>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select *  from  D2D_Student  ORDER BY StudentID DESC ", null);
        if (cursor.moveToFirst()) {
            do {
                Student student = new Student();
                student.setStudentId(cursor.getInt(cursor.getColumnIndex("StudentID")));
                student.setStudentName(cursor.getString(cursor.getColumnIndex("StudentName")));
                student.setBranch(cursor.getString(cursor.getColumnIndex("Branch")));
                student.setStpi5(cursor.getString(cursor.getColumnIndex("STPI5")));
                student.setStpi6(cursor.getString(cursor.getColumnIndex("STPI6")));
                student.setTotalStpi(cursor.getString(cursor.getColumnIndex("TotalSTPI")));
                list.add(student);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    public String getSubject(String studentName, int studentID) {
        String subject = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String query;
        // An id of 0 matches by name alone, and ids from insertStudent start at 1, so 0 never
        // names a real row.
        if (studentID == 0) {
            query = "Select *  from  D2D_Student  where StudentName=?";
        } else {
            query = "Select *  from  D2D_Student  where StudentName=? and StudentID=" + studentID + "";
        }
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(studentName)});
        // With no match the empty string set above is returned; with several matches, the last row
        // of the result is read.
        if (cursor.getCount() >= 1) {
            cursor.moveToLast();
            subject = cursor.getString(cursor.getColumnIndex("subject"));

        }
        cursor.close();
        db.close();
        return subject;
    }

    public void deleteAllStudents() {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete("D2D_Student", null, null);
        database.close();
    }

    public void deleteStudent(int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Deleting an id that does not exist removes nothing and raises no error.
        database.delete("D2D_Student", "StudentID=" + id, null);
        database.close();
    }

    public int countStudents() {
        int totalRecord = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // count(StudentName) counts only rows whose StudentName is not NULL, so it can be lower
        // than the row count that hasStudents checks.
        Cursor cursor = db.rawQuery("Select count(StudentName) as totalRecord from D2D_Student", null);
        if (cursor.moveToFirst()) {
            totalRecord = cursor.getInt(cursor.getColumnIndex("totalRecord"));

        }
        cursor.close();
        db.close();

        return totalRecord;
    }

    // true when no record with the same values exists yet
    public boolean isUnique(String name, String branch, String stpi5, String stpi6, String totalstpi) {
        boolean flag = true;
        SQLiteDatabase data = this.getReadableDatabase();
        String query = "Select * from D2D_Student where StudentName=? and Branch=? and " + " STPI5=? and STPI6=? and TotalSTPI=?";
        // Each value is bound as a parameter. String.valueOf turns a null argument into the text
        // "null", which is then compared like any other value.
        Cursor c = data.rawQuery(query, new String[]{String.valueOf(name), String.valueOf(branch), String.valueOf(stpi5), String.valueOf(stpi6), String.valueOf(totalstpi)});
        if (c.getCount() > 0) {
            flag = false;
        }
        c.close();
        data.close();
        return flag;
    }

    public boolean hasStudents() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select *  from  D2D_Student", null);
        // Loads every row only to see whether one exists; any count above zero gives true.
        boolean hasRows = cursor.getCount() != 0;
        cursor.close();
        db.close();
        return hasRows;
    }
}
