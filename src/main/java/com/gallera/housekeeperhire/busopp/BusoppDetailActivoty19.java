/*
 * Shows the questions to ask during follow-up for one business opportunity. It reads the
 * opportunity id, edit visibility and update flag from the intent, sets the title and back button,
 * then hands those values to a BusoppDetailFragment19Detail placed in the container.
 */
package com.gallera.housekeeperhire.busopp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.fragment.BusoppDetailFragment19Detail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 展示当前客户跟进过程中的一些小问题
 */
public class BusoppDetailActivoty19 extends CommonBaseActivity {
	String busOppId;
	boolean visible;
       int updateFlag;
	BusoppDetailFragment19Detail detailFragment;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_busopp_detail19);
           busOppId = getIntent().getStringExtra("busOppId");
           // With no extras, the edit button is hidden and the update flag is 0.
           visible = getIntent().getBooleanExtra("isVisible", false);
           updateFlag = getIntent().getIntExtra("updateFlag", 0);
           TextView mTvMiddleTitle = findViewById(R.id.action_center_title);
           mTvMiddleTitle.setText("跟进必问");
           findViewById(R.id.basics_back_iv).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   VdsAgent.onClick(this,view);
                   finish();
                   SensorsDataAutoTrackHelper.trackViewOnClick(view);
               }
           });
           initFragment19();
	}

    /**
     * 初始化fragment
     */
    public void initFragment19(){
	    detailFragment =BusoppDetailFragment19Detail.newInstance();
        // When NumberUtils.isEmpty reports the id empty, the fragment gets "" instead, so it never
        // receives a null id.
        detailFragment.setBusOppId(NumberUtils.isEmpty(busOppId) ? "": busOppId);
        detailFragment.setEditBtn(visible);
        detailFragment.setUpdateFlag(updateFlag);
        // The setters run before the commit, so the fragment has its values before it is attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,detailFragment)
            .commitAllowingStateLoss();
    }
}
