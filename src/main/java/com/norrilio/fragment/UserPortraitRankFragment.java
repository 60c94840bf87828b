/*
 * Shows a three-column ranking list with a title bar, a tips icon and a load-more button.
 * newInstance stores a user type, and initViews derives from it whether this instance is the
 * CUSTOM variant. The load-more button reports that flag by posting a CustomOption event on the
 * default EventBus, then hides itself. The host fills the module name, update time, tips and rows
 * through the setters after initViews; setVisable, setShowLoadMore and hideTitle need the views
 * bound.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.adapter.UserPortraitRankListAdapter;
import com.norrilio.bean.CustomOption;
import com.norrilio.model.UserPortraitRankModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserPortraitRankFragment extends GodFragment {

    private RecyclerView rankList;
    private ImageView tipsIcon;
    private TipsDialog tipsDialog;
    private View titleLayout;
    private TextView moduleNameView;
    private TextView updateTimeView;
    private UserPortraitRankListAdapter rankAdapter;
    private View headerView;
    private ImageView loadMoreButton;
    private ConstraintLayout containerLayout;
    /**
     * True only when the userType argument exactly equals CUSTOM; carried in the event the
     * load-more button posts.
     */
    private boolean isCustomType = false;
    private OnLoadMoreListener2 loadMoreListener;


    public static UserPortraitRankFragment newInstance(String userType) {
        Bundle args = new Bundle();
        args.putString("userType", userType);
        UserPortraitRankFragment fragment = new UserPortraitRankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_list;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        if (getArguments() != null) {
            // Any other value, or missing arguments, keeps the default of false.
            isCustomType = "CUSTOM".equals(getArguments().get("userType"));
        }
        containerLayout = rootView.findViewById(R.id.view_container);
        tipsIcon = rootView.findViewById(R.id.iv_rank_list_tips_icon);
        titleLayout = rootView.findViewById(R.id.title_layout);
        moduleNameView = rootView.findViewById(R.id.module_name_view);
        updateTimeView = rootView.findViewById(R.id.update_time_view);
        tipsIcon.setOnClickListener(v -> onTipsIconClick(v));
        loadMoreButton = rootView.findViewById(R.id.iv_home_pot_load_more);
        tipsDialog = new TipsDialog(mContext);
        rankList = rootView.findViewById(R.id.rv_rank_list);
        rankAdapter = new UserPortraitRankListAdapter(getMvpContext());
        rankList.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        rankList.setAdapter(rankAdapter);
        // The event goes to any subscriber on the default bus. Hiding the button prevents further
        // clicks until setShowLoadMore shows it again.
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                EventBus.getDefault().post(new CustomOption(isCustomType));
                loadMoreButton.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private static void onTipsIconClick(View v) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses GONE, so the hidden container takes no layout space.
     */
    public void setVisable(boolean isVisable) {
        containerLayout.setVisibility(isVisable ? View.VISIBLE : View.GONE);
    }

    public void setShowLoadMore(boolean isShow) {
        loadMoreButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置模块名称
     *
     * @param moduleName 名称
     */
    public void setModuleName(String moduleName) {
        if (moduleNameView != null) {
            moduleNameView.setText(moduleName);
        }
    }

    /**
     * 设置tips
     *
     * @param tips 提示数据
     */
    public void setTipsData(List<TipsModel> tips) {
        // A non-null list shows the icon again and a null list hides it. The dialog handler is
        // installed either way and shows the list it captured.
        if (tips == null && tipsIcon != null) {
            tipsIcon.setVisibility(View.GONE);
        } else if (tipsIcon != null) {
            tipsIcon.setVisibility(View.VISIBLE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Ignores a null model. The header is inflated and attached only once, from the first model
     * that has at least three head labels, and uses the first three of them; later models keep
     * that header text.
     */
    public void setModelListData(UserPortraitRankModel rankModel) {
        if (rankModel == null)
            return;
        if (headerView == null && rankModel.getHeadData() != null && rankModel.getHeadData().size() >= 3) {
            headerView = View.inflate(getMvpContext(), R.layout.item_rv_rank_list_header, null);
            ((TextView) headerView.findViewById(R.id.tv_tab1)).setText(rankModel.getHeadData().get(0));
            ((TextView) headerView.findViewById(R.id.tv_tab2)).setText(rankModel.getHeadData().get(1));
            ((TextView) headerView.findViewById(R.id.tv_tab3)).setText(rankModel.getHeadData().get(2));
            rankAdapter.setHeaderView(headerView);
        }

        // Body rows are replaced on every call, even when no header could be built.
        rankAdapter.setList(rankModel.getBodyData());
    }

    public void setModuleUpdateTime(String updateTime) {
        if (updateTimeView != null) {
            updateTimeView.setText(updateTime);
        }
    }

    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
    }

    public interface OnLoadMoreListener2 {
        void onClick();
    }

    public void setLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
