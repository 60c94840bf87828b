/*
 * Binds one village row: it shows the village name and fills a nested vertical list with that
 * village's houses through CustomerDetailChildInfoAdapter. Tapping a house opens its detail page
 * by its getInvNo value. Tapping a house's add button passes that house to the registered
 * AddHouseListener. mainOrderNum is handed unchanged to each nested adapter.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;
import com.gallera.housekeeperrent.view.LinearLayoutDivider;

/**
 * 约看列表item
 */
public class CustomerDetailChildAdapter extends BaseQuickAdapter<LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean, BaseViewHolder> {
    /**
     * A new divider is built on every bind, but it is only added to a nested list that has no
     * decoration yet.
     */
    private LinearLayoutDivider divider;
    private String mainOrderNum;
    /**
     * Optional; while it is null, add-button taps do nothing.
     */
    private AddHouseListener addHouseListener;

    public CustomerDetailChildAdapter(@LayoutRes int layoutResId, String mainOrderNum) {
        super(layoutResId);
        this.mainOrderNum = mainOrderNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean item) {
        convertVillage(helper, item);
    }


    /**
     * 渲染小区信息
     */
    protected void convertVillage(BaseViewHolder helper, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean bean) {
        divider = new LinearLayoutDivider(getContext(), 1,
                DensityUtils.dip2px(getContext(), 14.0f),
                ContextCompat.getColor(getContext(), R.color.f3f5fb));

        // The name view is hidden when the name is null or empty.
        helper.setText(R.id.tv_village_name, bean.getVillageName())
                .setGone(R.id.tv_village_name, TextUtils.isEmpty(bean.getVillageName()));
        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //设置垂直布局
        recyclerView.setLayoutManager(linearLayoutManager);
        // 复用的条目已有分割线时不再重复添加
        if (recyclerView.getItemDecorationCount() == 0) {
            // Rows are reused, so without the count check each rebind would add one more divider
            // to the same nested list.
            recyclerView.addItemDecoration(divider);
        }
        //初始化适配器
        CustomerDetailChildInfoAdapter childAdapter = new CustomerDetailChildInfoAdapter(R.layout.item_look_house_history_house_child, mainOrderNum);
        //适配器与RecyclerView绑定
        recyclerView.setAdapter(childAdapter);
        // Each bind sets a new layout manager and adapter. The nested list therefore shows only
        // this village's houses and drops the previous row's adapter.
        childAdapter.setNewInstance(bean.getAppointHouseList());

        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position belongs to the nested adapter, so the house is read from
                // childAdapter, not from this adapter's data.
                LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean house = childAdapter.getItem(position);
                ActivityNavigator.startHouseInfoActivityC(getContext(), house.getInvNo());
            }
        });
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only btn_add arrives here, because the nested adapter registers no other
                // child-click view.
                switch (view.getId()) {
                    case R.id.btn_add:
                        if (null != addHouseListener) {
                            addHouseListener.addHouse(childAdapter.getData().get(position));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Receives the house whose add button was tapped, taken from the nested adapter's data at that
     * position.
     */
    public interface AddHouseListener {
        void addHouse(LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean house);
    }

    /**
     * Can be set before or after rows are bound, because each click reads the field when it
     * happens.
     */
    public void setAddHouseListener(AddHouseListener addHouseListener) {
        this.addHouseListener = addHouseListener;
    }
}
