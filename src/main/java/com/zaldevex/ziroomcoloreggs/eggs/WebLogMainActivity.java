/*
 * Entry screen for the log viewer. One button toggles the shared LogConfig.modeEnabled switch and
 * swaps an icon to match. Two other buttons open WebLogTimeListActivity, each passing a different
 * directory path as the "filePath" extra. All buttons share one click handler that dispatches on
 * the view id.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;

public class WebLogMainActivity extends Activity implements View.OnClickListener {
    private ImageView modeIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_weblog_main);
        initViews();
    }

    private void initViews() {
        modeIcon = (ImageView) findViewById(R.id.global_icon);
        // The activity itself handles every click; the four ids registered here are the ones
        // onClick checks.
        findViewById(R.id.title_back_btn).setOnClickListener(this);
        findViewById(R.id.http_log_btn).setOnClickListener(this);
        findViewById(R.id.global_action_btn).setOnClickListener(this);
        findViewById(R.id.trace_log_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The toggle flips a static field, so the new value lasts across screens and across
        // reopenings of this activity for as long as the process lives.
        if (v.getId() == R.id.global_action_btn) {
            if (LogConfig.modeEnabled) {
                LogConfig.modeEnabled = false;
            } else {
                LogConfig.modeEnabled = true;
            }
            updateModeIcon();
        } else if (v.getId() == R.id.title_back_btn) {
            finish();
        } else if (v.getId() == R.id.http_log_btn) {
            // Both log buttons open the same list screen; only the directory passed under
            // "filePath" differs.
            Intent intent = new Intent(WebLogMainActivity.this, WebLogTimeListActivity.class);
            intent.putExtra("filePath", LogUtils2.HTTP_PATH);
            startActivity(intent);
        } else if (v.getId() == R.id.trace_log_btn) {
            Intent intent = new Intent(WebLogMainActivity.this, WebLogTimeListActivity.class);
            intent.putExtra("filePath", LogUtils2.ERROR_PATH);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called only after a toggle; until the first toggle, the icon shows whatever the layout sets.
     */
    private void updateModeIcon() {
        if (LogConfig.modeEnabled) {
            modeIcon.setImageResource(R.drawable.mode00);
        } else {
            modeIcon.setImageResource(R.drawable.mode00_2);
        }
    }
}
