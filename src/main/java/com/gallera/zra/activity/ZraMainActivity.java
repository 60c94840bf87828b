/*
 * Shows the zra main layout and offers two click handlers. One opens the get-password screen
 * through ZraActivityNavigator; the other starts the customer detail screen with an explicit
 * Intent.
 */
package com.gallera.zra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.zra.activity.agent.ZraCustomerDetailActivity;
import com.gallera.zra.utils.ZraActivityNavigator;

public class ZraMainActivity extends CommonBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zra_main_activity);

    }

    /**
     * The public void method taking a View is the signature that layout onClick attributes
     * require.
     */
    public void sendSignInvitation(View view){//发送签约邀请
        ZraActivityNavigator.startZraGetPasswordActivity(this);

    }
    public void CustomerDetailActivity(View view){//客户详情（经纪人端）
        Intent intent=new Intent(this,ZraCustomerDetailActivity.class);
        startActivity(intent);

    }
}
