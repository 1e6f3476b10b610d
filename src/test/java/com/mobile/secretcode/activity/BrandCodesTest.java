/*
 * Drives the brand grid and a brand's code screen under Robolectric. It checks what a tap hands
 * on, what each screen shows and that back closes it. For every grid position it also checks that
 * each code row built from the database matches the row with the same id, which holds only if the
 * per-column lookups line up.
 */
package com.mobile.secretcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.secretcode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MobileItem;

@RunWith(RobolectricTestRunner.class)
public class BrandCodesTest {

    /** Lays the list out on a tall screen and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Starts the code screen the way HomeActivity does, with the position as a string "pos" extra.
     */
    public static MobileActivity openBrand(String pos) {
        Intent intent = new Intent().putExtra("pos", pos);
        return Robolectric.buildActivity(MobileActivity.class, intent).setup().get();
    }

    @Test
    public void gridTapSendsTheTappedPositionAndBackClearsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(17, home.brandList.getAdapter().getItemCount());
        // With the ad loaded, the screen opens once it is dismissed; after that, at once.
        for (int position : new int[]{12, 16}) {
            View brand = row(home.brandList, position);
            brand.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(MobileActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(position), next.getStringExtra("pos"));
            // The row's view is itself the TextView, so its text is the brand name at that
            // position.
            assertEquals(home.brandNames.get(position), ((TextView) brand).getText().toString());
        }
        home.findViewById(R.id.home_rel_back).performClick();
        assertTrue(home.isFinishing());
        // Back must both finish the screen and leave no position behind for the next one.
        assertNull(GeneralHelper.selectedPosition);
    }

    @Test
    public void brandScreenListsItsCodesAndBackCloses() {
        // Grid position 12 is Htc, which has two code rows.
        MobileActivity mobile = openBrand("12");
        assertEquals("Htc", mobile.titleView.getText().toString());
        assertEquals(2, mobile.adapter.getItemCount());
        View first = row(mobile.recyclerView, 0);
        assertEquals("Function test", ((TextView) first.findViewById(R.id.item_name)).getText().toString());
        assertEquals("*#*#3424#*#*", ((TextView) first.findViewById(R.id.item_code)).getText().toString());
        assertEquals("Add to favourites", ((TextView) first.findViewById(R.id.item_button)).getText().toString());
        mobile.findViewById(R.id.samsung_rel_back).performClick();
        assertTrue(mobile.isFinishing());
    }

    @Test
    public void everyGridPositionOpensItsBrandWithRowsThatLineUp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int position = 0; position < 17; position++) {
            MobileActivity mobile = openBrand(String.valueOf(position));
            // Compared ignoring case here, but the brand column read below must equal brandName
            // exactly.
            assertTrue(home.brandNames.get(position).equalsIgnoreCase(mobile.brandName));
            // Each brand must have at least two rows; the brand name is the failure message.
            assertTrue(mobile.brandName, mobile.adapter.getItemCount() >= 2);
            for (MobileItem item : mobile.buildModelList()) {
                // Looks each row up again by id alone: if the name, description and code arrays
                // came in different orders, the fetched row would not match.
                try (Cursor cursor = mobile.dbHelper.getReadableDatabase().rawQuery(
                        "SELECT name, description, code, brand FROM mobiledata_tbl WHERE id = ?", new String[]{item.id})) {
                    assertTrue(cursor.moveToFirst());
                    assertEquals(item.name, cursor.getString(0));
                    assertEquals(item.description, cursor.getString(1));
                    assertEquals(item.code, cursor.getString(2));
                    assertEquals(mobile.brandName, cursor.getString(3));
                }
            }
        }
    }
}
