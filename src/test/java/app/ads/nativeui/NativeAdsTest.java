/*
 * Drives the ad managers through Robolectric activities and sets what each load returns with
 * NativeAdBase.serveTestAd: served texts make a load succeed, and null makes it fail with "No
 * fill". Screens load on one resume and show on a later one, so tests pause and resume controllers
 * to move an ad from loaded to shown. The served texts and the three managers' static ad lists are
 * shared by every test, so serveNoAd resets them before and after each test.
 */
package app.ads.nativeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.tl.callername.locationtrackor.R;
import com.valdarix.callername.locationtrackor.NewIntegration.activity.StartActivity;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.CountryListActivity;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.GirlsDetailListActivity;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.GirlsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    /**
     * Activity class name, used as the key in the NativeTrans settings map.
     */
    private static final String LIST = GirlsListActivity.class.getName();

    @Before
    @After
    public void serveNoAd() {
        // The cast to String[] passes a null array, not an array holding one null, so every later
        // load reports "No fill".
        NativeAdBase.serveTestAd((String[]) null);
        // The lists are static, so clearing them keeps an ad loaded in one test from being shown
        // in the next.
        FbLargeNativeAdManager.nativeAds.clear();
        FbNativeBannerAdManager.nativeBannerAds.clear();
        FbNativeBannerInlineManager.nativeBannerAds.clear();
    }

    private static void serveAd() {
        NativeAdBase.serveTestAd("Acme", "1k likes", "Install", "Best app");
    }

    /** Opens the screen with an ad served: its first resume loads the ad, the second shows it. */
    private static <T extends Activity> T showServedAd(ActivityController<T> controller) {
        serveAd();
        // setup's resume loads the served ad; the pause and second resume then show it.
        return controller.setup().pause().resume().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int cardColour(View adSlot) {
        return ((CardView) adSlot.findViewById(R.id.cvMain)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void listBannerDrawsAServedAdElseShowsTheAdSpaceAndHidesBothWhenAdsAreOff() {
        CountryListActivity.selectedCountry = 0;
        ActivityController<GirlsListActivity> controller = Robolectric.buildActivity(GirlsListActivity.class).setup();
        GirlsListActivity list = controller.get();
        FrameLayout banner = list.findViewById(R.id.nativeAdBanner);
        TextView adSpace = list.findViewById(R.id.ad_space_banner);
        // With no ad served, the first load fails, so the banner stays hidden and the ad space
        // shows.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.VISIBLE, adSpace.getVisibility());

        serveAd();
        // One pause-resume cycle loads the newly served ad, and the next one shows it.
        controller.pause().resume().pause().resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, adSpace.getVisibility());
        assertEquals("Acme", text(banner, R.id.native_ad_title));
        assertEquals("Install", text(banner, R.id.native_ad_call_to_action));
        // With no NativeTrans entry naming this activity, the card is expected to be white.
        assertEquals(Color.WHITE, cardColour(banner));

        // With ads switched off, the next resume is expected to hide both the banner and the ad
        // space.
        AppConfig.getInstance().load("{\"AdsOnOff\": false}");
        controller.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, adSpace.getVisibility());
    }

    @Test
    public void anActivityNamedInNativeTransTakesTheSettingsColour() {
        // NativeTrans names GirlsListActivity here, so its card is expected to take the
        // NativeBackgroundColor value rather than white.
        AppConfig.getInstance().load("{\"NativeBackgroundColor\": \"#123456\", \"NativeTrans\": {\"" + LIST + "\": \"\"}}");
        GirlsListActivity list = showServedAd(Robolectric.buildActivity(GirlsListActivity.class));
        assertEquals(Color.parseColor("#123456"), cardColour(list.findViewById(R.id.nativeAdBanner)));
    }

    @Test
    public void aLoadErrorThrowsAwayTheReadyAd() {
        GirlsListActivity list = showServedAd(Robolectric.buildActivity(GirlsListActivity.class));
        // Keeps the loaded ad, then makes the next load fail, to check that a failure destroys it
        // and empties the list.
        NativeBannerAd ready = FbNativeBannerAdManager.nativeBannerAds.get(0);
        NativeAdBase.serveTestAd((String[]) null);
        new FbNativeBannerAdManager().loadNativeBannerAd(list);
        assertEquals(0, FbNativeBannerAdManager.nativeBannerAds.size());
        assertTrue(ready.isAdInvalidated());
        // With the list empty, showAd is expected to fall back: ad space visible, banner gone.
        new FbNativeBannerAdManager().showAd(list, null, false);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ad_space_banner).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.nativeAdBanner).getVisibility());
    }

    @Test
    public void aReplacedReadyAdIsDestroyedWhileTheShownAdStaysLive() {
        serveAd();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // After setup, the list holds the ad that the next resume shows.
        NativeAd shown = FbLargeNativeAdManager.nativeAds.get(0);
        controller.pause().resume();
        // After that resume, the list holds a freshly loaded ad that is waiting to be shown.
        NativeAd ready = FbLargeNativeAdManager.nativeAds.get(0);
        // Loading again replaces the waiting ad, which must be destroyed, while the ad on screen
        // must stay live.
        new FbLargeNativeAdManager().loadNativeAd(controller.get());
        assertFalse(shown.isAdInvalidated());
        assertTrue(ready.isAdInvalidated());

        FbNativeBannerAdManager banners = new FbNativeBannerAdManager();
        banners.loadNativeBannerAd(controller.get());
        NativeBannerAd readyBanner = FbNativeBannerAdManager.nativeBannerAds.get(0);
        // The banner manager follows the same rule: a second load destroys the ready banner it
        // replaces.
        banners.loadNativeBannerAd(controller.get());
        assertTrue(readyBanner.isAdInvalidated());
    }

    @Test
    public void homeLargeAdFollowsItsColourSwitchAndItsDialogFormUsesTheDialogLayout() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class);
        StartActivity start = showServedAd(controller);
        View home = start.findViewById(R.id.nativeAd);
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.ad_space).getVisibility());
        assertEquals("Best app", text(home, R.id.native_ad_body));
        // The expected colour is Constant.DefaultNativeBackgroundColor, since these settings give
        // no NativeBackgroundColor.
        assertEquals(Color.parseColor("#E3F2FD"), cardColour(home));

        // With the home colour switch off, the next resume is expected to draw the card white.
        AppConfig.getInstance().load("{\"HomeNativeBackgroundColorOnOff\": false}");
        controller.pause().resume();
        assertEquals(Color.WHITE, cardColour(home));

        View placeholder = start.getLayoutInflater().inflate(R.layout.activity_start, null);
        // A separately inflated layout with the dialog flag true; the ad is expected to go into
        // its nativeAd slot using a layout that has no cvMain card.
        new FbLargeNativeAdManager().showAd(start, placeholder, true);
        View dialogSlot = placeholder.findViewById(R.id.nativeAd);
        assertEquals("Acme", text(dialogSlot, R.id.native_ad_title));
        assertNull(dialogSlot.findViewById(R.id.cvMain));
        assertEquals(View.GONE, placeholder.findViewById(R.id.ad_space).getVisibility());
    }

    @Test
    public void profileInlineBannerAddsToItsContainerWithoutClearingIt() {
        // Only the image extra is set; the missing strings just leave those texts empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirlsDetailListActivity.class).putExtra("image", R.drawable.ind0);
        ActivityController<GirlsDetailListActivity> controller = Robolectric.buildActivity(GirlsDetailListActivity.class, intent);
        GirlsDetailListActivity detail = showServedAd(controller);
        FrameLayout container = detail.findViewById(R.id.nativeAdBanner);
        View earlier = container.getChildAt(0);
        assertEquals("Acme", text(earlier, R.id.native_ad_title));

        controller.pause().resume();
        // The second resume adds a new ad view after the first instead of replacing it, so the
        // container now holds two.
        assertEquals(2, container.getChildCount());
        assertSame(earlier, container.getChildAt(0));
        assertEquals(View.GONE, detail.findViewById(R.id.ad_space_banner).getVisibility());
    }
}
