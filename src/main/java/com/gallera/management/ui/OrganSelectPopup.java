/*
 * Shows a full-width popup listing organizations and returns the picked beans to a listener when
 * the user confirms. The user may pick either the entry at position 0 on its own or up to three
 * other entries. The selection state lives in each bean's selected flag, which the adapter
 * renders, while selectedPositions counts picked positions other than 0 to enforce that limit.
 * setData loads the list and rebuilds the count, item taps update the flags, reset clears them,
 * and the confirm button collects the flagged beans for the listener.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.management.R;
import com.gallera.management.model.OrgVoListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 顶部的组织筛选区域
 */
public class OrganSelectPopup extends PopupWindow implements OnItemClickListener {

    private Context context;
    private View contentView;

    private View statusBarView;
    private ImageView closeButton;
    private TextView resetButton;
    private TextView confirmButton;
    private View overlayView;
    private RecyclerView recyclerView;

    private OrganPopupWindowAdapter adapter;
    /**
     * Positions above 0 that are currently selected; its size is what caps multi-selection at
     * three, so it must stay in step with the beans' flags.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();

    public interface OnOrganSelectListener {
        /**
         * 当点击确认
         *
         * @param list 选中
         */
        void onOrganSelect(List<OrgVoListBean> list);
    }

    /**
     * Receives the confirmed selection; while it is null, confirming does nothing and the popup
     * stays open.
     */
    private OnOrganSelectListener organSelectListener;

    public OrganSelectPopup(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;

        // 加载popup window的布局文件
        contentView = inflater.inflate(R.layout.ywjz_popup_organ_select, null);
        setContentView(contentView);
        // 设置宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置焦点
        setFocusable(true);
        update();

        // 设置点击外部可关闭它
        setOutsideTouchable(true);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.transparent)));

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off, the window is not forced inside the screen bounds; the spacer sized
        // in initViews keeps the content below the status bar.
        setClippingEnabled(false);
        // 初始化视图和事件监听器


        initViews();
    }

    private void initViews() {
        statusBarView = contentView.findViewById(R.id.v_status_bar);

        closeButton  = contentView.findViewById(R.id.iv_close);
        resetButton = contentView.findViewById(R.id.tv_reset);
        confirmButton  = contentView.findViewById(R.id.tv_confirm);
        overlayView  = contentView.findViewById(R.id.v_overlay);
        recyclerView  = contentView.findViewById(R.id.recyclerView);

        //设置 statusBarView 的高度为状态栏的高度
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        // The spacer takes the status bar's height so the list and buttons start below the bar.
        params.height = StatusBarUtil.getStatusBarHeight(context);
        statusBarView.setLayoutParams(params);

        initRecyclerView();

        initListeners();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrganPopupWindowAdapter(R.layout.ywjz_item_fragment_organ_item_view);
        recyclerView.setAdapter(adapter);
        // Row taps are handled by this popup's onItemClick, which applies the single-or-three
        // selection rules.
        adapter.setOnItemClickListener(this);
    }


    private void initListeners() {
        // 关闭按钮点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            // Each click handler wraps its action in the two analytics tracking calls.
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 重置按钮点击事件
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                reset();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 确定按钮点击事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                confirmSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 压层视图点击事件，点击空白区域关闭弹出窗口
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    //做筛选
    private void confirmSelection() {
        // Collects the flagged beans in adapter order. If the list is empty, no bean is flagged,
        // or no listener is set, it returns without dismissing, so the user stays in the popup.
        List<OrgVoListBean> resultList = new ArrayList<>();
        List<OrgVoListBean> passList = adapter.getData();
        if (passList.size() == 0) return;

        for (OrgVoListBean bean:passList) {
            if (bean.isSelected()){
                resultList.add(bean);
            }
        }
        if (resultList.size() > 0){
            if (organSelectListener != null){
                organSelectListener.onOrganSelect(resultList);
                // Dismissal happens only after the listener has received the result.
                dismiss();
            }
        }
    }


    /**
     * 设置数据,并控制长度
     * @param dataList  list
     */
    public void setData(List<OrgVoListBean> dataList){
        if (dataList == null || adapter == null) return;
        // The cast requires the RecyclerView's layout parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Example: 12 items get a fixed height of ten 45dp rows, so ten show and the rest scroll;
        // 6 items wrap to their content.
        if (dataList.size() >= 10) {
            // 数组大小不少于10，设置固定高度为 10 * 45dp
            params.height = DensityUtils.dip2px(context, 45) * 10;
        } else {
            // 数组大小小于10，根据子视图的大小调整高度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(params);

        adapter.setNewInstance(dataList);
        // The count is rebuilt from the flags already set on the incoming beans, so preselected
        // entries carry over into the limit.
        selectedPositions.clear();
        // The loop starts at 1 because position 0 is the single-choice entry, which selectSingle
        // also keeps out of selectedPositions.
        for (int i = 1; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                selectedPositions.add(i);
            }
        }
    }


    /**
     * 重置
     */
    public void reset(){
        // Clears every bean's flag and the count, then redraws all rows; the popup stays open and
        // the listener is not called.
        List<OrgVoListBean> resetList =  adapter.getData();
        for (OrgVoListBean bean: resetList) {
            bean.setSelected(false);
        }
        selectedPositions.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * list item 点击事件
     * @param adapter          The BaseQuickAdapter which hosts the [android.view.View] that was clicked.
     * @param view             The [android.view.View] within the BaseQuickAdapter that was clicked (this
     *                         will be a view provided by the adapter)
     * @param position         The position of the view in the adapter.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<OrgVoListBean> dataList = this.adapter.getData();

        // Tapping position 0 selects only that row, while tapping any other position toggles it
        // within the three-item limit.
        if (position == 0) {
            selectSingle(position,dataList);
        } else {
            toggleSelection(position,dataList);
        }

        // A full refresh is needed because both branches can change rows other than the tapped
        // one.
        this.adapter.notifyDataSetChanged();
    }

    private void selectSingle(int position,List<OrgVoListBean> dataList) {
        // Clearing the count frees all three slots. Example: with rows 2, 4 and 5 picked, tapping
        // row 0 leaves only row 0 flagged and the count at zero.
        selectedPositions.clear();
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(i == position);
        }
    }

    private void toggleSelection(int position,List<OrgVoListBean> dataList) {
        // Any tap on another row unflags row 0, since row 0 cannot be combined with other rows.
        dataList.get(0).setSelected(false);

        OrgVoListBean item =  dataList.get(position);
        if (!item.isSelected()) {
            // Example: with positions 1, 3 and 4 picked, tapping 6 shows the toast and leaves
            // those three picked, while tapping 3 again frees a slot.
            if (selectedPositions.size() == 3) {
                ToastHelper.showToast("最多选择3个");
                return;
            }
            item.setSelected(true);
            selectedPositions.add(position);
        } else {
            item.setSelected(false);
            selectedPositions.remove(position);
        }
    }

    public void setOnOrganSelectListener(OnOrganSelectListener listener){
        this.organSelectListener =listener;
    }

}
