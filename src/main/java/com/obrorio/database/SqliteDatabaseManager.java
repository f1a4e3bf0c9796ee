/*
 * SQLite helper for a single brands table. It saves a list of makes, reads them back in insertion
 * order, changes their is_selected text flag, and clears the table. It keeps
 * Constant.MAKES_DATA_PRESENT_IN_DB in step: true after a save and false when the table is
 * cleared. Each method opens the writable database itself. Only the save and fetch methods close
 * it.
 */
package com.obrorio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.obrorio.constants.Constant;
import com.obrorio.models.brand.MakemodelyearlistRESULT;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the "obrorio" database, which holds one table, table_brands.
 */
public class SqliteDatabaseManager extends SQLiteOpenHelper {

    //TABLE BRANDS
    private String CREATE_TABLE_BRANDS = "CREATE TABLE table_brands(" +
            "id INTEGER PRIMARY KEY," +
            "make_id TEXT," +
            "is_selected TEXT," +
            "make_name TEXT," +
            "make_nick_name TEXT)";

    private static final String DATABASE_NAME = "obrorio";

    public SqliteDatabaseManager(Context context) {
        // Version 1 is passed with no cursor factory. Raising the number makes the framework call
        // onUpgrade, which drops and recreates the table.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_BRANDS);
    }

    //----------------------- SAVE BRANDS INTO table_brands ----------------------------//
    public void saveBrandsIntoDatabase(List<MakemodelyearlistRESULT> brands) {

        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < brands.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("make_id", brands.get(i).getMakeId());
            values.put("make_name", brands.get(i).getMakeName());
            // Every new row starts unselected as the text "0". make_nick_name gets a fixed value
            // instead of one taken from the brand.
            values.put("is_selected", "0");
            values.put("make_nick_name", "vg");

            // insert returns -1 on failure instead of throwing, so a bad row does not stop the
            // loop or the flag below.
            db.insert("table_brands", null, values);

            Log.e("", "insert success");
        }
        // Set only after the loop, so it becomes true once every insert has been attempted. For an
        // empty list it is set with no rows written.
        Constant.MAKES_DATA_PRESENT_IN_DB = true;
        db.close();
    }

    //----------------------- FETCH DATA FROM table_brands ----------------------------//
    public List<MakemodelyearlistRESULT> fetchBrandsFromDatabase() {
        List<MakemodelyearlistRESULT> brands = new ArrayList<MakemodelyearlistRESULT>();
        // id is the INTEGER PRIMARY KEY assigned on insert, so ascending id returns brands in the
        // order they were saved.
        String selectQuery = "SELECT  * FROM " + "table_brands" + " ORDER BY id ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst is false, so the method returns an empty list instead of
        // null.
        if (c != null && c.moveToFirst()) {
            do {
                MakemodelyearlistRESULT brand = new MakemodelyearlistRESULT();

                brand.setMakeId(c.getString(c
                        .getColumnIndex("make_id")));
                brand.setMakeName(c.getString(c
                        .getColumnIndex("make_name")));
                brand.setIsSelected(c.getString(c
                        .getColumnIndex("is_selected")));

                // The stored make_nick_name column fills the brand's nice-name field.
                brand.setMakeNiceName(c.getString(c
                        .getColumnIndex("make_nick_name")));
                brands.add(brand);
            }

            while (c.moveToNext());

        }
        db.close();
        c.close();
        return brands;

    }


    //---------* To update status of brands in table_brands------------------//
    public void updateSelectedBrandStatus(String id,String isSelected) {
        SQLiteDatabase db = this.getWritableDatabase();
        String updateQuery = "UPDATE "+"table_brands"+" SET "+"is_selected"+" = ? WHERE "+"make_id"+" = ?";
        // Arguments bind in placeholder order, isSelected then id. Every row with that make_id is
        // updated, and the new value is stored as text.
        db.execSQL(updateQuery, new Object[]{isSelected, id});
    }


    //---------* To set all brands is_selected --> 0 in table_brands------------------//
    public void deselectAllBrands() {
        SQLiteDatabase db = this.getWritableDatabase();
        // is_selected has TEXT affinity, so the literal 1 compares as "1" and the stored 0 becomes
        // "0". That matches the text values written by save and update.
        String updateQuery = "UPDATE "+"table_brands"+" SET "+"is_selected"+" = 0 WHERE "+"is_selected"+" = 1";
        Cursor cu = db.rawQuery(updateQuery, null);
        // rawQuery only compiles the statement. Stepping the cursor is what actually runs the
        // UPDATE, so without this call no rows change.
        cu.moveToFirst();
        cu.close();
    }

    //---------* To remove all brands from table_brands ------------------//
    public void removeOldBrands() {

        // The flag is cleared before the delete, so it reads false even while rows are being
        // removed.
        Constant.MAKES_DATA_PRESENT_IN_DB = false;

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "table_brands");
    }


    /**
     * Existing brand rows are discarded rather than migrated. The table comes back empty with the
     * current schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + "table_brands");
        // create new tables
        onCreate(db);
    }
}
