/*
 * Pairs the presenter and view of a business-handling screen. The presenter loads one options bean
 * and saves a handling result. The view receives that bean and a save confirmation.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraDealTodoEnumBean;

public class BusinessHandleContract {

    interface  Presenter extends BasePresenter2{
        void getData(String buttonType, String businessFid, String projectFid);

        void saveBusinessHandle(ZraBusinessHandleLResultParam param);

    }

    interface View2 extends BaseView2<Presenter>{
        void setDatas(ZraDealTodoEnumBean zraDealTodoEnumBeanList);

        void saveBusinessHandleSuccess();

    }
}
