package fitness.flatstomach.homeworkout.absworkout.comm.intent;

import android.app.Activity;
import android.content.Intent;

import fitness.flatstomach.homeworkout.absworkout.util.ResourceUtils;

public class ActivityNavigator {

  /**
   * Starts an activity, letting the configurer set up the intent first
   *
   * @param ctx         Context object
   * @param toClass     class to start
   * @param intentInit  configurer
   */
  public static void startActivity(Activity ctx, Class<?> toClass,
      final IntentConfigurer intentInit) {
    // Any failure, including one thrown by the configurer or by startActivity, is only printed;
    // the caller gets no signal.
    try {
      Intent intent = new Intent(ctx, toClass);
      // A null configurer is allowed; the intent is then started as built.
      if (ResourceUtils.allNotNull(new Object[]{intentInit})) {
        intentInit.configure(intent);
      }
      ctx.startActivity(intent);
    } catch (Throwable tx) {
      tx.printStackTrace();
    }
  }

  public static interface IntentConfigurer {

     /**
      * Initialize an intent instance. This method is called before starting an activity
      *
      * @param intent
      */
    void configure(Intent intent);
  }

}
