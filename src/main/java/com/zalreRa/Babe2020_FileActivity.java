/*
 * Shows one asset image and a two-page slice of a bundled PDF, picked by the "pass" extra, framed
 * by ads from the provider nClick.nChoiceAds selects. Choice 0 shows no ads, 1 uses an AdMob
 * interstitial plus a native template, 2 a StartApp banner and interstitial, and 3 an AppLovin
 * banner and interstitial. Fullscreen taps and back presses run countTapForInterstitial, which
 * advances the counter shared through nClick. For choice 1, closing an ad clears
 * SplashActivity.stoped and starts the countdown, and onCountDownFinish sets it again, pausing
 * AdMob ads until then. Back first leaves fullscreen; a press outside fullscreen finishes the
 * activity.
 */
package com.zalreRa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import galnerel.sdknew.Babe2020CountDown;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Data;

public class Babe2020_FileActivity extends AppCompatActivity implements Babe2020CountDown.OnCountDownListener {

    /**
     * Created only for choice 1; for other choices it stays null.
     */
    InterstitialAd babeLoad;
    ImageView image;
    Button fullscr;
    Button rate;
    LinearLayout layoutbtn;
    LinearLayout layoutimages;
    /**
     * Holds the AppLovin interstitial that adReceived delivered; stays null until one arrives,
     * which countTapForInterstitial checks before showing.
     */
    AppLovinAd babeloadedAdAplovin;
    /**
     * Created only in the choice-3 branch of onCreate.
     */
    private AppLovinInterstitialAdDialog babeshowadsaplovin;
    private TemplateView iklannativea;
    private RelativeLayout iklanstartapp;
    /**
     * Parses the configured duration when the activity instance is built, so Data.control must
     * already be set; a non-numeric value throws NumberFormatException. This activity receives its
     * callbacks.
     */
    public final Babe2020CountDown timer = new Babe2020CountDown(0,Integer.parseInt(Data.control.getBabe_timer_ads()), 1, this);
    /**
     * Preloaded in onCreate for choice 2, then loaded again and shown from
     * countTapForInterstitial.
     */
    StartAppAd BabeStartApp = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.babe2020_file);

        // These containers are looked up before the nChoiceAds branches because choices 0, 1 and 2
        // change their visibility.
        iklannativea = findViewById(R.id.my_template91o);
        layoutimages= findViewById(R.id.fileImages324);
        layoutbtn = findViewById(R.id.btn94586);
        iklanstartapp = findViewById(R.id.lay_startap11174);

        // Choice 0 hides both ad containers, and countTapForInterstitial has no branch for 0, so
        // taps leave the counter unchanged.
        if (nClick.nChoiceAds == 0) {
            iklannativea.setVisibility(View.GONE);
            iklanstartapp.setVisibility(View.GONE); }

        if (nClick.nChoiceAds == 1) {
            iklannativea.setVisibility(View.VISIBLE);
            babeLoad = new InterstitialAd(this);
            babeLoad.setAdUnitId(Data.control.getAdunit_inter());
            AdRequest adRequest = new AdRequest.Builder().build();
            babeLoad.loadAd(adRequest);
            // Clearing the flag and starting the countdown keeps further choice-1 interstitials
            // from showing until onCountDownFinish; the reload readies the next ad.
            babeLoad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    SplashActivity.stoped=false;
                    timer.start(false);
                    requestNewInterstitial();
                }
            }

            );
            // The loaded native ad is drawn into the same TemplateView that iklannativea refers
            // to.
            AdLoader.Builder builder = new AdLoader.Builder(this, Data.control.getAdunit_native())
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            TemplateView template = findViewById(R.id.my_template91o);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    });

            // Hides the template when the native ad fails so no empty box stays on screen, and
            // shows it once an ad loads.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    iklannativea.setVisibility(View.GONE);
                }
                @Override
                public void onAdLoaded() {
                    iklannativea.setVisibility(View.VISIBLE);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // Choice 2 preloads the StartApp interstitial and adds a banner to its container at
        // wrap-content size.
        if (nClick.nChoiceAds == 2){
            BabeStartApp.loadAd();
            iklanstartapp.setVisibility(View.VISIBLE);
            RelativeLayout lay_startap= findViewById(R.id.lay_startap11174);
            Banner banner= new Banner(this);
            lay_startap.addView(banner,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
        }

        // Choice 3 creates the interstitial dialog, shows and loads the banner, and requests an
        // interstitial. On failure only a toast appears and babeloadedAdAplovin stays null, so
        // later taps show nothing.
        if (nClick.nChoiceAds == 3) {

            babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ), this );
            AppLovinAdView bannerAd = findViewById( R.id.banner_applovin );
            bannerAd.setVisibility(View.VISIBLE);
            bannerAd.loadNextAd();
            AppLovinSdk.initializeSdk( this );
            AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
            {
                @Override
                public void adReceived(AppLovinAd ad)
                {
                    babeloadedAdAplovin = ad;
                }

                @Override
                public void failedToReceiveAd(int errorCode)
                {
                    Toast.makeText(getBaseContext(), "alert configuration", Toast.LENGTH_SHORT).show();
                }
            } );
        }

        // initialize must run first, because setButtonListeners sets a listener on fullscr and the
        // switch below uses image.
        initialize();
        setButtonListeners();

        // Each "pass" value sets an asset drawable and loads two pages of the same bundled PDF.
        // PDFView's pages(...) takes zero-based page indices, so "3" shows pages 2 and 3, the
        // third and fourth. Only "1" and "10" also fit each page to the view. Any other value
        // leaves the image and the PDF unloaded.
        PDFView pdfView = findViewById(R.id.pdfViewer);
        String passId = getIntent().getStringExtra("pass");
        switch (passId) {
            case "1":
                image.setImageResource(R.drawable.asset1);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(0,1)
                        .fitEachPage(true)
                        .enableDoubletap(false)
                        .load();
                break;
            case "2":
                image.setImageResource(R.drawable.asset2);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(1,2)
                        .enableDoubletap(false)
                        .load();
                break;
            case "3":
                image.setImageResource(R.drawable.asset3);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(2,3)
                        .enableDoubletap(false)
                        .load();
                break;
            case "4":
                image.setImageResource(R.drawable.asset4);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(3,4)
                        .enableDoubletap(false)
                        .load();
                break;
            case "5":
                image.setImageResource(R.drawable.asset5);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(4,5)
                        .enableDoubletap(false)
                        .load();
                break;
            case "6":
                image.setImageResource(R.drawable.asset6);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(5,6)
                        .enableDoubletap(false)
                        .load();
                break;
            case "7":
                image.setImageResource(R.drawable.asset7);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(6,7)
                        .enableDoubletap(false)
                        .load();
                break;
            case "8":
                image.setImageResource(R.drawable.asset8);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(7,8)
                        .enableDoubletap(false)
                        .load();
                break;
            case "9":
                image.setImageResource(R.drawable.asset9);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(8,9)
                        .enableDoubletap(false)
                        .load();
                break;

            // Values "10" to "15" load the same drawable and pages as "1" to "6".
            case "10":
                image.setImageResource(R.drawable.asset1);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(0,1)
                        .fitEachPage(true)
                        .enableDoubletap(false)
                        .load();
                break;
            case "11":
                image.setImageResource(R.drawable.asset2);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(1,2)
                        .enableDoubletap(false)
                        .load();
                break;
            case "12":
                image.setImageResource(R.drawable.asset3);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(2,3)
                        .enableDoubletap(false)
                        .load();
                break;
            case "13":
                image.setImageResource(R.drawable.asset4);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(3,4)
                        .enableDoubletap(false)
                        .load();
                break;
            case "14":
                image.setImageResource(R.drawable.asset5);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(4,5)
                        .enableDoubletap(false)
                        .load();
                break;
            case "15":
                image.setImageResource(R.drawable.asset6);
                pdfView.fromAsset("gb_datslib.pdf")
                        .pages(5,6)
                        .enableDoubletap(false)
                        .load();
                break;

        }

    }

    private void setButtonListeners() {
        // Fullscreen hides the image column and the buttons, leaving the PDF, and counts the tap
        // toward an interstitial.
        fullscr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutimages.setVisibility(View.GONE);
                layoutbtn.setVisibility(View.GONE);

                countTapForInterstitial();
            }
        });
        // Opens Babe2020_rate without counting a tap.
        rate.setOnClickListener(v -> startActivity(new Intent(this, Babe2020_rate.class)));
    }

    /**
     * Looks up the image and the two buttons that setButtonListeners and the "pass" switch use.
     */
    private void initialize(){
        image = findViewById(R.id.fileImages);
        fullscr = findViewById(R.id.fullscreen);
        rate = findViewById(R.id.rate);

    }

    /**
     * Reloads the AdMob interstitial after a close so the next eligible tap has one ready; only
     * the choice-1 close listener calls it, and babeLoad exists only for that choice.
     */
    private void requestNewInterstitial () {
        AdRequest adRequest = new AdRequest.Builder().build();
        babeLoad.loadAd(adRequest);
    }

    /**
     * Every call advances the shared counter. An ad shows on each nbShowInterstitial-th call: with
     * 3, the calls find 1, 2, 3 and show on the third. Only choice 1 also waits for the countdown
     * flag. Choice 3 shows the ad adReceived stored, once one has come.
     */
    private void countTapForInterstitial(){

        if (SplashActivity.stoped && nClick.nChoiceAds == 1) {
            if (nClick.mCount == nClick.nbShowInterstitial) {
                if (babeLoad.isLoaded()) {
                    babeLoad.show();
                }
                nClick.mCount =0;
            }
            nClick.mCount++;
        }
        if (nClick.nChoiceAds == 2) {
            if (nClick.mCount == nClick.nbShowInterstitial) {
                BabeStartApp.loadAd();
                BabeStartApp.showAd();
                nClick.mCount = 0;
            }
            nClick.mCount++;
        }
        if (nClick.nChoiceAds == 3) {
            if (nClick.mCount == nClick.nbShowInterstitial) {
                if (babeloadedAdAplovin != null) {
                    babeshowadsaplovin.showAndRender(babeloadedAdAplovin);
                }
                nClick.mCount =0;
            }
            nClick.mCount++;
        }
    }

    @Override
    public void onCountDowActive(String secondsLeft) {

    }

    @Override
    public void onCountDownFinish() {
        // Sets the flag again so choice-1 interstitials can show once the countdown after an ad
        // ends.
        SplashActivity.stoped=true;
    }

    @Override
    public void onBackPressed() {
        // Visible buttons mean the screen is not in fullscreen, so back finishes the activity.
        // Otherwise it restores the image and buttons instead of leaving. Both branches count a
        // tap, so entering fullscreen and backing out of it advance the counter twice.
        if(layoutbtn .getVisibility()==View.VISIBLE){
            finish();
            countTapForInterstitial();
        }else {
            layoutimages.setVisibility(View.VISIBLE);
            layoutbtn.setVisibility(View.VISIBLE);
            countTapForInterstitial();
        }
    }
}
