/*
 * Asks the presenter for a to-do template and fills the fl_content container with one of four
 * child fragments chosen from the returned page route. The schedule page is built by reflection
 * from its class name and cached in scheduleFragment, and its refreshData and
 * getDragSuspensionWindowBean methods are also called by reflection. isCustomerShowDragView
 * reports whether that cached fragment exists, and after a template arrives an event is posted on
 * the default EventBus when it does.
 */
package com.gallera.main.home;

import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.main.R;
import com.gallera.main.agent.MainNewWaitingFragment;
import com.gallera.main.model.ShowEchoEventBean;
import com.gallera.main.model.UndoRouterBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

public class MainWaitingEventShellFragment extends GodFragment<UndoTemplateContract.UndoTemplatePresenter>
        implements UndoTemplateContract.UndoTemplateView {
    /**
     * Created at most once by reflection and reused on later switches to the schedule tab; stays
     * null until that tab is first chosen.
     */
    private GodFragment scheduleFragment;
    private final int funcTab = 1;
    private final int manageTab = 2;
    private final int newTab = 3;
    private final int scheduleTab = 4;
    private final String funcPageRoute = "funcPage";
    private final String managePageRoute = "managePage";
    private final String keeperPageRoute = "keeperPage";
    private final String scheduleHomeRoute = "scheduleHome";

    public MainWaitingEventShellFragment(){
    }

    public static MainWaitingEventShellFragment newInstance(){
        return new MainWaitingEventShellFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_main_waiting_event;
    }

    @Override
    public UndoTemplateContract.UndoTemplatePresenter getPresenter() {
        return new UndoTemplatePresenterImpl(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getUndoTemplate();
    }

    @Override
    public void refreshUndoTemplate(UndoRouterBean templateBean) {
        // funcPage maps to the leader list, managePage to MainNewWaitingFragment, scheduleHome to
        // the schedule page, and anything else, including a null route, to
        // MainWaitingEventFragmentNew. A null templateBean throws here and lands in the catch,
        // which only shows a toast.
        try {
            String pageRoute = templateBean.getPageRoute();
            if (funcPageRoute.equals(pageRoute)) {
                switchTab(funcTab);
            } else if (managePageRoute.equals(pageRoute)) {
                switchTab(manageTab);
            }else if(scheduleHomeRoute.equals(pageRoute)){
                switchTab(scheduleTab);
            } else {
                switchTab(newTab);
            }
        } catch (Exception e) {
            ToastHelper.showToast("后台返回的待办router为空");
        }
        // Checked after switchTab, so the event is posted on the same call that first creates the
        // schedule page.
        if(isCustomerShowDragView()) {
            EventBus.getDefault().post(new ShowEchoEventBean());
        }
    }

    private void switchTab(int tabType) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        switch (tabType) {
            case newTab: {
                MainWaitingEventFragmentNew mwefn = MainWaitingEventFragmentNew.newInstance();
                mwefn.setUserVisibleHint(true);
                // commitAllowingStateLoss lets the switch happen even after the state has been
                // saved, at the cost of the change not being kept in that saved state.
                fragmentTransaction.replace(R.id.fl_content, mwefn).commitAllowingStateLoss();
                break;
            }
            case manageTab: {
                MainNewWaitingFragment waitingFragment = MainNewWaitingFragment.newInstance();
                fragmentTransaction.replace(R.id.fl_content, waitingFragment).commitAllowingStateLoss();
                break;
            }
            case funcTab: {
                MainWaitingEventLeaderFragment leaderFragment = MainWaitingEventLeaderFragment.newInstance();
                fragmentTransaction.replace(R.id.fl_content, leaderFragment).commitAllowingStateLoss();
                break;
            }
            case scheduleTab:{
                // The class is looked up by name at run time, so any failure is only logged and
                // the cached field stays null.
                if (scheduleFragment == null){
                    try {
                        Class scheduleFragmentCls = Class.forName("com.gallera.housekeeperschedule.HomeScheduleFragment");
                        scheduleFragment = (GodFragment) scheduleFragmentCls.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                fragmentTransaction.replace(R.id.fl_content, scheduleFragment).commitAllowingStateLoss();
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time this shell becomes visible again, the attached schedule page is told to reload
        // through its public refreshData method.
        if (!hidden && scheduleFragment != null && !scheduleFragment.isDetached()){
            try {
                Class homeScheduleFragmentCls = Class.forName("com.gallera.housekeeperschedule.HomeScheduleFragment");
                Method refreshDataMethod = homeScheduleFragmentCls.getMethod("refreshData");
                refreshDataMethod.invoke(scheduleFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 排班页面已创建时显示拖动view
     */
    public boolean isCustomerShowDragView(){
        return scheduleFragment != null;
    }


    public EchoItem getDragSuspensionWindowBean(){
        if (scheduleFragment != null && !scheduleFragment.isDetached()){
            try {
                Class homeScheduleFragmentCls = Class.forName("com.gallera.housekeeperschedule.HomeScheduleFragment");
                Method getDragSuspensionWindowBeanMethod = homeScheduleFragmentCls.getMethod("getDragSuspensionWindowBean");
                return (EchoItem) getDragSuspensionWindowBeanMethod.invoke(scheduleFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty EchoItem is returned when the schedule page is absent, detached or the
        // reflective call fails.
        return new EchoItem();
    }
}
