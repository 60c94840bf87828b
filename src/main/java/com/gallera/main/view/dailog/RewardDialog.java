/*
 * Full-width promotional dialog with an open button and a close button. Each time the dialog
 * starts, onStart resizes the window to the display width and gives it a transparent background.
 * Open sends a track event. When a URL was given, it routes to a page screen with the URL extended
 * by the user type, role code and job code from the user preferences. Open does not dismiss the
 * dialog; only the close button does.
 */
package com.gallera.main.view.dailog;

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
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 赏金计划弹窗
 */
public class RewardDialog extends BaseDialog {

    private Context context;
    private String url;
    private ImageView closeView;

    public RewardDialog(Context context, String url) {
        super(context);
        this.url = url;
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width becomes the display's pixel width; the height stays at the value already in
        // the window attributes.
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        // A color value of 0 is fully transparent, so only the layout draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_reward_plan_open_layout);
        setCanceledOnTouchOutside(false);
        ImageView openView = findViewById(R.id.main_dialog_open_btn);
        closeView = findViewById(R.id.main_dialog_close_btn);

        openView.setOnClickListener(this::onOpenClick);
        closeView.setOnClickListener(this::onCloseClick);
    }

    /**
     * 打开按钮点击
     * @param view
     */
    private void onOpenClick(View view) {
        VdsAgent.lambdaOnClick(view);
        TrackManager.trackEvent("reward_pop_click");
        Bundle bundle = new Bundle();
        // A null or empty URL skips navigation, but the track event has already been sent.
        if (!TextUtils.isEmpty(url)) {
            String fullUrl;
            // Picks the separator for the query: "page?id=1" becomes "page?id=1&userType=..." and
            // "page" becomes "page?userType=...".
            if (url.contains("?")) {
                fullUrl = url + "&userType=" + UserPreferences.getUserType() + "&roleCode=" + UserPreferences.getRoleCode() + "&jobCode=" + UserPreferences.getJobCode();
            } else {
                fullUrl = url + "?userType=" + UserPreferences.getUserType() + "&roleCode=" + UserPreferences.getRoleCode() + "&jobCode=" + UserPreferences.getJobCode();
            }
            bundle.putString("url", fullUrl);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭按钮点击
     * @param view
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
