/*
 * Declares a presenter that loads handling options for a button type, business and project, and a
 * view that receives them.
 */
package com.gallera.zra.fragment;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.zra.model.ZraDealTodoEnumBean;

/**
 * 商机处理待办数据
 */
public class ZraDealTodoContract {
    interface Presenter extends BasePresenter2 {
        void getData(String buttonType, String businessFid, String projectFid);
    }

    interface View2 extends BaseView<Presenter> {
        void setDatas(ZraDealTodoEnumBean bean);
    }
}
