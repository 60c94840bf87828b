/*
 * Hosts the client appointment screen by forwarding its intent extras to a single fragment.
 * onCreate sets up the title bar, reads the ids, user name, order number and two 0/1 flags from
 * the intent, copies them into a Bundle, and places ClientAppointmentFrament in the content
 * container. The title bar's left button closes the activity.
 */
package com.gallera.housekeeperrent.findhouse;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 客户约看界面
 */
public class ClientAppointmentActivity extends BaseActivity {


    private ReformCommonTitles titleBar;//标题栏
    private String userId,keeperId;
    /**
     * Read from the "isExistingAppoint" extra and defaults to 0 when the extra is absent;
     * firstFollowUp below is read the same way.
     */
    public  int   existingAppoint;// 1: 已有约看 0:没有约看
    public  int   firstFollowUp;// 1: 首次跟进 0: 不是首次跟进
    private ClientAppointmentFrament appointmentFragment;
    private String userName;
    private String orderNum;
    private String relationCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_client_appointment);
        initTitleBar();
        userId = getIntent().getStringExtra("userId");
        keeperId=getIntent().getStringExtra("keeperId");
        relationCode=getIntent().getStringExtra("relationCode");
        userName = getIntent().getStringExtra("userName");
        orderNum = getIntent().getStringExtra("orderNum");
        existingAppoint = getIntent().getIntExtra("isExistingAppoint",0);
        firstFollowUp = getIntent().getIntExtra("isFirstFollowUp",0);
        // The fragment receives its data only through the bundle set below, under the same keys
        // the intent used.
        appointmentFragment = ClientAppointmentFrament.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("isExistingAppoint", existingAppoint);
        bundle.putInt("isFirstFollowUp",firstFollowUp);
        bundle.putString("keeperId", keeperId);
        bundle.putString("userName", userName);
        bundle.putString("relationCode", relationCode);
        bundle.putString("orderNum", orderNum);
        bundle.putString("userId", userId);
        appointmentFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_appointment_content,appointmentFragment).commitAllowingStateLoss();
    }

    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        titleBar = findViewById(R.id.ct_title);
        titleBar.setMiddleTitle("全部约看记录");
        titleBar.showLeftButton(true, 4);
        titleBar.showRightButton(false, 9);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics click hooks wrap finish(), so the back tap is recorded before and
                // after the activity closes.
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
