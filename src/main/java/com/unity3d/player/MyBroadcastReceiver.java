/*
 * When a broadcast arrives, this posts a reminder notification with one of five fixed messages
 * chosen at random. Tapping it reopens UnityPlayerActivity in a fresh task. Each time, the channel
 * is registered before posting, and the fixed id 1 makes each reminder replace the previous one.
 */
package com.unity3d.player;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Random;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Define your random messages here
        String[] messages = {
                "🚽🤣 Bathroom quest! Draw the path, be our pals' guide!",
                "🚽🤣 Puzzle frenzy! Can you crack the code?",
                "🚽🤣 Brain-tickling fun awaits in our reasoning game!",
                "🚽🤣 Logic laughs! Join the amusement now!",
                "🚽🤣 Lend a hand, help buddies to the loo! Game time!"
        };


        // Randomly pick a message
        Random rand = new Random();
        // nextInt(5) returns 0 to 4, so the index is always valid; for example, 3 picks the fourth
        // message.
        int randomIndex = rand.nextInt(messages.length);
        String randomMessage = messages[randomIndex];

        // Intent for the activity that should be launched after the user taps on the notification
        Intent launchIntent = new Intent(context, UnityPlayerActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK clears
        // the existing task so the tap starts from a clean stack.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                launchIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "default1")
                        .setSmallIcon(R.drawable.app_icon)
                        .setContentTitle("🎉 Draw to Pee!")
                        .setContentText(randomMessage) // Set the random message
                        .setContentIntent(pendingIntent) // Set the PendingIntent
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Registering an existing channel again has no effect. The channel id must match
        // "default1" in the builder, or Android 8+ drops the notification.
        notificationManager.createNotificationChannel(new NotificationChannelCompat.Builder(
                "default1", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Reminders").build());

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(1, mBuilder.build());
    }
}
