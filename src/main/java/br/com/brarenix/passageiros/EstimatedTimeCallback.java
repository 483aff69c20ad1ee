/*
 * Turns a directions response into the arrival time text. It reads the first leg of the first
 * route and stores the minutes on the activity. It then shows either the built estimate or a
 * calculating message.
 */
package br.com.brarenix.passageiros;

import br.com.brarenix.executiva.R;
import br.com.brarenix.passageiros.dao.EstimatedTimeOfArrivalResponse;
import br.com.brarenix.passageiros.dao.Leg;
import br.com.brarenix.passageiros.dao.Route;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Estimated Time callback API
 */
class EstimatedTimeCallback implements Callback {
    
    final MainActivity activity;
    
    EstimatedTimeCallback(MainActivity a) {
        activity = a;
    }
    
    public void handleEta(EstimatedTimeOfArrivalResponse resp, Response response) {
        // A null body leaves both the stored minutes and the text unchanged. A request failure, by
        // contrast, shows the calculating message.
        if (resp != null) {
            final List<Route> routes = resp.getRoutes();
            if (routes.isEmpty()) {
                activity.estimatedMinutes = -1;
            } else {
                final List<Leg> legs = routes.get(0).getLegs();
                // The duration value is integer-divided by 60 and then one is added, so 59 becomes
                // 1, 60 becomes 2 and 150 becomes 3. An empty route list stores -1 instead.
                activity.estimatedMinutes = legs.get(0).getDuration().getValue()/60 + 1;
            }
            if (activity.estimatedMinutes != -1) {
                activity.mEstimatedTimeTextView.setText(activity.buildEstimateText(activity.estimatedMinutes));
            }
            else {
                activity.mEstimatedTimeTextView.setText(R.string.estimated_time_calculating);
            }
        }
    }
    
    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
        activity.mEstimatedTimeTextView.setText(R.string.estimated_time_calculating);
    }

    @Override
    public void success(Object o, Response response) {
        handleEta((EstimatedTimeOfArrivalResponse) o, response);
    }
}
