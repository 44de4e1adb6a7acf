/*
 * Lists the names in R.array.countries and, on a tap, stores the tapped position in the static
 * selectedCountry before opening GirlsListActivity.
 */
package com.valdarix.callername.locationtrackor.girlsmobilenumber.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tl.callername.locationtrackor.R;

public class CountryListActivity extends AppCompatActivity {
    /** The index of the chosen country, in the order of R.array.countries, that GirlsListActivity reads. */
    public static int selectedCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        ListView countryList = findViewById(R.id.countrylist);
        countryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.countries)));
        countryList.setOnItemClickListener((parent, view, position, id) -> {
            // The static field is how the choice reaches the next screen, so it is set before the
            // start call; tapping Japan at position 4 leaves 4 here, and the value stays until the
            // next tap or assignment.
            selectedCountry = position;
            startActivity(new Intent(this, GirlsListActivity.class));
        });
    }
}
