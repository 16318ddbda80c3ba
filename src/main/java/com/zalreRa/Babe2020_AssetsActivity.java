/*
 * Lists items in a RecyclerView, picked by the "init" extra, and on back press opens
 * Babe2020_MainActivity and counts the press toward an interstitial ad. nClick.nChoiceAds selects
 * the provider: 1 uses an AdMob interstitial and 2 uses StartApp. For choice 1, closing an ad
 * clears SplashActivity.stoped and starts the countdown, and onCountDownFinish sets the flag
 * again, so no AdMob ad shows until the countdown ends.
 */
package com.zalreRa;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalreRa.sub.AdapterMain;
import com.zalreRa.sub.ArrayMain;
import com.zalreRa.sub.ModelMain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

import galnerel.sdknew.Babe2020CountDown;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Data;

public class Babe2020_AssetsActivity extends AppCompatActivity implements Babe2020CountDown.OnCountDownListener {

    InterstitialAd babeLoad;
    /**
     * Parses the configured duration when the activity instance is built, so Data.control must
     * already be set; a non-numeric value throws NumberFormatException here.
     */
    public final Babe2020CountDown timer = new Babe2020CountDown(0,Integer.parseInt(Data.control.getBabe_timer_ads()), 1, this);
    private ArrayList<ModelMain> list = new ArrayList<>();
    StartAppAd BabeStartApp = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.babe2020__assets_activity);

        // Only choice 1 builds the AdMob interstitial; for other choices babeLoad stays null.
        if (nClick.nChoiceAds == 1) {
            babeLoad = new InterstitialAd(this);
            babeLoad.setAdUnitId(Data.control.getAdunit_inter());
            AdRequest adRequest = new AdRequest.Builder().build();
            babeLoad.loadAd(adRequest);
            babeLoad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Clearing the flag and restarting the countdown blocks choice-1 ads until
                    // onCountDownFinish runs; the reload readies the next ad.
                    SplashActivity.stoped=false;
                    timer.start(false);
                    requestNewInterstitial();
                }
            });
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Fills list before the adapter is created with it.
        editLayout();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AdapterMain sliderAdapter = new AdapterMain(this, list);
        recyclerView.setAdapter(sliderAdapter);

    }

    private void editLayout(){
        // "number1" adds all three data sets, "number2" the last two, "number3" only the third;
        // any other value leaves the list empty.
        switch (getIntent().getStringExtra("init")) {
            case "number1":
                list.addAll(ArrayMain.listData1());
                list.addAll(ArrayMain.listData2());
                list.addAll(ArrayMain.listData3());
                break;
            case "number2":
                list.addAll(ArrayMain.listData2());
                list.addAll(ArrayMain.listData3());
                break;
            case "number3":
                list.addAll(ArrayMain.listData3());
                break;
        }
    }

    private void countTapForInterstitial(){

        // For choice 1 the counter only moves while the countdown flag is set. With
        // nbShowInterstitial 2 and the counter at 1, the first call raises it to 2 and the second
        // shows the ad, resets to 0, then raises it to 1.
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

    }

    private void requestNewInterstitial () {
        AdRequest adRequest = new AdRequest.Builder().build();
        babeLoad.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Babe2020_MainActivity.class));
        // The main activity is started before the tap is counted, and this activity is not
        // finished here.
        countTapForInterstitial();
    }

    @Override
    public void onCountDowActive(String secondsLeft) {

    }

    @Override
    public void onCountDownFinish() {
        // The countdown ending reopens the gate checked in countTapForInterstitial.
        SplashActivity.stoped=true;
    }
}
