/*
 * Shows a card with a title, a tips icon, an update time, a three-column grid of overview items
 * and a filter button that opens a full-screen popup list of view groups. Tapping a list item
 * updates the selection flags, writes the item's text into the filter label, stores its code in
 * selectedViewGroup, notifies SelectListener and closes the popup. Closing the popup by any route
 * restores the label color and the downward arrow. setFilterModuleList loads the options and
 * clears the stored code. getViewGroup and getViewGroupName report the stored code and its display
 * text.
 */
package com.norrilio.gain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainHireGroupSelfFilterListAdapter;
import com.norrilio.adapter.AchievementGainTopAdapter;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

/**
 * 带有筛选的列表
 */
public class GainBuildOverViewFragment extends GodFragment {

    private LinearLayout container;
    private TextView titleText;
    private ImageView tipsIcon;
    private TextView updateTimeText;
    private TipsDialog dataDescriptionDialog;
    private ReMeasureRecyclerView topRecyclerView;

    private RelativeLayout titleBar;

    private AchievementGainTopAdapter topAdapter;
    private LinearLayout filterButton;
    private ImageView filterArrow;
    private TextView filterText;
    private SmartPopupWindow filterPopup;
    private AchievementGainHireGroupSelfFilterListAdapter filterAdapter;
    /**
     * Holds the code of the last tapped filter item, with "" meaning none. Only popup taps set it,
     * and setFilterModuleList clears it.
     */
    private String selectedViewGroup = "";
    private SelectListener selectListener;

    public static GainBuildOverViewFragment newInstance() {
        Bundle args = new Bundle();
        GainBuildOverViewFragment fragment = new GainBuildOverViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.norrilio.R.layout.fragment_build_overview_layout;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        container = view.findViewById(R.id.ll_root_container);
        titleBar = view.findViewById(R.id.rl_title_bar);
        titleText = view.findViewById(R.id.title);
        filterButton = view.findViewById(R.id.ll_filter_button);
        filterText = view.findViewById(R.id.tv_predict_period);
        filterArrow = view.findViewById(R.id.iv_arrow);
        tipsIcon = view.findViewById(R.id.iv_tips);
        updateTimeText = view.findViewById(R.id.tv_time);
        topRecyclerView = view.findViewById(R.id.rv_gain);

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Highlights the label, flips the arrow up and shows the popup from the top of the
                // window, offset down by 50dp converted to pixels.
                if (filterPopup != null) {
                    filterText.setTextColor(ContextCompat.getColor(getMvpContext(), com.norrilio.R.color.gain_action));
                    filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), com.norrilio.R.drawable.shape_home_filter_arrow_up));
                    filterPopup.showAtLocation(view, Gravity.TOP, 0, DensityUtils2.dp2px(50f));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dataDescriptionDialog = new TipsDialog(mContext);

        topAdapter = new AchievementGainTopAdapter();
        // The grid uses a fixed 3 columns whatever the item count.
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        topRecyclerView.setAdapter(topAdapter);

        View filterView = LayoutInflater.from(mContext).inflate(com.norrilio.R.layout.pw_achievement_filter_layout, null);
        RecyclerView filterList = filterView.findViewById(com.norrilio.R.id.rv_filter_list);
        View filterDismiss = filterView.findViewById(com.norrilio.R.id.view_dismiss);
        View iconClose = filterView.findViewById(com.norrilio.R.id.iv_close);

        filterList.setLayoutManager(new LinearLayoutManager(mContext));
        filterAdapter = new AchievementGainHireGroupSelfFilterListAdapter();
        // Hands the label to the adapter. The tap handler and the dismiss listener reach it back
        // through getTv.
        filterAdapter.setCallBackView(filterText, null);
        filterAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            GainHireFilterGroupSelfModel data = (GainHireFilterGroupSelfModel) adapter.getItem(position);
            // Selecting clears every item's flag first, so at most one item is marked 1. For
            // example, with A=1 and B=0, tapping B gives A=0 and B=1, and tapping B again gives
            // B=0 with nothing selected.
            if (data.getIsSelected() == 0) {
                //选中该项
                List<GainHireFilterGroupSelfModel> dataList = (List<GainHireFilterGroupSelfModel>) adapter.getData();
                for (GainHireFilterGroupSelfModel gainHireFilterGroupSelfModel : dataList) {
                    gainHireFilterGroupSelfModel.setIsSelected(0);
                }
                data.setIsSelected(1);
            } else {
                //取消该项
                data.setIsSelected(0);
            }

            if (filterAdapter.getTv() != null && filterAdapter.getTv().get() != null) {
                // The label takes the tapped item's text whether the tap selected or deselected
                // it.
                filterAdapter.getTv().get().setText(data.getText());
            }

            // The tapped code is stored and reported on both paths, so a deselect also reports
            // that item's code.
            selectedViewGroup = data.getCode();
            if (selectListener != null) {
                selectListener.onSelect(selectedViewGroup);
            }

            // The list is redrawn before dismissal, and the dismiss listener then resets the label
            // color and the arrow.
            filterAdapter.notifyDataSetChanged();
            filterPopup.dismiss();
        });
        filterList.setAdapter(filterAdapter);

        // The popup fills the window. Its dismiss area and its close icon both just dismiss it.
        filterPopup = SmartPopupWindow.PopupBuilder.build(getActivity(), filterView)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .createPopupWindow();

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The label color and the arrow are both reset only when the adapter still yields
                // the label.
                if (filterAdapter.getTv() != null && filterAdapter.getTv().get() != null) {
                    filterAdapter.getTv().get().setTextColor(ContextCompat.getColor(getMvpContext(), com.norrilio.R.color.gain_font));
                    filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), com.norrilio.R.drawable.shape_home_filter_arrow_down));
                }
            }
        });

        filterDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置fragment
     */
    public void setFragment(Fragment fragment, int viewId) {
        getChildFragmentManager().beginTransaction().add(viewId, fragment).commitAllowingStateLoss();
    }

    public void setModuleName(String moduleName) {
        if (titleText == null) {
            return;
        }
        titleText.setText(moduleName);
    }


    public void setTipsData(List<TipsModel> data) {
        if (data == null && tipsIcon != null) {
            tipsIcon.setVisibility(View.GONE);
        }
        if (tipsIcon == null) {
            return;
        }
        tipsIcon.setOnClickListener(view -> {
            showDataDescription(data, view);
        });
    }

    private void showDataDescription(List data, View view) {
        dataDescriptionDialog.setTitle("数据说明");
        dataDescriptionDialog.show();
        dataDescriptionDialog.setData(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setModuleUpdateTime(String dateString) {
        if (updateTimeText == null) {
            return;
        }
        updateTimeText.setText(dateString);
    }

    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * The list goes straight to the adapter with no null handling here.
     */
    public void setTopData(List<GainVarianceOverviewModel.DataDTO> data) {
        topAdapter.setList(data);
    }


    public void setOnOrganSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The stored code is cleared even when the new list is empty. The first item flagged 1 sets
     * the label text, but its code is not copied into selectedViewGroup, so getViewGroup returns
     * "" until the user taps an item.
     */
    public void setFilterModuleList(List<GainHireFilterGroupSelfModel> moduleList) {
        selectedViewGroup = "";
        if (moduleList == null || moduleList.size() == 0) {
            return;
        }

        for (int i = 0; i < moduleList.size(); i++) {
            if (moduleList.get(i).getIsSelected() == 1) {
                //默认选中
                filterText.setText(moduleList.get(i).getText());
                break;
            }
        }

        filterAdapter.setList(moduleList);
    }

    public String getViewGroup() {
        return selectedViewGroup;
    }

    /**
     * Returns the text of the first option whose code equals the stored code. It returns null when
     * no code is stored or no option matches.
     */
    public CharSequence getViewGroupName() {
        if (filterAdapter != null && !TextUtils.isEmpty(selectedViewGroup)) {
            //查找名称
            List<GainHireFilterGroupSelfModel> dataList = filterAdapter.getData();
            for (GainHireFilterGroupSelfModel gainHireFilterGroupSelfModel : dataList) {
                if (selectedViewGroup.equals(gainHireFilterGroupSelfModel.getCode())) {
                    return gainHireFilterGroupSelfModel.getText();
                }
            }
        }

        return null;
    }

    /**
     * Receives the code of the tapped filter item.
     */
    public interface SelectListener {
        void onSelect(String viewGroup);
    }

}
