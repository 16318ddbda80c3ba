/*
 * Exit confirmation screen with three buttons: cancel returns to the previous screen, exit ends
 * the app process, and rate opens the app's Play Store page. It picks ads by nClick.nChoiceAds the
 * same way the home screen does, but with one native template, a StartApp Mrec built in code, and
 * an AppLovin mrec plus interstitial. The tap counter nClick.mCount and the SplashActivity.stoped
 * cooldown flag are static and shared with the home screen, so cancel taps here advance the same
 * interstitial schedule. The back button is overridden to do nothing, so the user must pick one of
 * the buttons.
 */
package com.zalreRa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import galnerel.sdknew.Babe2020CountDown;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Data;

public class ExitActivity extends AppCompatActivity implements Babe2020CountDown.OnCountDownListener{

//native
private TemplateView iklannative;
private RelativeLayout iklanstartapp;
private Button cancel, exit, rate;
private AppLovinInterstitialAdDialog babeshowadsaplovin;
		/**
		 * Built during construction, before onCreate. A non-numeric getBabe_timer_ads value makes
		 * parseInt throw and prevents the activity from being created.
		 */
		public final Babe2020CountDown timer = new Babe2020CountDown(0, Integer.parseInt(Data.control.getBabe_timer_ads()), 1, this);
		InterstitialAd babeLoad;
		AppLovinAd babeloadedAdAplovin;
		StartAppAd BabeStartApp = new StartAppAd(this);

		@Override
protected void onCreate(Bundle savedInstanceState) {

super.onCreate(savedInstanceState);
setContentView(R.layout.activity_exit);

iklannative = findViewById(R.id.my_template345);
iklanstartapp = findViewById(R.id.lay_startap3);
cancel = findViewById(R.id.id_cancel);
exit = findViewById(R.id.id_exit);
rate = findViewById(R.id.id_rate);

//Monetize Ads Admob
		if (nClick.nChoiceAds == 1){
iklannative.setVisibility(View.VISIBLE);
babeLoad = new InterstitialAd(this);
			babeLoad.setAdUnitId(Data.control.getAdunit_inter());
			babeLoad.loadAd(new AdRequest.Builder().build());
			// Closing an interstitial starts the shared cooldown. stoped stays false until
			// onCountDownFinish runs, and a new ad is requested in the meantime.
			babeLoad.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
					SplashActivity.stoped = false;
					timer.start(false);
					requestNewInterstitial();
				}
		});
AdLoader adLoader = new AdLoader.Builder(this, Data.control.getAdunit_native())
		.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
				@Override
				public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
			NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
				TemplateView templateView = findViewById(R.id.my_template345);
				templateView.setStyles(styles);
				templateView.setNativeAd(unifiedNativeAd);
				}
			})
				.withAdListener(new AdListener(){
			@Override
				public void onAdFailedToLoad(int errorCode) {
					// Hides the template slot when loading fails. onAdLoaded shows it again.
					iklannative.setVisibility(View.GONE); }
				@Override
				public void onAdLoaded() {
				iklannative.setVisibility(View.VISIBLE);
				}})
					.withNativeAdOptions(
								new NativeAdOptions.Builder().build()).build();
				adLoader.loadAd(new AdRequest.Builder().build());
				}

				// The Mrec is centred at the bottom of the lay_startap3 container. No StartApp
				// interstitial is preloaded here; countTapForInterstitial loads one itself.
				if (nClick.nChoiceAds == 2){
				iklanstartapp.setVisibility(View.VISIBLE);
				RelativeLayout mainLayout = findViewById(R.id.lay_startap3);
// Create the Mrec.
				Mrec mrec = new Mrec(this);
				RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams  (
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

				// The Mrec is anchored to the bottom of the container at the center
				mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
				mrecParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

				// Add the ad to the main container
				mainLayout.addView(mrec, mrecParameters);
				}

				if (nClick.nChoiceAds == 3 ){
				// The dialog exists only in mode 3, and only the mode-3 branch of
				// countTapForInterstitial uses it.
				babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
				AppLovinAdView adViewAplovin1 = findViewById(R.id.mrec_applovin);
				adViewAplovin1.setVisibility(View.VISIBLE);
				adViewAplovin1.loadNextAd();
				AppLovinSdk.initializeSdk(this);
				AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
				@Override
					public void adReceived(AppLovinAd ad) {
						// Null until this fires. A matching tap before that shows no ad.
						babeloadedAdAplovin = ad; }
				@Override
						public void failedToReceiveAd(int errorCode) {
	// After a failure babeloadedAdAplovin stays null, and mode-3 cancel taps still count but show
	// nothing.
	Toast.makeText(getBaseContext(), "alert configuration", Toast.LENGTH_SHORT).show(); }
				});
	}
//Monetize Ads Kosong
	if (nClick.nChoiceAds == 0){
	iklannative.setVisibility(View.GONE);
	iklanstartapp.setVisibility(View.GONE); }

	cancel.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
	// finish() only schedules the close. countTapForInterstitial still runs, so cancelling counts
	// toward the shared interstitial counter.
	finish();
	countTapForInterstitial(); } });

		exit.setOnClickListener(new View.OnClickListener(){
					@Override
		public void onClick(View v){
			// finish and moveTaskToBack remove the screen, then killProcess ends this app's
			// process, so the whole app closes, not just this screen.
			finish();
			moveTaskToBack(true);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1); }
		});

rate.setOnClickListener(new View.OnClickListener() {
	@Override
		public void onClick(View v) {
// Builds the Play Store details URL from the package name held in Data.control and hands it to
// gotoUrl.
String packageName = Data.control.getBabe_packagename();
		gotoUrl("https://play.google.com/store/apps/details?id="+packageName);
	}
});

	}
	/**
	 * Opens the URI with ACTION_VIEW. If no installed app can handle it, startActivity throws
	 * ActivityNotFoundException.
	 */
	void gotoUrl(String s) {
		Uri uri = Uri.parse(s);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	/**
	 * Called only from the AdMob close listener, so babeLoad has been created by then.
	 */
	private void requestNewInterstitial() {
AdRequest adRequest = new AdRequest.Builder().build();
	babeLoad.loadAd(adRequest); }
			 /**
			  * Back is consumed with no action, so this screen closes only through the cancel or
			  * exit buttons.
			  */
			 @Override
		public void onBackPressed() {
	}
				/**
				 * Ends the cooldown, so cancel taps count toward AdMob interstitials again.
				 */
				@Override
		public void onCountDownFinish() {
		SplashActivity.stoped = true; }

		// Shows an interstitial every nbShowInterstitial clicks
		private void countTapForInterstitial(){
			// Same scheme as the home screen, sharing mCount: an AdMob ad shows when a counted tap
			// finds mCount equal to nbShowInterstitial. The counter resets even if no ad has
			// loaded.
			if (SplashActivity.stoped && nClick.nChoiceAds == 1) { if (nClick.mCount == nClick.nbShowInterstitial) {
			if (babeLoad.isLoaded()) {  babeLoad.show(); } nClick.mCount = 0; }
				 nClick.mCount += 1; }
				// StartApp counting ignores the cooldown flag. The ad is loaded and shown in the
				// same step.
				if (nClick.nChoiceAds == 2){ if (nClick.mCount == nClick.nbShowInterstitial) {
				BabeStartApp.loadAd();
				BabeStartApp.showAd(); nClick.mCount = 0; }
						nClick.mCount += 1; }
				if (nClick.nChoiceAds == 3 ){ if (nClick.mCount == nClick.nbShowInterstitial) {
				if (babeloadedAdAplovin != null) { babeshowadsaplovin.showAndRender (babeloadedAdAplovin); } nClick.mCount = 0; }
								nClick.mCount += 1; } }
				/**
				 * Countdown ticks are ignored here.
				 */
				@Override
				public void onCountDowActive(String secondsLeft) {
				}
				}
