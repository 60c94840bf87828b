/*
 * Shows the outcome after a cancellation and decides whether leaving notifies other screens. The
 * back button posts the listType received from CancelOrderActivity on the default EventBus before
 * finishing, while the close button finishes without posting.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.vroperate.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderResultActivity extends BaseActivity {
    private int listType;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_result);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is absent, and that value is then posted as is.
            listType = intent.getIntExtra("listType", -1);
        }
        this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                VdsAgent.onClick(this, v);
                // Posting before finish lets subscribers receive the listType, for example 5 or 0,
                // as this screen closes.
                EventBus.getDefault().post(new ListTypeHolder(listType));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.findViewById(R.id.house_audit_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                VdsAgent.onClick(this, v);
                // Closing skips the event, so subscribers hear nothing on this path.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
