package fitness.flatstomach.homeworkout.absworkout.ads2;

import java.io.Serializable;

/**
 * Being Serializable, every implementation and its captured state must also be serializable.
 */
public abstract interface PlayStateListener
  extends Serializable
{
  public abstract void onProgress(int progress);

  public abstract void onComplete();

  public abstract void onStart();

  public abstract void onStop();
}
