/*
 * Declares the presenter and view used by the lost-order handling screen: load handling options by
 * button type, business and project, save a result, and report a successful save.
 */
package com.gallera.zra.fragment;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraDealTodoEnumBean;

/**
 * 商机处理待办数据
 */
public class ZraThrowSignContract {
    interface Presenter extends BasePresenter2 {
        void getData(String buttonType, String businessFid, String projectFid);

        void saveBusinessHandle(ZraBusinessHandleLResultParam param);
    }

    interface View2 extends BaseView<ZraThrowSignContract.Presenter> {
        void setDatas(ZraDealTodoEnumBean bean);

        void saveBusinessHandleSuccess();
    }
}
