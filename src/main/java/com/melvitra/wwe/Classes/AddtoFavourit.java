/*
 * Stores favourite videos in one SQLite table through SQLiteOpenHelper, keyed by an autoincrement
 * row id, with the video id in the vid column used for lookups and deletes. Each method opens the
 * writable database again before its query, so callers need nothing beyond the constructor.
 * Adding, checking and removing all match rows by vid, and getAll hands back an open cursor for
 * list adapters to read.
 */
package com.melvitra.wwe.Classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AddtoFavourit extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "tbl_favourite";
    public static final String ID = "_id";
    public static final String TITLE = "title";
    public static final String VID = "vid";
    public static final String THUMB = "thumb";
    public static final String DUR = "dur";
    public static final String DESC = "desc";

    static final String DB_NAME = "DB_FAVO.DB";
    static final int DB_VERSION = 1;
    private static final String CREATE_TABLE = "create table " + TABLE_NAME + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TITLE + " TEXT, " + VID + " TEXT,"+ THUMB + " TEXT,"+ DUR + " TEXT,"+ DESC + " TEXT );";
    SQLiteDatabase database;

    public AddtoFavourit(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Upgrading drops the table and recreates it empty, so raising DB_VERSION discards every saved
     * favourite.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    //get record count
    public int getRecordCount() {
        // The count comes from loading every row and reading the cursor size, not from a COUNT
        // query.
        String countQuery = "SELECT  * FROM " + TABLE_NAME;
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;

    }
    public Cursor getAll() {
        this.database = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM "+TABLE_NAME;
        // The returned cursor stays open; whoever receives it owns it and closes it.
        return database.rawQuery(selectQuery, null);
    }

    public boolean addToFav(String title, String vid,String dur,String desc,String thumb) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITLE, title);
        contentValues.put(VID, vid);
        contentValues.put(THUMB, thumb);
        contentValues.put(DUR, dur);
        contentValues.put(DESC, desc);

        this.database = this.getWritableDatabase();
        // insert returns -1 on failure, which becomes false here; nothing in the table stops two
        // rows with the same vid, so callers check isFavourite first.
        return this.database.insert(TABLE_NAME, null, contentValues) != -1;
    }
    public void removeToFav(String vid){
        this.database=this.getWritableDatabase();
        // Deletes every row with this vid at once, so duplicates go together; an unknown vid
        // deletes nothing.
        this.database.delete(TABLE_NAME, VID+"=?", new String[]{String.valueOf(vid)});
    }
    public boolean isFavourite(String yid){
        this.database = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM "+TABLE_NAME+" where "+VID+"=?";
        Cursor cursor = this.database.rawQuery(selectQuery, new String[]{String.valueOf(yid)});
        // checking count
        boolean exists = false;
        // Any number of matching rows above zero counts as a favourite.
        if (cursor.getCount() <= 0){
            exists= false;
            cursor.close();
        }else {
            exists=true;
            cursor.close();
        }
        return exists;
    }
}
