/*
 * Shows the start screen, whose button opens the country list, and asks the large native ad
 * manager for an ad on every resume.
 */
package com.valdarix.callername.locationtrackor.NewIntegration.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.nativeui.FbLargeNativeAdManager;

import com.tl.callername.locationtrackor.R;
import com.valdarix.callername.locationtrackor.girlsmobilenumber.activity.CountryListActivity;

public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(view -> startActivity(new Intent(this, CountryListActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate; NativeAdsTest expects the first
        // resume to load an ad and a later resume to show it.
        new FbLargeNativeAdManager().showAd(this, null, false);
    }
}
