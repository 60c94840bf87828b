/*
 * Wraps a CommonTableFragment in a header that holds a module title, an update time, a tip icon
 * and a filter label. Tapping the label opens a full-screen popup listing
 * GainHireFilterGroupSelfModel options; picking one makes it the single selection, copies its text
 * to the label and passes its code to the OrganSelectListener. Table data, the deep-click listener
 * and the hide calls are forwarded to the child table that initViews creates or restores, so those
 * setters need initViews to have run.
 */
package com.norrilio.gain.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainHireGroupSelfFilterListAdapter;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * <p>这是一个封装了CommonTableFragment的fragment</p>
 * <p>外层有筛选框</p>
 */
public class CommonTableFilterFragment extends GodFragment {
    private LinearLayout baseTitle;
    private RelativeLayout previewLayout;
    private TextView titleText;
    private LinearLayout clickAddText;
    private TextView text;
    private ImageView arrow;
    private ImageView tip;
    private TextView time;
    private FrameLayout commonTable;
    private TipsDialog tipsDialog;


    /**
     * The table shown inside fl_table, set in initViews.
     */
    private CommonTableFragment tableEx;

    private SmartPopupWindow popupWindow;
    private AchievementGainHireGroupSelfFilterListAdapter adapter;
    /**
     * Receives the code of each option picked in the popup; it may stay null.
     */
    private OrganSelectListener organSelectListener;

    public interface OrganSelectListener {
        void onSelect(String code);
    }

    public static CommonTableFilterFragment newInstance() {
        Bundle args = new Bundle();
        CommonTableFilterFragment fragment = new CommonTableFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        baseTitle = view.findViewById(R.id.base_title);
        previewLayout = view.findViewById(R.id.preview);
        titleText = view.findViewById(R.id.title_tv);
        clickAddText = view.findViewById(R.id.clickAdd);
        text = view.findViewById(R.id.text);
        arrow = view.findViewById(R.id.arrow);
        tip = view.findViewById(R.id.tip);
        time = view.findViewById(R.id.step_update_date_tv);
        commonTable = view.findViewById(R.id.fl_table);
        // Placeholder tip action; setTipsData replaces this listener.
        tip.setOnClickListener(v -> {
            ToastHelper.showToast("模块描述");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        clickAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // While the popup is open, the label takes the base colour and the arrow points
                // up; the dismiss listener below undoes both.
                if (popupWindow != null) {
                    text.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.base_color));
                    arrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.arrow_up));
                    // Anchored to the top of the window and pushed down by 50dp converted to
                    // pixels.
                    popupWindow.showAtLocation(v, Gravity.TOP, 0, DensityUtils2.dp2px(50.0f));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The child table is created and attached here (or the restored one is reused), so
        // hideTitle, hideHorizontal and setChartModuleList need initViews to have run first.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.fl_table);
        tableEx = restored instanceof CommonTableFragment ? (CommonTableFragment) restored : new CommonTableFragment();
        tipsDialog = new TipsDialog(mContext);
        if (tableEx != restored) {
            setFragment(tableEx, R.id.fl_table);
        }

        final View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.organization_select_list);
        View btnCancel = popupView.findViewById(R.id.btnCancel);
        View btnAdd = popupView.findViewById(R.id.btnAdd);
        //RecyclerView的简单配置
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AchievementGainHireGroupSelfFilterListAdapter();
        // The adapter holds the filter label so that item clicks and dismissal can restyle it.
        adapter.setCallBackView(text, null);
        // Single choice. Tapping an unselected item clears every item and selects it. Tapping the
        // selected item keeps it selected, and its text and code are pushed to the label and the
        // listener again.
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            // The clicked item is updated in place, and the list is redrawn with
            // notifyDataSetChanged so the old selection's marker clears too.
            GainHireFilterGroupSelfModel stringCode = (GainHireFilterGroupSelfModel) quickAdapter.getItem(position);
            if (stringCode.getIsSelected() == 0) {
                //单选，设置false
                List<GainHireFilterGroupSelfModel> data = (List<GainHireFilterGroupSelfModel>) quickAdapter.getData();
                for (GainHireFilterGroupSelfModel datum : data) {
                    datum.setIsSelected(0);
                }
                stringCode.setIsSelected(1);
            } else {
                stringCode.setIsSelected(1);
            }

            // Either the holder returned by getTv or the label inside it may be null, so both are
            // checked.
            if (adapter.getTv() != null && adapter.getTv().get() != null) {
                adapter.getTv().get().setText(stringCode.getText());
            }

            if (organSelectListener != null) {
                organSelectListener.onSelect(stringCode.getCode());
            }
            adapter.notifyDataSetChanged();
            // Dismissing runs the dismiss listener, which restores the label colour and the down
            // arrow.
            popupWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
        popupWindow = SmartPopupWindow.PopupBuilder.build(getActivity(), popupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .createPopupWindow();

        // The arrow is reset only when the label is still reachable, since both resets sit inside
        // the same check.
        popupWindow.setOnDismissListener(() -> {
            if (adapter.getTv() != null && adapter.getTv().get() != null) {
                adapter.getTv().get().setTextColor(ContextCompat.getColor(getMvpContext(), R.color.black_0f0f0f));
                arrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.arrow_down));
            }

        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm only closes the popup, like cancel; the choice was already applied when the item
        // was tapped.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.native_achievement_common_table;
    }

    /**
     * 要显示在第一级选择框下的内容。
     *
     * @param fLists 选项列表
     */
    public void setFilterModuleList(List<GainHireFilterGroupSelfModel> fLists) {
        // A null or empty list is ignored and the previous options stay. The label takes the text
        // of the first selected option; with none selected, it keeps its current text.
        if (fLists == null || fLists.size() == 0) {
            return;
        }
        for (int i = 0; i < fLists.size(); i++) {
            if (fLists.get(i).getIsSelected() == 1) {
                text.setText(fLists.get(i).getText());
                break;
            }
        }
        adapter.setList(fLists);

    }

    /**
     * 放置fragment到布局中
     *
     * @param fragment
     * @param layoutId
     */
    public void setFragment(Fragment fragment, int layoutId) {
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // at the cost of losing the add if that saved state is restored.
        getChildFragmentManager().beginTransaction()
                .add(layoutId, fragment).commitAllowingStateLoss();

    }

    /**
     * 第一级展示的内容
     *
     * @param commonTableModels
     */
    public void setChartModuleList(CommonTableModel commonTableModels) {
        // A null model is ignored; otherwise the child's own title is hidden after each load,
        // since this header carries the title.
        if (commonTableModels == null) {
            return;
        }

        if (tableEx != null) {
            tableEx.setData(commonTableModels);
            tableEx.hideTitle();
        }

    }

    /**
     * 注册监听
     *
     * @param listener
     */
    public void setDeepListener(CommonTableFragment.DeepClickListener listener) {
        // Dropped silently when initViews has not yet created the child table.
        if (tableEx != null) {
            tableEx.setDeepListener(listener);
        }
    }

    /**
     * 整个的标题
     *
     * @param name
     */
    public void setModuleName(String name) {
        if (titleText != null) {
            titleText.setText(name);
        }
    }

    /**
     * 提示的信息
     *
     * @param tipsModels
     */
    public void setTipsData(List<TipsModel> tipsModels) {
        // A null list hides the icon, but a non-null one does not make it visible again. The
        // dialog listener is set either way.
        if (tipsModels == null && tip != null) {
            tip.setVisibility(View.GONE);
        }
        if (tip != null) {
            tip.setOnClickListener(v -> {
                showDataDescription(tipsModels, v);
            });
        }
    }

    private void showDataDescription(List tipsModels, View v) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(tipsModels);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 更新的提示时间
     *
     * @param timetime
     */
    public void setModuleUpdateTime(String timetime) {
        if (time != null) {
            time.setText(timetime);
        }
    }

    /**
     * 将子表的标题去掉
     */
    public void hideTitle() {
        tableEx.hideTitle();
    }

    /**
     * 选择弹框设置监听
     *
     * @param organSelectListener
     */
    public void setOnOrganSelectListener(OrganSelectListener organSelectListener) {
        this.organSelectListener = organSelectListener;
    }

    public void hideHorizontal() {
        tableEx.hideHorizontal();
    }

    /**
     * 隐藏外层的过滤框
     */
    public void hideFilter() {
        // Only the label hides; the popup stays built but this label can no longer open it.
        clickAddText.setVisibility(View.GONE);
    }

}
