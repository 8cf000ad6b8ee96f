/*
 * Posts custom-layout notifications on channel 111 and a quiet foreground-service notification on
 * channel 222. The show methods fill a RemoteViews layout, build the notification and hand it to
 * postNotification. On Android O and later postNotification creates the channel before every post;
 * below O it ignores the channel id. showNotification and showTimeNotification both use id 0, so
 * each replaces the other, while cancelNotification removes only id 1.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.RemoteViews;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.splash.StartUpActivity;

import java.util.Calendar;

/**
 * Notification util
 */
public final class NotificationUtils {
    public static void cancelNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On O and later, a missing manager means nothing is cancelled.
            if (manager != null) {
                manager.cancel(1);
            }
        } else {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.cancel(1);
        }
    }

    public static void showNotification(Context context, PendingIntent contentIntent, String title, String content) {
        // Type 1 selects the common layout, and the id is 0.
        showNotificationWithType(context, contentIntent, title, content, 1, 0);
    }

    public static void showNotificationWithType(Context context, PendingIntent contentIntent, String title, String content, int notificationType, int notificationId) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_base_notification);

        // Type 2 shows the restore block; any other type shows the common block, and one of the
        // two is always hidden.
        if (notificationType == 2) {
            remoteView.setViewVisibility(R.id.notify_type_restore, View.VISIBLE);
            remoteView.setViewVisibility(R.id.notify_type_common, View.GONE);
        } else {
            remoteView.setViewVisibility(R.id.notify_type_common, View.VISIBLE);
            remoteView.setViewVisibility(R.id.notify_type_restore, View.GONE);
        }

        remoteView.setTextViewText(R.id.notify_title, title);
        remoteView.setTextViewText(R.id.notify_text, content);

        String channelId = "111";
        // Ongoing keeps the notification from being swiped away, while auto-cancel removes it when
        // the user taps it and its content intent fires.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setContent(remoteView)
                .setAutoCancel(true)
                .setDefaults(19)
                .setSmallIcon(R.mipmap.icon_notify_statusbar)
                .build();

        postNotification(context, channelId, notificationId, notification);
    }

    public static void showTimeNotification(Context context, String title) {
        // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier pending intent with that
        // code; tapping opens the start-up screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, new Intent(context, StartUpActivity.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_base_simple_notification);
        remoteView.setTextViewText(R.id.notify_title, title);
        // The time shown is the moment of posting and is not updated afterwards.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);

        // Pads to two digits, so 9:05 becomes 09:05.
        if (hourStr.length() < 2) {
            hourStr = "0" + hourStr;
        }

        if (minuteStr.length() < 2) {
            minuteStr = "0" + minuteStr;
        }

        remoteView.setTextViewText(R.id.notify_time, hourStr + ":" + minuteStr);

        String channelId = "111";
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setContent(remoteView)
                .setAutoCancel(true)
                .setDefaults(19)
                .setSmallIcon(R.mipmap.icon_notify_statusbar)
                .build();

        postNotification(context, channelId, 0, notification);
    }

    /**
     * From O on, a service started with startForegroundService must call startForeground within a
     * few seconds; this gives it a quiet notification on its own channel.
     */
    public static void startForeground(Service service, int notificationId) {
        // Below O nothing happens, so the service is not put in the foreground here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "222";
            // Without a manager the channel is not created, yet startForeground is still called.
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        service.getString(R.string.notification_channel_service), NotificationManager.IMPORTANCE_LOW));
            }
            service.startForeground(notificationId, new NotificationCompat.Builder(service, channelId)
                    .setContentTitle(service.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.icon_notify_statusbar)
                    .build());
        }
    }

    private static void postNotification(Context context, String channelId, int notificationId, Notification notification) {
        // On O and later the channel is created on every post, and recreating an existing channel
        // keeps its current importance. A missing manager drops the notification without any
        // error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // This is the name users see for channel 111 in the system settings.
                String channelName = "Channel human readable title";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                manager.createNotificationChannel(notificationChannel);
                manager.notify(notificationId, notification);
            }
        } else {
            // Before O there are no channels, so channelId is not used.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(notificationId, notification);
        }
    }
}
