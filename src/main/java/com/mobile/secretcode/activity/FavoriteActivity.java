/*
 * Loads every row of mobiledata_tbl whose fav column is "1" and shows them in a vertical list.
 * onCreate runs the same query five times. Each pass opens a readable database, copies one column
 * of every row into its own parallel array (ids, names, descriptions, brands, codes) and closes
 * the cursor and database again. buildFavoriteList then combines the arrays by index into
 * MobileItem objects, which FavoriteAdapter2 displays. The header back button and the system back
 * key both reach BackPressHelper.handleBackPress before the screen finishes.
 */
package com.mobile.secretcode.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.secretcode.R;

import java.util.ArrayList;

import unnamed.MobileDataHelper;
import unnamed.MobileItem;
import unnamed.FavoriteAdapter2;

public class FavoriteActivity extends AppCompatActivity {

    /**
     * These are parallel arrays: index i in each one describes the same favourite row, in cursor
     * order, and buildFavoriteList depends on them lining up.
     */
    public String[] ids, names, descriptions, codes, brands;
    public RecyclerView recyclerView;
    public FavoriteAdapter2 adapter;
    public MobileItem favoriteItem;
    public MobileDataHelper dbHelper;
    public Animation viewPushAnimation;
    public RelativeLayout backLayout;


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closeScreen's finish() is what ends the activity.
        BackPressHelper.handleBackPress();
        closeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        getSupportActionBar().hide();
        viewPushAnimation = AnimationUtils.loadAnimation(this, R.anim.viewpush);
        recyclerView = findViewById(R.id.rv_fav);
        backLayout = findViewById(R.id.favourite_rel_back);
        String fav = "1";
        dbHelper = new MobileDataHelper(this);
        dbHelper.prepareDatabase();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // fav is the constant "1", so the query only selects rows marked as favourite and takes no
        // outside text.
        String selectQuery = "SELECT * FROM mobiledata_tbl WHERE fav ='" + fav + "'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The array is sized by the cursor's row count, so k never runs past it. With no
        // favourites the array is empty and the loop is skipped, because moveToFirst returns
        // false.
        String[] data = new String[cursor.getCount()];
        int k = 0;
        if (cursor.moveToFirst()) {
            do {
                // Column 0 fills ids. Later passes read column 1 into names, 2 into descriptions,
                // 4 into brands and 3 into codes.
                data[k] = cursor.getString(0);
                k = k + 1;
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after each pass, so every following pass opens it again through
        // getReadableDatabase.
        db.close();
        ids = data;
        SQLiteDatabase db1 = dbHelper.getReadableDatabase();
        String selectQuery1 = "SELECT * FROM mobiledata_tbl WHERE fav ='" + fav + "'";
        Cursor cursor1 = db1.rawQuery(selectQuery1, null);
        String[] data1 = new String[cursor1.getCount()];
        int k1 = 0;
        if (cursor1.moveToFirst()) {
            do {
                data1[k1] = cursor1.getString(1);
                k1 = k1 + 1;
            } while (cursor1.moveToNext());
        }
        cursor1.close();
        db1.close();
        names = data1;
        SQLiteDatabase db2 = dbHelper.getReadableDatabase();
        String selectQuery2 = "SELECT * FROM mobiledata_tbl WHERE fav ='" + fav + "'";
        Cursor cursor2 = db2.rawQuery(selectQuery2, null);
        String[] data2 = new String[cursor2.getCount()];
        int k2 = 0;
        if (cursor2.moveToFirst()) {
            do {
                data2[k2] = cursor2.getString(2);
                k2 = k2 + 1;
            } while (cursor2.moveToNext());
        }
        cursor2.close();
        db2.close();
        descriptions = data2;
        SQLiteDatabase db3 = dbHelper.getReadableDatabase();
        String selectQuery3 = "SELECT * FROM mobiledata_tbl WHERE fav ='" + fav + "'";
        Cursor cursor3 = db3.rawQuery(selectQuery3, null);
        String[] data3 = new String[cursor3.getCount()];
        int k3 = 0;
        if (cursor3.moveToFirst()) {
            do {
                // Column 4 goes to brands and column 3 to codes. MobileItem takes brands before
                // codes.
                data3[k3] = cursor3.getString(4);
                k3 = k3 + 1;
            } while (cursor3.moveToNext());
        }
        cursor3.close();
        db3.close();
        brands = data3;
        SQLiteDatabase db4 = dbHelper.getReadableDatabase();
        String selectQuery4 = "SELECT * FROM mobiledata_tbl WHERE fav ='" + fav + "'";
        Cursor cursor4 = db4.rawQuery(selectQuery4, null);
        String[] data4 = new String[cursor4.getCount()];
        int k4 = 0;
        if (cursor4.moveToFirst()) {
            do {
                data4[k4] = cursor4.getString(3);
                k4 = k4 + 1;
            } while (cursor4.moveToNext());
        }
        cursor4.close();
        db4.close();
        codes = data4;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field passed as the last argument is still null here, because it is assigned
        // only after this constructor returns.
        adapter = new FavoriteAdapter2(buildFavoriteList(), this, recyclerView, adapter);
        recyclerView.setAdapter(adapter);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(viewPushAnimation);
                // Routing the click through onBackPressed gives the header button the same
                // BackPressHelper call and finish as the system back key.
                onBackPressed();
            }
        });
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds one MobileItem per index, with arguments in the order id, name, description, brand,
     * code. For example, two favourite rows give a two-element list. The favoriteItem field is
     * overwritten on each pass and ends up holding the last item.
     */
    public ArrayList<MobileItem> buildFavoriteList() {
        ArrayList<MobileItem> list = new ArrayList<MobileItem>();
        // The loop is bounded by brands.length. Every other array must be at least that long, or
        // indexing throws.
        for (int i = 0; i < brands.length; i++) {
            favoriteItem = new MobileItem(ids[i], names[i], descriptions[i], brands[i], codes[i]);
            list.add(favoriteItem);
        }
        return list;
    }
}
