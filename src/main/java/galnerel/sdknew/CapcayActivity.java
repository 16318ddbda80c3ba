/*
 * Shows a three-character code for the user to retype, and serves AdMob native and interstitial
 * ads or StartApp ads as the Start button is tapped, depending on the static choice in
 * nClick.nChoiceAds. onCreate first sets up the ads for the chosen mode and then the code. Every
 * tap goes through countTapForInterstitial, which shares the static counter nClick.mCount. In
 * AdMob mode an interstitial may only show while SplashActivity.stoped is true. Closing one clears
 * that flag and restarts the countdown, and the countdown's finish sets the flag again.
 */
package galnerel.sdknew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalreRa.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.security.SecureRandom;

import galnerel.sdknew.utils.Data;
import galnerel.sdknew.utils.RandomString;

public class CapcayActivity extends AppCompatActivity implements Babe2020CountDown.OnCountDownListener {

    InterstitialAd babeLoad;

    TextView txtCapcay;
    EditText edtCapcay;
    private TemplateView iklannative;
    public static boolean stoped = false;
    /**
     * Built while the activity object is constructed, so Data.control must already be set and its
     * timer value must parse as an integer, or construction throws.
     */
    public final Babe2020CountDown timer = new Babe2020CountDown(0, Integer.parseInt(Data.control.getBabe_timer_ads()), 1, this);
    StartAppAd BabeStartApp = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.platn_activity_capcay);

        // Leaderboard ads native Setup ad
        iklannative = findViewById(R.id.my_template232);
        //choice Ads
        if (nClick.nChoiceAds == 1) {

            // interstitial Ad Setup & Ready
            babeLoad = new InterstitialAd(this);
            babeLoad.setAdUnitId(Data.control.getAdunit_inter());
            babeLoad.loadAd(new AdRequest.Builder().build());
            // After an interstitial closes, the flag is cleared so no further interstitial shows
            // until the countdown ends. A fresh ad is then requested so a loaded one is ready for
            // the next turn.
            babeLoad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    SplashActivity.stoped = false;
                    timer.start(false);
                    requestNewInterstitial();
                }
            });

            AdLoader.Builder builder = new AdLoader.Builder(this, Data.control.getAdunit_native());
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();

                            TemplateView template = findViewById(R.id.my_template232);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    });

            // The native template is hidden when loading fails and made visible once an ad
            // arrives, so an empty slot never stays on screen.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Hide the native ad view on failure
                    iklannative.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded() {
                    iklannative.setVisibility(View.VISIBLE);

                }
            })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }

        //If No Ads Select
        if (nClick.nChoiceAds == 0) {
            iklannative.setVisibility(View.GONE);
        }
        //If Startapp Select
        if (nClick.nChoiceAds == 2) {
            iklannative.setVisibility(View.GONE);

        }


        txtCapcay = findViewById(R.id.txtCapcay);
        edtCapcay = findViewById(R.id.edtCapcay);
        Button btnStart = findViewById(R.id.btnStart);
        final SecureRandom srd = new SecureRandom();
        // Each character is drawn with SecureRandom from this alphabet, three of them per code.
        RandomString srPassword = new RandomString(3, srd, "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
        txtCapcay.setText(srPassword.nextString());
        btnStart.setOnClickListener(v -> {

            // The match ignores case, so typing k7a passes for K7A. A wrong entry still counts as
            // a tap toward the next ad.
            if (edtCapcay.getText().toString().equalsIgnoreCase(txtCapcay.getText().toString())) {
                countTapForInterstitial();
                Toast.makeText(getBaseContext(), "ok betooolll", Toast.LENGTH_SHORT).show();
            }else {
                countTapForInterstitial();
            }


        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        babeLoad.loadAd(adRequest);
    }

    @Override
    public void onCountDowActive(String secondsLeft) {

    }


    @Override
    public void onCountDownFinish() {
        // Reopens the gate that countTapForInterstitial checks before showing an AdMob
        // interstitial.
        SplashActivity.stoped = true;
    }


    @Override
    public void onBackPressed() {
        // Override empty untuk tombol back tidak aktif
    }


    /**
     * An ad is due on the tap where nClick.mCount equals nClick.nbShowInterstitial; the counter is
     * then reset to 0 and incremented. With nbShowInterstitial 3 the counter runs 3 (show), 1, 2,
     * 3 (show), giving one ad every third counted tap.
     */
    private void countTapForInterstitial() {
        //interstitial
        if (SplashActivity.stoped && nClick.nChoiceAds == 1) {
            if (nClick.mCount == nClick.nbShowInterstitial) {
                // The counter resets even when no interstitial was loaded, so that turn passes
                // without an ad.
                if (babeLoad.isLoaded()) {
                    babeLoad.show();
                }
                nClick.mCount = 0;
            }
            nClick.mCount++;

        }
        //start app metu ga usah pke timer
        if (nClick.nChoiceAds == 2) {
            if (nClick.mCount == nClick.nbShowInterstitial) {
                BabeStartApp.loadAd();
                BabeStartApp.showAd();
                nClick.mCount = 0;
            }
            nClick.mCount++;

        }



    }
}
