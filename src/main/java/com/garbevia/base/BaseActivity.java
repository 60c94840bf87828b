/*
 * Base screen that drops the title bar and keeps its own Context. It can load two identifiers from
 * preferences into static fields shared by every subclass, and it hides the soft keyboard when the
 * user presses outside an input.
 */
package com.garbevia.base;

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
     * Fallback values for systemCode and userId, in that order. initUID uses them when preferences
     * hold nothing or an empty string, and writes them back so later reads find a stored value.
     */
    public final static String[] defaultIds = {"zo_60000002", "app_00000000-0000-0000-0000-000000000000"};
    /**
     * Static, so one value is shared by every activity until initUID replaces it.
     */
    public static String systemCode = defaultIds[0];
    public static String userId = defaultIds[1];
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before a content view is set, so
        // subclasses must call setContentView only after this.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;
    }

    public void initUID() {
        systemCode = PreferenceHelper.getString(this, "systemCode", null);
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
        // substring(3) drops the first three characters, so the default "zo_60000002" becomes
        // "60000002". The stored systemCode must therefore have at least three characters.
        UserPreferences.setUser_account(systemCode.substring(3));
    }

    /**
     * 点击空白处收起软件盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // On a press while a view has focus, this returns whether the keyboard was hidden
                // and does not call super.onTouchEvent.
                return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

}
