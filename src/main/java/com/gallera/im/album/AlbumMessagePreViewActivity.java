/*
 * Full-screen image preview started by AlbumHelper.scanImage. It reads the "images" path list and
 * the "index" extra, builds one AlbumMessagePreViewFragment per non-empty path, and pages through
 * them in a ViewPager with black system bars. initViews has to run before the fragments are added,
 * because it creates the adapter that is then notified. Both the close button and any other finish
 * skip the exit animation.
 */
package com.gallera.im.album;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.im.ui.album.immersive.ImmersiveManage;

import java.util.ArrayList;
import java.util.List;

public class AlbumMessagePreViewActivity extends BaseActivity {

    private ViewPager viewPager;
    private ImageView closeButton;

    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersiveManage.immersiveAboveAPI23(this, Color.BLACK,
                Color.BLACK, false);
        // Defaults to the first page when no index is given.
        int currentIndex = getIntent().getIntExtra("index", 0);
        ArrayList<String> paths = (ArrayList<String>) getIntent().getSerializableExtra("images");
        setContentView(R.layout.im_album_activity_pre_veiww);

        initViews();

        // A missing list leaves an empty pager; the close button still works because initViews has
        // already run.
        if (paths == null) {
            return;
        }

        for (int i = 0; i < paths.size(); i++) {
            // Empty paths are dropped, which shifts positions. With ["a", "", "c"] and index 2
            // only two fragments exist, so the index check fails and the pager stays on "a".
            if (!TextUtils.isEmpty(paths.get(i))) {
                fragments.add(AlbumMessagePreViewFragment
                        .getInstance(paths.get(i)));
            }
        }
        // The adapter was attached while the list was still empty, so it has to be told the new
        // count.
        pagerAdapter.notifyDataSetChanged();

        if (currentIndex < fragments.size()) {
            // false jumps straight to the page without scrolling there.
            viewPager.setCurrentItem(currentIndex, false);
        }
    }

    private void initViews() {
        viewPager = findViewById(R.id.viewPager);
        closeButton = findViewById(R.id.btnClose);

        closeButton.setOnClickListener(view -> onCloseClick(view));

        // Serves the prebuilt fragments from the shared list instead of creating new ones.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * The analytics hooks wrap the finish call.
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public Context getViewContext() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations right after finishing remove the exit transition.
        overridePendingTransition(0, 0);
    }
}
