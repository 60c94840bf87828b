/*
 * Once-a-second ticker that counts the activity's countNum up to 120 and shows the count in the
 * password button's label. It calls onCountFinished once the limit is reached.
 */
package com.zaldevex.android.manager.intelligentlock;

import com.zaldevex.android.manager.utils.LogUtils;

class IntelligentLockGetPwdActivity$4 implements Runnable {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;

    IntelligentLockGetPwdActivity$4(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void run() {
        if (this$0.countNum < 120L) {
            this$0.countNum++;
            LogUtils.i("orderhouse", (new StringBuilder()).append("countNum: ").append(this$0.countNum).toString());
            this$0.pwdButton.setText((new StringBuilder()).append("\u83B7\u53D6\u5BC6\u7801(").append(this$0.countNum).append("s)").toString());
            // Refresh every 30 seconds
            if (0L == this$0.countNum % 30L) {
                this$0.refreshPassword();
            }
            this$0.countHandler.postDelayed(this, 1000L);
        } else {
            this$0.onCountFinished();
            this$0.countHandler.removeCallbacks(this$0.countRunnable);
        }
    }
}
