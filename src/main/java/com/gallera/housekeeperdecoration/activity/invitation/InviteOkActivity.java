/*
 * Shows the invitation-success page. Its one button posts a Contract event on the default
 * EventBus, which makes InvitationActivity finish, and then closes this page, so both pages leave
 * the back stack together.
 */
package com.gallera.housekeeperdecoration.activity.invitation;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.contract.Contract;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀约成功页面
 *
 */
public class InviteOkActivity extends GodActivity {

    private ZOTextView finishButton;

    @Override
    public void initViews() {
        finishButton = findViewById(R.id.srm);
        finishButton.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            // Posting before finish lets subscribers such as InvitationActivity close along with
            // this page.
            Contract contract = new Contract();
            EventBus.getDefault().post(contract);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_invite_ok;
    }
}
