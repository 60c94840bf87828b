/*
 * Declares the contract for a personal-profile screen as two nested MVP interfaces: Presenter
 * methods are void requests that return nothing, so results reach the screen only through the
 * View2 callbacks, which take beans, lists or counts. Both nested interfaces have no access
 * modifier, so only code in this package can implement them.
 */
package com.gallera.personal.fragment;

import com.gallera.commonlib.bean.ToolsAppMallBean;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.personal.bean.AchieveBean;
import com.gallera.personal.bean.HaloToolBean;
import com.gallera.personal.bean.MineDataBean;
import com.gallera.personal.bean.MineManageBean;
import com.gallera.personal.bean.RolesBean;
import com.gallera.personal.bean.WelfareBean;

import java.util.List;

public class MineContract {
     interface View2 extends MvpView {
        void refreshMineData(List<MineDataBean.AmountDTO> mockData);
        void refreshMineInfo(MineDataBean data);
        void refreshMineFail();
        /**
         * This view method shares its name with a Presenter method, but here it receives the
         * loaded bean instead of starting a load.
         */
        void getMineManageData(MineManageBean mineManageBean);
        void refreshAchieve(List<AchieveBean> data);
        void refreshAchieveFail();
        void refreshZaldevexMall(ToolsAppMallBean.RPOUC_Item appItem);

        void refreshWelfareCenter(WelfareBean welfareBean);

        /**
         * The int tells the view which tool type the list belongs to, so one callback can serve
         * several tool sections.
         */
        void refreshHaloTool(int ecAppToolType, List<HaloToolBean> list);

        void refreshImUnreadCount(int unreadCount);

        void refreshAllRole(List<RolesBean> list);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getMineData();
        void getMineManageData();
        void getAchieve();
        void getToolsMall();

        void getWelfareCenter();

        /**
         * Takes six request parameters, where every other request takes none.
         */
        void getHaloTool(int toolType ,String parentId,String appCode,String userCode,String cityCode,String jobCode);
        void getImUnreadCount();

        void getAllRole();
    }
}
