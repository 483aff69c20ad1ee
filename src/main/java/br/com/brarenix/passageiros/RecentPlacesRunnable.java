package br.com.brarenix.passageiros;

class RecentPlacesRunnable implements Runnable {
  final MainActivity activity;

  RecentPlacesRunnable(MainActivity activity) {
    this.activity = activity;
    return;
  }

  @Override
  public void run() {
    this.activity.searchAddresses(this.activity.mDestinationEditText, this.activity.destinationAdapter);
    return;
  }
}
