/*
 * Shows a full-screen, transparent popup listing organizations that are fetched once, at
 * construction, from the groupSelf endpoint with leafLevel AREA. When the reply arrives, the
 * caller's TextView shows the first row's text. Tapping a row marks it and closes the popup; only
 * if a listener is set does the tap also write that row's text into the same TextView and report
 * its code. The cancel view and the close image only dismiss. On API 24 showAsDropDown places the
 * popup by hand, and other versions use the platform placement.
 */
package com.norrilio.hirerenewalanalysis;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.norrilio.R;
import com.norrilio.model.OwnerOrgListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织选择相关实现
 */
public class OrgSelectPopup extends PopupWindow {

    private View contentView;
    private Activity activity;
    private RecyclerView recyclerView;
    private View cancelButton;
    private ImageView closeImage;
    private TextView titleText;

    /**
     * Optional; without it a row tap still closes the popup, but neither the title nor any caller
     * is updated.
     */
    private OnConfirmClickListener confirmListener;
    /**
     * Shared with the adapter and refilled in place by both loadOrgList and setData.
     */
    private List<OwnerOrgListBean> orgList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private String viewGroupCode;

    /**
     * textView belongs to the caller and is written to on load and on selection; code is sent as
     * viewGroupCode in the request.
     */
    public OrgSelectPopup(Activity activity, TextView textView, String code) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);

        this.activity = activity;
        titleText = textView;
        viewGroupCode = code;
        // 加载弹窗布局
        contentView = inflater.inflate(R.layout.dialog_holiday_type_fiter, null);

        // The content view is set before initViews, which looks up its children in it.
        setContentView(contentView);

        // 设置窗体填充屏幕且可聚焦
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        update();
        // The window fills the screen and outside touches are off, so the ways the code provides
        // to close it are the cancel view, the close image and a row tap.
        setOutsideTouchable(false);

        // 设置弹窗透明背景
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.activity, R.color.transparent)));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off, the window is not forced to stay inside the screen bounds.
        setClippingEnabled(false);
        initViews();
        // Runs after initViews because the reply handler refreshes the adapter created there.
        loadOrgList();
    }

    private void initViews() {
        recyclerView = contentView.findViewById(R.id.recyclerview);
        cancelButton = contentView.findViewById(R.id.btn_outside);
        closeImage = contentView.findViewById(R.id.close_image);

        // 初始化RecyclerView
        setupRecycler();

        // 绑定点击事件
        bindClickListeners();
    }

    private void setupRecycler() {

        recyclerView.setLayoutManager(new LinearLayoutManager(activity)); // 线性列表
        adapter = new BaseQuickAdapter(R.layout.item_simple_text, orgList) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                final OwnerOrgListBean bean = (OwnerOrgListBean)o;
                bindItem(holder, bean);
            }

            // Only the check image reflects selection here; the text colour is never changed.
            protected void bindItem(BaseViewHolder holder, OwnerOrgListBean bean) {

                holder.setText(R.id.text_tv, bean.getText());
                View selectView = holder.getView(R.id.select_image);
                if(bean.getIsSelected() == 1){
                    selectView.setVisibility(View.VISIBLE);
                }else{
                    selectView.setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(view -> onItemClick(bean,view));
            }

            // dismiss runs before the listener, so the caller's callback runs after the popup has
            // closed.
            private void onItemClick(OwnerOrgListBean bean, View view){
                // 点击列表项，设置选中状态，通知适配器刷新，关闭页面并回调
                for (OwnerOrgListBean bean2 : orgList){
                    bean2.setIsSelected(0);
                }
                bean.setIsSelected(1);
                notifyDataSetChanged();
                dismiss();
                if (confirmListener != null) {
                    // The title text changes only when a listener is set.
                    titleText.setText(bean.getText());
                    confirmListener.onConfirmClick(bean.getCode());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {

        // 取消按钮点击，关闭弹窗
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * list must not be null, since it is read directly. An empty list clears the rows but returns
     * before the adapter refresh. A non-empty list refreshes the adapter, which exists once
     * construction has finished.
     */
    public void setData(List<OwnerOrgListBean> list){
        orgList.clear();
        orgList.addAll(list);
        if (list.size() == 0){
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener){
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick(String code);
    }


    // 加载组织列表
    private void loadOrgList(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode",viewGroupCode);
        // Sent with the view group code passed to the constructor.
        jsonObject.put("leafLevel","AREA");
        GateWayService.requestGateWayService(activity, ApiUrls.gatewayUrl + "arya/api/zo/hire/renewal/analysis/orgCondition/groupSelf",jsonObject, new ToastCallback<List<OwnerOrgListBean>>(new ListJsonParser<>(OwnerOrgListBean.class, new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, List<OwnerOrgListBean> list) {
                super.onSuccess(statusCode, list);
                // A null reply leaves the rows and the title as they were; an empty reply clears
                // the rows and leaves the title.
                if(list != null){
                    orgList.clear();
                    orgList.addAll(list);

                    // 设置标题显示第一个名称
                    if (list.size() > 0 && list.get(0) != null) {
                        // Only the title changes; no row is marked selected until the user taps
                        // one.
                        titleText.setText(list.get(0).getText());
                    }
                    // 刷新列表
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * On API 24 the popup is placed with showAtLocation from the anchor's window coordinates.
     * Example: an anchor whose top is at y 300, with height 120 and yoff 10, gives a popup top at
     * 430. x comes from xoff alone, not from the anchor's left edge.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        // ------ Android 7.0 单独计算弹出位置 ------
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) { // 判断是否是 API 24

            // 获取锚点 View 在窗口中的坐标，用于手动计算位置
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // 使用自定义坐标显示弹窗
            showAtLocation(
                    anchor,
                    Gravity.NO_GRAVITY, // 忽略默认重力，完全由开发者控制位置
                    xoff, // 横向偏移量
                    location[1] + anchor.getHeight() + yoff // 纵向位置 = 锚点底部 + 自定义偏移
            );
        } else {
            // ------ 其他 Android 版本调用原生方法 ------
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
