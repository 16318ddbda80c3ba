/*
 * Robolectric tests of each screen's own behaviour with AdMob chosen: what the home, list, file,
 * exit, captcha, share and rate screens show, which screen each button or Back opens, and when a
 * screen finishes. Started screens are read back from Robolectric's record of started intents.
 * What the PDF viewers were asked to load is read from private fields by reflection.
 */
package com.zalreRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import galnerel.sdknew.CapcayActivity;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Data;

import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void resetAds() {
        // Static ad state outlives a test, so every test starts with AdMob, no counted taps and no
        // cooldown.
        nClick.nChoiceAds = 1;
        nClick.mCount = 0;
        SplashActivity.stoped = true;
    }

    private static <T extends Activity> T start(Class<T> type, String extra, String value) {
        Intent intent = new Intent().putExtra(extra, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Removes the recorded start from Robolectric's queue, so it is not seen twice; if nothing
        // was started, getComponent on null fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A private field of the PDF viewer, which offers no getter for what it was asked to load. */
    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so the name must be declared
        // there and not in a superclass.
        Field field = target.getClass().getDeclaredField(name);
        // The field is private, so access checks are turned off for this Field object.
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void homeShowsCardsAndOpensTheListOrExit() {
        Babe2020_MainActivity home = Robolectric.buildActivity(Babe2020_MainActivity.class).setup().get();
        assertEquals(home.getString(R.string.deskripsi1), text(home, R.id.desks1));
        assertEquals(home.getString(R.string.deskripsi2), text(home, R.id.desks2));
        assertEquals(home.getString(R.string.deskripsi3), text(home, R.id.desks3));

        home.findViewById(R.id.cardView2).performClick();
        assertEquals("number2", next(home, Babe2020_AssetsActivity.class).getStringExtra("init"));

        // Back on home opens the exit screen and leaves home running.
        home.onBackPressed();
        next(home, ExitActivity.class);
        assertFalse(home.isFinishing());
    }

    @Test
    public void listShowsSixRowsOfTheCardAndOpensTheFile() throws InterruptedException {
        Babe2020_AssetsActivity list = start(Babe2020_AssetsActivity.class, "init", "number2");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Card 2's list has six rows, whose id text runs from 7 to 12.
        assertEquals(6, rows.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(String.valueOf(7 + i), ((TextView) row.findViewById(R.id.ids)).getText().toString());
        }
        // Row 5's image arrives later, so the loop idles the main looper and sleeps 20 ms up to
        // 100 times, about two seconds, before the assertion.
        ImageView image = rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.imageAdapter);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());

        // Tapping row 2 passes its id, 7 + 2 = 9, to the file screen.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("9", next(list, Babe2020_FileActivity.class).getStringExtra("pass"));

        list.onBackPressed();
        next(list, Babe2020_MainActivity.class);
    }

    @Test
    public void fileShowsItsImageAndPagesAndTogglesFullscreen() throws Exception {
        // A no-op executor keeps the PDF decoding task from running, so its fields keep what the
        // viewer was asked to load and nothing is decoded.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Babe2020_FileActivity file = start(Babe2020_FileActivity.class, "pass", "3");
        ImageView image = file.findViewById(R.id.fileImages);
        // File "3" shows drawable asset3 and asks for pages 2 and 3 of gb_datslib.pdf.
        assertEquals(R.drawable.asset3, shadowOf(image.getDrawable()).getCreatedFromResId());
        Object decoding = field(file.findViewById(R.id.pdfViewer), "decodingAsyncTask");
        assertEquals("gb_datslib.pdf", field(field(decoding, "docSource"), "assetName"));
        int[] pages = (int[]) field(decoding, "userPages");
        assertEquals(2, pages.length);
        assertEquals(2, pages[0]);
        assertEquals(3, pages[1]);

        View images = file.findViewById(R.id.fileImages324);
        View buttons = file.findViewById(R.id.btn94586);
        // Fullscreen hides the image strip and the buttons; the first Back undoes that instead of
        // leaving, and the second one finishes.
        file.findViewById(R.id.fullscreen).performClick();
        assertEquals(View.GONE, images.getVisibility());
        assertEquals(View.GONE, buttons.getVisibility());
        file.onBackPressed();
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertFalse(file.isFinishing());
        file.onBackPressed();
        assertTrue(file.isFinishing());

        // Robolectric keeps a finished screen's views usable, so its rate button can still be
        // tested.
        file.findViewById(R.id.rate).performClick();
        next(file, Babe2020_rate.class);
    }

    @Test
    public void exitCancelsRatesAndEndsTheApp() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.id_rate).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link must end with ?id= followed by the package name from Data.control.
        assertTrue(store.getData().toString().endsWith("?id=" + Data.control.getBabe_packagename()));

        exit.findViewById(R.id.id_cancel).performClick();
        assertTrue(exit.isFinishing());

        ExitActivity second = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The exit button ends the process with System.exit, so a temporary SecurityManager turns
        // that call into a SecurityException the test can catch.
        SecurityManager previous = System.getSecurityManager();
        // From Java 18, setSecurityManager throws unless the JVM runs with
        // java.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Puts the status in the message, so "exit 1" proves that the code passed was 1.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            second.findViewById(R.id.id_exit).performClick();
            fail("exit did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 1", expected.getMessage());
        } finally {
            // Restored in finally, so a failed assertion cannot leave exit blocked for later
            // tests.
            System.setSecurityManager(previous);
        }
        assertTrue(second.isFinishing());
    }

    @Test
    public void captchaAcceptsItsCodeInAnyCaseOnly() {
        CapcayActivity captcha = Robolectric.buildActivity(CapcayActivity.class).setup().get();
        String code = text(captcha, R.id.txtCapcay);
        // The code is three characters drawn from a fixed set of digits and letters.
        assertTrue(code.matches("[0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx]{3}"));
        EditText entry = captcha.findViewById(R.id.edtCapcay);
        View startButton = captcha.findViewById(R.id.btnStart);

        // An empty entry and the code with one extra character both give no toast, so
        // Robolectric's latest toast stays null.
        startButton.performClick();
        entry.setText(code + "x");
        startButton.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        // The same letters in swapped case are accepted, so the check ignores case.
        entry.setText(swapCase(code));
        startButton.performClick();
        assertEquals("ok betooolll", ShadowToast.getTextOfLatestToast());

        captcha.onBackPressed();
        assertFalse(captcha.isFinishing());
    }

    /**
     * Inverts each letter's case and leaves digits unchanged, so "a7C" becomes "A7c".
     */
    private static String swapCase(String text) {
        StringBuilder swapped = new StringBuilder();
        for (char c : text.toCharArray()) {
            swapped.append(Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c));
        }
        return swapped.toString();
    }

    @Test
    public void rateAndShareCloseOnBack() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Babe2020_share share = Robolectric.buildActivity(Babe2020_share.class).setup().get();
        PDFView pdf = share.findViewById(R.id.pdfViewer1);
        Object decoding = field(pdf, "decodingAsyncTask");
        assertEquals("gb_datslib.pdf", field(field(decoding, "docSource"), "assetName"));
        // Unlike the file screen, share asks for the whole PDF: userPages is null, so no page list
        // is given, and each page is fitted.
        assertNull(field(decoding, "userPages"));
        assertTrue((Boolean) field(pdf, "fitEachPage"));
        share.onBackPressed();
        assertTrue(share.isFinishing());

        // Rate, like share, finishes on the first Back.
        Babe2020_rate rate = Robolectric.buildActivity(Babe2020_rate.class).setup().get();
        rate.onBackPressed();
        assertTrue(rate.isFinishing());
    }
}
