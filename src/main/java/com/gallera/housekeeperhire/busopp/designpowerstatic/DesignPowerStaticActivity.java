/*
 * Shows a read-only design-capacity statistics screen built from a DecorateCapacity object passed
 * in the intent under "powerStaticInfo". initViews splits that object into three lists: titles,
 * per-type version rows and count rows. It also sets a non-scrolling layout manager on each of the
 * three RecyclerViews. initDatas then attaches one adapter per list. The code relies on
 * fetchIntents running before initViews, and initViews before initDatas, because each step reads
 * fields the previous one set.
 */
package com.gallera.housekeeperhire.busopp.designpowerstatic;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.designstatic.BusoppDetailDesignNumDetailAdapter;
import com.gallera.housekeeperhire.adapter.designstatic.BusoppDetailDesignTitleAdapter;
import com.gallera.housekeeperhire.adapter.designstatic.DesignNumItemAdapter;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;

/**
 * 设计量统计
 */
public class DesignPowerStaticActivity extends GodActivity {
    /**
     * Bound by the generated DesignPowerStaticActivity_ViewBinding. This one shows the
     * type/version rows from typeVersionList.
     */
    @BindView(R2.id.rv_design)
    RecyclerView mRvDesign;
    @BindView(R2.id.rv_designnum)
    RecyclerView mRvDesignnum;
    @BindView(R2.id.rv_title)
    RecyclerView mRvTitle;


    /**
     * 设计量统计信息
     */
    private DecorateCapacity capacityInfo;
    /**
     * Filled in initViews from capacityInfo. They stay null until then, and initDatas skips any
     * list that is null or empty.
     */
    private ArrayList<DecorateCapacity.CapacityNumInfo> capacityNumList;
    private ArrayList<String> titleList;
    private ArrayList<DecorateCapacity.Capacity> typeVersionList;

    @Override
    public void fetchIntents() {
        // The extra must hold a DecorateCapacity or this cast throws; initViews dereferences
        // capacityInfo without a null check.
        capacityInfo = (DecorateCapacity) getIntent().getSerializableExtra("powerStaticInfo");
        String busNum = getIntent().getStringExtra("busOppNum");
        // Records the business-opportunity number under the "商机编号" key with the base class's echo
        // helper.
        mEchoManageUtils.putEchoArgument("商机编号", busNum);
    }


    @Override
    public void initDatas() {
        // Each adapter is attached only when its list has items, so an empty section keeps no
        // adapter rather than an empty one.
        if (!CollectionUtils.isEmpty(titleList)) {
            mRvTitle.setAdapter(new BusoppDetailDesignTitleAdapter(titleList));
        }
        if (!CollectionUtils.isEmpty(capacityNumList)) {
            mRvDesignnum.setAdapter(new DesignNumItemAdapter(capacityNumList));
        }
        if (!CollectionUtils.isEmpty(typeVersionList)) {
            mRvDesign.setAdapter(new BusoppDetailDesignNumDetailAdapter(typeVersionList));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_design_power_static;
    }

    @Override
    public void initViews() {
        // Sends a tracking event each time the views are set up.
        TrackManager.trackEvent("DecorateStatistics");

        titleList = capacityInfo.getTitleList();
        typeVersionList = capacityInfo.getTypeVersionList();
        capacityNumList = capacityInfo.getCapacityList();
        // If any one of the three lists is null or empty, none of the RecyclerViews gets a layout
        // manager.
        if (CollectionUtils.isEmpty(titleList) || CollectionUtils.isEmpty(typeVersionList) || CollectionUtils.isEmpty(capacityNumList)) {
            return;
        }
        // Returning false stops this list from scrolling vertically on its own.
        mRvDesign.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Zero width plus a weight makes the parent LinearLayout size this strip by weight. With 4
        // titles the weight is 4, so its share grows with the column count relative to its
        // siblings' weights.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = titleList.size();
        mRvTitle.setLayoutParams(params);
        // Span count equals the number of titles, so every title sits in one row: 4 titles give 4
        // equal columns. Scrolling is blocked in both directions.
        mRvTitle.setLayoutManager(new GridLayoutManager(mContext, titleList.size()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvDesignnum.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }
}
