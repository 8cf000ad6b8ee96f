package fitness.flatstomach.homeworkout.absworkout.ads2;

import java.io.Serializable;

/**
 * Being Serializable, every implementation and its captured state must also be serializable.
 */
public abstract interface PlayStateListener
  extends Serializable
{
  public abstract void onAdFailed(int errorCode);

  public abstract void onAdClicked();

  public abstract void onAdLoaded();

  public abstract void onAdClosed();
}
