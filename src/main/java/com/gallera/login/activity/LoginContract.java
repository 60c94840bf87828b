/*
 * Defines the two sides of the login screen's presenter and view pairing. Presenter holds the
 * actions LoginActivity triggers from startup, clicks and text changes. View2 holds the callbacks
 * a presenter uses to update the screen, show a toast or leave it. LoginActivity implements View2
 * and receives its Presenter through setPresenter.
 */
package com.gallera.login.activity;

import androidx.fragment.app.FragmentManager;

import com.gallera.login.base.BasePresenter2;
import com.gallera.login.base.BaseView2;
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection;

public interface LoginContract{

    interface Presenter extends BasePresenter2 {
        /**
         * LoginActivity passes a role button's label and the welcome text, or the saved role with
         * an empty welcome string when restoring at startup.
         */
        void selectLoginRole(String tvShanghaiManager, String tvWelcome);

        /**
         *显示用户密码
         */
        void showPassword();

        /**
         * 初始化地区信息
         */
        void iniTvCityName();

        /**
         * 清除用户账号
         */
        void clearAccount();

        /**
         * 软件启动初始化城市列表
         */
        void initCityList(final int type);

        /**
         * 切换城市列表中城市
         */
        void setCityName(SingleSelection singleSelection);

        /**
         * 保存城市信息到本地
         */
        void saveCityInfoToSp();

        /**
         * 保存城市信息
         */
        void saveCityInfo(SingleSelection city);

        /**
         * LoginActivity passes its support FragmentManager when the city entry is tapped.
         */
        void showPickCityPop(FragmentManager fragmentManager);

        /**
         * 登录
         */
        void toLoginManager(String etLoginName, String etPassWord, String tvWelcome);

        /**
         * LoginActivity calls loginStatusCheck and then loginIm at startup, and only when the
         * overlay update tag is "2".
         */
        void loginStatusCheck();

        void loginIm();

        /**
         * 账号输入框监听
         */
        void addEtLoginNameListener(int accountLength);

        /**
         * 密码输入框监听
         */
        void addEtPassWordListener(int passwordLength);

    }

    /**
     * In LoginActivity, setLoginNameEmpty and setPasswordEmpty write whatever text they receive,
     * hidePasswords shows the password as plain text and showPasswords masks it.
     */
    interface View2 extends BaseView2<Presenter> {
        /**
         * LoginActivity picks the next screen from the stored user type and passes this account
         * string along.
         */
        void startLoginManager(String loginNameText);

        void finishLoginActivity();

        String getTvCityName();

        void setTvCityName(String cityName);

        void setLoginNameEmpty(String tvCityName);

        void setPasswordEmpty(String tvCityName);

        void hidePasswords();

        void showPasswords();

        void setPasswordSelection();

        void setBeijingDrawable(int beijingManagerDrawable);

        void setZiroonDrawable(int zaldevexManagerDrawable);

        void setIvClearAccountVisible(int visible);

        void setWelcomeText(String welcome);

        void showToast(String message);

        void setLeftButtonDrawable(int leftButtonDrawable);

        void setHint();

        void setZraHint();

        /**
         * Re-submits the texts currently in the fields through toLoginManager.
         */
        void tryagainLogin();



    }
}
