/*
 * Starts the home screen and finishes itself, so Back from home does not return here; it also
 * holds the interstitial cooldown flag.
 */
package galnerel.sdknew;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalreRa.Babe2020_MainActivity;

/**
 * The launcher: opens the home screen and closes. stoped gates the AdMob interstitials of every
 * screen; it starts true, as no cooldown runs yet.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * AdsTest shows it turning false once an AdMob interstitial closes, and true again when the
     * cooldown has run out.
     */
    public static boolean stoped = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Babe2020_MainActivity.class));
        finish();
    }
}
