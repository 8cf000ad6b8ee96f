/*
 * Contract for an interstitial ad that is loaded, observed, checked with isReady, shown and
 * destroyed.
 */
package fitness.flatstomach.homeworkout.absworkout.ads2;

/**
 * Interstitial ad controller
 */
public interface InterstitialController
{
  void load();

  void setListener(PlayStateListener listener);

  void show();

  boolean isReady();

  void destroy();
}
