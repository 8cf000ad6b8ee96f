/*
 * Callbacks reporting that an ad loaded, failed with an error code, was clicked or closed.
 */
package fitness.flatstomach.homeworkout.absworkout.ads2;

import java.io.Serializable;

public interface PlayStateListener
  extends Serializable
{
  void onAdFailed(int errorCode);

  void onAdClicked();

  void onAdLoaded();

  void onAdClosed();
}
