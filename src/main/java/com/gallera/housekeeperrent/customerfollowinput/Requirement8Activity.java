/*
 * Requirement editor screen: places a Requirement8Fragment in mode 0 for the intent's userId and
 * oldData. Save first posts the fragment's selection, both as description and as params, on the
 * default EventBus, then either asks the fragment to submit for userId or, with no userId, closes
 * the screen. It also reports the screen start and the seconds spent before saving.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.customerhome.holders.RequireSubmitHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class Requirement8Activity extends GodActivity {

    private FrameLayout container;
    private ImageView backButton;
    private TextView titleView;
    private TextView saveView;

    private String userId;
    /**
     * Passed through to the fragment unchanged; null when the intent has no such extra.
     */
    private String oldData;

    private static long startTime;
    private static long endTime;


    @Override
    public int getLayoutId() {
        return R.layout.housekeeperrent_activity_requirement8;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        startTime=System.currentTimeMillis();
        RentTrackManger.trackEventDetail("KHXQ_scgj_click","8biwen");
        userId=getIntent().getStringExtra("userId");

        oldData=getIntent().getStringExtra("oldData");

        // Final so the save listener below can use the same instance that is placed in the
        // container.
        final Requirement8Fragment fragment=Requirement8Fragment.newInstance(0,userId,oldData);

        container=(FrameLayout)findViewById(R.id.fl_container);
        backButton=(ImageView)findViewById(R.id.titleleSecond_back);
        titleView=(TextView)findViewById(R.id.titlename);
        saveView=(TextView)findViewById(R.id.txt_submit);

        saveView.setOnClickListener(v -> {
            // Posted before the userId check, so subscribers get the selection even when the
            // screen only closes.
            EventBus.getDefault().post(new RequireSubmitHolder(fragment.getSelectParamsDesc(), fragment.getSelectParams()));
            if (userId != null) {

                // This branch does not finish the activity itself.
                fragment.subMit(userId);
            } else {
                finish();
            }
            endTime=System.currentTimeMillis();
            RentTrackManger.trackEventDetailTime("KHXQ_8biwenbianji_click",String.valueOf((endTime-startTime)/1000));//说白了就是落脚点 （时间埋点）

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        backButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // replace removes any fragment already in fl_container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,fragment).commitAllowingStateLoss();

        RentTrackManger.trackEventDetail("KHXQ_8biwenbianji_click","all");

    }


}
