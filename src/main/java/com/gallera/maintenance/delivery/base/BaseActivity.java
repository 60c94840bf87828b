/*
 * Loads the shared systemCode and userId from preferences through initUID, falling back to and
 * persisting defaults. It also hides the soft keyboard on a touch-down that no view consumes.
 */
package com.gallera.maintenance.delivery.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.activity.CommonBaseActivity;

public class BaseActivity extends CommonBaseActivity {
    /**
     * Index 0 is the fallback for systemCode, and index 1 is the fallback for userId.
     */
    public static final String[] defaultIds = new String[] { "zo_10000001", "app_00000000-0000-0000-0000-000000000000" };
    public static String systemCode = defaultIds[0];// 系统编号
    public static String userId = defaultIds[1];// 登录人
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so a subclass
        // sets its content view only after this runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;

    }

    public void initUID() {
        // 第一次进入，自动赋值
        systemCode = PreferenceHelper.getString(this, "systemCode", null);
        // A missing or empty stored value is replaced by the default and written back, so later
        // calls read it from preferences.
        if (systemCode == null || systemCode.equals("")) {
            systemCode = defaultIds[0];
            PreferenceHelper.putString(this, "systemCode", systemCode);
        }
        userId = PreferenceHelper.getString(this, "userId", null);
        if (userId == null || userId.equals("")) {
            userId = defaultIds[1];
            PreferenceHelper.putString(this, "userId", userId);
        }
        UserPreferences.cityCode = "110000";
        // Drops the first three characters, so the default "zo_10000001" yields "10000001". A
        // stored systemCode shorter than three characters makes substring throw.
        UserPreferences.setUser_account(systemCode.substring(3));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a focused view holds a window token, this returns the hide call's result and skips
        // super. Every other case goes to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //隐藏输入法,点击空白处也可以隐藏
                return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }
    
}
