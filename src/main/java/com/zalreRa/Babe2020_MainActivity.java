/*
 * Builds the home screen: three cards whose text comes from string resources, plus ads picked by
 * nClick.nChoiceAds (0 none, 1 AdMob, 2 StartApp, 3 AppLovin). onCreate sets up the ads for that
 * mode, then initialize binds the views, editLayout fills in the text and setCardListeners wires
 * the taps. Each card tap goes through countTapForInterstitial, which uses the static counter
 * nClick.mCount to show an interstitial on every nbShowInterstitial-th tap. In AdMob mode, closing
 * an interstitial clears SplashActivity.stoped and starts the timer, and the timer's finish
 * callback sets the flag again.
 */
package com.zalreRa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import galnerel.sdknew.Babe2020CountDown;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Data;

public class Babe2020_MainActivity extends AppCompatActivity implements Babe2020CountDown.OnCountDownListener {

private TextView judul1, desk1, judul2, desk2, judul3, desk3;
	private CardView view1, view2, view3;
	private TemplateView iklannativea;
	private TemplateView iklannativeb;
	private RelativeLayout iklanstartapp;
	private AppLovinInterstitialAdDialog babeshowadsaplovin;
	InterstitialAd babeLoad;
	/**
	 * Built while the activity object is constructed, before onCreate runs. Data.control must
	 * already be set, and getBabe_timer_ads must return a decimal integer, or parseInt throws and
	 * the activity cannot be created. The activity itself is the listener for the countdown
	 * callbacks below.
	 */
	public final Babe2020CountDown timer = new Babe2020CountDown(0, Integer.parseInt(Data.control.getBabe_timer_ads()), 1, this);
	AppLovinAd babeloadedAdAplovin;
	/**
	 * Created up front, but loaded and shown only when nChoiceAds is 2.
	 */
	StartAppAd BabeStartApp = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.babe2020_main);
//Monetize Native Ads
iklannativea = findViewById(R.id.my_template232aa);
iklannativeb = findViewById(R.id.my_template232bb);
//Monetize StartApp
iklanstartapp = findViewById(R.id.lay_startap55);
//Monetize ADMOB
		if (nClick.nChoiceAds == 1){
			iklannativea.setVisibility(View.VISIBLE);
			iklannativeb.setVisibility(View.VISIBLE);
			//AdsInterstitial
			babeLoad = new InterstitialAd(this);
			babeLoad.setAdUnitId(Data.control.getAdunit_inter());
			babeLoad.loadAd(new AdRequest.Builder().build());
			// Each closed interstitial starts a cooldown: stoped goes false, the timer runs, and a
			// fresh ad is requested so one is ready when the cooldown ends.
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
				// One default style is shared, and the same loaded native ad fills both templates.
				NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
			TemplateView templateView = findViewById(R.id.my_template232aa);
			templateView.setStyles(styles);
			templateView.setNativeAd(unifiedNativeAd);
			TemplateView templateView1 = findViewById(R.id.my_template232bb);
			templateView1.setStyles(styles);
			templateView1.setNativeAd(unifiedNativeAd);
				}
			})
					.withAdListener(new AdListener(){
					@Override
						public void onAdFailedToLoad(int errorCode) {
					// On failure both template slots are hidden. onAdLoaded makes them visible
					// again.
					iklannativea.setVisibility(View.GONE);
					iklannativeb.setVisibility(View.GONE);
					}
					@Override
					public void onAdLoaded() {
					iklannativea.setVisibility(View.VISIBLE);
					iklannativeb.setVisibility(View.VISIBLE);
				}
				})
					.withNativeAdOptions(
						new NativeAdOptions.Builder()
							.build())
								.build();
			adLoader.loadAd(new AdRequest.Builder().build()); }
//No Ads
		if (nClick.nChoiceAds == 0){
			iklannativea.setVisibility(View.GONE);
			iklannativeb.setVisibility(View.GONE);
			iklanstartapp.setVisibility(View.GONE); }
//Startapp Ads
			if (nClick.nChoiceAds == 2){
			// Preloads an interstitial. countTapForInterstitial calls loadAd again and then showAd
			// when the counter matches.
			BabeStartApp.loadAd();
			iklanstartapp.setVisibility(View.VISIBLE);
			Mrec mrec = findViewById(R.id.startAppMrec);
			mrec.setVisibility(View.VISIBLE);
			// The Mrec comes from the layout, while the banner is built in code and added to the
			// lay_startap55 container at wrap-content size.
			Banner startAppBanner = new Banner(this);
			RelativeLayout.LayoutParams bannerParameters =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
			RelativeLayout mainLayout = findViewById(R.id.lay_startap55);
			mainLayout.addView(startAppBanner, bannerParameters); }
// Applovin Ads
			if (nClick.nChoiceAds == 3 ){
				babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
				AppLovinAdView adViewAplovin = findViewById(R.id.banner_applovin);
				adViewAplovin.setVisibility(View.VISIBLE);
				adViewAplovin.loadNextAd();
				AppLovinAdView adViewAplovin1 = findViewById(R.id.mrec_applovin);
				adViewAplovin1.setVisibility(View.VISIBLE);
				adViewAplovin1.loadNextAd();
				AppLovinSdk.initializeSdk(this);
				AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
				@Override
					public void adReceived(AppLovinAd ad) {
					// Holds null until this callback fires. countTapForInterstitial shows no ad until then.
					babeloadedAdAplovin = ad; }
			@Override
				public void failedToReceiveAd(int errorCode) {
				// Failure leaves babeloadedAdAplovin null, so the AppLovin branch of
				// countTapForInterstitial never shows an ad on this screen.
				Toast.makeText(getBaseContext(), "alert configuration", Toast.LENGTH_SHORT).show();
				} });
					} initialize(); editLayout(); setCardListeners(); }

	/**
	 * Relies on initialize having run first. These fields are null until then, so an earlier call
	 * throws NullPointerException.
	 */
	private void editLayout() {
// Mengisi ke dalam text view dan menampilkannya //
			judul1.setText(R.string.judul1);
			judul2.setText(R.string.judul2);
			judul3.setText(R.string.judul3);
			desk1.setText(R.string.deskripsi1);
			desk2.setText(R.string.deskripsi2);
			desk3.setText(R.string.deskripsi3);
					}
					/**
					 * Each card starts Babe2020_AssetsActivity with the "init" extra set to
					 * number1, number2 or number3, then counts the tap toward the next
					 * interstitial.
					 */
					private void setCardListeners() {

					view1.setOnClickListener(new View.OnClickListener() {
					@Override
			public void onClick(View view) {

			Intent intent = new Intent(view.getContext(), Babe2020_AssetsActivity.class);
			intent.putExtra("init","number1");
			startActivity(intent);
			countTapForInterstitial(); } });
			view2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				Intent intent = new Intent(view.getContext(), Babe2020_AssetsActivity.class);
				intent.putExtra("init","number2");
				startActivity(intent);
				countTapForInterstitial(); } });
				view3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					Intent intent = new Intent(view.getContext(), Babe2020_AssetsActivity.class);
					intent.putExtra("init","number3");
				startActivity(intent);
				countTapForInterstitial();	}
				});
		}

			/**
			 * Must run before editLayout and setCardListeners, because both use the views bound
			 * here.
			 */
			private void initialize() {

			judul1 = findViewById(R.id.juduls1);
			judul2 = findViewById(R.id.juduls2);
			judul3 = findViewById(R.id.juduls3);
			desk1 = findViewById(R.id.desks1);
			desk2 = findViewById(R.id.desks2);
			desk3 = findViewById(R.id.desks3);

			view1 = findViewById(R.id.cardView1);
			view2 = findViewById(R.id.cardView2);
			view3 = findViewById(R.id.cardView3);
					}
					/**
					 * Called only from the AdMob close listener, so babeLoad is set whenever this
					 * runs.
					 */
					private void requestNewInterstitial() {
						AdRequest adRequest = new AdRequest.Builder().build(); babeLoad.loadAd(adRequest);
					}
					// Shows an interstitial every nbShowInterstitial clicks
		private void countTapForInterstitial(){
//Admob Interstitial
				if (SplashActivity.stoped && nClick.nChoiceAds == 1) { if (nClick.mCount == nClick.nbShowInterstitial) {
				// If no ad has loaded yet, the counter still resets, so that turn is skipped
				// rather than retried on the next tap.
				if (babeLoad.isLoaded()) {  babeLoad.show();
									}
									nClick.mCount = 0;
								}
							nClick.mCount += 1; }
//Startapp Interstitial
							if (nClick.nChoiceAds == 2){
									if (nClick.mCount == nClick.nbShowInterstitial) {
											BabeStartApp.loadAd();
											BabeStartApp.showAd();
											nClick.mCount = 0; }
											nClick.mCount += 1; }
//Applovin Interstitial
							if (nClick.nChoiceAds == 3 ){
								if (nClick.mCount == nClick.nbShowInterstitial) {
									if (babeloadedAdAplovin != null) { babeshowadsaplovin.showAndRender (babeloadedAdAplovin); }
									nClick.mCount = 0; }
									nClick.mCount += 1; } }

								 @Override
				 public void onBackPressed() {
				 // Back opens the exit screen instead of closing. This activity is not finished
				 // and stays underneath it.
				 Intent exit = new Intent(this, ExitActivity.class);
				 startActivity(exit); }

				@Override
			public void onCountDownFinish() {
			// Ends the cooldown started in onAdClosed, so countTapForInterstitial counts and shows AdMob
			// interstitials again.
			SplashActivity.stoped = true; }

			/**
			 * Tick updates are not used here. Only the finish callback matters.
			 */
			@Override
			public void onCountDowActive(String secondsLeft) {
	}
			}
