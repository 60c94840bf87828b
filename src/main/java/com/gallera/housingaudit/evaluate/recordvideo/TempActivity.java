/*
 * Provides a test screen with one button that sends a fixed list of six video paths to the
 * edit-video screen. On each click the list is cleared and refilled, serialised to a JSON array
 * string, and passed through the router under the "tempList" key.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: 测试合成视频
 */
public class TempActivity extends GodActivity{
    private List<String> videoPaths;

    /**
     * The list lives for the whole activity and is refilled on each click.
     */
    public TempActivity() {
        this.videoPaths = new ArrayList<>();
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.temp_concat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Every click refills the list with the same six paths, so repeated clicks send
                // the same entries.
                videoPaths.clear();
                videoPaths.add("/storage/emulated/0/smart_video3/record88.mp4");
                videoPaths.add("/storage/emulated/0/smart_video3/record86.mp4");
                videoPaths.add("/storage/emulated/0/smart_video3/record34.mp4");
                videoPaths.add("/storage/emulated/0/smart_video3/record80.mp4");
                videoPaths.add("/storage/emulated/0/smart_video3/record55.mp4");
                videoPaths.add("/storage/emulated/0/smart_video3/record78.mp4");

                Bundle bundle = new Bundle();
                // The paths travel as one JSON array string, for example
                // ["/storage/emulated/0/smart_video3/record88.mp4", ...], so the receiver must
                // parse it back into a list.
                bundle.putString("tempList", JSON.toJSONString(videoPaths));
                // The router opens the edit screen by its URI, and this screen stays open
                // underneath it.
                ActivityRouter.open(TempActivity.this, "zaldevexCustomer://housingaudit/EditVideoActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp;
    }
}
