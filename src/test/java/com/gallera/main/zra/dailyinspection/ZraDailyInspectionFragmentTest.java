package com.gallera.main.zra.dailyinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.main.R;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The ZRA daily inspection list (日常检查): a housekeeper given an order in the distribution popup. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ZraDailyInspectionFragmentTest {
    private static final String BASE = "zyuOrganizationApi/superZo/quality/";
    private static final String LIST = BASE + "qualityOrderList";
    private static final String DISTRIBUTE = BASE + "distributeOrder";

    @Test
    public void theListReloadsAfterTheDistributionIsAnswered() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(BASE + "getQualityCondition", JSON.parseObject("{\"checkTypeList\":[{\"text\":\"日常检查\",\"value\":1,\"selected\":1}],"
                        + "\"qualityStatusList\":[{\"text\":\"待检查\",\"value\":1,\"selected\":1}]}"))
                .data(LIST, JSON.parseObject("{\"total\":1,\"rows\":[{\"orderFid\":\"ZRA-OD-80\",\"projectFid\":\"ZRA-P-80\","
                        + "\"title\":\"3-1-302\",\"checkStatusName\":\"待分配\"}]}"))
                .data(BASE + "findZosOnWatch", JSON.parseArray("[{\"zoName\":\"王五\",\"zoFid\":\"ZO-80\"}]"))
                .data(DISTRIBUTE, null);
        MbsLoginBean.ProjectInfoList project = new MbsLoginBean.ProjectInfoList();
        project.fid = "ZRA-P-80";
        project.name = "一号公寓";
        UserPreferences.putjobName("管家");
        UserPreferences.putProjectData(project);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ZraDailyInspectionFragment.newInstance()).commitNow();
        // the cards' list is the drop-down menu's content, made once the conditions arrive
        View menu = controller.get().findViewById(R.id.drop_menu_zra_daily_inspection_menu);
        assertTrue(StartSupport.waitFor(() -> menu.findViewById(R.id.rv_zra_daily_inspection) != null, 15000));
        RecyclerView cards = menu.findViewById(R.id.rv_zra_daily_inspection);
        assertTrue(StartSupport.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null, 15000));

        StartSupport.tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_stratus));
        assertTrue(StartSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.gallera.housekeeperstore.R.id.tv_confirm).performClick();

        // the distribution is sent and answered; its answer has not reached the screen yet
        StartSupport.settle();
        assertEquals(1, server.bodies(DISTRIBUTE).size());
        assertEquals(1, server.bodies(LIST).size());
        assertTrue(StartSupport.waitFor(() -> server.bodies(LIST).size() == 2, 15000));
        controller.pause().stop().destroy();
    }
}
