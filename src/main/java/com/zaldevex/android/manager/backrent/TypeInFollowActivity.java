/*
 * Records a follow-up note against a back-rent order. The order id and a state label arrive as
 * intent extras, the state is displayed, and the title bar's save button posts the typed note. On
 * success it shows a toast, sends the addfeedbackflag broadcast and closes. On failure it stays
 * open with a toast so the note can be sent again.
 */
package com.zaldevex.android.manager.backrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 录入跟进界面
 *
 */
public class TypeInFollowActivity extends BaseActivity {

    private CommonTitle titleBar;
    private EditText descInput;
    /**
     * Taken from the BACKRENTORDERID extra and sent unchanged as backRentOrderId; it is null if
     * the extra is absent.
     */
    private String backRentOrderId;
    private TextView stateText;
    /**
     * Display text from the STATE extra; it is only shown in stateText and is not sent with the
     * save.
     */
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_type_in_follow);
    	backRentOrderId = getIntent().getStringExtra("BACKRENTORDERID");
		state = getIntent().getStringExtra("STATE");
		initTitle();
		initViews();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.showRightButton(true);
        // The right button becomes the save action, and the left one closes the screen without
        // saving.
        titleBar.setRightButtonTextAndShowText("保存");
        titleBar.setMiddleText("录入跟进");
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
			public void onClick(View v) {
            	VdsAgent.onClick(this, v);
            	save();
            }
        });
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
			public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                finish();
            }
        });
    }

    /**
     * 界面对象实例化
     */
    private void initViews() {
    	descInput = (EditText) findViewById(R.id.feed_desc);
		stateText = (TextView) findViewById(R.id.tv_follow_typeIn_state);
		stateText.setText(state);
    }

	/**
	 * Whitespace-only text passes the TextUtils.isEmpty check, so only a completely empty note is
	 * rejected before any request is made.
	 */
	public void save() {
		final String trackDesc = descInput.getText().toString();
		if(TextUtils.isEmpty(trackDesc)) {
			ToastUtils2.showToast("请输入描述信息");
		} else {
			// The refresh broadcast is sent and the screen closes only after the server confirms the save.
			Map<String,String> map = new HashMap<String, String>();
			// Along with the note, the request names the order and identifies the current user by
			// both account and display name.
			map.put("gjAccount", UserPreferences.getUser_account());
			map.put("backRentOrderId", backRentOrderId);
			map.put("gjName", UserPreferences.userName);
			map.put("trackDesc", trackDesc);
			// The request is bound to this activity and sent with crmrequest. onSuccess and
			// onError are the only outcomes handled here.
			new NetRequest<BaseJson>(this ,"backRentHouseKeeper/addBackRentTracking", map, BaseJson.class) {
				@Override
				public void onSuccess(BaseJson response) {
					Toast toast = Toast.makeText(TypeInFollowActivity.this, "保存成功", Toast.LENGTH_LONG);
					if (toast instanceof Toast) {
						VdsAgent.showToast(toast);
					} else {
						toast.show();
					}
					// The broadcast is sent once the server confirms the save.
					sendBroadcast(new Intent("addfeedbackflag"));
					finish();
				}
				@Override
				public void onError(BaseJson response, VolleyError error) {
					// A server error message is shown when one is present, otherwise a general
					// failure message is shown.
					if(response != null && !TextUtils.isEmpty(response.error_message)){
						ToastUtils2.showToast(response.error_message);
					} else {
						ToastUtils2.showToast("保存失败");
					}
				}
			}.crmrequest();
		}
	}
}
