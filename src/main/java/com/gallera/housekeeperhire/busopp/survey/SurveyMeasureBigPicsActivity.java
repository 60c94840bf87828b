/*
 * Shows measurement photos full-screen, with a horizontal list of group titles above a pager that
 * holds the non-null photos of every group laid end to end. Page indices come from each group's
 * getMaxNum, so the pages of group i start at the sum of getMaxNum over groups 0 to i-1. Tapping a
 * title moves the pager. A swipe updates the counter text and, unless suppressPageSelect was
 * raised by a tap, selects the title of the group that owns the page. initViews uses the positions
 * and list stored by fetchIntents, so it expects fetchIntents to have run first.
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
import com.gallera.housekeeperhire.adapter.SurveyMeasureBigPicTitleAdapter;
import com.gallera.housekeeperhire.adapter.SurveyMeasureBigPicVpAdapter;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;

import java.util.ArrayList;
import java.util.List;

public class SurveyMeasureBigPicsActivity extends GodActivity {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rv_pic_title)
    RecyclerView mRvPicTitle;
    @BindView(R2.id.vp_pic)
    ViewPager mVpPic;
    private int parentPosition;
    private int childPosition;
    private ArrayList<SurveyMeasurePicsModel> pics;

    @Override
    public void fetchIntents() {
        parentPosition = getIntent().getIntExtra("parentPosition", 0);
        childPosition = getIntent().getIntExtra("childPosition", 0);
        pics = (ArrayList<SurveyMeasurePicsModel>) getIntent().getSerializableExtra("pics");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_pics;
    }

    @Override
    public void initViews() {
        // An out-of-range group index falls back to the first group. pics must be non-null and
        // hold at least one group, because the lookup below reads pics.get(parentPosition).
        if (parentPosition >= pics.size()) {
            parentPosition = 0;
        }

        String title = childPosition + "/" + pics.get(parentPosition).getMaxNum();
        mTvTitle.setText(title);

        initTitleList();
        initPicPager();
    }

    private SurveyMeasureBigPicTitleAdapter titleAdapter;

    private void initTitleList() {
        mRvPicTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new SurveyMeasureBigPicTitleAdapter(this, pics);
        titleAdapter.setSelectPosition(parentPosition);
        titleAdapter.setOnClickItemListener(position -> onTitleClicked(position));
        mRvPicTitle.setAdapter(titleAdapter);
    }

    private void onTitleClicked(int position) {
        titleAdapter.setSelectPosition(position);
        // setCurrentItem only fires onPageSelected when the page really changes, so the flag is
        // raised only in that case. That callback then clears the flag and skips
        // syncTitleSelection, because the selection was already set above. Raising the flag when
        // the page stays put would leave it set and swallow the title sync of the next swipe.
        suppressPageSelect = mVpPic.getCurrentItem() != sumPicsBefore(position);
        // A tapped group always opens at its first photo, hence the fixed 1.
        String title = 1 + "/" + pics.get(position).getMaxNum();
        mTvTitle.setText(title);
        mVpPic.setCurrentItem(sumPicsBefore(position));
    }

    // 初始化图片
    private void initPicPager() {
        List<MeasurePic> picList = new ArrayList<>();
        for (SurveyMeasurePicsModel item : pics) {
            for (MeasurePic pic : item.getMeasurePicList()) {
                if (pic != null) {
                    picList.add(pic);
                }
            }
        }

        // The listener is added before the adapter is set and showSelectedPic runs, so an initial
        // jump to another page also updates the counter and the title selection.
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
                if (suppressPageSelect) {
                    suppressPageSelect = false;
                } else {
                    syncTitleSelection(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        SurveyMeasureBigPicVpAdapter picVpAdapter = new SurveyMeasureBigPicVpAdapter(this, picList);
        mVpPic.setAdapter(picVpAdapter);
        showSelectedPic();
    }

    private boolean suppressPageSelect = false;

    private void showSelectedPic() {
        int progress = 0;
        for (int i = 0; i < pics.size(); i++) {
            if (parentPosition == i) {
                break;
            }
            progress += pics.get(i).getMaxNum();
        }
        // Example: with group sizes 3 and 2, parentPosition 1 and childPosition 2, the loop gives
        // 3, and the pager opens page 3 + 2 - 1 = 4, the second photo of the second group.
        progress = progress + childPosition - 1;
        mVpPic.setCurrentItem(progress);
    }

    // 根据滑动图片更新title
    private void updateTitle(int position) {
        int progress = 0;
        for (int i = 0; i < pics.size(); i++) {
            // Finds the group whose range [progress, progress + getMaxNum) contains the page. With
            // sizes 3 and 2, page 4 falls in group 1 (pages 3 to 4) and shows 4 + 1 - 3 = 2,
            // giving "2/2". A page outside every range leaves the text unchanged.
            if (position >= progress && position < progress + pics.get(i).getMaxNum()) {
                String title = position + 1 - progress + "/" + pics.get(i).getMaxNum();
                mTvTitle.setText(title);
                break;
            }
            progress += pics.get(i).getMaxNum();
        }
    }

    private void syncTitleSelection(int position) {
        // Pages below the first group's size belong to group 0. Later pages are matched against
        // the range of each later group, and a page outside all ranges changes nothing.
        if (position >= pics.get(0).getMaxNum()) {
            for (int i = 1; i < pics.size(); i++) {
                int progress = countPicsBefore(i);
                if (position >= progress && position < progress + pics.get(i).getMaxNum()) {
                    titleAdapter.setSelectPosition(i);
                    mRvPicTitle.smoothScrollToPosition(i);
                    break;
                }
            }
        } else {
            titleAdapter.setSelectPosition(0);
            mRvPicTitle.smoothScrollToPosition(0);
        }
    }

    private int countPicsBefore(int index) {
        int total = 0;
        for (int i = 0; i < index; i++) {
            total += pics.get(i).getMaxNum();
        }
        return total;
    }

    // 点击title返回左右滑动图片的进度
    private int sumPicsBefore(int parentPosition) {
        // Computes the same sum as countPicsBefore but stops at the end of the list, so an index
        // past the last group yields the total of all getMaxNum values.
        int progress = 0;
        for (int i = 0; i < pics.size(); i++) {
            if (parentPosition == i) {
                break;
            }
            progress += pics.get(i).getMaxNum();
        }
        return progress;
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
