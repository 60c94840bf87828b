package com.zaldevex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the screens of the hand-over, back-rent and renewal flows by name.
 */
public class HandOverNavigator {

    private static Intent intent(Context context, String screen) {
        Intent intent = new Intent();
        intent.setClassName(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The key-voucher form of the back-rent order cancelId. */
    public static void startAddKeyActivity(Context context, String cancelId) {
        Intent intent = intent(context, "com.zaldevex.backrent.addkey.AddKeyActivity");
        intent.putExtra("cancelId", cancelId);
        context.startActivity(intent);
    }

    public static void startNewsActivity(Context context) {
        context.startActivity(intent(context, "com.zaldevex.android.manager.message.NewsActivity"));
    }

    /** The result page of a hand-over submit. */
    public static void startHandOverSubmitActivity(Context context, boolean isSuccess) {
        Intent intent = intent(context, "com.zaldevex.newsign.outhandover.HandOverSubmitActivity");
        intent.putExtra("isSuccess", isSuccess);
        context.startActivity(intent);
    }

    public static void startFollowUpRecordDetailActivity(Context context, String followupOrderCode) {
        Intent intent = intent(context, "com.zaldevex.renew.detail.follow.FollowUpRecordDetailActivity");
        intent.putExtra("followupOrderCode", followupOrderCode);
        context.startActivity(intent);
    }
}
