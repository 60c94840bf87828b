/*
 * Shows a swipeable full-screen gallery of pictures and a "current/total" text indicator, with a
 * close button that finishes the activity. The pictures arrive in the intent as one
 * comma-separated string. onCreate reads the intent before building the views, so pics, position
 * and total are set before the views, the adapter and the indicator use them.
 */
package com.gallera.commonlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.BigPicVpAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class ShowBigPicsActivity extends CommonBaseActivity {

    /**
     * total is the picture count and position is the index to open on; both stay zero when the
     * picsStr extra is empty.
     */
    private int total;
    private int position;
    private ArrayList<String> pics = new ArrayList<>();
    private TextView indicatorText;
    private ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_pic);
        readIntentData();
        initViews();
    }


    private void initViews() {
        ImageView closeIV = findViewById(R.id.root_left_back_iv);
        indicatorText = findViewById(R.id.vp_indicator_tv);
        viewPager = findViewById(R.id.vp);
        closeIV.setOnClickListener(this::onCloseClick);
        // Before any page change this shows selectPosition counted from one. onPageSelected later
        // shows the page index counted from one, so the first of three pictures reads "1/3".
        String indicatorStr = (position + 1) + "/" + total;
        indicatorText.setText(indicatorStr);

        initViewPager();
    }

    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initViewPager() {
        // The adapter gets the list read from the intent, or the empty list the field starts with
        // when the extra is empty.
        BigPicVpAdapter adapter = new BigPicVpAdapter(this, pics);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the listener is added, so a page change made here can reach
        // updateIndicator.
        setInitialPage();

    }

    private void setInitialPage() {
        // An index past the end is skipped: with three pictures, a selectPosition of 3 fails 3 <=
        // 2 and the pager stays on its first page.
        if (position <= pics.size() - 1) {
            viewPager.setCurrentItem(position);
        }
    }

    private void updateIndicator(int i) {
        indicatorText.setText((i + 1) + "/" + total);
    }

    private void readIntentData() {
        String picStr = getIntent().getStringExtra("picsStr");
        if (TextUtils.isEmpty(picStr)) return;
        // split drops trailing empty strings, so "a,b," gives two entries, while "a,,b" keeps an
        // empty middle entry.
        pics = new ArrayList<>(Arrays.asList(picStr.split(",")));
        position = getIntent().getIntExtra("selectPosition", 0);
        total = pics.size();
    }
}
