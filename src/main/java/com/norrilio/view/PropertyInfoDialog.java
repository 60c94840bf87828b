/*
 * Shows a full-width dialog listing property management entries. Each entry's data pairs become
 * "text:value" lines built at bind time, with a divider after every entry except the last. Title
 * and data set before the dialog is created are held in fields and applied by initViews during
 * onCreate, while later calls update the views directly. The context is kept through a weak
 * reference, and if it is gone by onCreate the dialog dismisses without building any view.
 */
package com.norrilio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.model.CommunityIntroductionModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 物管公司弹窗提示框
 */
public class PropertyInfoDialog extends Dialog {

    /**
     * Checked in onCreate. A cleared reference means the views are never built.
     */
    protected WeakReference<Context> contextRef;

    /**
     * 点击区域关闭按钮
     */
    private ImageView closeButton;
    /**
     * 标题栏标题文本
     */
    private TextView titleView;
    /**
     * ReecyclerView
     */
    private RecyclerView recyclerView;
    /**
     * rvAdapter
     */
    private PropertyInfoDialog.PropertyInfoAdapter adapter;

    /**
     * title
     */
    private String title;

    /**
     * 展示的数据
     */
    List<CommunityIntroductionModel.PropertyManagementInfosBean> infos;


    public PropertyInfoDialog(@NonNull Context context) {
        super(context, R.style.Theme_Transparent_Dialog);
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, whose lookups would otherwise return null.
        setContentView(R.layout.property_info_dialog_layout);
        Context context = contextRef.get();
        if (null != context) {
            // Order matters here because bindListeners uses the close button that initViews looks
            // up.
            adjustWidth();
            initViews();
            bindListeners();
        } else {
            // After this, setTitle and setData only store their values, since the view fields stay
            // null.
            dismiss();
        }
    }

    protected void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void initViews() {
        // Taps outside the dialog do not close it; the close button does.
        setCanceledOnTouchOutside(false);
        closeButton = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_list);
        if (titleView != null) {
            titleView.setText(title);
        }
        if (recyclerView != null) {
            adapter = new PropertyInfoDialog.PropertyInfoAdapter();
            // Data passed to setData before creation is applied here.
            adapter.setList(infos);
            recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }


    protected void adjustWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window takes the full display width, for example 1080 px on a 1080 px wide
            // display.
            layoutParams.width = d.getWidth();
            dialogWindow.setAttributes(layoutParams);
        }
    }

    /**
     * 设置title
     */
    public void setTitle(String title) {
        // A null or empty title is ignored and the previous one is kept.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    /**
     * 设置数据
     * @param infos
     */
    public void setData(List<CommunityIntroductionModel.PropertyManagementInfosBean> infos) {
        // Stored even when the adapter does not exist yet, so onCreate can apply it later.
        this.infos = infos;
        if (adapter != null) {
            adapter.setList(this.infos);
        }
    }


    /**
     * recyclerViewAdapter
     */
    class PropertyInfoAdapter extends BaseQuickAdapter<CommunityIntroductionModel.PropertyManagementInfosBean, BaseViewHolder> {

        public PropertyInfoAdapter() {
            super(R.layout.item_property_info);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, CommunityIntroductionModel.PropertyManagementInfosBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, CommunityIntroductionModel.PropertyManagementInfosBean item) {
            LinearLayout dynamicLayout = holder.findView(R.id.dynamic_layout);
            // Row views are recycled, so children added for a previous entry must be removed or
            // the lines would pile up.
            dynamicLayout.removeAllViews(); // 清空之前动态添加的子视图

            Context context = dynamicLayout.getContext();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // item.data has to be non-null. Each pair becomes one line with an 8dp bottom margin,
            // for example text "Phone" and value "123" give "Phone:123".
            for (int i = 0; i < item.data.size(); i++) {
                CommunityIntroductionModel.PropertyManagementInfosBean.DataBean dataTmp = item.data.get(i);
                // One layoutParams object is shared by all the lines, so each gets the same
                // margins.
                layoutParams.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_8));
                TextView textView = new TextView(context);
                textView.setLayoutParams(layoutParams);
                textView.setText(dataTmp.text + ":" + dataTmp.value);
                textView.setTextColor(Color.parseColor("#a3000000"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                dynamicLayout.addView(textView);
            }
            // The divider is 1dp tall and gets a 12dp top margin.
            LinearLayout.LayoutParams layoutParamsLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.dp_1));
            // This uses the dialog's adapter field, which holds this adapter. A divider is added
            // only when at least one row follows. With three entries, positions 0 and 1 give 3 and
            // 2, both above 1, while position 2 gives 1 and gets none.
            if((adapter.getData().size() - holder.getLayoutPosition()) > 1) {
                layoutParamsLine.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_12), 0, 0);
                View line = new View(context);
                line.setLayoutParams(layoutParamsLine);
                line.setBackgroundColor(Color.parseColor("#1f000000"));
                dynamicLayout.addView(line);
            }
        }
    }
}
