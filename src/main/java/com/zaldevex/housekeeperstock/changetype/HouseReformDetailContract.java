/*
 * Declares the contract between the reform detail screen and its presenter. getData fetches one
 * record by id, and the view reports its context and liveness so that results can be dropped after
 * it closes.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.model.HouseReformDetailMo;

/**
 * @Description 分租改整租-待整改房源详情-契约接口类
 */

public class HouseReformDetailContract {
    interface Presenter{
        void getData(String id);//获取数据
    }
    interface View2 extends PresenterView<Presenter>{
        Context getViewContext();
        boolean isActive();
        void setViewData(HouseReformDetailMo mo);//UI绘制
    }
}
