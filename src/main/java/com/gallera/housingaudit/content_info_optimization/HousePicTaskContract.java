/*
 * Declares the view and presenter pair for the picture task screen, where a request by house code
 * and task id is answered with one HousePicTaskBean.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;

public class HousePicTaskContract {
    interface View2 extends MvpView {
        void refreshHousePicTask(HousePicTaskBean response);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{
        void getHousePicTask(String houseSourceCode,String taskId);
    }
}
