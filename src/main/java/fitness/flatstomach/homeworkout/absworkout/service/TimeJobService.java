/*
 * Schedules a single one-shot job whose only task is to start LocalService when that service is
 * not running, so the service comes back after being stopped. LocalService's onStartCommand calls
 * scheduleJob, and the job in turn starts LocalService, which then schedules the next job.
 */
package fitness.flatstomach.homeworkout.absworkout.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import fitness.flatstomach.homeworkout.absworkout.FitApplication;
import fitness.flatstomach.homeworkout.absworkout.util.ServiceUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public class TimeJobService extends JobService {

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public static void scheduleJob() {
    // The job id is 1. The cancelAll call below removes every job of this app, not just earlier
    // copies of this one.
    JobInfo.Builder builder = new JobInfo.Builder(1,
        new ComponentName(FitApplication.getInstance(), TimeJobService.class));

    // The job may run only when some network connection is available.
    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

    // 从满足Job条件开始，延迟一定时间才执行Job
    builder.setMinimumLatency(10 * 60 * 1000L);
    // 强制执行Job的时间
    builder.setOverrideDeadline(30 * 60 * 1000L);

    // 用于设置设备重启后是否继续执行此Job，这个参数需要用到权限：android.permission.RECEIVE_BOOT_COMPLETED
    builder.setPersisted(true);

    JobScheduler scheduler =
        (JobScheduler) FitApplication.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (scheduler != null) {
      scheduler.cancelAll();
      scheduler.schedule(builder.build());
    }
  }

  @Override public boolean onStartJob(JobParameters params) {
    // A running service gets no start call here, so no new job is scheduled from this path.
    if (!ServiceUtils.isServiceRunning(this, LocalService.class)) {
      LocalService.start(this);
    }

    // Returning false means the work is done within this call, so the job finishes at once.
    return false;
  }

  @Override public boolean onStopJob(JobParameters params) {
    // Returning false means the job is not retried if the system stops it.
    return false;
  }
}
