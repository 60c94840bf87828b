/*
 * Picks and mounts the boss home screen according to the user's module permissions. initDatas asks
 * the presenter for the permission list. notifyView then replaces the frag_boss_home container
 * with the new boss home fragment when any module key matches one of three keys, and otherwise
 * with the older one, before showing a watermark. Page switch requests made before the new home
 * exists are held in pendingTopPage and passed to it when it is created, while later ones are
 * posted on EventBus.
 */
package com.gallera.management.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.WatermarkToast;
import com.gallera.management.R;
import com.gallera.management.messages.LabelHolder;
import com.gallera.management.model.PermissionsModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ManagementShellFragment extends GodFragment<HomePermissionPresenter> implements PermissionContract.View2 {


    private FrameLayout container;
    ManagementNewBossHomeFragment bossHomeFragment;
    /**
     * Null until a switch request arrives, it holds the latest page code that could not yet be
     * delivered.
     */
    String pendingTopPage;

    public static ManagementShellFragment newInstance() {
        return new ManagementShellFragment();
    }

    @Override
    public HomePermissionPresenter getPresenter() {
        return new HomePermissionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shell_management;
    }

    @Override
    public boolean isRegistEvent() {
        // Returns false because this class only posts events and declares no subscriber methods.
        return false;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        container = view.findViewById(R.id.fragment_container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initDatas() {
        mPresenter.getData();
    }

    @Override
    public void notifyView(List<PermissionsModel> list) {
        // A null or empty list shows a toast and returns, so no home fragment and no watermark are
        // added.
        if (list == null || list.size() == 0) {
            ToastUtils2.showToast("权限为空，请联系技术支持");
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        boolean showStoreBoss = false;
        // Stops at the first matching key, since one match is enough to choose the new home.
        for (PermissionsModel model : list) {
            if ("operateHomeOverviewData".equals(model.getModuleKey())
                    || "operateHomeKnDataView".equals(model.getModuleKey())
                    || "operateHomeKn".equals(model.getModuleKey())) {
                showStoreBoss = true;
                break;
            }
        }
        if (showStoreBoss) {
            bossHomeFragment = ManagementNewBossHomeFragment.newInstance(pendingTopPage);
            // commitAllowingStateLoss lets the replace run even after the state has been saved, at
            // the cost of losing the change if that state is later restored.
            transaction.replace(R.id.frag_boss_home, bossHomeFragment).commitAllowingStateLoss();
        } else {
            transaction.replace(R.id.frag_boss_home, ManagementBossHomeFragment.newInstance()).commitAllowingStateLoss();
        }
        // The watermark text is the agent name and the email joined with no separator, then a line
        // break and the current date.
        WatermarkToast.getInstance().setTextColor(ContextCompat.getColor(mContext, R.color.main_QGBackgroundColor)).show(getActivity(), container, UserPreferences.getAgentName() + UserPreferences.getUserEmail() + "\n" + DateUtils2.getCurrentDate());
    }

    public void postBusinessTopPageSwitchEvent(String pageCode) {
        // bossHomeFragment is set only in the new-home branch of notifyView. So while the older
        // home is shown, or before permissions arrive, codes go to pendingTopPage, and each call
        // overwrites the last. Example: a call with code A before notifyView stores A, and
        // notifyView then creates the new home with A.
        if (bossHomeFragment != null) {
            pendingTopPage = "";
            EventBus.getDefault().post(new LabelHolder(pageCode));
        } else {
            pendingTopPage = pageCode;
        }
    }

}
