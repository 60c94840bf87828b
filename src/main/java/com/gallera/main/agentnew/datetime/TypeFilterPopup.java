/*
 * Shows a two-level type filter as a full-width popup. The first list holds the primary entries
 * from the bean passed to setData, and tapping one fills the second list with that entry's
 * sub-selections. A tap in either list flags that row 1 and every other row in the same list 0. A
 * sub tap also records its value and text, which the confirm button passes to OnTypeClickListener.
 * The 全部类型 button instead reports an empty id, clears every sub-selection and dismisses the popup.
 */
package com.gallera.main.agentnew.datetime;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.main.R;
import com.gallera.main.agent.adapter.ZraSelect1TypeAdapter;
import com.gallera.main.agent.adapter.ZraSelect2TypeAdapter;
import com.gallera.main.model.ZraListParamInitV3Bean;

import java.util.List;

public class TypeFilterPopup extends PopupWindow {

    private View contentView;
    private Activity activity;
    private RecyclerView typeRecyclerView;
    private RecyclerView subTypeRecyclerView;
    private TextView allTypeButton;
    private TextView confirmButton;

    private ZraSelect1TypeAdapter primaryAdapter;
    private ZraSelect2TypeAdapter secondaryAdapter;


    /**
     * Starts as an empty bean. setData replaces it with the bean whose status list backs
     * primaryAdapter, and primary taps look up sub-selections here by position.
     */
    private ZraListParamInitV3Bean paramBean = new ZraListParamInitV3Bean();
    /**
     * Value and text of the last chosen sub type or of 全部类型. Tapping another primary entry leaves
     * them unchanged.
     */
    private String selectedText;

    private String selectedValue;

    public interface OnTypeClickListener {
        void onTypeClick(String typeId, String typeName);
    }

    /**
     * While null, taps still update the selection state but nothing is reported.
     */
    private OnTypeClickListener listener;

    public TypeFilterPopup(Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity=activity;
        contentView = inflater.inflate(R.layout.dialog_zra_list_type, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        update();
        setOutsideTouchable(false);

        // A transparent background drawable lets the inflated layout's own background show.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity,R.color.transparent)));

        // 软键盘弹出时调整窗口大小
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // popupwindow覆盖状态栏
        this.setClippingEnabled(false);

        initViews();
    }

    private void initViews() {
        typeRecyclerView = contentView.findViewById(R.id.type_recycler);
        subTypeRecyclerView = contentView.findViewById(R.id.sub_type_recycler);
        allTypeButton = contentView.findViewById(R.id.tv_all_type);
        confirmButton = contentView.findViewById(R.id.btn_confirm);

        setupAdapters();
        setupClickListeners();
    }

    private void setupAdapters() {
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        primaryAdapter = new ZraSelect1TypeAdapter(R.layout.item_dialog_zra_list_select1);
        typeRecyclerView.setAdapter(primaryAdapter);

        subTypeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        secondaryAdapter = new ZraSelect2TypeAdapter(R.layout.item_dialog_zra_list_select2);
        subTypeRecyclerView.setAdapter(secondaryAdapter);
    }

    private void setupClickListeners() {
        allTypeButton.setOnClickListener(view -> {
            if (listener != null) {
                // Reports an empty id for the all-types choice before the state is reset.
                listener.onTypeClick("", "全部类型");
            }
            // Any argument other than 0 or 1 clears the sub-selections under every primary entry.
            clearSubSelections(2);
            selectedValue = "";
            selectedText = "全部类型";
            dismiss();
        });


        // Confirm only reports the recorded choice and does not dismiss the popup.
        confirmButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTypeClick(selectedValue, selectedText);
            }
        });

        primaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: the tapped row is flagged 1 and every other row 0.
                for (int i = 0; i < primaryAdapter.getData().size(); i++) {
                    if (i == position) {
                        primaryAdapter.getData().get(i).setSelected(1);
                    } else {
                        primaryAdapter.getData().get(i).setSelected(0);
                    }
                }
                // position must line up with paramBean's status list, the same list setData handed
                // to primaryAdapter, so setData has to run before any tap. The displayed sub list
                // is replaced, but selectedValue and selectedText are kept.
                List<ZraListParamInitV3Bean.StatusListBean.SubSelectBean> subSelect = paramBean.getStatusList().get(position).getSubSelect();
                secondaryAdapter.setNewInstance(subSelect);
                primaryAdapter.notifyDataSetChanged();
            }
        });

        secondaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < secondaryAdapter.getData().size(); i++) {
                    if (i == position) {
                        secondaryAdapter.getData().get(i).setSelected(1);
                    } else {
                        secondaryAdapter.getData().get(i).setSelected(0);
                    }
                }
                // A sub type tap (or 全部类型) sets these fields. Until then, confirm passes null
                // for both.
                selectedValue = secondaryAdapter.getData().get(position).getValue();
                selectedText = secondaryAdapter.getData().get(position).getText();
                secondaryAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setData(ZraListParamInitV3Bean data) {
        paramBean = data;
        // Only the primary list is replaced. The sub list keeps what it last showed until a
        // primary entry is tapped.
        primaryAdapter.setNewInstance(data.getStatusList());

    }


    /**
     * 清空二级分类的选中状态
     */
    private void clearSubSelections(int position) {
        // Position 0 or 1 clears only that primary entry's sub-selections, and any other value
        // clears all of them. Every primary entry visited must have a non-null sub list.
        if (position == 0) {
            for (int j = 0; j < primaryAdapter.getData().get(position).getSubSelect().size(); j++) {
                primaryAdapter.getData().get(position).getSubSelect().get(j).setSelected(0);
            }
        } else if (1 == position) {
            for (int j = 0; j < primaryAdapter.getData().get(position).getSubSelect().size(); j++) {
                primaryAdapter.getData().get(position).getSubSelect().get(j).setSelected(0);
            }
        } else {
            for (int i = 0; i < primaryAdapter.getData().size(); i++) {
                for (int j = 0; j < primaryAdapter.getData().get(i).getSubSelect().size(); j++) {
                    primaryAdapter.getData().get(i).getSubSelect().get(j).setSelected(0);
                }
            }

        }
        // Both adapters are refreshed because the sub rows on screen may belong to entries that
        // were just cleared.
        primaryAdapter.notifyDataSetChanged();
        secondaryAdapter.notifyDataSetChanged();
    }


    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

}
