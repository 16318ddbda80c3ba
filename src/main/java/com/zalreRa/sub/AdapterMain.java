/*
 * Shows six image tiles in a RecyclerView and mixes in ads from one of three networks, chosen by
 * nClick.nChoiceAds (1 for AdMob, 2 for StartApp, 3 for AppLovin). Creating a view holder starts
 * loading that network's interstitial. Binding puts an inline ad slot on every third position.
 * Each tap opens Babe2020_FileActivity and counts toward the next interstitial in the shared
 * nClick.mCount. For choice 1, SplashActivity.stoped gates showing: it is cleared when an
 * interstitial closes and set again when the countdown timer finishes.
 */
package com.zalreRa.sub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.zalreRa.Babe2020_FileActivity;
import com.zalreRa.GDPR;
import com.zalreRa.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

import galnerel.sdknew.Babe2020CountDown;
import galnerel.sdknew.SplashActivity;
import galnerel.sdknew.nClick;
import galnerel.sdknew.utils.Data;

public class AdapterMain extends RecyclerView.Adapter<AdapterMain.ListHolder> implements Babe2020CountDown.OnCountDownListener {
    /**
     * Built when the adapter is built, so Data.control must already be loaded; a non-numeric timer
     * value makes Integer.parseInt throw NumberFormatException.
     */
    public final Babe2020CountDown timer = new Babe2020CountDown(0, Integer.parseInt(Data.control.getBabe_timer_ads()), 1L, this);
    /**
     * Must hold at least six items, because getItemCount is fixed at 6 and onBindViewHolder reads
     * list.get(position).
     */
    private ArrayList<ModelMain> list ;
    private Context Bcontext;
    /**
     * Created here and again on later loads; only the latest instance shows an AppLovin
     * interstitial.
     */
    private AppLovinInterstitialAdDialog babeshowadsaplovin;
    private InterstitialAd babeLoad;
    StartAppAd BabeStartApp;
    /**
     * Stays null until an AppLovin load succeeds, so a tap before that skips the interstitial.
     */
    AppLovinAd babeloadedAdAplovin;

    public AdapterMain(Context context, ArrayList<ModelMain> list) {
        this.list = list;
        this.Bcontext = context;

        babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(Bcontext), Bcontext);
        BabeStartApp = new StartAppAd(Bcontext);
    }

    /**
     * Runs once per new view holder, not per bind, so the interstitial load happens only as often
     * as RecyclerView creates holders.
     */
    @Override
    public ListHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.babe2020_adapter, parent, false);
        // Each new holder replaces babeLoad with a fresh InterstitialAd, so taps use whichever was
        // created last.
        if (nClick.nChoiceAds == 1) {
            babeLoad = new InterstitialAd(view.getContext());
            babeLoad.setAdUnitId(Data.control.getAdunit_inter());
            babeLoad.loadAd(new AdRequest.Builder().build());
            babeLoad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing the ad blocks further AdMob interstitials until the timer restarted
                    // here calls onCountDownFinish.
                    SplashActivity.stoped =false;
                    timer.start(false);
                    requestNewInterstitial();
                }
            });
        }

        if (nClick.nChoiceAds == 2) {
            BabeStartApp.loadAd();
        }

        if (nClick.nChoiceAds == 3) {
            babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(Bcontext), Bcontext);
            AppLovinSdk.initializeSdk(Bcontext);
            // The loaded ad is stored instead of shown, so countTapForInterstitial can render it
            // on a later tap.
            AppLovinSdk.getInstance(Bcontext).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
            {
                @Override
                public void adReceived(AppLovinAd ad)
                {
                    babeloadedAdAplovin = ad;
                }
                @Override
                public void failedToReceiveAd(int errorCode)
                {
                    Toast.makeText(Bcontext, "alert configuration", Toast.LENGTH_SHORT).show();
                }
            });
        }
        return new ListHolder(view);
    }

    /**
     * Reuses the current babeLoad so a new ad is ready for the next counted tap after one closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        babeLoad.loadAd(adRequest);
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        final ModelMain data = list.get(position);
        if (nClick.nChoiceAds ==1){
            // Positions 1 and 4 of the six show the ad slot (1 % 3 and 4 % 3 are both 1). All
            // others hide it, since recycled holders can still be showing an earlier slot.
            if (holder.getAdapterPosition() % 3 == 1) {
                holder.bindNativeAdView();
                holder.native_template.setVisibility(View.VISIBLE);
            }else {
                holder.native_template.setVisibility(View.GONE);
            }
        }

        if (nClick.nChoiceAds ==2){
            if (holder.getAdapterPosition() % 3 == 1) {
                holder.bindNativeAdView();
                holder.iklanstartapp.setVisibility(View.VISIBLE);
            }else {
                holder.iklanstartapp.setVisibility(View.GONE);
            }

        }

        if (nClick.nChoiceAds ==3){
            if (holder.getAdapterPosition() % 3 == 1) {
                holder.bindNativeAdView();
                holder.iklanaplovin.setVisibility(View.VISIBLE);
            }else {
                holder.iklanaplovin.setVisibility(View.GONE);
            }

        }
        Glide.with(holder.itemView.getContext())
                .load(data.getImg())
                .into(holder.images);

        // The id text set here is what the click handler later sends as the "pass" extra.
        holder.id.setText(data.getId());
        //click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts before the tap is counted, so any interstitial is shown over
                // the newly opened screen.
                Intent intent = new Intent(v.getContext(), Babe2020_FileActivity.class);
                intent.putExtra("pass", holder.id.getText().toString());
                v.getContext().startActivity(intent);
                countTapForInterstitial();

            }
        });
    }

    /**
     * Shows an interstitial each time mCount equals nbShowInterstitial, then resets it to 0 and
     * still increments. For example, with nbShowInterstitial 3 and mCount 1, taps move mCount to 2
     * and 3. The next tap matches, resets, and ends at 1, giving one ad every third tap. The count
     * is reset even when no ad is loaded.
     */
    private void countTapForInterstitial() {
        // Only the AdMob branch checks the timer flag; StartApp and AppLovin taps are counted
        // regardless of it.
        if (SplashActivity.stoped) {
            if (nClick.nChoiceAds == 1) {

                if (nClick.mCount == nClick.nbShowInterstitial) {

                    if (babeLoad.isLoaded()) {
                        babeLoad.show();
                    }
                    nClick.mCount = 0;
                }
                nClick.mCount++;
            }
        }


        if (nClick.nChoiceAds == 2){
            if (nClick.mCount == nClick.nbShowInterstitial) {
                // StartApp loads and shows on the same tap, so showing depends on StartAppAd
                // handling an ad that is not yet loaded.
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
                nClick.mCount = 0;
            }
            nClick.mCount++;

        }
    }

    @Override
    public int getItemCount() {
        // Fixed at six rows, whatever the size of the list.
        return 6;
    }

    /**
     * Only the field for the active network is looked up; the other ad fields stay null, and the
     * rest of the code touches only the active one.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        ImageView images;
        TextView id;
        TemplateView native_template;
        AppLovinAdView iklanaplovin;
        RelativeLayout iklanstartapp;

        ListHolder(View itemView) {
            super(itemView);
            images = itemView.findViewById(R.id.imageAdapter);
            id = itemView.findViewById(R.id.ids);
            if (nClick.nChoiceAds ==1) {
                native_template = itemView.findViewById(R.id.native_template);
            }

            if (nClick.nChoiceAds ==3) {
                iklanaplovin = itemView.findViewById(R.id.mrec_applovin);
            }
            // An Mrec banner is added once here; bindNativeAdView later clears the layout and adds
            // a fresh one.
            if (nClick.nChoiceAds ==2) {
                iklanstartapp = itemView.findViewById(R.id.lay_startap756);
                Mrec mrec = new Mrec(Bcontext);
                RelativeLayout.LayoutParams  lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                iklanstartapp.addView(mrec, lp);
            }
        }

        /**
         * Called only for positions where position % 3 == 1. It starts a load or refresh in the
         * slot for the active network.
         */
        void bindNativeAdView() {
            if (nClick.nChoiceAds ==1) {
                AdLoader.Builder builder = new AdLoader.Builder(Bcontext, Data.control.getAdunit_native());
                AdLoader adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                native_template.setStyles(styles);
                                native_template.setNativeAd(unifiedNativeAd);

                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Checks the position again when loading finishes, because the
                                // holder may have been recycled to another position while the ad
                                // loaded.
                                if (nClick.nChoiceAds ==1) {
                                    if (getAdapterPosition() % 3 == 1) {
                                        native_template.setVisibility(View.VISIBLE);
                                    } else {
                                        native_template.setVisibility(View.GONE);
                                    }
                                } else {
                                    native_template.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                native_template.setVisibility(View.GONE);
                            }
                        })
                        .build();

                // Bcontext is cast to Activity, so the adapter must be built with an Activity
                // context or this throws ClassCastException.
                adLoader.loadAd(getAdRequest((Activity) Bcontext));
            }

            if (nClick.nChoiceAds ==2) {
                iklanstartapp = itemView.findViewById(R.id.lay_startap756);
                Mrec mrec = new Mrec(Bcontext);
                RelativeLayout.LayoutParams  lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Removing old views first keeps a rebound holder to one Mrec, not one more per
                // bind.
                iklanstartapp.removeAllViews();
                iklanstartapp.addView(mrec, lp);
                if (getAdapterPosition() % 3 == 1) {
                    iklanstartapp.setVisibility(View.VISIBLE);
                } else {
                    iklanstartapp.setVisibility(View.GONE);
                }
            }


            if (nClick.nChoiceAds == 3) {
                if (getAdapterPosition() % 3 == 1) {
                    // Replaces the shared interstitial dialog as well as loading the inline MREC
                    // view.
                    babeshowadsaplovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(Bcontext), Bcontext);
                    AppLovinSdk.initializeSdk(Bcontext);
                    iklanaplovin.setVisibility(View.VISIBLE);
                    iklanaplovin.loadNextAd();
                } else {
                    iklanaplovin.setVisibility(View.GONE);
                }

                }

        }
    }

    @Override
    public void onCountDowActive(String secondsLeft) {

    }

    /**
     * Re-enables AdMob interstitials in countTapForInterstitial once the timer set up in the field
     * initializer runs out.
     */
    @Override
    public void onCountDownFinish() {
        SplashActivity.stoped = true;
    }

    /**
     * Attaches the bundle from GDPR.getBundleAd as AdMob network extras, so consent settings go
     * with each native ad request.
     */
    private static AdRequest getAdRequest(Activity activity) {
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,
                        GDPR.getBundleAd(activity))
                .build();
    }

}
