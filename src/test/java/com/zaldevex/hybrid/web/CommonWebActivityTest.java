package com.zaldevex.hybrid.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonWebActivityTest {

    private static Intent page() {
        return new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("url", "about:blank");
    }

    @Test
    public void zeroColoursKeepTheDefaultBar() {
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class,
                page().putExtra("title_background", 0).putExtra("title_color", 0)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout titleBar = (LinearLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        TextView title = (TextView) titleBar.getChildAt(1);
        assertEquals(Color.WHITE, ((ColorDrawable) titleBar.getBackground()).getColor());
        assertEquals(Color.BLACK, title.getCurrentTextColor());
    }

    @Test
    public void recreatedPageKeepsOneWebFragment() {
        ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class, page()).setup();
        controller.recreate();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        assertTrue(fragments.get(0) instanceof CommonWebFragment);
        assertTrue(fragments.get(0).getView() != null);
    }
}
