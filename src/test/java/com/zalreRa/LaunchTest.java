/*
 * Checks the launch path. The splash screen starts home and finishes, and home, built from that
 * same intent, shows its three card titles from string resources.
 */
package com.zalreRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import galnerel.sdknew.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensHomeWithItsCards() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Reads the intent the splash asked to start; Robolectric records it instead of opening
        // the screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Babe2020_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building home from next checks that the recorded intent is enough to open it.
        Babe2020_MainActivity home = Robolectric.buildActivity(Babe2020_MainActivity.class, next).setup().get();
        assertEquals(home.getString(R.string.judul1), ((TextView) home.findViewById(R.id.juduls1)).getText().toString());
        assertEquals(home.getString(R.string.judul2), ((TextView) home.findViewById(R.id.juduls2)).getText().toString());
        assertEquals(home.getString(R.string.judul3), ((TextView) home.findViewById(R.id.juduls3)).getText().toString());
    }
}
