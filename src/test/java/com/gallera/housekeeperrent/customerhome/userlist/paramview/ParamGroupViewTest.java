package com.gallera.housekeeperrent.customerhome.userlist.paramview;

import static org.junit.Assert.assertTrue;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.UserPageParamItemV3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The customer list's filter panel: confirm hands the picked options to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ParamGroupViewTest {

    @Test
    public void confirmKeepsThePickedOption() {
        UserPageParamItemV3.Options option = new UserPageParamItemV3.Options();
        option.setName("一周内");
        option.setValue("1");
        UserPageParamItemV3 group = new UserPageParamItemV3();
        group.setTitle("入住时间");
        group.setOptions(new ArrayList<>(Collections.singletonList(option)));
        List<UserPageParamItemV3> groups = new ArrayList<>(Collections.singletonList(group));

        boolean[] pickedAtConfirm = new boolean[1];
        ParamGroupView panel = new ParamGroupView(RuntimeEnvironment.getApplication(), new ArrayList<>(),
                () -> pickedAtConfirm[0] = option.isLocalSelected(), () -> { });
        panel.setData(groups, 0);
        // What a tap on the option does.
        option.setLocalSelected(true);

        panel.getStatusView().findViewById(R.id.ride_confirm).performClick();
        assertTrue(pickedAtConfirm[0]);
    }
}
