/*
 * Handles autocomplete predictions for the destination field. A failure shows the route error. A
 * non-empty list starts a place lookup that DestinationPlaceCallback answers. An empty list hides
 * the loader, shows a not-found message and later returns the flow to state 3.
 */
package br.com.brarenix.passageiros;

import android.os.Handler;
import android.view.View;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.listeners.PredictionListener;
import br.com.brarenix.passageiros.dao.Prediction;
import br.com.brarenix.passageiros.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Destination Predictions Callback
 */
class DestinationPredictionsCallback implements PredictionListener {

    final MainActivity activity;

    DestinationPredictionsCallback(MainActivity a) {
        activity = a;
    }

    @Override
    public void onFailure() {
        activity.showRouteError();
    }

    @Override
    public void onPredictions(ArrayList<Prediction> predictions) {
        // select first element and look up place id
        if (predictions.size() > 0) {
            // Only the first prediction's place id is looked up; the remaining predictions are
            // ignored.
            activity.geocodeAddress(predictions.get(0).getPlaceId(),
                    new DestinationPlaceCallback(this));
        } else {
            // location not found
            activity.mLoading.setVisibility(View.INVISIBLE);
            // ShowDestinationErrorTask runs 2300 ms after the snackbar appears. It runs on a
            // Handler tied to the calling thread's looper, so this method must run on a looper
            // thread such as the main thread.
            ViewUtils.showErrorSnackbarRes(activity.mCoordinatorLayout, R.string.location_not_found);
            // return to state 3
            new Handler().postDelayed(new ShowDestinationErrorTask(this), 2300);
        }
    }
}
