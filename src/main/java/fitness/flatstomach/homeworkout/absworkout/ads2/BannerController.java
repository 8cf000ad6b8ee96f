/*
 * Contract for a banner ad that is loaded, attached into a container, observed through a listener
 * and destroyed.
 */
package fitness.flatstomach.homeworkout.absworkout.ads2;

import android.view.ViewGroup;

/**
 * Banner ad controller
 */
public interface BannerController
{
  void load();

  void attach(ViewGroup container);

  void setListener(PlayStateListener listener);

  boolean isLoaded();

  void destroy();
}
