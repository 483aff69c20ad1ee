/*
 * Runnable that asks MainActivity to search addresses for the destination field's text and fill
 * the destination adapter.
 */
package br.com.brarenix.passageiros;

class DestinationSearchRunnable implements Runnable {
  final MainActivity activity;

  DestinationSearchRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.searchAddresses(this.activity.mDestinationEditText, this.activity.destinationAdapter);
  }
}
