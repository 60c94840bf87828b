package com.zaldevex.android.manager.onkeyshare.themes.classic.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.mob.tools.MobUIShell;
import com.zaldevex.android.manager.onkeyshare.OnekeyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

/** The share panel lists the platforms, and the one tapped gets the content while the panel closes. */
@RunWith(RobolectricTestRunner.class)
public class PlatformPagePortTest {

    @Test
    public void listsThePlatformsAndSharesToTheOneTapped() {
        Activity house = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> failed = new ArrayList<>();
        OnekeyShare share = new OnekeyShare();
        share.setTitle("整租两居");
        share.setUrl("http://127.0.0.1/house/1");
        share.setCallback(new PlatformActionListener() {
            @Override public void onComplete(Platform platform, int action, HashMap<String, Object> result) { }
            @Override public void onError(Platform platform, int action, Throwable error) { failed.add(platform.getName()); }
            @Override public void onCancel(Platform platform, int action) { }
        });
        share.show(house);

        Intent started = shadowOf(house).getNextStartedActivity();
        MobUIShell shell = Robolectric.buildActivity(MobUIShell.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        GridView grid = findGrid(shell.getWindow().getDecorView());
        assertEquals(4, grid.getNumColumns());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("微信好友", "朋友圈", "QQ", "QQ空间"), labels);

        grid.performItemClick(grid.getChildAt(2), 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(QQ.NAME), failed);
        assertTrue(shell.isFinishing());
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
