/*
 * Walks the app's screens under Robolectric: launcher resolution, the start button, a country tap,
 * the list's rows, the featured cards filled after a delay, taps, closing the list, the
 * full-screen setting and the profile screen. The screens pass data through the static
 * CountryListActivity.selectedCountry and through intent extras. So tests set the country before
 * building GirlsListActivity, and they read started intents through shadowOf instead of running
 * the next screen.
 */
package com.valdarix.callername.locationtrackor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tl.callername.locationtrackor.R;
import com.valdarix.callername.locationtrackor.NewIntegration.activity.StartActivity;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.CountryListActivity;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.GirlsDetailListActivity;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.GirlsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * The two system UI flags that the full-screen setting is expected to set; masking with both
     * keeps them apart from any other flags.
     */
    private static final int FULL_SCREEN = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    private GirlsListActivity openJapaneseList() {
        // Position 4 in R.array.countries is Japan, as
        // tappingACountrySelectsItAndOpensTheGirlsList checks; it must be set before buildActivity
        // so the list reads it.
        CountryListActivity.selectedCountry = 4;
        return Robolectric.buildActivity(GirlsListActivity.class).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensStartWhoseButtonOpensTheCountries() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own manifest entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(StartActivity.class.getName(), info.activityInfo.name);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("Start", text(start.getWindow().getDecorView(), R.id.start));
        start.findViewById(R.id.start).performClick();
        // Robolectric records started intents instead of launching them, so the test checks the
        // recorded intent's target class.
        assertEquals(CountryListActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingACountrySelectsItAndOpensTheGirlsList() {
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class).setup().get();
        ListView list = countries.findViewById(R.id.countrylist);
        assertEquals("Japan", list.getItemAtPosition(4));
        // The position and id 4 make the listener run as a tap on Japan would.
        list.performItemClick(null, 4, 4);
        assertEquals(4, CountryListActivity.selectedCountry);
        assertEquals(GirlsListActivity.class.getName(), shadowOf(countries).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsTheCountrysTenRowsAndFillsTheCardsAfterASecond() {
        GirlsListActivity list = openJapaneseList();
        ListAdapter adapter = list.girlsListView.getAdapter();
        assertEquals(10, adapter.getCount());
        // A null convertView makes the adapter inflate a fresh row; row 9 is the tenth entry, and
        // its number ends in 10.
        View row = adapter.getView(9, null, list.girlsListView);
        assertEquals("Mayumi", text(row, R.id.name));
        assertEquals("+81 0000000010", text(row, R.id.number));
        assertEquals("23 year", text(row, R.id.age));
        assertEquals("Kuroishi", text(row, R.id.city));

        // The featured cards start invisible until the one-second wait below has passed.
        assertEquals(View.INVISIBLE, list.firstLayout.getVisibility());
        // Advancing the main looper by one second lets the delayed step that fills the cards run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, list.thirdLayout.getVisibility());
        // girl3Index is chosen by the activity, so the expected values are read from its arrays at
        // that index rather than written out.
        assertEquals(list.JName[list.girl3Index], list.girl3NameView.getText().toString());
        assertEquals(list.japaneseImages[list.girl3Index], shadowOf(list.girl3ImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowOpensThatProfile() {
        GirlsListActivity list = openJapaneseList();
        // Row 3 is the fourth entry, so its extras carry jap4 and number ending in 4.
        list.girlsListView.performItemClick(null, 3, 3);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GirlsDetailListActivity.class.getName(), detail.getComponent().getClassName());
        Bundle extras = detail.getExtras();
        assertEquals(R.drawable.jap4, extras.getInt("image"));
        assertEquals("Ruka", extras.getString("name"));
        assertEquals("24 year", extras.getString("age"));
        assertEquals("Gamagori", extras.getString("city"));
        assertEquals("+81 0000000004", extras.getString("number"));
    }

    @Test
    public void tappingAFeaturedCardOpensThatPick() {
        GirlsListActivity list = openJapaneseList();
        // The cards are filled only after the delay, so the looper is advanced before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.secondLayout.performClick();
        Bundle extras = shadowOf(list).getNextStartedActivity().getExtras();
        int pick = list.girl2Index;
        assertEquals(list.japaneseImages[pick], extras.getInt("image"));
        assertEquals(list.JName[pick], extras.getString("name"));
        assertEquals(list.JAge[pick], extras.getString("age"));
        assertEquals(list.JCity[pick], extras.getString("city"));
        assertEquals(list.JNumber[pick], extras.getString("number"));
    }

    @Test
    public void backImageAndBackKeyCloseTheList() {
        GirlsListActivity list = openJapaneseList();
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());

        GirlsListActivity keyed = openJapaneseList();
        // Both down and up are sent, since the activity treats back as a full key press.
        keyed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        keyed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(keyed.isFinishing());
    }

    @Test
    public void fullScreenSettingHidesTheNavigation() {
        // With the shipped settings, both flags are expected to be set.
        assertEquals(FULL_SCREEN, openJapaneseList().getWindow().getDecorView().getSystemUiVisibility() & FULL_SCREEN);

        // load replaces the settings, so the next list that is built reads FullScreenOnOff as
        // false, and neither flag should be set.
        AppConfig.getInstance().load("{\"FullScreenOnOff\": false}");
        assertEquals(0, openJapaneseList().getWindow().getDecorView().getSystemUiVisibility() & FULL_SCREEN);
    }

    @Test
    public void profileShowsWhatItWasGiven() {
        // Builds the extras that a tap on a list row would send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirlsDetailListActivity.class)
                .putExtra("image", R.drawable.bel3).putExtra("name", "Bambi").putExtra("age", "20 year")
                .putExtra("city", "Blankenberge").putExtra("number", "+32-000-00-00-03");
        GirlsDetailListActivity detail = Robolectric.buildActivity(GirlsDetailListActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("Bambi", text(screen, R.id.name));
        assertEquals("20 year", text(screen, R.id.age));
        assertEquals("Blankenberge", text(screen, R.id.city));
        assertEquals("+32-000-00-00-03", text(screen, R.id.number));
        // getCreatedFromResId tells which resource the shown drawable came from.
        assertEquals(R.drawable.bel3, shadowOf(((ImageView) detail.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }
}
