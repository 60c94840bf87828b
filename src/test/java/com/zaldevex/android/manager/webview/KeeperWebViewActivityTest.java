package com.zaldevex.android.manager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zaldevex.hybrid.web.CommonWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeeperWebViewActivityTest {

    @Test
    public void recreatedPageKeepsOneWebFragment() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), KeeperWebViewActivity.class)
                .putExtra("url", "about:blank");
        ActivityController<KeeperWebViewActivity> controller = Robolectric.buildActivity(KeeperWebViewActivity.class, page).setup();
        controller.recreate();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        assertTrue(fragments.get(0) instanceof CommonWebFragment);
        assertTrue(fragments.get(0).getView() != null);
    }
}
