/*
 * Runnable posted by ALiveManager that starts GuardService with icon, title and content extras. On
 * Android 8.0 and later it uses startForegroundService, which obliges the service to call
 * startForeground promptly; on earlier versions it uses startService. Any exception from building
 * or starting the intent is caught and dropped, so a failed start is never reported.
 */
package com.zaldevex.alive.manager;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.zaldevex.alive.service.GuardService;

class StartServiceRunnable implements Runnable{
    final ALiveManager manager;
    final Application application;
    final int smallIcon;
    final String title;
    final String content;

    StartServiceRunnable(ALiveManager manager, Application application, int smallIcon, String title, String content) {
        this.manager = manager;
        this.application = application;
        this.smallIcon = smallIcon;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent(application, GuardService.class);
            intent.putExtra("smallIcon", smallIcon);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            // Always true here, so this path always asks the service to run the player and take
            // the wake lock.
            intent.putExtra("isInitMediaPlay", true);
            // startService from the background can be refused on Android 8.0 and later, so those
            // versions take the foreground-start path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                application.startForegroundService(intent);
            } else {
                application.startService(intent);
            }
        }catch (Exception e){

        }
    }
}
