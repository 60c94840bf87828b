/*
 * Shows the quote's decoration schemes as a two-column grid, keeps one of them selected, and fills
 * the rent, total cost and fee-item list below from the selected scheme. The host creates the
 * fragment through newInstance, whose arguments fetchIntents reads back. initViews then finds the
 * views, and only after that can setDatas or refreshSelectProject run, since both write into those
 * views. setDatas selects the first scheme, and taps go through onSchemeItemClick. Each selection
 * is reported to the optional OnProjectSelectListener and records the scheme code that the detail
 * button sends on.
 */
package com.gallera.housekeeperhire.busopp.projectfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.HeartSignProjectAdapter;
import com.gallera.housekeeperhire.model.QuoteDecorationScheme;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class DecorateProjectFragment extends GodFragment implements View.OnClickListener{

    private RecyclerView projectRecyclerView;
    private TextView rentPriceText, totalCostText;
    private LinearLayout itemsContainer;
    private RecyclerView itemRecyclerView;
    private String quoteOrderId;
    private HeartSignProjectAdapter projectAdapter;
    OnProjectSelectListener projectSelectListener;
    private List<QuoteDecorationScheme> schemes = new ArrayList<>();
    /**
     * Code of the scheme last shown by refreshSelectProject. It stays null until setDatas or
     * refreshSelectProject has run, and it is what the detail screen receives.
     */
    private String selectedSchemeCode = null;
    private TextView lookDetailButton; // 查看明细按钮
    private boolean hideLookDetail; // 是否隐藏查看明细按钮

    /**
     * The argument keys here must match the ones fetchIntents reads. The flag decides in initViews
     * whether the detail button is shown at all.
     */
    public static DecorateProjectFragment newInstance(String quoteOrderId, boolean isHideLookDetail) {
        DecorateProjectFragment fragment = new DecorateProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putBoolean("isHideLookDetail", isHideLookDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        quoteOrderId = bundle.getString("quoteOrderId");
        hideLookDetail = bundle.getBoolean("isHideLookDetail",false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        lookDetailButton = rootView.findViewById(R.id.v_see_expense_detail);
        // When the button is hidden no click listener is attached, so onClick can only fire for it
        // while it is visible.
        if(hideLookDetail){
            // 隐藏
            lookDetailButton.setVisibility(View.GONE);
        }else{
            lookDetailButton.setVisibility(View.VISIBLE);
            lookDetailButton.setOnClickListener(this);
        }

        projectRecyclerView = rootView.findViewById(R.id.rv_project);
        rentPriceText = rootView.findViewById(R.id.tv_rent_price);
        totalCostText = rootView.findViewById(R.id.tv_total_cost);
        itemsContainer = rootView.findViewById(R.id.ll_fee_items);
        itemRecyclerView = rootView.findViewById(R.id.rv_fee_items);
        // Two columns with vertical scrolling refused, so the grid never scrolls on its own; five
        // schemes, for example, fill three rows.
        projectRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    public void setDatas(List<QuoteDecorationScheme> schemes){

        // Null or empty input returns early and leaves any earlier list and adapter in place.
        if(CollectionUtils.isEmpty(schemes)){
            return;
        }

        // The list itself is kept, not copied, so the check flags set here and in
        // onSchemeItemClick change the caller's scheme objects.
        this.schemes = schemes;

        // The first scheme is preselected and reported at position 0 before the adapter exists, so
        // a listener registered after this call never receives that first selection.
        this.schemes.get(0).setCheck(true);
        refreshSelectProject(this.schemes.get(0));
        if (projectSelectListener != null) {
            projectSelectListener.onSelectProject(this.schemes.get(0), 0);
        }


        projectAdapter = new HeartSignProjectAdapter(this.schemes);
        // 设置数据
        projectRecyclerView.setAdapter(projectAdapter);

        projectAdapter.setOnItemClickListener((adapter, view, position) ->{
            onSchemeItemClick(adapter, view, position);
        });
    }

    /**
     * item条目点击方法
     * @param adapter 适配器
     * @param view 点击的view
     * @param position 点击的位置
     */
    private void onSchemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 刷新选项被选中
        for (int j = 0; j < schemes.size(); j++) {
            // Clears every flag except the tapped one. Tapping position 2 of four schemes leaves
            // only index 2 checked, and the listener fires once with that scheme and 2.
            schemes.get(j).setCheck(position==j);
            QuoteDecorationScheme itemScheme = schemes.get(j);
            if (j == position) {
                refreshSelectProject(itemScheme);
                if (projectSelectListener != null) {
                    projectSelectListener.onSelectProject(itemScheme, j);
                }
            }
        }
        // Redraws the whole grid, because the item that was checked before has changed too.
        projectAdapter.notifyDataSetChanged();
    }

    public void setProjectPositionListener(OnProjectSelectListener listener) {
        this.projectSelectListener = listener;
    }


    /**
     * Public so a host can show a scheme directly. It updates the code the detail button sends,
     * but it does not touch the check flags.
     */
    public void refreshSelectProject(QuoteDecorationScheme scheme) {
        selectedSchemeCode = scheme.getDecoSchemeCode();
        // 设置租金
        rentPriceText.setText(scheme.getRentPrice());

        // 设置总费用
        totalCostText.setText(scheme.getConfigTotalCost());

        // 关于条目,如果数据为空则将整个itemsContainer隐藏
        if(CollectionUtils.isEmpty(scheme.getDecoSchemeItemList())){
            // With no fee items the whole section is hidden, and the item adapter from an earlier
            // scheme stays attached but out of sight.
            itemsContainer.setVisibility(View.GONE);
        }else{
            itemsContainer.setVisibility(View.VISIBLE);
            // 设置条目
            CommonAdapter<QuoteDecorationScheme.DecoSchemeItem> itemCommonAdapter = new CommonAdapter<QuoteDecorationScheme.DecoSchemeItem>(mContext, R.layout.item_fee_sub_item, scheme.getDecoSchemeItemList()) {
                @Override
                protected void convert(ViewHolder viewHolder, QuoteDecorationScheme.DecoSchemeItem item, int position) {

                    bindItem(viewHolder, item, position);

                }

                protected void bindItem(ViewHolder holder, QuoteDecorationScheme.DecoSchemeItem itemData, int position) {
                    holder.setText(R.id.tv_item_name,itemData.getItemName());
                    holder.setText(R.id.tv_fee,itemData.getItemTotalPrice());
                }
            };
            itemRecyclerView.setAdapter(itemCommonAdapter);
        }

        
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_decorate_project;
    }


    @Override
    public void onClick(View v) {

        // Opens the detail route with mIsNet set to true, the quote order id and the scheme code
        // currently shown.
        if(v.getId() == R.id.v_see_expense_detail){
            // 查看明细
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet", true);
            bundle.putString("quoteOrderId", quoteOrderId);
            bundle.putString("decorationSchemeCode", selectedSchemeCode);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity",bundle);

        }

    }

    /**
     * 方案改变事件监听
     */
    public interface OnProjectSelectListener{
        /**
         * Called with the chosen scheme and its index in the list that was passed to setDatas.
         */
        void onSelectProject(QuoteDecorationScheme scheme, int position);
    }
}
