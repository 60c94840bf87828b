package com.zaldevex.android.manager.maintenance.check;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.android.manager.bean.MaintenanceSelectInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Package: com.zaldevex.android.manager.maintenance.check
 * @ClassName: AddOrUpdateMeterContract
 * @Description: 添加/修改仪表的规范
 */

public interface AddOrUpdateMeterContract {
    /**
     * Presenter side of the add/update meter screen. It loads the picker options, submits the
     * meter map and looks up the meter name for a house and category.
     */
    public interface MeterPresenter extends Presenter {
        /**
         * 获取下拉列表的选择内容
         */
        void getSelectInfo();

        /**
         * 提交修改/添加的仪表信息
         */
        void saveMeter(HashMap<String, String> hashMap);

        /**
         * 获取仪表名称
         *
         * @param houseCode         唯一编号
         * @param meterCategory     仪表类型编号
         * @param meterCategoryName 仪表类型名称
         */
        void getMeterName(String houseCode, String meterCategory, String meterCategoryName);
    }

    /**
     * View side of the screen. It reads the launching intent, fills the pickers, checks input
     * before saving, and finishes with the result code the presenter passes after a successful
     * save.
     */
    public interface MeterView extends MvpView {
        /**
         * 获取启动 Activity 的 intent 数据
         */
        void getIntentData();

        /**
         * 初始化 view
         */
        void initView();

        /**
         * 初始化标题
         */
        void initTitle();

        /**
         * 设置intent数据
         */
        void setIntentData();

        /**
         * 设置下拉菜单选择内容
         *
         * @param houseSupplies  住户角色
         * @param meterCategorys 仪表类型
         * @param payWaysList    支付方式
         * @param payTypesList   支付类型
         */
        void setSelectInfo(List<MaintenanceSelectInfoBean.CommonValue> houseSupplies,
                           List<MaintenanceSelectInfoBean.MeterBean> meterCategorys,
                           List<MaintenanceSelectInfoBean.CommonValue> payWaysList,
                           List<MaintenanceSelectInfoBean.CommonValue> payTypesList);

        /**
         * 弹出下拉菜单
         *
         * @param hintMsg       A MAP's key
         * @param selectedInfos the selected infos
         */
        void initPopupWindow(String hintMsg, ArrayList<PickerViewBean> selectedInfos);

        /**
         * 改变选择内容
         *
         * @param options       选项索引
         * @param houseSupplies 住户角色
         * @param meterBeans    仪表类型
         * @param clickHint     A MAP's key
         */
        void changeSelectInfos(int options,
                               List<MaintenanceSelectInfoBean.CommonValue> houseSupplies,
                               List<MaintenanceSelectInfoBean.MeterBean> meterBeans,
                               String clickHint);

        /**
         * 保存仪表信息
         */
        void saveMeter();

        /**
         * 检查数据合法性
         *
         * @return 填写的信息的合法性, true 合法, false 非法
         */
        boolean checkData();

        /**
         * 设置仪表名称和仪表编号
         *
         * @param meterName
         * @param meterCode
         */
        void setMeterNameAndCode(String meterName, String meterCode);

        /**
         * 保存/修改成功后设置返回值, 结束掉当前的页面
         *
         * @param resultCode 返回编号
         */
        void setResultAndFinish(int resultCode);
    }
}
