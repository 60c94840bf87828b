/*
 * Shows full-screen photos from every zone in one ViewPager, with a horizontal RecyclerView of
 * zone titles above it and an "n/total" counter for the current zone. The zones are flattened into
 * one page list that skips null items, and getPictureCount applies the same filter, so zone
 * offsets computed from it line up with page indexes. Swiping updates the counter and highlights
 * the matching zone title. Tapping a title jumps to that zone's first page, and skipPageChange
 * keeps that jump from re-syncing the title list.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.BusoppBigPicTitleAdapter;
import com.gallera.housekeeperhire.adapter.BusoppBigPicVpAdapter;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;

import java.util.ArrayList;
import java.util.List;

public class BusoppsBigPicsActivity extends GodActivity {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rv_pic_title)
    RecyclerView mRvPicTitle;
    @BindView(R2.id.vp_pic)
    ViewPager mVpPic;

    /**
     * 父View的位置
     */
    private int parentPosition;
    /**
     * 子View的位置
     */
    private int childPosition;
    /**
     * 父标题adapter
     */
    private BusoppBigPicTitleAdapter titleAdapter;
    /**
     * 数据源
     */
    private ArrayList<MeasureHouseInfoModel.ZonePicture> zonePictures;
    /**
     * 跳过页面切换
     */
    private boolean skipPageChange = false;

    @Override
    public int getLayoutId() {
        return R.layout.busopp_acti_big_pics;
    }

    @Override
    public void fetchIntents() {
        // parentPosition is a 0-based zone index, while childPosition is 1-based within that zone,
        // hence its default of 1 and the minus one in jumpToInitialPage.
        parentPosition = getIntent().getIntExtra("parentPosition", 0);
        childPosition = getIntent().getIntExtra("childPosition", 1);
        // The pictures must arrive as a serializable ArrayList under "pics"; every later step
        // indexes into it.
        zonePictures = (ArrayList<MeasureHouseInfoModel.ZonePicture>) getIntent().getSerializableExtra("pics");
    }

    @Override
    public void initViews() {
        // The counter is set from the intent values before the pager exists, so its text is in
        // place regardless of any page callback.
        mTvTitle.setText(childPosition + "/" + getPictureCount(parentPosition));
        //初始化一级数据
        initTitleList();
        //viewPage
        setupPager();
    }

    /**
     * 初始化一级数据
     */
    private void initTitleList() {
        mRvPicTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        titleAdapter = new BusoppBigPicTitleAdapter(zonePictures);
        titleAdapter.setSelectPos(parentPosition);
        titleAdapter.setOnClickItemListener(position -> onTitleClicked(position));
        mRvPicTitle.setAdapter(titleAdapter);
    }

    /**
     * 一级单击
     *
     * @param position 位置
     */
    private void onTitleClicked(int position) {
        titleAdapter.setSelectPos(position);
        // setCurrentItem fires onPageSelected when the page changes. This flag stops that callback
        // from re-syncing the title that was just chosen.
        skipPageChange = mVpPic.getCurrentItem() != getZoneStartPosition(position);
        mTvTitle.setText("1" + "/" + getPictureCount(position));
        mVpPic.setCurrentItem(getZoneStartPosition(position));
    }

    /**
     * viewPage
     */
    private void setupPager() {
        List<MeasureHouseInfoModel.ZonePictureItem> zonePictureItems = new ArrayList<>();
        for (MeasureHouseInfoModel.ZonePicture item : zonePictures) {
            for (MeasureHouseInfoModel.ZonePictureItem subItem : item.getZonePictureItems()) {
                if (subItem != null) {
                    zonePictureItems.add(subItem);
                }
            }
        }
        BusoppBigPicVpAdapter adapter = new BusoppBigPicVpAdapter(this, zonePictureItems);
        mVpPic.setAdapter(adapter);
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter updates on every selection, including ones caused by title taps;
                // only the title highlight sync is skipped.
                updateTitle(position);
                if (skipPageChange) {
                    skipPageChange = false;
                } else {
                    syncTitleWithPage(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 设置初始页
        jumpToInitialPage();
    }

    /**
     * 设置初始化页面
     */
    private void jumpToInitialPage() {
        // Sums the picture counts of the zones before parentPosition, then adds the 0-based child
        // index. Example: zones with 3, 2 and 4 pictures, parentPosition 1 and childPosition 2
        // give 3 + (2 - 1) = page 4.
        int targetPosition = 0;
        for (int i = 0; i < zonePictures.size(); i++) {
            if (parentPosition == i) {
                break;
            }
            targetPosition += getPictureCount(i);
        }
        targetPosition += childPosition - 1;
        mVpPic.setCurrentItem(targetPosition);
    }

    /**
     * 更新标题
     *
     * @param currentPosition 当前位置
     */
    private void updateTitle(int currentPosition) {
        // Walks the zones, tracking each zone's start page, until currentPosition falls inside
        // one. With counts 3, 2 and 4, page 4 lies in the zone starting at 3 with size 2, giving
        // "2/2"; a page past all zones leaves the text unchanged.
        int start = 0;
        for (int i = 0; i < zonePictures.size(); i++) {
            int size = getPictureCount(i);
            if (currentPosition >= start && currentPosition < start + size) {
                mTvTitle.setText((currentPosition - start + 1) + "/" + size);
                break;
            }
            start += size;
        }
    }

    /**
     * 一级选取headItem与当前页同步
     *
     * @param currentPosition
     */
    private void syncTitleWithPage(int currentPosition) {
        // Zone 0 starts at page 0, so it is checked on its own; the loop then tests each later
        // zone's range from its offset up to offset plus count. A zone with no pictures has an
        // empty range and is never selected.
        if (currentPosition < getPictureCount(0)) {
            titleAdapter.setSelectPos(0);
            mRvPicTitle.smoothScrollToPosition(0);
            return;
        }
        for (int i = 1; i < zonePictures.size(); i++) {
            int start = getZoneOffset(i);
            int size = getPictureCount(i);

            if (currentPosition >= start && currentPosition < start + size) {
                titleAdapter.setSelectPos(i);
                mRvPicTitle.smoothScrollToPosition(i);
                break;
            }
        }
    }

    /**
     * 获取前面所有item数量
     */
    private int getZoneOffset(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += getPictureCount(i);
        }
        return offset;
    }

    /**
     * Gives the same sum as getZoneOffset for an in-range index; an index at or past the zone
     * count yields the total of all pages.
     */
    private int getZoneStartPosition(int position) {
        int targetPosition = 0;
        for (int i = 0; i < zonePictures.size(); i++) {
            if (position == i) {
                break;
            }
            targetPosition += getPictureCount(i);
        }
        return targetPosition;
    }

    /**
     * Number of non-null pictures of zone index, matching the pages built in setupPager.
     */
    private int getPictureCount(int index) {
        int count = 0;
        // zonePictures.get throws for an index outside the list, so every caller must pass a valid
        // zone index.
        for (MeasureHouseInfoModel.ZonePictureItem subItem : zonePictures.get(index).getZonePictureItems()) {
            if (subItem != null) {
                count++;
            }
        }
        return count;
    }

    @OnClick({R2.id.iv_close})
    public void onViewClicked() {
        finish();
    }

}
