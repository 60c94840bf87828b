package com.zaldevex.ziroomcustomer.im.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The in-app banner of a new message. */
@RunWith(RobolectricTestRunner.class)
public class IMToastTest {

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aSubletGroupMessageShowsItsPushContent() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        IMMessage message = new IMMessage();
        message.setZaldevexType(100);
        message.setScene("SCENE_CLIENT_SUBLET_GROUP");
        message.setMsgSenderType("ROLE_CLIENT");
        message.setMsgContent("群里的原消息");
        message.setPushContent("月租群: 明天看房");
        UserInfo user = new UserInfo();
        user.setName("转租群");

        IMToast.getInstance().showToastWithUserDialog(user, message);

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("月租群: 明天看房"));
        screen.destroy();
    }
}
