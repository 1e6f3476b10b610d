/*
 * Saves the first code of two brands from their code screens, then checks three things. The
 * favourites screen lists both codes with their brand, remove takes one off at once, and a freshly
 * opened screen still shows the removal, so it reached the database.
 */
package com.mobile.secretcode.activity;

import static com.mobile.secretcode.activity.BrandCodesTest.openBrand;
import static com.mobile.secretcode.activity.BrandCodesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mobile.secretcode.R;
import com.mobile.secretcode.shortcut.MainshortActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * A new activity on each call, so its list is read from the database anew.
     */
    private static MainshortActivity openFavorites() {
        return Robolectric.buildActivity(MainshortActivity.class).setup().get();
    }

    @Test
    public void savedCodesAreListedWithTheirBrandUntilRemoved() {
        // No favourites exist before any button is tapped.
        assertEquals(0, openFavorites().adapter.getItemCount());
        // Positions 1 and 12 give Samsung and Htc, the brands checked below.
        for (String pos : new String[]{"1", "12"}) {
            row(openBrand(pos).recyclerView, 0).findViewById(R.id.item_button).performClick();
        }
        MainshortActivity favorites = openFavorites();
        assertEquals(2, favorites.adapter.getItemCount());
        assertEquals("Samsung", ((TextView) row(favorites.recyclerView, 0).findViewById(R.id.item_brand)).getText().toString());
        assertEquals("*#0*#", ((TextView) row(favorites.recyclerView, 0).findViewById(R.id.item_code)).getText().toString());
        // Removes the Samsung row; the Htc row moves up to position 0.
        row(favorites.recyclerView, 0).findViewById(R.id.item_button).performClick();
        assertEquals(1, favorites.adapter.getItemCount());
        assertEquals("Htc", ((TextView) row(favorites.recyclerView, 0).findViewById(R.id.item_brand)).getText().toString());

        MainshortActivity reopened = openFavorites();
        assertEquals(1, reopened.adapter.getItemCount());
        assertEquals("Htc", ((TextView) row(reopened.recyclerView, 0).findViewById(R.id.item_brand)).getText().toString());
        reopened.findViewById(R.id.favourite_rel_back).performClick();
        assertTrue(reopened.isFinishing());
    }
}
