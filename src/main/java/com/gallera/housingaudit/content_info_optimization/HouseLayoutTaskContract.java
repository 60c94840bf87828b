/*
 * Declares the view and presenter pair for the house-layout task screen, where one request by
 * house code and task id is answered with a single detail bean.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.content_info_optimization.bean.HouseLayoutTaskDetailBean;

public class HouseLayoutTaskContract {
interface View2 extends MvpView{
    void refreshHousePicTask(HouseLayoutTaskDetailBean response);
}
interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    void getHousePicTask(String houseSourceCode, String taskId);
}
}
