/*
 * Lists the phone models of one brand. The brand index arrives as the "pos" string extra. It is
 * parsed to an int and mapped by a switch to a brand name, which titles the screen and filters
 * four MobileDataHelper lookups for model names, details, codes and ids. buildModelList combines
 * these parallel arrays by index into MobileItem objects for MobileAdapter. The header back button
 * and the system back key both go through BackPressHelper before the screen finishes.
 */
package com.mobile.secretcode.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.secretcode.R;

import java.util.ArrayList;

import unnamed.MobileAdapter;
import unnamed.MobileDataHelper;
import unnamed.MobileItem;

public class MobileActivity extends AppCompatActivity {

    public Context context;
    public String positionText, brandName;
    public RecyclerView recyclerView;
    public String[] modelNames, details, codes, ids;
    public int position;
    public TextView titleView;
    public RelativeLayout backLayout;
    public Animation viewPushAnimation;
    public MobileAdapter adapter;
    public MobileItem modelItem;
    public MobileDataHelper dbHelper;

    @Override
    public void onBackPressed() {
        BackPressHelper.handleBackPress();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile);

        getSupportActionBar().hide();
        viewPushAnimation = AnimationUtils.loadAnimation(this, R.anim.viewpush);
        context = this;
        recyclerView = findViewById(R.id.rvSam);
        titleView = findViewById(R.id.tvcomname);
        backLayout = findViewById(R.id.samsung_rel_back);
        positionText = getIntent().getStringExtra("pos");
        // Integer.parseInt throws NumberFormatException when the extra is absent (null) or not
        // numeric.
        position = Integer.parseInt(positionText);
        // Cases 0 to 16 follow HomeActivity's brand order; for example, "7" gives "OnePlus". Any
        // other value leaves brandName null.
        switch (position) {
            case 0:
                brandName = "Mi";
                break;
            case 1:
                brandName = "Samsung";
                break;
            case 2:
                brandName = "Vivo";
                break;
            case 3:
                brandName = "Oppo";
                break;
            case 4:
                brandName = "Realme";
                break;
            case 5:
                brandName = "Nokia";
                break;
            case 6:
                brandName = "Lenovo";
                break;
            case 7:
                brandName = "OnePlus";
                break;
            case 8:
                brandName = "Sony";
                break;
            case 9:
                brandName = "Motorola";
                break;
            case 10:
                brandName = "Huawei";
                break;
            case 11:
                // This is spelled "LG", unlike the "Lg" label in HomeActivity, and this spelling
                // is what the database lookups receive.
                brandName = "LG";
                break;
            case 12:
                brandName = "Htc";
                break;
            case 13:
                brandName = "BlackBerry";
                break;
            case 14:
                brandName = "Karbonn";
                break;
            case 15:
                brandName = "Asus";
                break;
            case 16:
                brandName = "China";
                break;
        }
        titleView.setText(brandName);
        dbHelper = new MobileDataHelper(context);
        dbHelper.prepareDatabase();
        modelNames = dbHelper.getModelNames(brandName);
        details = dbHelper.getDetails(brandName);
        codes = dbHelper.getCodes(brandName);
        ids = dbHelper.getIds(brandName);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter field passed here is still null, because it is assigned only after the
        // constructor returns.
        adapter = new MobileAdapter(context, buildModelList(), recyclerView, adapter, brandName);
        recyclerView.setAdapter(adapter);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(viewPushAnimation);
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The loop is bounded by details.length, so modelNames, codes and ids must be at least that
     * long. Arguments go in the order name, detail, code, id. For example, three models give three
     * items.
     */
    public ArrayList<MobileItem> buildModelList() {
        ArrayList<MobileItem> list = new ArrayList<MobileItem>();
        for (int i = 0; i < details.length; i++) {
            modelItem = new MobileItem(modelNames[i], details[i], codes[i], ids[i]);
            list.add(modelItem);
        }
        return list;
    }
}
