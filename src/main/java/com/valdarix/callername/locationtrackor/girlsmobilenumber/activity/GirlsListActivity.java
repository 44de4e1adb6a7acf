/*
 * Shows one country's featured picks and full list, using the country index that
 * CountryListActivity.selectedCountry holds when this screen opens. Each country keeps five
 * parallel ten-entry arrays (image, name, number, age, city), so one index selects one matching
 * record across all of them. onCreate draws three random indices for the featured cards and hides
 * a card when two draws collide. It then wires the click listeners and calls setupListAdapter,
 * which fills the ListView and posts a runnable that writes the three cards one second later. Each
 * card or row click first goes through ItemAdGate, and only its closing callback packs the record
 * into a Bundle and starts GirlsDetailListActivity.
 */
package com.valdarix.callername.locationtrackor.girlsmobilenumber.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.core.base.common.adapter.GirlListAdapter;
import app.ads.nativeui.FbNativeBannerAdManager;
import app.ads.nativeui.InterstitialAdHelper;
import app.ads.nativeui.ItemAdGate;
import app.config.AppConfig;

import com.tl.callername.locationtrackor.R;

import java.util.Random;

/**
 * Activity that holds every country table and both click paths; it serves as the ListView's item
 * listener itself, registered in setupListAdapter.
 */
@SuppressLint("WrongConstant")
public class GirlsListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Number of the featured record opened most recently; each openGirlNDetail method sets it just
     * before storing it under the "number" key.
     */
    public String selectedNumber;
    /**
     * One Bundle reused by every click. Each open path rewrites all five keys (image, name, age,
     * city, number), so no value from an earlier record outlives a later click. onCreate swaps in
     * a fresh Bundle before it wires the card listeners.
     */
    public Bundle extrasBundle = new Bundle();
    /**
     * Found and wired inside setupListAdapter rather than onCreate, so it stays null until that
     * method runs.
     */
    public ListView girlsListView;
    /**
     * Replaced on each setupListAdapter call; stays null if selectedCountry is outside 0..8,
     * because no branch there matches.
     */
    public GirlListAdapter adapter;
    /**
     * Images for selectedCountry 1; entry i must line up with Name[i], Number[i], Age[i] and
     * City[i].
     */
    public int[] pakistaniImages = {R.drawable.pak0, R.drawable.pak2, R.drawable.pak3, R.drawable.pak4, R.drawable.pak5, R.drawable.pak6, R.drawable.pak7, R.drawable.pak8, R.drawable.pak9, R.drawable.pak10};
    /**
     * Images for selectedCountry 0, aligned by index with the IName, INumber, IAge and ICity
     * arrays.
     */
    public int[] indianImages = {R.drawable.ind0, R.drawable.ind2, R.drawable.ind3, R.drawable.ind4, R.drawable.ind5, R.drawable.ind6, R.drawable.ind7, R.drawable.ind8, R.drawable.ind9, R.drawable.ind10};
    public ImageView girl1ImageView;
    public ImageView girl2ImageView;
    public ImageView girl3ImageView;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;
    public CardView firstCard;
    public CardView secondCard;
    public CardView thirdCard;
    public TextView girl1NameView;
    public TextView girl2NameView;
    public TextView girl3NameView;
    /**
     * Each slot draws from its own Random, so the three draws are independent and any two can land
     * on the same index.
     */
    public Random girl1Random, girl2Random, girl3Random;
    /**
     * Bundle keys for the featured-card path; onItemClick writes the same strings as literals, so
     * a change here must be mirrored there to keep both paths consistent.
     */
    public String imageKey = "image";
    public String nameKey = "name";
    public String ageKey = "age";
    public String cityKey = "city";

    /**
     * After any open call this points to the very same object as extrasBundle, so putString on it
     * also adds to extrasBundle before putExtras.
     */
    public Bundle detailBundle;

    /**
     * Country 1 numbers. Every table here has ten entries, which matches nextInt(10) in onCreate;
     * a new record means extending all five arrays of its country, and the featured cards would
     * still only draw from indices 0..9.
     */
    public String[] Number = {"+15555550101", "+15555550102", "+15555550103", "+1-613-555-9644", "+1-613-555-9874", "+1-613-555-2236", "+1-613-555-2369", "+1-613-555-0145", "+1-613-555-0154", "+1-613-555-0122"};
    /**
     * Age strings are stored as display text and passed through unchanged.
     */
    public String[] Age = {"23 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] Name = {"Sarah", "Laura", "Emmly", "Ami", "Louise", "Jenifer", "Lisle", "Nozomi", "Rie", "Kate"};
    public String[] City = {"Rawalpindi", "Islamabad", "Quetta", "Bahawalpur", "Page semi-protected\nSargodha", "Sialkot", "Sukkur", "Mingora", "Chiniot", "Kasur"};
    /**
     * Country 0 table, aligned with indianImages.
     */
    public String[] INumber = {"+91 0000000001", "+91 0000000002", "+91 0000000003", "+91 0000000004", "+91 0000000005", "+91 0000000006", "+91 0000000007", "+ 91 0000000008", "+91 0000000009", "+91 0000000010"};
    public String[] IAge = {"21 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] IName = {"Chaitali", "Nini", "Usha", "Chumki", "Rasmi", "Susmita", "Roza", "Renu", "Shravya", "Saira"};
    public String[] ICity = {"Hyderabad", "Mumbai", "Surat", "Chennai", "Vadodara", "Pune", "Ahemadabad", "Delhi", "Surat", "Mumbai"};
    /**
     * Country 2 table, aligned with canadaImages.
     */
    public String[] CNumber = {"+1 555 555 0111", "+1 555 555 0112", "+1 555 555 0113", "+1 555 555 0114", "+1 555 555 0115", "+1 555 555 0116", "+1 555 555 0117", "+1 555 555 0118", "+1 555 555 0119", "+1-202-555-017"};
    public String[] CAge = {"21 year", "23 year", "21 year", "20 year", "22 year", "23 year", "23 year", "19 year", "21 year", "19 year"};
    public String[] CName = {"Isabella", "Mia", "Louise", "Alexia", "Lina", "Sakura", "Mio", "Kate", "Kiera", "Carly"};
    public String[] CCity = {"Washington", "San Fracisco", "Springfield", "Greenville", "Salem", "Madison", "Bristol", "Franklin", "Washington", "Springfield"};
    /**
     * Country 5 table, aligned with cambodianImages.
     */
    public String[] KNumber = {"+855 1632 960422", "+855 1632 960088", "+855 1632 960014", "+855 1632 960022", "+855 1632 975656", "+855 1632 960247", "+855 1632 960189", "+855 1632 960732", "+855 1632 960857", "+855 1632 960055"};
    public String[] KAge = {"20 year", "21 year", "22 year", "22 year", "21 year", "24 year", "20 year", "15 year", "21 year", "23 year"};
    public String[] KCity = {"Phnom Penh", "Ta Khmau Municipality", "Battambang", "Serei Saophoan", "Siem Reap", "Kampong Cham", "Sihanoukville", "Poipet", "Chbar Mon", "Kampot"};
    public String[] KName = {"Alberta", "Koharu", "Kate", "Louise", "Louise", "Sakura", "Mio", "Louise", "Rie", "Caroline"};
    /**
     * Country 4 table, aligned with japaneseImages.
     */
    public String[] JNumber = {"+81 0000000001", "+81 0000000002", "+81 0000000003", "+81 0000000004", "+81 0000000005", "+81 0000000006", "+81 0000000007", "+81 0000000008", "+81 0000000009", "+81 0000000010"};
    public String[] JAge = {"22 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] JName = {"Mao", "Yuzuki", "Rino", "Ruka", "Airi", "Chizue ", "Etsudo", "Hanami ", "Kaede", "Mayumi"};
    public String[] JCity = {"Nagoya", "Toyohashi", "Hekinan", "Gamagori", "Tokoname", "Komaki", "Toyoake", "Yatomi", "Tahara", "Kuroishi"};
    /**
     * Country 3 table, aligned with australianImages.
     */
    public String[] AuNumber = {"+61 000 000 001", "+61 000 000 002", "+61 000 000 003", "+61 0000000004", "+61 491 570 110", "+61 491 570 258", "+61 491 570 987", "+61 491 570 147", "+61 491 570 223", "+61 491 570 998"};
    public String[] AuAge = {"22 year", "21 year", "22 year", "24 year", "20 year", "21 year", "22 year", "19 year", "19 year", "20 year"};
    public String[] AuName = {"Matilda", "Sadie", "Thea", "Bonnie", "Paige", "Eloise", "Addison", "Elizabeth", "Rie", "Alexis"};
    public String[] AuCity = {"Sydney", "Albury", "Armidale", "Bathurst", "Lithgow", "Newcastle", "Liverpool", "Penrith", "Queanbeyan", "Wollongong"};
    /**
     * Country 6 table, aligned with chineseImages.
     */
    public String[] CHNumber = {"+353 20 913 7204", "+353 20 910 3365", "+353 20 915 5583", "+353 20 915 0283", "+353 20 913 9060", "+353 20 914 4079", "+353 20 914 2025", "+353 20 914 5698", "+353 20 914 1147", "+353 20 914 2236"};
    public String[] CHAge = {"20 year", "22 year", "20 year", "24 year", "21 year", "22 year", "22 year", "20 year", "21 year", "23 year"};
    public String[] CHName = {"Dongmei", "Ehuang", "Fenfang", "Anna", "Lanying", "Huifen", "Meihui", "Gangika", "Wenquian", "Qingge"};
    public String[] CHCity = {"Abbeydorney", "Annacotty", "Balgriffin", "Ballintra", "Ballycullane", "Celbridge", "Clonoulty", "Dunshaughlin", "Dublin", "Irishtown"};
    /**
     * Country 7 table, aligned with spanishImages.
     */
    public String[] SPNumber = {"+44 1632 960422", "+44 1632 960088", "+44 1632 960014", "+44 1632 960022", "+44 1632 975656", "+44 1632 960247", "+44 1632 960189", "+44 1632 960732", "+44 1632 960857", "+44 1632 960055"};
    public String[] SPAge = {"21 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] SPName = {"Alyssa", "Madeline", "Lerry", "Charlotte", "Isabella", "Emma", "Olivia", "Sophia", "Isabella", "Mia"};
    public String[] SPCity = {"USA", "Lucknow", "City of London", "Lancaster", "Coventry", "Leeds", "Durham", "Bradford", "Birmingham", "Bath"};
    /**
     * Country 8 table; the open methods and onItemClick also fall back to it for any
     * selectedCountry value not between 0 and 7.
     */
    public String[] BNumber = {"+32-000-00-00-01", "+32-000-00-00-02", "+32-000-00-00-03", "+32-000-00-00-04", "+32-000-00-00-05", "+32-000-00-00-06", "+32-000-00-00-07", "+32-000-00-00-08", "+32-000-00-00-09", "+32-000-00-00-10"};
    public String[] BAge = {"20 year", "23 year", "20 year", "22 year", "21 year", "23 year", "22 year", "24 year", "21 year", "23 year"};
    public String[] BName = {"Shayah", "Camilla", "Bambi", "Shawnee", "Barrett", "Bayou", "Catalina", "Galya", "Shingai", "Garcelle"};
    public String[] BCity = {"Bilzen", "Limburg", "Blankenberge", "Hainaut", "Namur", "Hainaut", "gg", "Blankenberge", "Antwerp", "Limburg"};
    /**
     * Indices drawn once in onCreate, each in 0..9; the updaters and the open methods read them,
     * and nothing redraws them while the activity lives.
     */
    public int girl1Index;
    public int girl2Index;
    public int girl3Index;

    /**
     * Row backgrounds passed to the adapter for every country; all ten entries use the same
     * drawable.
     */
    public int[] backgrounds = {R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox, R.drawable.bgbox};
    /**
     * Images for selectedCountry 4.
     */
    public int[] japaneseImages = {R.drawable.jap0, R.drawable.jap2, R.drawable.jap3, R.drawable.jap4, R.drawable.jap5, R.drawable.jap6, R.drawable.jap7, R.drawable.jap8, R.drawable.jap9, R.drawable.jap10};
    /**
     * Images for selectedCountry 3.
     */
    public int[] australianImages = {R.drawable.aus0, R.drawable.aus2, R.drawable.aus3, R.drawable.aus4, R.drawable.aus5, R.drawable.aus6, R.drawable.aus7, R.drawable.aus8, R.drawable.aus9, R.drawable.aus10};
    /**
     * Images for selectedCountry 2.
     */
    public int[] canadaImages = {R.drawable.can0, R.drawable.can2, R.drawable.can3, R.drawable.can4, R.drawable.can5, R.drawable.can6, R.drawable.can7, R.drawable.can8, R.drawable.can9, R.drawable.can10};
    /**
     * Images for selectedCountry 5.
     */
    public int[] cambodianImages = {R.drawable.cam0, R.drawable.cam2, R.drawable.cam3, R.drawable.cam4, R.drawable.cam5, R.drawable.cam6, R.drawable.cam7, R.drawable.cam8, R.drawable.cam9, R.drawable.cam10};
    /**
     * Images for selectedCountry 6.
     */
    public int[] chineseImages = {R.drawable.chns0, R.drawable.chns2, R.drawable.chns3, R.drawable.chns4, R.drawable.chns5, R.drawable.chns6, R.drawable.chns7, R.drawable.chns8, R.drawable.chns9, R.drawable.chns10};
    /**
     * Images for selectedCountry 7.
     */
    public int[] spanishImages = {R.drawable.spns0, R.drawable.spns2, R.drawable.spns3, R.drawable.spns4, R.drawable.spns5, R.drawable.spns6, R.drawable.spns7, R.drawable.spns8, R.drawable.spns9, R.drawable.spns10};
    /**
     * Images for selectedCountry 8.
     */
    public int[] belgianImages = {R.drawable.bel0, R.drawable.bel2, R.drawable.bel3, R.drawable.bel4, R.drawable.bel5, R.drawable.bel6, R.drawable.bel7, R.drawable.bel8, R.drawable.bel9, R.drawable.bel10};

    /**
     * Chooses the country's five arrays by selectedCountry, builds a GirlListAdapter on them, and
     * posts the matching card updater. Values 0 to 8 each match exactly one if; any other value
     * leaves the list without an adapter and posts nothing, so the featured cards are never
     * filled.
     */
    public final void setupListAdapter() {
        // This runs on every call, so a second call sets the same listener and a new adapter on
        // the same ListView.
        girlsListView = findViewById(R.id.girlslist);
        girlsListView.setOnItemClickListener(this);

        // For example selectedCountry 0 shows IName, INumber, indianImages, IAge and ICity, then
        // fills the cards after one second with IndianGirlsUpdater.
        if (CountryListActivity.selectedCountry == 0) {
            adapter = new GirlListAdapter(this, IName, INumber, indianImages, IAge, ICity, backgrounds);

            girlsListView.setAdapter(adapter);
            // new Handler() binds to the Looper of the calling thread; this is called from
            // onCreate on the main thread, so the runnable touches views there after 1000 ms.
            new Handler().postDelayed(new IndianGirlsUpdater(), 1000);

        }
        if (CountryListActivity.selectedCountry == 1) {
            // Country 1 uses the unprefixed Name, Number, Age and City arrays.
            adapter = new GirlListAdapter(this, Name, Number, pakistaniImages, Age, City, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new PakistaniGirlsUpdater(), 1000);
        }

        if (CountryListActivity.selectedCountry == 2) {
            // Country 2: Canada images with the C-prefixed arrays.
            adapter = new GirlListAdapter(this, CName, CNumber, canadaImages, CAge, CCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new CanadaGirlsUpdater(), 1000);
        }
        if (CountryListActivity.selectedCountry == 3) {
            // Country 3: Australia images with the Au-prefixed arrays.
            adapter = new GirlListAdapter(this, AuName, AuNumber, australianImages, AuAge, AuCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new AustralianGirlsUpdater(), 1000);
        }
        if (CountryListActivity.selectedCountry == 4) {
            // Country 4: Japan images with the J-prefixed arrays.
            adapter = new GirlListAdapter(this, JName, JNumber, japaneseImages, JAge, JCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new JapaneseGirlsUpdater(), 1000);
        }
        if (CountryListActivity.selectedCountry == 5) {
            // Country 5: Cambodia images with the K-prefixed arrays.
            adapter = new GirlListAdapter(this, KName, KNumber, cambodianImages, KAge, KCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new CambodianGirlsUpdater(), 1000);
        }
        if (CountryListActivity.selectedCountry == 6) {
            // Country 6: China images with the CH-prefixed arrays.
            adapter = new GirlListAdapter(this, CHName, CHNumber, chineseImages, CHAge, CHCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new ChineseGirlsUpdater(), 1000);
        }
        if (CountryListActivity.selectedCountry == 7) {
            // Country 7: Spain images with the SP-prefixed arrays.
            adapter = new GirlListAdapter(this, SPName, SPNumber, spanishImages, SPAge, SPCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new SpanishGirlsUpdater(), 1000);
        }
        if (CountryListActivity.selectedCountry == 8) {
            // Country 8: Belgium images with the B-prefixed arrays.
            adapter = new GirlListAdapter(this, BName, BNumber, belgianImages, BAge, BCity, backgrounds);
            girlsListView.setAdapter(adapter);
            new Handler().postDelayed(new BelgianGirlsUpdater(), 1000);
        }
    }

    /**
     * All detail launches go through here: the three card paths and onItemClick.
     */
    public void startDetailActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Shows an interstitial before leaving. The activity finishes only when InterstitialAdHelper
     * calls onAdClosed, so back does nothing until that callback fires.
     */
    @Override
    public void onBackPressed() {
        new InterstitialAdHelper().showAd(this, new InterstitialAdHelper.BackAdClosedCallback() {
            @Override
            public void onAdClosed() {
                // The qualified super call reaches AppCompatActivity's back handling from inside
                // the anonymous class; calling plain onBackPressed() here would enter this
                // override again and show another ad.
                GirlsListActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Draws the three featured indices, hides a card on a collision, wires listeners and fills the
     * list. The index draws come before any use, because the listeners and the posted updater read
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; onResume may also hide the navigation bar,
        // depending on a config flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_girls_list);

        // Each nextInt(10) gives 0..9, one valid index into every ten-entry table; for example
        // draws 4, 7 and 1 feature records 4, 7 and 1 of the chosen country.
        girl1Random = new Random();
        girl1Index = girl1Random.nextInt(10);
        girl2Random = new Random();
        girl2Index = girl2Random.nextInt(10);
        girl3Random = new Random();
        girl3Index = girl3Random.nextInt(10);

        // Fetched before the collision check because the check hides the card views.
        firstLayout = findViewById(R.id.ll1);
        secondLayout = findViewById(R.id.ll2);
        thirdLayout = findViewById(R.id.ll3);
        girl1ImageView = findViewById(R.id.girl1);
        girl2ImageView = findViewById(R.id.girl2);
        girl3ImageView = findViewById(R.id.girl3);
        firstCard = findViewById(R.id.cv1);
        secondCard = findViewById(R.id.cv2);
        thirdCard = findViewById(R.id.cv3);
        girl1NameView = findViewById(R.id.girl1name);
        girl2NameView = findViewById(R.id.girl2name);
        girl3NameView = findViewById(R.id.girl3name);

        // Hides at most one card. Draws 4, 4, 7 hide the first card; 4, 7, 4 also hide the first
        // card; 3, 3, 3 hide only the first, so cards two and three both show record 3.
        if (girl1Index == girl2Index) {
            firstCard.setVisibility(View.INVISIBLE);
        } else if (girl1Index == girl3Index) {
            firstCard.setVisibility(View.INVISIBLE);
        } else if (girl2Index == girl1Index || girl2Index == girl3Index) {
            secondCard.setVisibility(View.INVISIBLE);
        } else {
            if (girl3Index == girl1Index || girl3Index == girl2Index) {
                thirdCard.setVisibility(View.INVISIBLE);
            }

            // When all three picks differ, the views and the list are set up here and again below.
            Animation distinctAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.s_blink);
            firstLayout = findViewById(R.id.ll1);
            secondLayout = findViewById(R.id.ll2);
            thirdLayout = findViewById(R.id.ll3);

            // One Animation instance drives all three layouts.
            firstLayout.startAnimation(distinctAnim);
            secondLayout.startAnimation(distinctAnim);
            thirdLayout.startAnimation(distinctAnim);

            girl1ImageView = findViewById(R.id.girl1);
            girl2ImageView = findViewById(R.id.girl2);
            girl3ImageView = findViewById(R.id.girl3);

            firstCard = findViewById(R.id.cv1);
            secondCard = findViewById(R.id.cv2);
            thirdCard = findViewById(R.id.cv3);

            girl1NameView = findViewById(R.id.girl1name);
            girl2NameView = findViewById(R.id.girl2name);
            girl3NameView = findViewById(R.id.girl3name);

            // Fresh Bundle, so the first click starts from no keys.
            extrasBundle = new Bundle();

            // The click opens the item ad first; the detail screen opens only from the ad's close
            // callback, through the static helper.
            firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ItemAdGate().showAd(GirlsListActivity.this, new ItemAdGate.ItemAdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            showGirl1AfterAd(GirlsListActivity.this);
                        }
                    });
                }
            });

            secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ItemAdGate().showAd(GirlsListActivity.this, new ItemAdGate.ItemAdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            showGirl2AfterAd(GirlsListActivity.this);
                        }
                    });
                }
            });

            // The third card calls openGirl3Detail directly instead of through a static helper;
            // the result is the same.
            thirdLayout.setOnClickListener(view -> new ItemAdGate().showAd(GirlsListActivity.this, new ItemAdGate.ItemAdClosedCallback() {
                @Override
                public void onAdClosed() {
                    openGirl3Detail();
                }
            }));

            // On this path setupListAdapter also runs at the end of onCreate, so the adapter is
            // set twice and two updater runnables are posted; both write the same indices and
            // arrays.
            setupListAdapter();
        }
        // The back arrow goes through onBackPressed, so it shows the same interstitial as the
        // system back action.
        ImageView backImg = findViewById(R.id.back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // These steps run after every outcome of the collision check, so the animation, listeners
        // and list exist even when a card was hidden.
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.s_blink);
        // findViewById returns the same view objects fetched above, so these reassignments leave
        // the fields pointing to the same views.
        firstLayout = findViewById(R.id.ll1);
        secondLayout = findViewById(R.id.ll2);
        thirdLayout = findViewById(R.id.ll3);

        firstLayout.startAnimation(myAnim);
        secondLayout.startAnimation(myAnim);
        thirdLayout.startAnimation(myAnim);

        girl1ImageView = findViewById(R.id.girl1);
        girl2ImageView = findViewById(R.id.girl2);
        girl3ImageView = findViewById(R.id.girl3);

        firstCard = findViewById(R.id.cv1);
        secondCard = findViewById(R.id.cv2);
        thirdCard = findViewById(R.id.cv3);

        girl1NameView = findViewById(R.id.girl1name);
        girl2NameView = findViewById(R.id.girl2name);
        girl3NameView = findViewById(R.id.girl3name);

        // Replaces the Bundle made in the branch above, if that branch ran; nothing has been put
        // into either one yet.
        extrasBundle = new Bundle();

        // Setting a listener replaces any listener set earlier on the same view, so these are the
        // ones that stay active.
        firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ItemAdGate().showAd(GirlsListActivity.this, new ItemAdGate.ItemAdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        showGirl1AfterAd(GirlsListActivity.this);
                    }
                });
            }
        });

        secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ItemAdGate().showAd(GirlsListActivity.this, new ItemAdGate.ItemAdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        showGirl2AfterAd(GirlsListActivity.this);
                    }
                });
            }
        });

        thirdLayout.setOnClickListener(view -> new ItemAdGate().showAd(GirlsListActivity.this, new ItemAdGate.ItemAdClosedCallback() {
            @Override
            public void onAdClosed() {
                openGirl3Detail();
            }
        }));


        // Must run after the index draws, because the runnable it posts reads girl1Index to
        // girl3Index.
        setupListAdapter();
    }

    /**
     * Static bridge from the ad callback to the instance method; the activity passed in is the one
     * that registered the click.
     */
    public static void showGirl1AfterAd(GirlsListActivity activity) {
        activity.openGirl1Detail();
    }

    public static void showGirl2AfterAd(GirlsListActivity activity) {
        activity.openGirl2Detail();
    }

    /**
     * Builds the detail Intent for the first featured card. The index is girl1Index and
     * selectedCountry picks the arrays; the trailing else sends any value other than 0 to 7 to the
     * country 8 tables.
     */
    public final void openGirl1Detail() {
        Intent intent = new Intent(this, GirlsDetailListActivity.class);
        // For example selectedCountry 0 with girl1Index 6 puts indianImages[6], IName[6], IAge[6]
        // and ICity[6], then INumber[6] as the number.
        if (CountryListActivity.selectedCountry == 0) {
            extrasBundle.putInt(imageKey, indianImages[girl1Index]);
            extrasBundle.putString(nameKey, IName[girl1Index]);
            extrasBundle.putString(ageKey, IAge[girl1Index]);
            extrasBundle.putString(cityKey, ICity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = INumber[girl1Index];
        } else if (CountryListActivity.selectedCountry == 1) {
            extrasBundle.putInt(imageKey, pakistaniImages[girl1Index]);
            extrasBundle.putString(nameKey, Name[girl1Index]);
            extrasBundle.putString(ageKey, Age[girl1Index]);
            extrasBundle.putString(cityKey, City[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = Number[girl1Index];
        } else if (CountryListActivity.selectedCountry == 2) {
            extrasBundle.putInt(imageKey, canadaImages[girl1Index]);
            extrasBundle.putString(nameKey, CName[girl1Index]);
            extrasBundle.putString(ageKey, CAge[girl1Index]);
            extrasBundle.putString(cityKey, CCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = CNumber[girl1Index];
        } else if (CountryListActivity.selectedCountry == 3) {
            extrasBundle.putInt(imageKey, australianImages[girl1Index]);
            extrasBundle.putString(nameKey, AuName[girl1Index]);
            extrasBundle.putString(ageKey, AuAge[girl1Index]);
            extrasBundle.putString(cityKey, AuCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = AuNumber[girl1Index];
        } else if (CountryListActivity.selectedCountry == 4) {
            extrasBundle.putInt(imageKey, japaneseImages[girl1Index]);
            extrasBundle.putString(nameKey, JName[girl1Index]);
            extrasBundle.putString(ageKey, JAge[girl1Index]);
            extrasBundle.putString(cityKey, JCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = JNumber[girl1Index];
        } else if (CountryListActivity.selectedCountry == 5) {
            extrasBundle.putInt(imageKey, cambodianImages[girl1Index]);
            extrasBundle.putString(nameKey, KName[girl1Index]);
            extrasBundle.putString(ageKey, KAge[girl1Index]);
            extrasBundle.putString(cityKey, KCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = KNumber[girl1Index];
        } else if (CountryListActivity.selectedCountry == 6) {
            extrasBundle.putInt(imageKey, chineseImages[girl1Index]);
            extrasBundle.putString(nameKey, CHName[girl1Index]);
            extrasBundle.putString(ageKey, CHAge[girl1Index]);
            extrasBundle.putString(cityKey, CHCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = CHNumber[girl1Index];
        } else if (CountryListActivity.selectedCountry == 7) {
            extrasBundle.putInt(imageKey, spanishImages[girl1Index]);
            extrasBundle.putString(nameKey, SPName[girl1Index]);
            extrasBundle.putString(ageKey, SPAge[girl1Index]);
            extrasBundle.putString(cityKey, SPCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = SPNumber[girl1Index];
        } else {
            extrasBundle.putInt(imageKey, belgianImages[girl1Index]);
            extrasBundle.putString(nameKey, BName[girl1Index]);
            extrasBundle.putString(ageKey, BAge[girl1Index]);
            extrasBundle.putString(cityKey, BCity[girl1Index]);
            detailBundle = extrasBundle;
            selectedNumber = BNumber[girl1Index];
        }
        // detailBundle is the same object as extrasBundle, so this adds "number" to the Bundle
        // that goes into the Intent on the next step.
        detailBundle.putString("number", selectedNumber);
        // Intent.putExtras copies the Bundle's entries into the Intent, so later edits to the
        // shared extrasBundle do not change an Intent already built.
        intent.putExtras(extrasBundle);
        startDetailActivity(intent);
    }

    /**
     * Same steps as openGirl1Detail, but reads girl2Index; for example selectedCountry 4 with
     * girl2Index 6 sends JName[6], JAge[6], JCity[6], japaneseImages[6] and JNumber[6].
     */
    public final void openGirl2Detail() {
        Intent intent = new Intent(this, GirlsDetailListActivity.class);
        if (CountryListActivity.selectedCountry == 0) {
            extrasBundle.putInt(imageKey, indianImages[girl2Index]);
            extrasBundle.putString(nameKey, IName[girl2Index]);
            extrasBundle.putString(ageKey, IAge[girl2Index]);
            extrasBundle.putString(cityKey, ICity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = INumber[girl2Index];
        } else if (CountryListActivity.selectedCountry == 1) {
            extrasBundle.putInt(imageKey, pakistaniImages[girl2Index]);
            extrasBundle.putString(nameKey, Name[girl2Index]);
            extrasBundle.putString(ageKey, Age[girl2Index]);
            extrasBundle.putString(cityKey, City[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = Number[girl2Index];
        } else if (CountryListActivity.selectedCountry == 2) {
            extrasBundle.putInt(imageKey, canadaImages[girl2Index]);
            extrasBundle.putString(nameKey, CName[girl2Index]);
            extrasBundle.putString(ageKey, CAge[girl2Index]);
            extrasBundle.putString(cityKey, CCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = CNumber[girl2Index];
        } else if (CountryListActivity.selectedCountry == 3) {
            extrasBundle.putInt(imageKey, australianImages[girl2Index]);
            extrasBundle.putString(nameKey, AuName[girl2Index]);
            extrasBundle.putString(ageKey, AuAge[girl2Index]);
            extrasBundle.putString(cityKey, AuCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = AuNumber[girl2Index];
        } else if (CountryListActivity.selectedCountry == 4) {
            extrasBundle.putInt(imageKey, japaneseImages[girl2Index]);
            extrasBundle.putString(nameKey, JName[girl2Index]);
            extrasBundle.putString(ageKey, JAge[girl2Index]);
            extrasBundle.putString(cityKey, JCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = JNumber[girl2Index];
        } else if (CountryListActivity.selectedCountry == 5) {
            extrasBundle.putInt(imageKey, cambodianImages[girl2Index]);
            extrasBundle.putString(nameKey, KName[girl2Index]);
            extrasBundle.putString(ageKey, KAge[girl2Index]);
            extrasBundle.putString(cityKey, KCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = KNumber[girl2Index];
        } else if (CountryListActivity.selectedCountry == 6) {
            extrasBundle.putInt(imageKey, chineseImages[girl2Index]);
            extrasBundle.putString(nameKey, CHName[girl2Index]);
            extrasBundle.putString(ageKey, CHAge[girl2Index]);
            extrasBundle.putString(cityKey, CHCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = CHNumber[girl2Index];
        } else if (CountryListActivity.selectedCountry == 7) {
            extrasBundle.putInt(imageKey, spanishImages[girl2Index]);
            extrasBundle.putString(nameKey, SPName[girl2Index]);
            extrasBundle.putString(ageKey, SPAge[girl2Index]);
            extrasBundle.putString(cityKey, SPCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = SPNumber[girl2Index];
        } else {
            extrasBundle.putInt(imageKey, belgianImages[girl2Index]);
            extrasBundle.putString(nameKey, BName[girl2Index]);
            extrasBundle.putString(ageKey, BAge[girl2Index]);
            extrasBundle.putString(cityKey, BCity[girl2Index]);
            detailBundle = extrasBundle;
            selectedNumber = BNumber[girl2Index];
        }
        detailBundle.putString("number", selectedNumber);
        intent.putExtras(extrasBundle);
        startDetailActivity(intent);
    }


    /**
     * Same steps again for the third card with girl3Index; thirdLayout's listener calls it
     * directly from the ad callback.
     */
    public void openGirl3Detail() {
        Intent intent = new Intent(this, GirlsDetailListActivity.class);
        if (CountryListActivity.selectedCountry == 0) {
            extrasBundle.putInt(imageKey, indianImages[girl3Index]);
            extrasBundle.putString(nameKey, IName[girl3Index]);
            extrasBundle.putString(ageKey, IAge[girl3Index]);
            extrasBundle.putString(cityKey, ICity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = INumber[girl3Index];
        } else if (CountryListActivity.selectedCountry == 1) {
            extrasBundle.putInt(imageKey, pakistaniImages[girl3Index]);
            extrasBundle.putString(nameKey, Name[girl3Index]);
            extrasBundle.putString(ageKey, Age[girl3Index]);
            extrasBundle.putString(cityKey, City[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = Number[girl3Index];
        } else if (CountryListActivity.selectedCountry == 2) {
            extrasBundle.putInt(imageKey, canadaImages[girl3Index]);
            extrasBundle.putString(nameKey, CName[girl3Index]);
            extrasBundle.putString(ageKey, CAge[girl3Index]);
            extrasBundle.putString(cityKey, CCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = CNumber[girl3Index];
        } else if (CountryListActivity.selectedCountry == 3) {
            extrasBundle.putInt(imageKey, australianImages[girl3Index]);
            extrasBundle.putString(nameKey, AuName[girl3Index]);
            extrasBundle.putString(ageKey, AuAge[girl3Index]);
            extrasBundle.putString(cityKey, AuCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = AuNumber[girl3Index];
        } else if (CountryListActivity.selectedCountry == 4) {
            extrasBundle.putInt(imageKey, japaneseImages[girl3Index]);
            extrasBundle.putString(nameKey, JName[girl3Index]);
            extrasBundle.putString(ageKey, JAge[girl3Index]);
            extrasBundle.putString(cityKey, JCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = JNumber[girl3Index];
        } else if (CountryListActivity.selectedCountry == 5) {
            extrasBundle.putInt(imageKey, cambodianImages[girl3Index]);
            extrasBundle.putString(nameKey, KName[girl3Index]);
            extrasBundle.putString(ageKey, KAge[girl3Index]);
            extrasBundle.putString(cityKey, KCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = KNumber[girl3Index];
        } else if (CountryListActivity.selectedCountry == 6) {
            extrasBundle.putInt(imageKey, chineseImages[girl3Index]);
            extrasBundle.putString(nameKey, CHName[girl3Index]);
            extrasBundle.putString(ageKey, CHAge[girl3Index]);
            extrasBundle.putString(cityKey, CHCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = CHNumber[girl3Index];
        } else if (CountryListActivity.selectedCountry == 7) {
            extrasBundle.putInt(imageKey, spanishImages[girl3Index]);
            extrasBundle.putString(nameKey, SPName[girl3Index]);
            extrasBundle.putString(ageKey, SPAge[girl3Index]);
            extrasBundle.putString(cityKey, SPCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = SPNumber[girl3Index];
        } else {
            extrasBundle.putInt(imageKey, belgianImages[girl3Index]);
            extrasBundle.putString(nameKey, BName[girl3Index]);
            extrasBundle.putString(ageKey, BAge[girl3Index]);
            extrasBundle.putString(cityKey, BCity[girl3Index]);
            detailBundle = extrasBundle;
            selectedNumber = BNumber[girl3Index];
        }
        // As in the other open paths, this writes into extrasBundle through its alias.
        detailBundle.putString("number", selectedNumber);
        intent.putExtras(extrasBundle);
        startDetailActivity(intent);
    }

    /**
     * Handles a list-row tap. position indexes the chosen country's arrays directly, so it must
     * fall in 0..9, the length of every table; the tap first shows the item ad, and the detail
     * screen opens only from the close callback.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // position is final so the anonymous callback can capture it for use after the ad closes.
        new ItemAdGate().showAd(this, new ItemAdGate.ItemAdClosedCallback() {
            @Override
            public void onAdClosed() {
                // Unlike the card paths, this uses a local number and literal keys and does not
                // touch selectedNumber or detailBundle.
                Intent callDetails = new Intent(GirlsListActivity.this, GirlsDetailListActivity.class);
                String number;
                // For example selectedCountry 7 and position 3 send spanishImages[3], SPName[3],
                // SPAge[3], SPCity[3] and SPNumber[3].
                if (CountryListActivity.selectedCountry == 0) {
                    extrasBundle.putInt("image", indianImages[position]);
                    extrasBundle.putString("name", IName[position]);
                    extrasBundle.putString("age", IAge[position]);
                    extrasBundle.putString("city", ICity[position]);
                    number = INumber[position];
                } else if (CountryListActivity.selectedCountry == 1) {
                    extrasBundle.putInt("image", pakistaniImages[position]);
                    extrasBundle.putString("name", Name[position]);
                    extrasBundle.putString("age", Age[position]);
                    extrasBundle.putString("city", City[position]);
                    number = Number[position];
                } else if (CountryListActivity.selectedCountry == 2) {
                    extrasBundle.putInt("image", canadaImages[position]);
                    extrasBundle.putString("name", CName[position]);
                    extrasBundle.putString("age", CAge[position]);
                    extrasBundle.putString("city", CCity[position]);
                    number = CNumber[position];
                } else if (CountryListActivity.selectedCountry == 3) {
                    extrasBundle.putInt("image", australianImages[position]);
                    extrasBundle.putString("name", AuName[position]);
                    extrasBundle.putString("age", AuAge[position]);
                    extrasBundle.putString("city", AuCity[position]);
                    number = AuNumber[position];
                } else if (CountryListActivity.selectedCountry == 4) {
                    extrasBundle.putInt("image", japaneseImages[position]);
                    extrasBundle.putString("name", JName[position]);
                    extrasBundle.putString("age", JAge[position]);
                    extrasBundle.putString("city", JCity[position]);
                    number = JNumber[position];
                } else if (CountryListActivity.selectedCountry == 5) {
                    extrasBundle.putInt("image", cambodianImages[position]);
                    extrasBundle.putString("name", KName[position]);
                    extrasBundle.putString("age", KAge[position]);
                    extrasBundle.putString("city", KCity[position]);
                    number = KNumber[position];
                } else if (CountryListActivity.selectedCountry == 6) {
                    extrasBundle.putInt("image", chineseImages[position]);
                    extrasBundle.putString("name", CHName[position]);
                    extrasBundle.putString("age", CHAge[position]);
                    extrasBundle.putString("city", CHCity[position]);
                    number = CHNumber[position];
                } else if (CountryListActivity.selectedCountry == 7) {
                    extrasBundle.putInt("image", spanishImages[position]);
                    extrasBundle.putString("name", SPName[position]);
                    extrasBundle.putString("age", SPAge[position]);
                    extrasBundle.putString("city", SPCity[position]);
                    number = SPNumber[position];
                } else {
                    extrasBundle.putInt("image", belgianImages[position]);
                    extrasBundle.putString("name", BName[position]);
                    extrasBundle.putString("age", BAge[position]);
                    extrasBundle.putString("city", BCity[position]);
                    number = BNumber[position];
                }
                // Written last on this path as well, so all five keys are fresh before putExtras
                // copies them.
                extrasBundle.putString("number", number);
                callDetails.putExtras(extrasBundle);
                startDetailActivity(callDetails);
            }
        });
    }

    /**
     * Posted by setupListAdapter for selectedCountry 0; it runs on the main thread after the delay
     * and writes the image and name of each featured index into its card.
     */
    public class IndianGirlsUpdater implements Runnable {
        public void run() {
            // Changes only the three layouts; a CardView hidden in onCreate keeps its INVISIBLE
            // state, because nothing here touches the cards.
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            // Indices come from onCreate, so these always match what openGirl1Detail to
            // openGirl3Detail will send.
            girl1ImageView.setImageResource(indianImages[girl1Index]);
            girl1NameView.setText(IName[girl1Index]);
            girl2ImageView.setImageResource(indianImages[girl2Index]);
            girl2NameView.setText(IName[girl2Index]);
            girl3ImageView.setImageResource(indianImages[girl3Index]);
            girl3NameView.setText(IName[girl3Index]);
        }
    }

    /**
     * Country 1 version: pakistaniImages with Name.
     */
    public class PakistaniGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(pakistaniImages[girl1Index]);
            girl1NameView.setText(Name[girl1Index]);
            girl2ImageView.setImageResource(pakistaniImages[girl2Index]);
            girl2NameView.setText(Name[girl2Index]);
            girl3ImageView.setImageResource(pakistaniImages[girl3Index]);
            girl3NameView.setText(Name[girl3Index]);
        }
    }

    /**
     * Country 2 version: canadaImages with CName.
     */
    public class CanadaGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(canadaImages[girl1Index]);
            girl1NameView.setText(CName[girl1Index]);
            girl2ImageView.setImageResource(canadaImages[girl2Index]);
            girl2NameView.setText(CName[girl2Index]);
            girl3ImageView.setImageResource(canadaImages[girl3Index]);
            girl3NameView.setText(CName[girl3Index]);
        }
    }

    /**
     * Country 3 version: australianImages with AuName.
     */
    public class AustralianGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(australianImages[girl1Index]);
            girl1NameView.setText(AuName[girl1Index]);
            girl2ImageView.setImageResource(australianImages[girl2Index]);
            girl2NameView.setText(AuName[girl2Index]);
            girl3ImageView.setImageResource(australianImages[girl3Index]);
            girl3NameView.setText(AuName[girl3Index]);
        }
    }

    /**
     * Country 4 version: japaneseImages with JName.
     */
    public class JapaneseGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(japaneseImages[girl1Index]);
            girl1NameView.setText(JName[girl1Index]);
            girl2ImageView.setImageResource(japaneseImages[girl2Index]);
            girl2NameView.setText(JName[girl2Index]);
            girl3ImageView.setImageResource(japaneseImages[girl3Index]);
            girl3NameView.setText(JName[girl3Index]);
        }
    }

    /**
     * Country 5 version: cambodianImages with KName.
     */
    public class CambodianGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(cambodianImages[girl1Index]);
            girl1NameView.setText(KName[girl1Index]);
            girl2ImageView.setImageResource(cambodianImages[girl2Index]);
            girl2NameView.setText(KName[girl2Index]);
            girl3ImageView.setImageResource(cambodianImages[girl3Index]);
            girl3NameView.setText(KName[girl3Index]);
        }
    }

    /**
     * Country 6 version: chineseImages with CHName.
     */
    public class ChineseGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(chineseImages[girl1Index]);
            girl1NameView.setText(CHName[girl1Index]);
            girl2ImageView.setImageResource(chineseImages[girl2Index]);
            girl2NameView.setText(CHName[girl2Index]);
            girl3ImageView.setImageResource(chineseImages[girl3Index]);
            girl3NameView.setText(CHName[girl3Index]);
        }
    }

    /**
     * Country 7 version: spanishImages with SPName.
     */
    public class SpanishGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(spanishImages[girl1Index]);
            girl1NameView.setText(SPName[girl1Index]);
            girl2ImageView.setImageResource(spanishImages[girl2Index]);
            girl2NameView.setText(SPName[girl2Index]);
            girl3ImageView.setImageResource(spanishImages[girl3Index]);
            girl3NameView.setText(SPName[girl3Index]);
        }
    }

    /**
     * Country 8 version: belgianImages with BName; unlike the open methods, no fallback reaches
     * it, since setupListAdapter posts it only for exactly 8.
     */
    public class BelgianGirlsUpdater implements Runnable {
        public void run() {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            girl1ImageView.setImageResource(belgianImages[girl1Index]);
            girl1NameView.setText(BName[girl1Index]);
            girl2ImageView.setImageResource(belgianImages[girl2Index]);
            girl2NameView.setText(BName[girl2Index]);
            girl3ImageView.setImageResource(belgianImages[girl3Index]);
            girl3NameView.setText(BName[girl3Index]);
        }
    }

    /**
     * Runs on first show and each time the activity returns to the foreground, so both steps below
     * repeat on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The "FullScreenOnOff" flag defaults to true when unset; IMMERSIVE_STICKY with
        // HIDE_NAVIGATION hides the navigation bar until the user swipes, and the bar hides again
        // afterwards. This is set here rather than once in onCreate because the system can reset
        // these flags while the activity is away.
        if (AppConfig.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Requests a native banner ad on each resume with a null second argument and false; the
        // meaning of those arguments lies in FbNativeBannerAdManager.
        new FbNativeBannerAdManager().showAd(this, null, false);
    }
}
