/*
 * Full-screen pager over house photos that come in titled groups. The groups from the intent are
 * flattened into one list for the pager, and the starting page is found from a group index plus an
 * index inside that group. The title shows the current group's name and the photo's place in that
 * group, and it is recomputed from the flat pager position on every page change.
 */
package com.gallera.housekeeperhire.busopp.fastrentapprove;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.FastRentBigPicVpAdapter;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源大图浏览
 */
public class FastRentBigImageActivity extends GodActivity {
    @BindView(R2.id.tv_title)
    ZOTextView mTvTitle;
    @BindView(R2.id.vp_pic)
    ViewPager mVpPic;
    private int parentPos;
    private int childPos;
    private ArrayList<FastRentHouseInfo.HousePic> picList;


    @Override
    public void fetchIntents() {
        // -1 marks a missing extra; initViews then skips all setup and the page stays empty.
        parentPos = getIntent().getIntExtra("parentPos", -1);
        childPos = getIntent().getIntExtra("childPos", -1);
        picList = (ArrayList<FastRentHouseInfo.HousePic>) getIntent().getSerializableExtra("picList");
    }

    @Override
    public void initViews() {
        if (!CollectionUtils.isEmpty(picList) && parentPos != -1 && childPos != -1) {
            // Set directly because no page-selected callback is guaranteed when the start page is
            // the first one, which is already current right after the adapter is set.
            updateInitialTitle();
            setupPager();
        }
    }

    private void setupPager() {
        // Items are joined in group order, which scrollToCurrentItem and updateTitle rely on when
        // they add up group sizes.
        List<FastRentHouseInfo.ZonePictureItem> items = new ArrayList<>();
        for (FastRentHouseInfo.HousePic housePic : picList) {
            items.addAll(housePic.getZonePictureItems());
        }
        FastRentBigPicVpAdapter adapter = new FastRentBigPicVpAdapter(this, items);
        mVpPic.setAdapter(adapter);
        // Added before scrollToCurrentItem, so the jump to the start page also refreshes the
        // title.
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        scrollToCurrentItem();
    }

    /**
     * The flat index is the sum of the sizes of all groups before parentPos, plus childPos. With
     * group sizes 3, 2 and 4, parentPos 2 and childPos 1 give 3 + 2 + 1 = 6.
     */
    private void scrollToCurrentItem() {
        int count = 0;
        for (int i = 0; i < picList.size(); i++) {
            if (parentPos == i) {
                break;
            }
            count += picList.get(i).getZonePictureItems().size();
        }
        int item = count + childPos;
        mVpPic.setCurrentItem(item);
    }

    /**
     * Walks the groups with a running [start, end) range to map a flat position back to its group.
     * With sizes 3, 2 and 4, position 6 misses 0..3 and 3..5, falls in 5..9, and shows "2/4" after
     * the third group's title.
     */
    private void updateTitle(int position) {
        int start = 0;
        for (int i = 0; i < picList.size(); i++) {
            int count = picList.get(i).getZonePictureItems().size();
            int end = start + count;
            if (position >= start && position < end) {
                String num = String.valueOf(position + 1 - start) + "/" + String.valueOf(picList.get(i).getZonePictureItems().size());
                mTvTitle.setText(picList.get(i).getPicTitle() + "（" + num + "）");
                break;
            } else {
                start += picList.get(i).getZonePictureItems().size();
            }
        }
    }

    private void updateInitialTitle() {
        List<FastRentHouseInfo.ZonePictureItem> items = picList.get(parentPos).getZonePictureItems();
        String num = String.valueOf(childPos + 1) + "/" + String.valueOf(items.size());
        mTvTitle.setText(picList.get(parentPos).getPicTitle() + "（" + num + "）");
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_rent_big_image;
    }
}
