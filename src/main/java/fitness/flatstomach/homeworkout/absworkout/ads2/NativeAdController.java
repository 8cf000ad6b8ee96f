package fitness.flatstomach.homeworkout.absworkout.ads2;

import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.ads.NativeAdBinding;

/**
 * Unlike the banner and interstitial contracts, load takes the binding that attach renders with.
 */
public interface NativeAdController
{
  void attach(ViewGroup container);

  void setListener(PlayStateListener listener);

  void load(NativeAdBinding binding);

  boolean isLoaded();

  void destroy();
}
