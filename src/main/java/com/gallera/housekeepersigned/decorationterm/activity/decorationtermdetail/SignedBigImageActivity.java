package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gallera.commonlib.adapter.BigPicVpAdapter;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeepersigned.R;

import java.util.ArrayList;

/**
 * Full-screen pager over the picture URLs its callers pass as "picList", opened at "childPos" and
 * titled with the page's place in the list ("2/5"). Route zaldevexCustomer://zrSignedModule/SignedBigImageActivity.
 */
public class SignedBigImageActivity extends GodActivity {

    private ArrayList<String> picList;
    private int childPosition;
    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.signed_big_image_activity;
    }

    @Override
    public void fetchIntents() {
        picList = getIntent().getStringArrayListExtra("picList");
        childPosition = getIntent().getIntExtra("childPos", 0);
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        if (picList == null || picList.isEmpty()) {
            return;
        }
        ViewPager viewPager = findViewById(R.id.vp_pic);
        viewPager.setAdapter(new BigPicVpAdapter(this, picList));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        viewPager.setCurrentItem(childPosition);
        showTitle(childPosition);
    }

    private void showTitle(int position) {
        titleView.setText((position + 1) + "/" + picList.size());
    }
}
