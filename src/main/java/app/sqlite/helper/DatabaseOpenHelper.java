/*
 * Gives every helper subclass the same creation step. When SQLiteOpenHelper first creates the file
 * it calls onCreate, which reads the asset d2d_stpi.sql, cuts it at each ';' and runs the pieces
 * in order, so tables and seed rows exist before any query.
 */
package app.sqlite.helper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Base of the app's database helpers: all of them open one file, which onCreate fills from the
 * SQL statements of the asset d2d_stpi.sql (tables, branches and subjects).
 */
public abstract class DatabaseOpenHelper extends SQLiteOpenHelper {
    /**
     * Used only to open the asset in onCreate.
     */
    private final Context context;

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements end with ';', and the data holds none inside its values.
        try (InputStream in = context.getAssets().open("d2d_stpi.sql")) {
            // The delimiter removes each ';', so every token is one statement without its
            // terminator.
            Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";");
            while (statements.hasNext()) {
                // Trimming drops line breaks between statements; whatever follows the last ';'
                // trims to empty and is skipped rather than run.
                String statement = statements.next().trim();
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // onCreate may not throw a checked exception, so the read failure is rethrown
            // unchecked and opening the database fails.
            throw new SQLException("Cannot read d2d_stpi.sql", e);
        }
    }
}
