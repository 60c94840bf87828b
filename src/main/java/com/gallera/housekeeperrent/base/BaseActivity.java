/*
 * Base activity for the rent screens. onCreate drops the window title and caches the echo manager
 * and a context reference. initUID resolves the two conversation ids from preferences and copies
 * the account into UserPreferences. A down touch that no view consumes hides the keyboard, and
 * initTitleView wires the shared title bar when the layout has one. MyUID and ToUID are static, so
 * every activity sees the last values written.
 */
package com.gallera.housekeeperrent.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseActivity extends CommonBaseActivity {
	public final static boolean TEST_APP = false;

    /**
     * Fallbacks for initUID: index 0 for MyUID, index 1 for ToUID.
     */
    public static final String[] CONVERSATION_ID = {"zo_10000001", "app_00000000-0000-0000-0000-000000000000"};

	public static String MyUID = CONVERSATION_ID[0];

	public static String ToUID = CONVERSATION_ID[1];

    protected EchoManageUtils mEchoManageUtils;

    protected Context mContext;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

        // Must run before any content is added, hence before super.onCreate and any setContentView
        // in subclasses.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        mEchoManageUtils = EchoManageUtils.getInstance();

        mContext = this;
	}


	public void initUID() {
		MyUID = PreferenceHelper.getString(BaseActivity.this, "systemCode", null);

		// A null or empty stored id falls back to the default and is written back, so later reads
		// find a value.
		if (MyUID == null || MyUID.equals("")) {
			MyUID = CONVERSATION_ID[0];
			PreferenceHelper.putString(BaseActivity.this, "systemCode", MyUID);
		}

		ToUID = PreferenceHelper.getString(BaseActivity.this, "userId", null);

		if (ToUID == null || ToUID.equals("")) {
			ToUID = CONVERSATION_ID[1];
			PreferenceHelper.putString(BaseActivity.this, "userId", ToUID);
		}

		// The city code is reset on every call. The account is MyUID minus its first three
		// characters: "zo_10000001" gives "10000001". A stored id shorter than three characters
		// makes substring throw.
		UserPreferences.cityCode = "110000";
		// 去掉前缀后作为用户账号
		UserPreferences.setUser_account(MyUID.substring(3));
	}
	
		
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
				InputMethodManager manager = ((InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE));
				// Returns the hide result and skips super.onTouchEvent for this event.
				return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}

		return super.onTouchEvent(event);
	}

    protected void baseInitView() {
        initTitleView();
    }

    protected ReformCommonTitles common_titles;// 标题栏
    public void initTitleView() {
        common_titles = (ReformCommonTitles) findViewById(R.id.common_titles);

        // Layouts without the title view are left untouched.
        if (common_titles == null) return;

        // 标题栏
        common_titles.showLeftButton(true, 4);
        common_titles.showRightButton(false);
        common_titles.setMiddleTitle("");
        // 设置回退点击按钮
        common_titles.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public EchoManageUtils getEchoManageUtils(){
        return mEchoManageUtils;
    }
}
