/*
 * Sends an explicit broadcast to MyBroadcastReceiver under Robolectric and checks the notification
 * it posts: its title, its text, its channel, its icon and what a tap opens. The receiver runs
 * once the main looper is idled, and the posted notification is then read back through the shadow
 * NotificationManager.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyBroadcastReceiverTest {
    @Test
    public void broadcastPostsReminderThatOpensUnity() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, MyBroadcastReceiver.class));
        // Broadcasts are delivered on the main looper, so without idling it onReceive would not
        // yet have run and no notification would exist.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The receiver must post under id 1; any other id gives null here and the checks below
        // fail with a NullPointerException.
        Notification n = shadowOf(manager).getNotification(1);
        assertEquals("🎉 Draw to Pee!", n.extras.getString(Notification.EXTRA_TITLE));
        // The text may be any of these five, so the test checks membership rather than equality.
        assertTrue(List.of("🚽🤣 Bathroom quest! Draw the path, be our pals' guide!",
                "🚽🤣 Puzzle frenzy! Can you crack the code?",
                "🚽🤣 Brain-tickling fun awaits in our reasoning game!",
                "🚽🤣 Logic laughs! Join the amusement now!",
                "🚽🤣 Lend a hand, help buddies to the loo! Game time!")
                .contains(n.extras.getString(Notification.EXTRA_TEXT)));
        assertEquals("default1", n.getChannelId());
        // The channel must also exist in the manager, not only be named on the notification.
        assertNotNull(manager.getNotificationChannel("default1"));
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());
        // The content intent must target UnityPlayerActivity, so tapping the notification opens
        // it.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
