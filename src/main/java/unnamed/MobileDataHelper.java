/*
 * Opens mobiledata.db at version 1 and, on the first open only, runs the statements from
 * assets/mobiledata.sql to build and fill mobiledata_tbl. The four per-column lookups all query
 * one brand ordered by id, so index i in each array is the same row. setFavorite updates that
 * row's fav column.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The codes database, mobiledata_tbl (id, name, description, code, brand, fav). It is made from
 * the SQL in assets/mobiledata.sql the first time it is opened.
 */
public class MobileDataHelper extends SQLiteOpenHelper {
    public Context context;

    public MobileDataHelper(Context context) {
        super(context, "mobiledata.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("mobiledata.sql")) {
            // execSQL runs one statement at a time, so the script is cut wherever a semicolon ends
            // a line; every statement in the file must end that way.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                // Skips whitespace-only pieces: A; followed by two newlines splits into A and a
                // lone newline, and only A is run.
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the failure is rethrown unchecked and the
            // database open that triggered it fails.
            throw new IllegalStateException("assets/mobiledata.sql cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Makes sure that the database exists, with the rows that ship with the app.
     */
    public void prepareDatabase() {
        // Opening the database is what runs onCreate on first use; later calls only open the
        // existing file.
        getReadableDatabase();
    }

    public String[] getModelNames(String brand) {
        return getColumn("name", brand);
    }

    public String[] getDetails(String brand) {
        return getColumn("description", brand);
    }

    public String[] getCodes(String brand) {
        return getColumn("code", brand);
    }

    public String[] getIds(String brand) {
        return getColumn("id", brand);
    }

    /**
     * Sets the fav flag of one row: "1" saves it as a favourite, "0" removes it.
     */
    public void setFavorite(String id, String fav) {
        getWritableDatabase().execSQL("UPDATE mobiledata_tbl SET fav = ? WHERE id = ?", new Object[]{fav, id});
    }

    // One column of a brand's rows, in id order, so that the four lookups line up row by row.
    private String[] getColumn(String column, String brand) {
        // Sorted by id so that all four lookups return rows in one order; a brand with no rows
        // gives an empty array.
        try (Cursor cursor = getReadableDatabase().query("mobiledata_tbl", new String[]{column},
                "brand = ?", new String[]{brand}, null, null, "id")) {
            String[] values = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                values[i] = cursor.getString(0);
            }
            return values;
        }
    }
}
