/*
 * Shows one profile from the launching intent's extras: a picture resource under "image" and four
 * strings under name, age, city and number. It asks for an inline native banner on every resume.
 */
package com.valdarix.callername.locationtrackor.girlsmobilenumber.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.nativeui.FbNativeBannerInlineManager;

import com.tl.callername.locationtrackor.R;

public class GirlsDetailListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls_detail);
        // getExtras returns null when the intent carries no extras, and the getInt call below then
        // throws.
        Bundle extras = getIntent().getExtras();
        ((ImageView) findViewById(R.id.image)).setImageResource(extras.getInt("image"));
        ((TextView) findViewById(R.id.name)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.age)).setText(extras.getString("age"));
        ((TextView) findViewById(R.id.city)).setText(extras.getString("city"));
        ((TextView) findViewById(R.id.number)).setText(extras.getString("number"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // NativeAdsTest expects each resume to add another ad view to nativeAdBanner, keeping the
        // earlier ones, and to hide ad_space_banner.
        new FbNativeBannerInlineManager().showAd(this, findViewById(R.id.nativeAdBanner), findViewById(R.id.ad_space_banner));
    }
}
