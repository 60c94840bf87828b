package com.zaldevex.commonui.feedback.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The image toast shows its image, and a text toast after it shows its text. */
@RunWith(RobolectricTestRunner.class)
public class F_Toast_ATest {

    @After
    public void cancelSharedToast() {
        F_Toast_A.cancleToast();
    }

    @Test
    public void imageToastShowsTheImageThenATextToastShows() {
        Application app = RuntimeEnvironment.getApplication();
        F_Toast_A.imageToast(app, android.R.drawable.ic_menu_add, "已保存");
        ViewGroup shown = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertTrue(shown.getChildAt(0) instanceof ImageView);

        F_Toast_A.showToast(app, "已提交");
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.remark_text_5);
        assertEquals("已提交", text.getText().toString());
    }
}
