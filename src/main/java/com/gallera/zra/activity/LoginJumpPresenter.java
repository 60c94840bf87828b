/*
 * Decides what the screen does on start from the isLogin intent extra and whether the stored menu
 * list and project id are non-empty.
 */
package com.gallera.zra.activity;

import android.content.Intent;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenterImpl2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class LoginJumpPresenter extends BasePresenterImpl2<LoginJumpContract.View2> implements LoginJumpContract.Presenter{
    public LoginJumpPresenter(LoginJumpContract.View2 _v) {
        super(_v);
    }

    @Override
    public void isJump() {
        Intent intent=getView().getExtraData();
        boolean isLogin=intent.getBooleanExtra("isLogin",false);

        // With isLogin true and both stored values present, the main screen route opens and this
        // view is finished. With isLogin false, the same condition only updates the list text. If
        // either value is empty, neither branch does anything.
        if(isLogin){
            if(!HousekeeperUtils.isEmpty(UserPreferences.getMenuList())
                    &&!HousekeeperUtils.isEmpty(UserPreferences.getProjectId())){
                ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrhousekeeper/ZraMainActivity");
                getView().Gofinish();
            }
        }else {
            if(!HousekeeperUtils.isEmpty(UserPreferences.getMenuList())
                    &&!HousekeeperUtils.isEmpty(UserPreferences.getProjectId())) {
                getView().setListText();
            }
        }
    }

}
