/*
 * Supplies notification content for the notifier set up by IMInit.initNotifier. Text is tracked
 * and then built by IMInit.getMsgShowContent. The launch intent comes from a LaunchRegistrar
 * listener chosen by the message's zaldevexFlag and scene.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.content.Intent;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.sdk.notification.DefaultChatNotificationInfoProvider;
import com.zaldevex.ziroomcustomer.im.util.IMTrack;

class MainMessageHelper extends DefaultChatNotificationInfoProvider {

    final IMInit imInit;

    MainMessageHelper(IMInit imInit) {
        this.imInit = imInit;
    }

    @Override
    public String getDisplayedText(IMMessage message) {
        // Tracking runs on every call, including calls made through getLatestText.
        IMTrack.onGetDisplayedText(message);
        return imInit.getMsgShowContent(message);
    }

    @Override
    public String getLatestText(IMMessage message, int fromUsersNum, int messageNum) {
        // fromUsersNum and messageNum are ignored, so a multi-message summary shows the same text
        // as the single message.
        return getDisplayedText(message);
    }

    @Override
    public Intent getLaunchIntent(IMMessage message) {
        // A null message returns before tracking, so no launch event is recorded.
        if (message == null) {
            return null;
        }
        //埋点
        IMTrack.onLaunchIntentTrack(message);
        // A missing attribute becomes "", and that value is used for the registrar lookup.
        String zaldevexFlag = message.getStringAttribute("zaldevexFlag", "");
        String scene = message.getScene();
        // The target is chosen by zaldevexFlag and scene; with no registered listener no intent is
        // returned.
        final DefaultLaunchIntentListener launchIntentListener = LaunchRegistrar.getInstance().getLaunchIntentListener(zaldevexFlag, scene);

        return launchIntentListener != null ? launchIntentListener.onLaunch(message) : null;
    }


}
