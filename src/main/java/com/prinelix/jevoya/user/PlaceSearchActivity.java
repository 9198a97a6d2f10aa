/*
 * Shows a place autocomplete search box and logs the name, id and locale of each place the user
 * picks. Nothing else is done with the choice. The fragment is declared in the layout, so
 * setContentView must run before it is looked up, and search errors are received but ignored.
 */
package com.prinelix.jevoya.user;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.prinelix.jevoya.R;

public class PlaceSearchActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_search);
        ButterKnife.bind(this);

        // Yields null if the layout holds no fragment with this id, and the calls below would then
        // throw.
        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);

        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(5)
                .build();

        autocompleteFragment.setFilter(typeFilter);
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                Log.e(">>", "Place: " + place.getName() + ", " + place.getId() + ", " + place.getLocale());
            }

            // Errors from the widget arrive here but are not acted on.
            @Override
            public void onError(Status status) {

            }
        });
    }
}
