package com.zaldevex.biz_commonsrc.widget.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zaldevex.biz_commonsrc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new refresh header shows the update time that the last refresh saved. */
@RunWith(RobolectricTestRunner.class)
public class RefreshHeaderViewTest {

    @Test
    public void newHeaderShowsTheSavedRefreshTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SPUtil.putString(RefreshHeaderView.KEY_REFRESH_TIME, "数据更新时间 2024/05/06 07:08:09", activity);

        RefreshHeaderView header = new RefreshHeaderView(activity);

        assertEquals("数据更新时间 2024/05/06 07:08:09",
                ((TextView) header.findViewById(R.id.tv_refresh)).getText().toString());
    }
}
