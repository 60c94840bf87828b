// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): keeps the push on/off switch; with no push server here no client id is ever issued.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn = true;

    public static PushManager getInstance() { return INSTANCE; }

    public void initialize(Context context, Class<? extends Service> pushService) { }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) { }

    public String getClientid(Context context) { return null; }

    public void turnOnPush(Context context) { pushOn = true; }

    public void turnOffPush(Context context) { pushOn = false; }

    public boolean isPushTurnedOn(Context context) { return pushOn; }

    /** The bind request is taken (true); no server here answers it. */
    public boolean bindAlias(Context context, String alias) { return true; }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) { return false; }
}
