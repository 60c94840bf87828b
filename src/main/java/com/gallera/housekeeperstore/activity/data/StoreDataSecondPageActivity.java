/*
 * Shows one data module from the "entity" extra as a table. The first label item gives a header
 * title and a grid of extra header cells. Each later label item gives its first entry to the title
 * list and the whole item to the content list. The top and bottom horizontal scroll views are
 * linked to each other. The "screen" extra, true when absent, fixes landscape or portrait
 * orientation. For roles "3" or "4", tapping a title entry opens the store data page for its
 * value.
 */
package com.gallera.housekeeperstore.activity.data;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SyncHorizontalScrollView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.R2;
import com.gallera.housekeeperstore.adapter.StoreDataColumContentAdapter;
import com.gallera.housekeeperstore.adapter.StoreDataColumSonAdapter;
import com.gallera.housekeeperstore.adapter.StoreDataSecondPageRowSonAdapter;
import com.gallera.housekeeperstore.bean.StoreDataBean;
import com.gallera.housekeeperstore.utils.ListUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :  二级页面
 */

public class StoreDataSecondPageActivity extends GodActivity implements View.OnClickListener {
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    ZOTextView mTvTitle;
    @BindView(R2.id.iv_tip)
    ImageView mIvTip;
    @BindView(R2.id.iv_fullscreen)
    ImageView mIvFullScreen;
    @BindView(R2.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R2.id.rv_top)
    RecyclerView mRvTop;
    @BindView(R2.id.ssv_top)
    SyncHorizontalScrollView mSsvTop;
    @BindView(R2.id.ssv_bottom)
    SyncHorizontalScrollView mSsvBottom;

    private boolean fullScreen;
    private StoreDataBean.Module module;
    private StoreDataSecondPageRowSonAdapter topAdapter;
    private StoreDataColumSonAdapter titleAdapter;
    private StoreDataColumContentAdapter contentAdapter;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        fullScreen = getIntent().getBooleanExtra("screen", true);
        // Null when the extra is absent, and initDatas then skips all binding.
        module = (StoreDataBean.Module) getIntent().getSerializableExtra("entity");
        applyScreenOrientation();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The adapters are created only when the module has label items; otherwise all three stay
        // null and no click handler is attached.
        if(module != null){
            List<StoreDataBean.Module.LabelItem> items = module.getItems();
            String labelName = module.getLabelName();
            mTvTitle.setText(labelName);
            if(items != null && items.size() >0){
                titleAdapter = new StoreDataColumSonAdapter(false);
                contentAdapter = new StoreDataColumContentAdapter(true);
                topAdapter = new StoreDataSecondPageRowSonAdapter();
                mRvTitle.setAdapter(titleAdapter);
                mRvContent.setAdapter(contentAdapter);
                titleAdapter.setOnItemClickListener((adapter, view, i) ->
                        onColumnItemClick(adapter, view, i));
                bindLabelItems(items);
            }
        }
    }

    /**
     * The tapped position picks an entry from titleAdapter's data, and that entry's value, not its
     * name, is sent as the store code.
     */
    private void onColumnItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<StoreDataBean.Module.LabelItem.ItemData> data = titleAdapter.getData();
        //仅员工角色为3或4时可点
        if(data!= null && ("3".equals(UserPreferences.getEmpRole()) || "4".equals(UserPreferences.getEmpRole()))){
            String storeCode = data.get(i).getValue();
            Bundle bundle = new Bundle();
            bundle.putString("storeCode", storeCode);
            // The bundle key matches the "storeCode" extra that StoreDataActivity reads.
            ActivityRouter.open(this, "zaldevexCustomer://zrStoreModule/StoreDataActivity", bundle);
        }
    }

    private void bindLabelItems(List<StoreDataBean.Module.LabelItem> items) {
        if(!ListUtils.isEmpty(items)){
            // Only the first label item's data is checked, and if it is empty nothing is bound,
            // not even the later label items.
            StoreDataBean.Module.LabelItem lableItem0 = items.get(0);
            if(lableItem0 != null && lableItem0.getData() != null && lableItem0.getData().size() > 0){
                //设置顶部数据
                List<StoreDataBean.Module.LabelItem.ItemData> data = lableItem0.getData();
                //设置标题
                if(data != null && data.size()>0){
                    StoreDataBean.Module.LabelItem.ItemData itemData = data.get(0);
                    if(itemData != null){
                        String name = itemData.getName();
                        mTvHeadTitle.setText(name);
                    }
                }
                //设置header更多标题
                List<StoreDataBean.Module.LabelItem.ItemData> tops = new ArrayList<>();
                // Entries after the first fill the top grid with one column per entry, e.g. five
                // entries give the header title plus a four-column grid. A single entry leaves the
                // grid without an adapter.
                if(data != null && data.size() > 1){
                    for (int i = 1; i < data.size(); i++) {
                        tops.add(data.get(i));
                    }
                    mRvTop.setLayoutManager(new GridLayoutManager(this, tops.size()));
                    mRvTop.setAdapter(topAdapter);
                    topAdapter.setNewInstance(tops);
                }
                //设置顶部标题和表格内容
                List<StoreDataBean.Module.LabelItem.ItemData> titleDatas = new ArrayList<>();
                List<StoreDataBean.Module.LabelItem> contents = new ArrayList<>();
                if(items.size()>1){
                    //取出每个labelItem中的data中的第0项
                    for (int i = 1; i < items.size(); i++) {
                        StoreDataBean.Module.LabelItem item = items.get(i);
                        List<StoreDataBean.Module.LabelItem.ItemData> itemData1 = item.getData();
                        if(itemData1 != null && itemData1.size() >0){
                            titleDatas.add(itemData1.get(0));
                        }
                    }
                    titleAdapter.setNewInstance(titleDatas);
                    for (int i = 1; i < items.size(); i++) {
                        contents.add(items.get(i));
                    }
                    contentAdapter.setNewInstance(contents);
                }
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mIvBack.setOnClickListener(this);
        // INVISIBLE keeps the fullscreen and tip icons taking space, while GONE removes the icon
        // from layout.
        mIvFullScreen.setVisibility(View.INVISIBLE);
        mIvTip.setVisibility(View.INVISIBLE);
        mIvIcon.setVisibility(View.GONE);
        // Each scroll view is registered with the other, in both directions.
        mSsvTop.setScrollView(mSsvBottom);
        mSsvBottom.setScrollView(mSsvTop);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_data_second_page;
    }

    private void applyScreenOrientation() {
        //全屏则横向显示
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The back button is the only view given this listener, and it closes the screen.
        if(view.getId() == R.id.iv_back){
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
