/*
 * Robolectric tests of the ad logic shared by every screen: the single tap counter in nClick, the
 * AdMob cooldown flag in SplashActivity, and which ad views each network choice shows. The ad
 * classes used here succeed unless an ad unit id is empty, and they report through the main
 * looper, so tests idle or advance that looper to deliver callbacks. Static state outlives a test,
 * so it is reset before each test and restored after it.
 */
package com.zalreRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import galnerel.sdknew.CapcayActivity;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Control;
import galnerel.sdknew.utils.Data;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The Control in place before the test, put back afterwards because tests replace
     * Data.control.
     */
    private Control settings;

    @Before
    public void resetAds() {
        settings = Data.control;
        // Each test starts with no counted taps and no cooldown running.
        nClick.mCount = 0;
        SplashActivity.stoped = true;
    }

    @After
    public void restoreSettings() {
        Data.control = settings;
        // Tests switch networks, so the AdMob choice that nClick starts with is put back.
        nClick.nChoiceAds = 1;
    }

    private static <T extends Activity> T start(Class<T> type, String extra, String value) {
        // setup() takes the screen through create, start and resume, so its views exist and its ad
        // loads have been issued when this returns.
        return Robolectric.buildActivity(type, new Intent().putExtra(extra, value)).setup().get();
    }

    private static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Only rows that are laid out have a holder; an off-screen position would give null and
        // fail here.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tapsShareOneCounterAndAdMobCooldownEnds() {
        // Non-empty ad unit ids let the interstitial load; "30" gives the 30-second cooldown
        // checked below.
        Data.control = new Control("30", "inter", "native", "com.zalreRa");
        nClick.nChoiceAds = 1;
        Babe2020_MainActivity home = Robolectric.buildActivity(Babe2020_MainActivity.class).setup().get();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        CapcayActivity captcha = Robolectric.buildActivity(CapcayActivity.class).setup().get();
        View start = captcha.findViewById(R.id.btnStart);

        // One tap on each of three screens raises the one shared count to 3, and with
        // nbShowInterstitial at 3 no ad shows yet.
        home.findViewById(R.id.cardView1).performClick();
        exit.findViewById(R.id.id_cancel).performClick();
        start.performClick();
        assertEquals(3, nClick.mCount);
        assertTrue(SplashActivity.stoped);

        // The fourth tap shows the interstitial, whose close arrives as a posted message that
        // idle() delivers.
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the interstitial showed and closed", SplashActivity.stoped);
        // After the showing tap the count stands at 1, not 4.
        assertEquals(1, nClick.mCount);
        home.findViewById(R.id.cardView1).performClick();
        assertEquals("no tap counts during the cooldown", 1, nClick.mCount);

        // At 29 seconds the cooldown still runs; two more seconds take it past 30 and lift it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(SplashActivity.stoped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(SplashActivity.stoped);
        home.findViewById(R.id.cardView1).performClick();
        assertEquals(2, nClick.mCount);

        // Repeats the count for StartApp (2) and AppLovin (3), zeroing it first because the AdMob
        // part left it at 2; Back presses on the file screen count as taps.
        for (int choice = 2; choice <= 3; choice++) {
            nClick.nChoiceAds = choice;
            nClick.mCount = 0;
            Babe2020_FileActivity file = start(Babe2020_FileActivity.class, "pass", "1");
            for (int tap = 1; tap <= 4; tap++) {
                file.onBackPressed();
            }
            assertEquals("choice " + choice + " showed on the fourth tap", 1, nClick.mCount);
        }
    }

    /** The native slots of every screen, and of list rows 0 and 1 (only row 1 carries one). */
    private static List<View> nativeSlots() {
        Babe2020_MainActivity home = Robolectric.buildActivity(Babe2020_MainActivity.class).setup().get();
        Activity list = start(Babe2020_AssetsActivity.class, "init", "number1");
        Activity file = start(Babe2020_FileActivity.class, "pass", "1");
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        Activity captcha = Robolectric.buildActivity(CapcayActivity.class).setup().get();
        // The order fixes which index each expected value refers to: 0-1 home, 2-3 list rows, 4
        // file, 5 exit, 6 captcha.
        List<View> slots = new ArrayList<>();
        slots.add(home.findViewById(R.id.my_template232aa));
        slots.add(home.findViewById(R.id.my_template232bb));
        slots.add(row(list, 0).findViewById(R.id.native_template));
        slots.add(row(list, 1).findViewById(R.id.native_template));
        slots.add(file.findViewById(R.id.my_template91o));
        slots.add(exit.findViewById(R.id.my_template345));
        slots.add(captcha.findViewById(R.id.my_template232));
        return slots;
    }

    private static void assertVisibility(List<View> slots, int... expected) {
        // Checks only as many slots as values are given, and the message names the index that
        // failed.
        for (int i = 0; i < expected.length; i++) {
            assertEquals("slot " + i, expected[i], slots.get(i).getVisibility());
        }
    }

    @Test
    public void nativeSlotsShowOnlyWithALoadedAdMobAd() {
        int v = View.VISIBLE;
        int g = View.GONE;
        // With no network, every native slot stays gone, and so do the StartApp and AppLovin views
        // on home.
        nClick.nChoiceAds = 0;
        assertVisibility(nativeSlots(), g, g, g, g, g, g, g);
        Babe2020_MainActivity home = Robolectric.buildActivity(Babe2020_MainActivity.class).setup().get();
        for (int id : new int[] {R.id.lay_startap55, R.id.startAppMrec, R.id.banner_applovin, R.id.mrec_applovin}) {
            assertEquals(g, home.findViewById(id).getVisibility());
        }

        nClick.nChoiceAds = 1;
        // AdMob fills every slot except list row 0, which carries none.
        assertVisibility(nativeSlots(), v, v, g, v, v, v, v);

        // An empty native id makes the native load fail, so every slot stays gone, while the
        // interstitial id stays non-empty.
        Data.control = new Control("30", "inter", "", "com.zalreRa");
        assertVisibility(nativeSlots(), g, g, g, g, g, g, g);
    }

    @Test
    public void startAppAndAppLovinFillTheirSlots() {
        nClick.nChoiceAds = 2;
        Babe2020_MainActivity home = Robolectric.buildActivity(Babe2020_MainActivity.class).setup().get();
        // StartApp puts two views into home's frame and one each into the file and exit frames.
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.lay_startap55)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.startAppMrec).getVisibility());
        Activity file = start(Babe2020_FileActivity.class, "pass", "1");
        assertEquals(1, ((ViewGroup) file.findViewById(R.id.lay_startap11174)).getChildCount());
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.lay_startap3)).getChildCount());
        Activity list = start(Babe2020_AssetsActivity.class, "init", "number1");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_startap756).getVisibility());
        ViewGroup rowSlot = row(list, 1).findViewById(R.id.lay_startap756);
        assertEquals(View.VISIBLE, rowSlot.getVisibility());
        assertEquals(1, rowSlot.getChildCount());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // A non-empty payload lets RecyclerView's default animator rebind the same holder, so
        // rowSlot still points at the row on screen.
        rows.getAdapter().notifyItemChanged(1, "rebind");
        shadowOf(Looper.getMainLooper()).idle();
        // This would catch a bind that adds a new Mrec without removing the old one.
        assertEquals("a rebind keeps one Mrec", 1, rowSlot.getChildCount());
        // There is no assertion: building the captcha screen under StartApp must simply not throw.
        Robolectric.buildActivity(CapcayActivity.class).setup();

        nClick.nChoiceAds = 3;
        home = Robolectric.buildActivity(Babe2020_MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_applovin).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mrec_applovin).getVisibility());
        file = start(Babe2020_FileActivity.class, "pass", "1");
        assertEquals(View.VISIBLE, file.findViewById(R.id.banner_applovin).getVisibility());
        exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.mrec_applovin).getVisibility());
        list = start(Babe2020_AssetsActivity.class, "init", "number1");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.mrec_applovin).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.mrec_applovin).getVisibility());
        Robolectric.buildActivity(CapcayActivity.class).setup();
    }
}
