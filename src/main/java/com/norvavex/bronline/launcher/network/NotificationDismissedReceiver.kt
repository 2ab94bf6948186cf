/*
 * Broadcast receiver that logs a Firebase Analytics "push" event with the dismissed notification's
 * id.
 */
package com.norvavex.bronline.launcher.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents without an id string extra are ignored, so nothing is logged.
        val id = intent.getStringExtra("id") ?: return
        FirebaseAnalytics.getInstance(context).logEvent("push", Bundle().apply {
            putString("dismiss", id)
        })
    }
}
