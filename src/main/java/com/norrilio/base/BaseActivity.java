/*
 * Gives each screen a title-less window, an optional watermark and keyboard hiding on touch.
 * initUID loads systemCode and userId from preferences into static fields, writing the defaults
 * when they are absent, and then pushes the account into UserPreferences.
 */
package com.norrilio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.WatermarkToast;
import com.norrilio.R;

public class BaseActivity extends CommonBaseActivity {

    private boolean waterTextShown = false;
    //默认账号
    public static final String[] DEFAULT_IDS={"zo_10000001","app_00000000-0000-0000-0000-000000000001"};
    /**
     * These fields are static, so whatever initUID sets in one activity is what every other
     * activity reads.
     */
    public static String systemCode = DEFAULT_IDS[0];
    public static String userId = DEFAULT_IDS[1];

    protected Context context;

    /**
     * 获取个人 system code
     */
    public void initUID() {
        //获取systemCode
        systemCode = PreferenceHelper.getString(this, "systemCode", null);
        // A null or empty stored value falls back to the default, which is written back so later
        // launches read it from preferences.
        if(systemCode == null || systemCode.equals("")){
            systemCode = DEFAULT_IDS[0];
            PreferenceHelper.putString(this, "systemCode", systemCode);
        }
        //获取userId
        userId = PreferenceHelper.getString(this, "userId", null);
        if(null == userId || userId.equals("")){
            userId = DEFAULT_IDS[1];
            PreferenceHelper.putString(this, "userId", userId);
        }

        //初始化城市和账号
        UserPreferences.cityCode = "110000";
        // This drops the first three characters: the default "zo_10000001" gives the account
        // "10000001". A stored code shorter than three characters makes substring throw.
        UserPreferences.setUser_account(systemCode.substring(3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature only takes effect if it runs before any content is added to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;
        // The result comes from isShowWaterText, so an override decides whether the watermark
        // shows.
        waterTextShown = isShowWaterText();
        if (waterTextShown) {//默认不显示水印
            WatermarkToast.getInstance().setTextColor(ContextCompat.getColor(context, R.color.water_mark_color_ff)).show(this, UserPreferences.getAgentName() + UserPreferences.getUserEmail() + "\n" + DateUtils2.getCurrentDate());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                // When a focused view exists, this returns the hide call's result and skips
                // super.onTouchEvent for that touch.
                return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 是否显示水印提示
     *
     * @return true显示
     */
    public boolean isShowWaterText() {
        // Overriding this to return true turns on the watermark in onCreate.
        return false;
    }
}
