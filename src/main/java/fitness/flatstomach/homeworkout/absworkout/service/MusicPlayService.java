/*
 * Holds three MediaPlayers loaded from raw resources in onCreate: a quiet looping background
 * track, a loud time-up sound and a full-volume timer sound. Bound clients reach the service
 * through MusicBinder. They call play and pause, which act only on the background track, or use
 * the public player fields directly for the other two sounds. The players exist from onCreate
 * until onDestroy releases them.
 */
package fitness.flatstomach.homeworkout.absworkout.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.R;

import java.io.IOException;

public class MusicPlayService extends Service {
  public final IBinder binder = new MusicBinder();

  public MediaPlayer timeUpPlayer;
  public MediaPlayer backgroundPlayer;
  public MediaPlayer timerPlayer;

  public MusicPlayService() {
  }

  /**
   * isPlaying is checked first, so a repeated call leaves a track that is already playing running
   * undisturbed.
   */
  public final void play() {
    if (backgroundPlayer != null) {
      if (!backgroundPlayer.isPlaying()) {
        backgroundPlayer.start();
      }
    }
  }

  /**
   * Pausing keeps the playback position, so a later play resumes from the same point.
   */
  public final void pause() {
    if (backgroundPlayer != null) {
      if (backgroundPlayer.isPlaying()) {
        backgroundPlayer.pause();
      }
    }
  }

  @Override public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override public void onCreate() {
    super.onCreate();

    if (backgroundPlayer == null) {
      backgroundPlayer = new MediaPlayer();
    }

    if (timeUpPlayer == null) {
      timeUpPlayer = new MediaPlayer();
    }

    if (timerPlayer == null) {
      timerPlayer = new MediaPlayer();
    }

    try {
      // Each player is given its data, its descriptor is closed, and it is prepared in turn.
      // prepare is synchronous, so onCreate blocks until all three are ready. An IOException on
      // one player skips the players set up after it.
      AssetFileDescriptor afd = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.backgroundmusic);
      backgroundPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();
      // A volume of 0.1 keeps the looping track well below the other two sounds, which play at 0.9
      // and 1.
      backgroundPlayer.setVolume(0.1f, 0.1f);
      backgroundPlayer.setLooping(true);
      backgroundPlayer.prepare();

      afd = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.timeup);
      timeUpPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();
      timeUpPlayer.setVolume(0.9f, 0.9f);
      timeUpPlayer.prepare();

      afd = FitApplication.getInstance().getResources().openRawResourceFd(R.raw.etimer);
      timerPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();
      timerPlayer.setVolume(1f, 1f);
      timerPlayer.prepare();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The background player is stopped and all three are released. Nulling them makes later play
   * and pause calls no-ops.
   */
  @Override public void onDestroy() {
    backgroundPlayer.stop();
    backgroundPlayer.release();
    backgroundPlayer = null;
    timeUpPlayer.release();
    timeUpPlayer = null;
    timerPlayer.release();
    timerPlayer = null;
    super.onDestroy();
  }

  public final class MusicBinder extends Binder {
    /**
     * Gives a bound client direct access to the enclosing service instance.
     */
    public final MusicPlayService service = MusicPlayService.this;
  }
}
