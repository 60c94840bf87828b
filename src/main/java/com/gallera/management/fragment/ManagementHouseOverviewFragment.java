/*
 * Shows one overview section: a title bar with name, tips and update time, a vertical list of
 * metric rows, and a bottom note that can be hidden. A parent fragment calls the setters once this
 * fragment's views exist, and each setter writes straight into its view.
 */
package com.gallera.management.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.management.R;
import com.gallera.management.adapter.HouseOverviewAdapter;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.widget.TableTitleBar2View;

import java.util.List;

/**
 * 房源概览：标题栏、指标列表与底部说明
 */
public class ManagementHouseOverviewFragment extends GodFragment {

    /* view **************************************************/
    private TableTitleBar2View titleBar;
    private RelativeLayout bottomLayout;
    private TextView bottomTextView; //底部说明
    private TextView bottomValueView; //底部说明右边数值

    /* adapter **************************************************/
    private HouseOverviewAdapter listAdapter; //列表Adapter

    @Override
    public void initViews(View view) {
        super.initViews(view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_main);
        titleBar = view.findViewById(R.id.tb);
        bottomLayout = view.findViewById(R.id.rl_bottom);
        bottomTextView = view.findViewById(R.id.tv_bottom);
        bottomValueView = view.findViewById(R.id.tv_bottom_value);

        // The adapter is only created here, so a setModuleList call made before this point is
        // ignored instead of failing.
        listAdapter = new HouseOverviewAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);

        titleBar = view.findViewById(R.id.tb);
    }

    /**
     * 设置TitleBar
     *
     * @param moduleName title
     */
    public void setModuleName(String moduleName) {
        // Needs initViews to have run, since titleBar is only assigned there; the same holds for
        // the tips and update-time setters and for hideTitle.
        titleBar.setTitle(moduleName);
    }

    public void setTipsData(List<TipsModel> tips) {
        titleBar.setTips(tips);
    }

    /**
     * 设置列表数据
     *
     * @param listBeanList 列表数据
     */
    public void setModuleList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> listBeanList) {
        if (listAdapter != null) {
            // Replaces the whole row list with the given one.
            listAdapter.setNewInstance(listBeanList);
        }
    }

    /**
     * 设置底部说明
     *
     * @param bottomDesc bottom
     */
    public void setModuleBottom(RoomOverviewModel.RoomOverviewBean.BottomDesc bottomDesc) {
        // A null note hides the bottom row; otherwise value and unit are joined with no space, so
        // value "85" and unit "%" show "85%".
        if (bottomDesc == null) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTextView.setText(bottomDesc.getText());
            bottomValueView.setText(bottomDesc.getValue() + bottomDesc.getUnit());
        }
    }

    /**
     * 设置更新时间
     *
     * @param updateTime time
     */
    public void setModuleUpdateTime(String updateTime) {
        titleBar.setUpdateTime(updateTime);
    }

    /**
     * Hides the whole title bar, including its name, tips and update time.
     */
    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mg_fragment_management_house_overview;
    }

}
