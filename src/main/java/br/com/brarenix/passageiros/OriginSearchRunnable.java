package br.com.brarenix.passageiros;

/**
 * Runs the address search for the origin field against its suggestion adapter, as a Runnable that
 * a handler can post and cancel.
 */
class OriginSearchRunnable implements Runnable {
    final MainActivity activity;

    OriginSearchRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchAddresses(activity.mOriginEditText, activity.originAdapter);
    }
}
