package fitness.flatstomach.homeworkout.absworkout.ads2;

import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.ads.NativeAdBinding;

/**
 * Unlike the banner and interstitial contracts, load takes the binding that attach renders with.
 */
public abstract interface NativeAdController
{
  public abstract void attach(ViewGroup container);

  public abstract void setListener(PlayStateListener listener);

  public abstract void load(NativeAdBinding binding);

  public abstract boolean isLoaded();

  public abstract void destroy();
}
