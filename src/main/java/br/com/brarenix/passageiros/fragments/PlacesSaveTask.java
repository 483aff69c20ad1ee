/*
 * Saves the home and work places from the profile places page. onPreExecute copies both text
 * fields into the fragment on the UI thread. doInBackground asks for geocoding of each non-blank
 * text, with a listener that fills addresses slot 0 or slot 1. onPostExecute writes both slots to
 * preferences as JSON and reports the profile as saved.
 */
package br.com.brarenix.passageiros.fragments;

import android.os.AsyncTask;

import br.com.brarenix.passageiros.session.GsonProvider;
import br.com.brarenix.passageiros.session.UserSession;
import br.com.brarenix.passageiros.utils.CommonUtils;
import br.com.brarenix.passageiros.utils.GeoUtils;

import com.pixplicity.easyprefs.library.Prefs;

class PlacesSaveTask extends AsyncTask<Void, Void, String> {
    final ProfilePlacesPageFragment fragment;

    PlacesSaveTask(ProfilePlacesPageFragment fragment) {
        this.fragment = fragment;
    }

    private String geocodeAddresses(Void... params) {
        // A text that is empty after collapseSpaces skips geocoding, so its slot keeps whatever it
        // already held.
        if (!CommonUtils.collapseSpaces(fragment.homeAddressText).isEmpty()) {
            GeoUtils.geocodeAddress(fragment.getActivity(), fragment.homeAddressText, new HomeAddressListener(this));
        }
        if (!CommonUtils.collapseSpaces(fragment.workAddressText).isEmpty()) {
            GeoUtils.geocodeAddress(fragment.getActivity(), fragment.workAddressText, new WorkAddressListener(this));
        }
        return null;
    }

    private void saveAddresses(String result) {
        // Slot 0 is stored under homeAddress and slot 1 under workAddress, both serialized with
        // the shared Gson instance.
        Prefs.putString("homeAddress",
                GsonProvider.getGson().toJson(fragment.addresses[0]));
        Prefs.putString("workAddress",
                GsonProvider.getGson().toJson(fragment.addresses[1]));
        fragment.onProfileSaved(UserSession.getUser());
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(Void... params) {
        return geocodeAddresses(params);
    }

    @Override
    protected void onPostExecute(String result) {
        saveAddresses(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.homeAddressText = fragment.mPlacesHome.getText().toString();
        fragment.workAddressText = fragment.mPlacesWork.getText().toString();
    }
}
