/*
 * Declares the single callback that hands the user's role level name to the view, plus an empty
 * presenter marker.
 */
package com.norrilio.hirerenewalanalysis;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public interface RoleLevelContract {
    interface RoleLevelView extends MvpView{
        /**
         * 设置角色层级
         * @param roleName
         */
        void setRoleLevel(String roleName);
    }

    interface IRoleLevelPresenter extends Presenter{

    }
}
