/*
 * Shows two vertical lists, houses and villages, each under a title that hides while its list is
 * empty. setupAdapters builds both adapters over the fragment's own list fields, so setDataList
 * refills those same lists in place and then calls refreshVisibility to toggle the titles and
 * redraw. The title wording depends on a business type: 1 picks one pair of labels and any other
 * value picks the other pair. The type is read from the "type" argument in initDatas or passed
 * later through setBusinewssType. initDatas uses the views found in initViews, so initViews has to
 * run first.
 */
package com.calbero.live.liveinfodeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.calbero.R;
import com.calbero.model.HouseInfoBean;
import com.calbero.model.VillageInfoBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表
 *
 */
public class HouseListFragment extends GodFragment {

    /**
     * These list instances are handed to the adapters, so they are only cleared and refilled,
     * never replaced, which keeps the adapters reading current data.
     */
    private List<HouseInfoBean> houseList = new ArrayList<>();
    private List<VillageInfoBean> villageList = new ArrayList<>();
    
    /**
     * Null until setupAdapters runs, and refreshVisibility does nothing while houseAdapter is
     * null.
     */
    private BaseQuickAdapter<HouseInfoBean, BaseViewHolder> houseAdapter;
    private BaseQuickAdapter<VillageInfoBean, BaseViewHolder> villageAdapter;

    private TextView tvVillageTitle;
    private TextView tvHouseTitle;
    private RecyclerView rvVillage;
    private RecyclerView rvHouse;

    /**
     * 获取实例
     */
    public static HouseListFragment newInstance() {
        // No "type" key is written here, so getInt in initDatas returns 0 and the non-1 labels are
        // used.
        Bundle args = new Bundle();
        HouseListFragment fragment = new HouseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取实例
     */
    public static HouseListFragment newInstance(int businessType) {
        Bundle args = new Bundle();
        args.putInt("type", businessType);
        HouseListFragment fragment = new HouseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.god_fragment_house_list;
    }

    @Override
    public void initViews(View view) {
        tvHouseTitle = view.findViewById(R.id.tv_mortgage_house);
        rvHouse = view.findViewById(R.id.rv_mortgage_house);
        tvVillageTitle = view.findViewById(R.id.tv_already_mortgage);
        rvVillage = view.findViewById(R.id.rv_already_mortgage);
    }

    @Override
    public void initDatas() {
        // Adapters must exist before refreshVisibility, or that refresh is skipped and any lists
        // already stored by setDataList stay undrawn.
        setupAdapters();

        refreshVisibility();

        // Both factories always attach a Bundle, so this check only matters for instances created
        // some other way.
        Bundle bundleArguments = this.getArguments();
        if (bundleArguments != null) {
            int type = bundleArguments.getInt("type");
            if (type == 1) {
                if (tvHouseTitle != null) {
                    tvHouseTitle.setText("安家公寓房型");
                }
                if (tvVillageTitle != null) {
                    tvVillageTitle.setText("安家公寓项目");
                }
            } else {
                if (tvHouseTitle != null) {
                    tvHouseTitle.setText("相关房源");
                }
                if (tvVillageTitle != null) {
                    tvVillageTitle.setText("相关楼盘");
                }
            }
        }
    }

    /**
     * A null argument leaves that list as it was, while an empty list clears it; for example
     * setDataList(null, emptyList) keeps the houses and hides the village title.
     */
    public void setDataList(List<HouseInfoBean> houseInfoList, List<VillageInfoBean> villageInfoList) {
        if (houseInfoList != null){
            houseList.clear();
            houseList.addAll(houseInfoList);
        }
        if (villageInfoList != null){
            villageList.clear();
            villageList.addAll(villageInfoList);
        }
        refreshVisibility();
    }

    /**
     * 设置业务类型，1 为公寓，其余为相关房源
     */
    public void setBusinewssType(int businessType) {
        // Uses the same labels as initDatas; before initViews has run both views are null, so the
        // call changes nothing.
        if (businessType == 1) {
            if (tvHouseTitle != null) {
                tvHouseTitle.setText("安家公寓房型");
            }
            if (tvVillageTitle != null) {
                tvVillageTitle.setText("安家公寓项目");
            }
        } else {
            if (tvHouseTitle != null) {
                tvHouseTitle.setText("相关房源");
            }
            if (tvVillageTitle != null) {
                tvVillageTitle.setText("相关楼盘");
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshVisibility() {
        // Before the views and adapters exist, setDataList only stores the lists, and the refresh
        // in initDatas shows them later.
        if (tvHouseTitle != null && houseAdapter != null) {
            if (houseList.size() > 0) {
                tvHouseTitle.setVisibility(View.VISIBLE);
            } else {
                tvHouseTitle.setVisibility(View.GONE);
            }
            if (villageList.size() > 0) {
                tvVillageTitle.setVisibility(View.VISIBLE);
            } else {
                tvVillageTitle.setVisibility(View.GONE);
            }
            // Both adapters are notified on every refresh, even when only one list changed.
            houseAdapter.notifyDataSetChanged();
            villageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置标题字号（sp）
     */
    public void setTitleSize(int size) {
        // TextView.setTextSize with a plain number uses sp units.
        if (tvVillageTitle != null) {
            tvVillageTitle.setTextSize(size);
        }
        if (tvHouseTitle != null) {
            tvHouseTitle.setTextSize(size);
        }
    }

    /**
     * Both adapters inflate the same row layout, so village rows hide the price field that house
     * rows fill.
     */
    private void setupAdapters() {
        houseAdapter = new BaseQuickAdapter<HouseInfoBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
                R.layout.item_live_detail_mortgage, houseList) {
            @Override
            protected void convert(
                    com.chad.library.adapter.base.viewholder.BaseViewHolder helper,
                    HouseInfoBean item) {
                bindHouseItem(helper, item);
            }
        };

        villageAdapter = new BaseQuickAdapter<VillageInfoBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
                R.layout.item_live_detail_mortgage, villageList) {
            @Override
            protected void convert(
                    com.chad.library.adapter.base.viewholder.BaseViewHolder helper,
                    VillageInfoBean item) {
                bindVillageItem(helper, item);
            }
        };

        rvHouse.setNestedScrollingEnabled(false);
        // mContext comes from the GodFragment base class.
        rvHouse.setLayoutManager(new LinearLayoutManager(mContext));
        rvHouse.setAdapter(houseAdapter);

        rvVillage.setNestedScrollingEnabled(false);
        rvVillage.setLayoutManager(new LinearLayoutManager(mContext));
        rvVillage.setAdapter(villageAdapter);
    }

    /**
     * A null item returns before any binding, so a recycled row keeps whatever it last showed.
     */
    protected void bindHouseItem(BaseViewHolder helper, HouseInfoBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_last_mortgage_value, item.getHousePriceDesc());
        PictureView ivCover = helper.getView(R.id.iv_cover);
        ivCover.setImageUri(item.getHeadImage()).display();
    }

    protected void bindVillageItem(BaseViewHolder helper, VillageInfoBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        // Hides the price field on every village row, because the shared layout is built for house
        // rows.
        helper.setGone(R.id.tv_last_mortgage_value, true);
        // The tag text is written only for village type 1; other types clear the tag view.
        if (item.getVillageType() == 1) {
            helper.setText(R.id.tv_tag, item.getRentedRoomNumInfo());
        } else {
            helper.setText(R.id.tv_tag, "");
        }
        PictureView ivCover = helper.getView(R.id.iv_cover);
        ivCover.setImageUri(item.getHeadImage()).display();
    }
}
