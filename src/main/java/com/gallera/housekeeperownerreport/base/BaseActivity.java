/*
 * Base activity for the app's screens. It hides the title bar, keeps itself as activityContext for
 * subclasses, and hides the soft keyboard when a touch reaches the activity rather than a child
 * view. initUID loads the system code and user id from preferences into static fields shared by
 * all activities. It seeds defaults when values are absent and derives the user account from the
 * system code.
 */
package com.gallera.housekeeperownerreport.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.activity.CommonBaseActivity;

/**
 * BaseActivity
 * 添加公共方法
 */
public class BaseActivity extends CommonBaseActivity {
    /**
     * Index 0 is the default system code and index 1 the default user id used by initUID.
     */
    public final static String[] defaultValues = {"zo_60000214", "app_8cc28570-5610-4842-a9d8-b3c8091dad71"};
    //系统code
    public static String systemCode = defaultValues[0];
    //用户id
    public static String userId = defaultValues[1];
    protected Context activityContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, which MvpBaseActivity calls only after
        // this onCreate returns.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activityContext= this;
    }

    public void initUID() {
        // systemCode
        systemCode = PreferenceHelper.getString(this,
                "systemCode", null);
        // A missing or empty stored value is replaced by the default and written back, so later
        // calls read the stored default.
        if (systemCode == null || systemCode.equals("")) {
            systemCode = defaultValues[0];
            PreferenceHelper.putString(this, "systemCode", systemCode);
        }
        // userid
        userId = PreferenceHelper.getString(this, "userId", null);
        if (userId == null || userId.equals("")) {
            userId = defaultValues[1];
            PreferenceHelper.putString(this, "userId", userId);
        }

        UserPreferences.cityCode = "110000";
        // substring needs systemCode to have at least lenthSE characters; the result is what
        // SensorsTracker later reads as the user account.
        UserPreferences.setUser_account(systemCode.substring(lenthSE));//uid:user_account
    }

    //根据随机生成uid截取的，用于user_accont,如：zo_60000214，截取后的60000214即user_account
    private final int lenthSE = 3;//uid  zo_60000214  根据随机生成uid截取,user_account

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 当点击到非editext空白位置时关闭键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    // On ACTION_DOWN with a focused window, the result of hiding the keyboard is
                    // returned, so super.onTouchEvent is skipped for that event.
                    return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    0);
                }
            }
        }
        return super.onTouchEvent(event);
    }


}
