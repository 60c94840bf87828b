/*
 * Declares the view and presenter pair for a VR task screen, requested by house code and task id
 * and answered with one VrTaskDetailBean.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.content_info_optimization.bean.VrTaskDetailBean;

public class VrTaskContract {
interface View2 extends MvpView{
    void refreshVrTaskDetail(VrTaskDetailBean response);
}
interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    void getVrTaskDetail(String houseSourceCode, String taskId);
}
}
