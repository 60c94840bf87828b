/*
 * Shows a small reward dialog whose image opens a routed page carrying the given URL plus the
 * user's type, role and job codes, and whose close icon dismisses it. Views and click handlers are
 * set in onCreate, and onStart then stretches the window to the screen width with a transparent
 * background.
 */
package com.gallera.home.widget.advert;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.home.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
* <p>悬浮小弹窗</p>
*/
public class RewardPopDialog extends BaseDialog {

    private String url;
    private ImageView closeButton;
    private Context context;

    public RewardPopDialog(Context context, String url) {
        super(context);
        this.url = url;
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Width is the display's pixel width, while the height already in the window attributes is
        // kept.
        getWindow().setLayout(width, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        // Outside taps do not close it, leaving the close icon as the on-screen way out.
        setCanceledOnTouchOutside(false);

        ImageView rewardView = findViewById(R.id.iv_reward);
        closeButton = findViewById(R.id.iv_close);

        rewardView.setOnClickListener(view -> openReward(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * 打开奖励页
     */
    private void openReward(View view) {
        VdsAgent.lambdaOnClick(view);
        TrackManager.trackEvent("reward_pop_click");
        Bundle bundle = new Bundle();
        // An empty or null URL skips navigation but still sends the tracking calls; the dialog is
        // not dismissed in either case.
        if(!TextUtils.isEmpty(url)) {
            String fullUrl;
            // Picks the separator so the three parameters extend any existing query: "a/b" becomes
            // "a/b?userType=U&roleCode=R&jobCode=J", while "a/b?x=1" becomes
            // "a/b?x=1&userType=U&roleCode=R&jobCode=J". The values are appended exactly as
            // returned, without encoding.
            if(url.contains("?")){
                fullUrl = url + "&userType="+UserPreferences.getUserType() +"&roleCode="+UserPreferences.getRoleCode() +"&jobCode="+UserPreferences.getJobCode();
            }else{
                fullUrl = url + "?userType="+UserPreferences.getUserType() +"&roleCode="+UserPreferences.getRoleCode() +"&jobCode="+UserPreferences.getJobCode();
            }
            bundle.putString("url", fullUrl);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    /**
     * 关闭事件
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
