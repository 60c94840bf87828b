/*
 * Builds a three-column cascading organization picker with reset and confirm buttons, which a
 * caller places by way of getLocationDropView. The constructor inflates the view, binds each
 * column's adapter to its own list, and then requests the first column. initViews must run before
 * initAdapters, because initAdapters attaches the adapters to the RecyclerViews that initViews
 * finds. The request comes last because its reply refreshes those adapters. A non-leaf row in
 * column one fetches column two, and a non-leaf row in column two fetches column three.
 * selectedCode follows the last clicked row at any level, and it is what confirm reports.
 */
package com.norrilio.hirerenewalanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.OwnerOrgListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 级联组织弹出框
 */
public class CascadeOrgDropMenu {
    public Context context;
    private View dropView;
    private LinearLayout footer;
    private View maskView;
    private Button resetButton;
    private Button confirmButton;
    private RecyclerView levelOneList;
    /**
     * Code of the most recently clicked row in any column, leaf or not; it is null until the first
     * click and "" after resetData.
     */
    private String selectedCode; // 选中的组织code
    /**
     * Sent as viewGroupCode with every list request made here.
     */
    private String viewGroupCode;

    private BaseQuickAdapter levelThreeAdapter;
    private BaseQuickAdapter levelTwoAdapter;
    private BaseQuickAdapter levelOneAdapter;
    private RecyclerView levelTwoList;
    private RecyclerView levelThreeList;

    /**
     * Each list is shared with its column's adapter and is only changed in place with clear and
     * addAll, so an adapter refresh always shows the list's current contents.
     */
    private List<OwnerOrgListBean> levelOneData = new ArrayList<>();
    private List<OwnerOrgListBean> levelTwoData = new ArrayList<>();
    private List<OwnerOrgListBean> levelThreeData = new ArrayList<>();

    private OnConfirmListener listener;
    public interface OnConfirmListener {
        void onConfirm(String code);
    }

    public CascadeOrgDropMenu(Context context, String code,  OnConfirmListener listener) {
        this.context = context;
        this.listener = listener;
        this.viewGroupCode = code;
        initViews();
        initAdapters();
        // An empty parent code makes getListData leave out the code key, so the first column is
        // fetched with only viewGroupCode in the request body.
        getListData("",this.viewGroupCode,1);
    }

    private void initViews() {
        dropView = LayoutInflater.from(context).inflate(R.layout.ui_org_select_layout, null);
        levelOneList = dropView.findViewById(R.id.left_list);
        levelTwoList = dropView.findViewById(R.id.centre_list);
        levelThreeList = dropView.findViewById(R.id.right_list);
        footer = dropView.findViewById(R.id.footer);
        resetButton = dropView.findViewById(R.id.btn_reset);
        confirmButton = dropView.findViewById(R.id.btn_confirm);
        maskView = dropView.findViewById(R.id.neibu_mask_view);

        confirmButton.setOnClickListener(this::onConfirmClick);
        resetButton.setOnClickListener(this::onResetClick);
    }

    /**
     * Reports selectedCode as it stands, which can be null or "" when nothing is chosen; the menu
     * does not hide itself here.
     */
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onConfirm(selectedCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onResetClick(View view) {
        VdsAgent.lambdaOnClick(view);
        resetData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initAdapters() {

        levelOneAdapter = new BaseQuickAdapter(R.layout.item_simple_text, levelOneData) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                final OwnerOrgListBean bean = (OwnerOrgListBean)o;
                bindItem(holder, bean);
            }

            // A row whose isSelected is 1 shows the highlight colour and the check image; any
            // other value shows black text and makes the image invisible while keeping its space.
            protected void bindItem(BaseViewHolder holder, OwnerOrgListBean bean) {
                holder.setText(R.id.text_tv, bean.getText());
                if(bean.getIsSelected() == 1){
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_text_1977FF));
                    holder.getView(R.id.select_image).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_black));
                    holder.getView(R.id.select_image).setVisibility(View.INVISIBLE);
                }

                // The listener is set again on every bind, so a row whose listener was removed
                // gets one back the next time it is bound.
                holder.itemView.setOnClickListener(view -> onItemClick(bean, holder, view));
            }

            // Makes this row the only selected one in column one and empties column three, since
            // its parent row in column two no longer applies. It then either loads column two or,
            // for a leaf row, hides it.
            private void onItemClick(OwnerOrgListBean bean,  BaseViewHolder holder, View view){
                // 清除所有选中状态
                for (OwnerOrgListBean bean2 : levelOneData){
                    bean2.setIsSelected(0);
                }
                bean.setIsSelected(1);
                // 一级选中状态刷新
                notifyDataSetChanged();
                // 清空三级数据刷新
                levelThreeData.clear();
                // Column three is emptied on every column-one click, leaf or not. For a non-leaf
                // row with a code, column two keeps its old rows until the new reply replaces
                // them.
                levelThreeAdapter.notifyDataSetChanged();

                // 请求二级数据
                if(!bean.isLeaf()){
                    selectedCode = bean.getCode();
                    // Requesting with an empty code would drop the code key and send the same body
                    // as the column-one request, so column two is emptied instead.
                    if (HousekeeperUtils.isEmpty(bean.getCode())){
                        // 清空二级数据，刷新列表
                        levelTwoData.clear();
                        levelTwoAdapter.notifyDataSetChanged();
                    }else{
                        // 加载二级数据
                        getListData(bean.getCode(), viewGroupCode,2);
                    }
                    levelTwoList.setVisibility(View.VISIBLE);
                }else{
                    selectedCode = bean.getCode();
                    // A leaf has no children, so column two is hidden rather than emptied, and its
                    // old rows stay in levelTwoData.
                    levelTwoList.setVisibility(View.GONE);
                    // Removes this row's listener so a repeat click does nothing, until the next
                    // bind sets a listener again.
                    holder.itemView.setOnClickListener(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        levelOneList.setAdapter(levelOneAdapter);
        levelOneList.setLayoutManager(new LinearLayoutManager(context));

        levelTwoAdapter = new BaseQuickAdapter(R.layout.item_simple_text, levelTwoData) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                final OwnerOrgListBean bean = (OwnerOrgListBean)o;
                bindItem(holder, bean);
            }

            protected void bindItem(BaseViewHolder holder, OwnerOrgListBean bean) {
                holder.setText(R.id.text_tv, bean.getText());
                if(bean.getIsSelected() == 1){
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_text_1977FF));
                    holder.getView(R.id.select_image).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_black));
                    holder.getView(R.id.select_image).setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(view -> onItemClick(bean, holder, view));
            }

            // Follows the same flow one level down: it marks the row and then loads or hides
            // column three. Unlike a column-one click, it does not empty the next column before a
            // new reply arrives.
            private void onItemClick(OwnerOrgListBean bean, BaseViewHolder holder , View view){
                // 清除所有选中状态
                for (OwnerOrgListBean bean2 : levelTwoData){
                    bean2.setIsSelected(0);
                }
                bean.setIsSelected(1);
                // 二级选中状态刷新
                notifyDataSetChanged();

                // 请求三级数据
                if(!bean.isLeaf()){
                    // Example: clicking column-one row "A" sets selectedCode to "A", and clicking
                    // its child "A1" here overwrites it with "A1", so confirm reports the deepest
                    // row clicked.
                    selectedCode = bean.getCode();
                    if (HousekeeperUtils.isEmpty(bean.getCode())){
                        // 清空三级数据，刷新列表
                        levelThreeData.clear();
                        levelThreeAdapter.notifyDataSetChanged();
                    }else{
                        // 加载三级数据
                        getListData(bean.getCode(), viewGroupCode,3);
                    }
                    levelThreeList.setVisibility(View.VISIBLE);
                }else{
                    selectedCode = bean.getCode();
                    levelThreeList.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        levelTwoList.setAdapter(levelTwoAdapter);
        levelTwoList.setLayoutManager(new LinearLayoutManager(context));

        levelThreeAdapter = new BaseQuickAdapter(R.layout.item_simple_text, levelThreeData) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                final OwnerOrgListBean bean = (OwnerOrgListBean)o;
                bindItem(holder, bean);
            }

            protected void bindItem(BaseViewHolder holder, OwnerOrgListBean bean) {
                holder.setText(R.id.text_tv, bean.getText());
                if(bean.getIsSelected() == 1){
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_text_1977FF));
                    holder.getView(R.id.select_image).setVisibility(View.VISIBLE);
                }else{
                    holder.setTextColor(R.id.text_tv, ContextCompat.getColor(context, R.color.hz_black));
                    holder.getView(R.id.select_image).setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(view -> onItemClick(bean, view));
            }

            // Column three has no deeper level, so a click only marks the row and records its
            // code, and the row keeps its listener.
            private void onItemClick(OwnerOrgListBean bean, View view){
                // 清除所有选中状态
                for (OwnerOrgListBean bean2 : levelThreeData){
                    bean2.setIsSelected(0);
                }
                bean.setIsSelected(1);
                // 三级选中状态刷新
                selectedCode = bean.getCode();
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        levelThreeList.setAdapter(levelThreeAdapter);
        levelThreeList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Returns the picker to its loaded state without a new request. Column one keeps its rows with
     * none selected, columns two and three are emptied, and selectedCode becomes "" rather than
     * null. Column visibility set by leaf clicks is not touched.
     */
    public void resetData() {
        selectedCode = "";
        for (OwnerOrgListBean bean : levelOneData){
            bean.setIsSelected(0);
        }
        levelTwoData.clear();
        levelThreeData.clear();
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
        levelThreeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the root view inflated in initViews, the same instance on every call.
     */
    public View getLocationDropView() {
        return dropView;
    }


    // 加载组织列表
    public void getListData(String code, String viewCode, int n){
        // Posts to the org-condition group endpoint. n picks the column the reply fills: 1, 2 or 3
        // for columns one, two and three; any other value discards the reply.
        JSONObject jsonObject = new JSONObject();
        // The parent code is left out when empty, which is how the column-one request is made.
        if (!HousekeeperUtils.isEmpty(code)){
            jsonObject.put("code",code);
        }
        jsonObject.put("viewGroupCode",viewCode);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + "arya/api/zo/hire/renewal/analysis/orgCondition/group",jsonObject, new ToastCallback<List<OwnerOrgListBean>>(new ListJsonParser<>(OwnerOrgListBean.class, new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, List<OwnerOrgListBean> list) {
                super.onSuccess(statusCode, list);
                // A null reply leaves every column unchanged.
                if(list != null){
                    if (n == 1){
                        levelOneData.clear();
                        levelOneData.addAll(list);
                        levelOneAdapter.notifyDataSetChanged();
                    }else if (n == 2) {
                        // Drop an answer for a row that is no longer the selected one in column one.
                        boolean stillSelected = false;
                        // Example: the user clicks row "A", then row "B" before A's children
                        // arrive. A's reply finds "B" selected rather than "A" and is dropped, so
                        // column two is filled only by B's reply. code is non-empty here because
                        // column one only requests level 2 with a non-empty code.
                        for (OwnerOrgListBean one : levelOneData){
                            if (one.getIsSelected() == 1 && code.equals(one.getCode())){
                                stillSelected = true;
                            }
                        }
                        if (!stillSelected){
                            return;
                        }
                        levelTwoData.clear();
                        levelTwoData.addAll(list);
                        levelTwoAdapter.notifyDataSetChanged();
                    }else if (n == 3) {
                        // Column-three replies replace the column's rows whenever they arrive,
                        // with no comparison against the row selected in column two.
                        levelThreeData.clear();
                        levelThreeData.addAll(list);
                        levelThreeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
