/*
 * Pairs a view and a presenter for the meter screen. The view takes address, dates, visibility
 * flags, the meter list, image previews and dialogs. The presenter looks up a house by its source
 * code and saves or submits the meters with a remark.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

/**
 * <p>水电费</p>
 */
public interface HireMeterContract {


    // view
    public interface HireMeterView extends BaseView2<HireMeterPresenter> {

        // 设置房源地址
        public void setPropertyAddress(String address);

        // 设置添加新表标题是否显示
        public void setAddTitleVisible(int visible);

        // 设置下次缴费日期是否显示
        public void setDeliveryDateVisible(int visible);

        // 设置下次缴费日期
        public void setDeliveryDate(String date);

        // 设置账单id 和 日期
        public void setIdAndDate(String billId, String billDay);

        /**
         * Shown or hidden from an int flag, like the other visibility setters.
         */
        public void setAddMaintenanceVisible(int visible);

        // 初始化Adapter
        public void initAdapter();

        /**
         * The implementing view decides how type and index place newMeter in the adapter's list.
         */
        public void notifyAdapter(int type, int index, MeterInfo newMeter);

        // 显示放大图片
        public void showImage(String url);

        /**
         * 对话框
         */
        // 删除表对话框
        public void showDeleteDialog(int position);

        // 提示对话框
        public void showTipsDialog(String message);

        // 保存或提交信息
        public void saveOrSubmitMeters(int saveOrSubmit);

        public boolean isActive();

        public void showToast(String message);

    }

    /**
     * HireMeterView is typed against this interface through BaseView2<HireMeterPresenter>.
     */
    public interface HireMeterPresenter extends BasePresenter2 {

        /**
         * 根据房源编号获取房源
         */
        public void getHouseByHouseSourceCode(String addr);


        // 保存或者提交信息
        void saveOrSubmitMeters(int type, String remark);
    }


}
