// Stand-in for the Places SDK's AutocompleteActivity (the SDK needs Google's servers): a place name is
// typed, found with android.location.Geocoder and sent back as a place, or as RESULT_ERROR with a Status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    static final int STATUS_ERROR = 13;
    private static final int STATUS_NETWORK_ERROR = 7;

    private EditText nameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        nameInput = new EditText(this);
        nameInput.setHint("Place name");
        nameInput.setSingleLine(true);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        nameInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        nameInput.setOnEditorActionListener((view, actionId, event) -> {
            search();
            return true;
        });
        root.addView(nameInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(view -> search());
        root.addView(searchButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void search() {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError("Type a place name");
            return;
        }
        List<Address> found;
        try {
            // Only the first of at most one match is sent back at once; the library's picker lists
            // predictions to choose from.
            found = new Geocoder(this, Locale.getDefault()).getFromLocationName(name, 1);
        } catch (IOException e) {
            finishWithError(STATUS_NETWORK_ERROR, "Place search failed: " + e.getMessage());
            return;
        }
        if (found == null || found.isEmpty() || !found.get(0).hasLatitude() || !found.get(0).hasLongitude()) {
            finishWithError(STATUS_ERROR, "No place found for \"" + name + "\"");
            return;
        }
        finishWithPlace(found.get(0), name);
    }

    /** Sends back the fields the caller asked for: an id made from the coordinates, a name, the coordinates. */
    private void finishWithPlace(Address address, String typedName) {
        ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        double lat = address.getLatitude();
        double lng = address.getLongitude();
        // The name is the geocoder's feature or locality name, or the typed text, not a Places
        // display name.
        String placeName = address.getFeatureName() != null ? address.getFeatureName()
                : address.getLocality() != null ? address.getLocality() : typedName;

        Intent result = new Intent();
        if (fields == null || fields.contains(Place.Field.ID.name())) {
            // The id is the coordinates to five decimals, such as "51.50735,-0.12776", not a
            // Places place id, so Places calls that take an id cannot use it.
            result.putExtra(Autocomplete.EXTRA_PLACE_ID, String.format(Locale.US, "%.5f,%.5f", lat, lng));
        }
        if (fields == null || fields.contains(Place.Field.NAME.name())) {
            result.putExtra(Autocomplete.EXTRA_PLACE_NAME, placeName);
        }
        if (fields == null || fields.contains(Place.Field.LAT_LNG.name())) {
            result.putExtra(Autocomplete.EXTRA_PLACE_LAT, lat);
            result.putExtra(Autocomplete.EXTRA_PLACE_LNG, lng);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError(int statusCode, String message) {
        Intent result = new Intent();
        result.putExtra(Autocomplete.EXTRA_STATUS_CODE, statusCode);
        result.putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, message);
        setResult(RESULT_ERROR, result);
        finish();
    }
}
