package com.gallera.housekeeperhire.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.utils.OwnerRoleUtils;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking another column-3 entry drops the column-5 rows of the entry picked before. */
@RunWith(RobolectricTestRunner.class)
public class OrgFilterPopupTest {
    private static final String CHILD_ORG = "yz-radar/proprietor-zo-restful/common/getChildOrg";

    private static void pick(View popup, int list, int position, int requests) throws Exception {
        ListView column = popup.findViewById(list);
        column.performItemClick(null, position, position);
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(CHILD_ORG).size() == requests, 15000));
        StartSupport.settle();
        StartSupport.idle(200);
    }

    @Test
    public void anotherColumnThreeEntryClearsColumnFive() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(CHILD_ORG, JSON.parse(
                "{\"list\":[{\"key\":\"全部\",\"value\":\"all\"},{\"key\":\"一组\",\"value\":\"g1\"}]}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerRoleUtils.RoleInfo role = new OwnerRoleUtils.RoleInfo();
        role.setRoleCode(OwnerRoleUtils.RoleInfo.ROLE_CODE_JT_MANAGER);
        View popup = new OrgFilterPopup(activity, null).initPopView(role);
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(CHILD_ORG).size() == 1, 15000));
        StartSupport.settle();
        StartSupport.idle(200);

        pick(popup, R.id.listview1, 1, 2);
        pick(popup, R.id.listview2, 1, 3);
        pick(popup, R.id.listview3, 1, 4);
        pick(popup, R.id.listview4, 1, 5);
        ListView columnFive = popup.findViewById(R.id.listview5);
        assertEquals(2, columnFive.getAdapter().getCount());

        pick(popup, R.id.listview3, 1, 6);

        // Column 4 has no row picked now, so column 5's "全部" row would have no entry to report.
        assertEquals(0, columnFive.getAdapter().getCount());
    }
}
