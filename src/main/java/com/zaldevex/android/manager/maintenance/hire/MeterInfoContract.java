/*
 * Declares the contract between a presenter and a view for a screen that edits water, electricity
 * and gas meter entries. The presenter side asks for selection options and checks one MeterInfo
 * entry at a given position and type. The view side receives the option lists as separate typed
 * setters, then renders, checks images and saves. It also reacts when a selection changes.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.bean.SelectInfoBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface MeterInfoContract {

    /**
     * Builds on BasePresenter2, so any implementation must also meet that base contract.
     */
    interface Presenter extends BasePresenter2 {

        /**
         * It takes no arguments and returns nothing, so whatever options it obtains are not handed
         * back to the caller directly.
         */
        void getSelectInfos();

        /**
         * 验证水电燃气字段信息
         */
        public void checkMeterInfo(int position, int type, MeterInfo MeterCategoryDTOSBean);
    }

    /**
     * Extends BaseView2 with this contract's Presenter as its type argument, which ties a view
     * implementation to this presenter type.
     */
    interface View2 extends BaseView2<Presenter> {
        /**
         * 上传图片
         */
        void uploadImage();

        /**
         * 获取页面传值
         */
        void getIntentData();

        /**
         * 头部标题
         */
        void initTitle();

        /**
         * 初始化页面
         */
        void initView();

        /**
         * 检查图片
         */
        boolean checkImage();

        /**
         * 保存水电气信息
         */
        void saveMeterInfo();

        /**
         * 水电气信息
         */
        void setData();

        /**
         * 设置水电气类型
         */
        void setMeterCategoryDTOS(List<SelectInfoBean.MeterCategoryDTOSBean> meterCategoryDTOS);

        /**
         * 设置结费方式
         */
        void setPayTypesList(List<SelectInfoBean.PayTypesListBean> list);

        /**
         * 设置缴费类型
         */
        void setPayWaysList(List<SelectInfoBean.PayTypesListBean> list2);

        /**
         * It receives a third list of the same PayTypesListBean element type as the two lists
         * above.
         */
        void setHouseSupplieDTOS(List<SelectInfoBean.PayTypesListBean> list3);

        /**
         * 当选择不同对应不同事件
         * @param meterCategoryIndex   meter index
         * @param dataList              infomation list
         * @param chooseText            content
         */
        void changeSelectInfos(final int meterCategoryIndex, List<SelectInfoBean.PayTypesListBean> dataList, List<SelectInfoBean.MeterCategoryDTOSBean> meterCategoryDTOS, String chooseText);

    }
}
