/*
 * Shows a group of picture lists as a single swipeable full-screen pager and opens it on the
 * picture that was tapped. fetchIntents must fill the list and the two indices before initViews
 * reads them. setupViewPager flattens every group's items, in list order, into one adapter list.
 * The same running totals over group sizes turn a group and item index into a page index, and turn
 * a page index back into a title of the form group title（n/size）.
 */
package com.gallera.housekeeperdecoration.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.adapter.PicVpAdapter;
import com.gallera.housekeeperdecoration.bean.HousePicBean;
import com.gallera.housekeeperdecoration.bean.ZonePictureItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DecorationBigImageActivity extends GodActivity {

    private ViewPager viewPager;
    private ZOTextView titleView;
    private View closeView;
    private int parentPosition;
    private int childPosition;
    private ArrayList<HousePicBean> picList;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_big_image_activity;
    }

    @Override
    public void fetchIntents() {
        parentPosition = getIntent().getIntExtra("parentPos", -1);
        childPosition = getIntent().getIntExtra("childPos", -1);
        picList = (ArrayList<HousePicBean>) getIntent().getSerializableExtra("picList");
    }

    @Override
    public void initViews() {

        // If the list is null or empty, or either index was not passed (-1), this returns before
        // any view is looked up. The close button then gets no listener and the pager gets no
        // adapter.
        if (picList == null || picList.size() == 0 || (parentPosition == -1|| childPosition == -1)) {
            return;
        }

        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_pic);
        closeView = findViewById(R.id.iv_close);
        //关闭
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to both analytics helpers, one before and one after
                // finish().
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //初始化标题
        updateInitialTitle();
        // 设置ViewPager
        setupViewPager();
    }
    /**
     * 设置ViewPager
     */
    private void setupViewPager() {
        // 扁平化所有图片
        List<ZonePictureItem> allPictures = new ArrayList<>();
        for (HousePicBean housePicBean : picList) {
            allPictures.addAll(housePicBean.getZonePictureItems());
        }

        // 创建适配器并设置给ViewPager
        PicVpAdapter picVpAdapter = new PicVpAdapter(this, allPictures);
        viewPager.setAdapter(picVpAdapter);

        // 监听页面切换，更新标题
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 不需要处理
            }

            @Override
            public void onPageSelected(int position) {
                // 更新标题显示
                updatePageTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 不需要处理
            }
        });

        // 设置当前显示的项
        scrollToCurrentItem();
    }

    /**
     * 滚动到当前应该显示的项
     */
    private void scrollToCurrentItem() {
        // 计算当前应该显示的位置
        int currentPosition = 0;

        // Adds up the sizes of the groups before parentPosition, then adds childPosition. For
        // group sizes 3, 2, 4 with parentPosition 2 and childPosition 1, the result is 3 + 2 + 1 =
        // 6.
        for (int i = 0; i < picList.size(); i++) {
            if (parentPosition == i) {
                // 找到当前父项，加上子项位置
                currentPosition += childPosition;
                break;
            }
            // 累加前面所有父项的子项数量
            currentPosition += picList.get(i).getZonePictureItems().size();
        }

        // 设置ViewPager当前项
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * 更新页面标题
     * @param position 当前页面位置
     */
    private void updatePageTitle(int position) {
        // 计算当前页面属于哪个父项
        int totalPages = 0;
        for (int i = 0; i < picList.size(); i++) {
            // Finds the group whose page range [totalPages, totalPages + size) holds position. For
            // sizes 3, 2, 4 and position 6, the ranges are [0,3), [3,5) and [5,9), so the third
            // group matches and the index is 6 + 1 - 5 = 2, giving "2/4".
            if (position >= totalPages && position < totalPages + picList.get(i).getZonePictureItems().size()) {
                String url = (position + 1-totalPages)+"/"+picList.get(i).getZonePictureItems().size();
                // 更新标题显示
                titleView.setText(picList.get(i).getPicTitle() + "（" + url+ "）");
                break;
            }
            totalPages += picList.get(i).getZonePictureItems().size();
        }
    }

    /**
     * 初始化标题
     */
    private void updateInitialTitle() {
        // 获取当前父项
        HousePicBean currentParent = picList.get(parentPosition);

        // 构建图片索引字符串
        String indexStr = (childPosition + 1) + "/" + currentParent.getZonePictureItems().size();

        // 设置标题
        titleView.setText(currentParent.getPicTitle() + "（" + indexStr + "）");
    }

}
