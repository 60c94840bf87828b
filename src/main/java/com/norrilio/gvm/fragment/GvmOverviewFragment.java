/*
 * Builds a collapsible overview card: a header with module name, update time and a tips icon,
 * above a vertical list of progress and target rows. initViews must run before any setter, because
 * it finds every view and creates the adapter and the TipsDialog that the setters and click
 * handlers use. The isOpen flag is shared by the initial label setup and the toggle click handler.
 * Each click flips the flag, swaps the label and icon, and passes the new state to the adapter
 * through showChild.
 */
package com.norrilio.gvm.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.gvm.adapter.GvmOverviewAdapter;
import com.norrilio.model.AchievementGvmOverviewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标概览:公用组件
 */
public class GvmOverviewFragment extends GodFragment {

    private ImageView tipsIcon;
    private ImageView toggleIcon;

    private LinearLayout toggleLayout;


    private TextView moduleNameView;
    private TextView updateTimeView;
    private TextView toggleText;

    private RecyclerView recyclerView;
    private GvmOverviewAdapter adapter;

    private TipsDialog dialog;


    private View headerView;

    /**
     * 数据标题边框
     */
    private ConstraintLayout rootLayout;


    private Typeface typeface;
    /**
     * Starts true, so the card first shows the collapse label and the adapter's child rows stay in
     * their default state until the first click.
     */
    private boolean isOpen = true;


    /**
     * The arguments bundle is empty, and nothing in this class reads it back.
     */
    public static GvmOverviewFragment newInstance() {
        Bundle args = new Bundle();
        GvmOverviewFragment fragment = new GvmOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_achievement_overview;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");

        rootLayout = rootView.findViewById(R.id.rl_header);

        headerView = rootView.findViewById(R.id.dv_header_view);
        moduleNameView = rootView.findViewById(R.id.tv_module_name);
        tipsIcon = rootView.findViewById(R.id.iv_icon_tips);
        updateTimeView = rootView.findViewById(R.id.tv_header_update_time);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        toggleLayout = rootView.findViewById(R.id.ll_toggle_layout);
        toggleIcon = rootView.findViewById(R.id.iv_toggle_icon);
        toggleText = rootView.findViewById(R.id.tv_toggle_text);


        // The adapter has to exist before the toggle listener fires, because the click calls
        // showChild on it, and setModuleData also needs it.
        adapter = new GvmOverviewAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        dialog = new TipsDialog(mContext);
        // Each click inverts isOpen first and then picks the label and icon from the new value, so
        // the text always names the next action: 收起 while expanded, 展开 while collapsed.
        toggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = !isOpen;
                if (isOpen) {
                    toggleText.setText("收起");
                    toggleIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_kodiak_id_icon_022465850ff447c287f4509d6de72bfb));
                } else {
                    toggleText.setText("展开");
                    toggleIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_kodiak_id_icon_ede3b7b533ff4b8bacfe2c5ac80c2f18));
                }

                // Applies the new expanded or collapsed state to the adapter after the header has
                // been updated.
                adapter.showChild(isOpen);

            }
        });

        // Syncs the label and icon with the current isOpen value when the views are created. It
        // uses the same two branches as the click handler.
        if (isOpen) {
            toggleText.setText("收起");
            toggleIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_kodiak_id_icon_022465850ff447c287f4509d6de72bfb));
        } else {
            toggleText.setText("展开");
            toggleIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_kodiak_id_icon_ede3b7b533ff4b8bacfe2c5ac80c2f18));
        }

    }

    /**
     * 进度和目标值列表数据
     *
     * @param listBeans
     */
    public void setModuleData(List<AchievementGvmOverviewModel.BaseDataListBean> listBeans) {
        // A null or empty list clears the rows shown before.
        if (listBeans == null || listBeans.size() == 0) {
            adapter.setList(new ArrayList<>());
            return;
        }

        // A non-empty list goes straight to the adapter, which replaces the rows from any earlier
        // call.
        adapter.setList(listBeans);
    }

    /**
     * 设置模块名称
     *
     * @param name
     */
    public void setModuleName(String name) {
        // The null check lets this be called before initViews without crashing; in that case the
        // name is dropped, not stored.
        if (moduleNameView != null) {
            moduleNameView.setText(name);
        }
    }


    /**
     * 配置数据说明弹框数据
     *
     * @param tips
     */
    public void setTipsData(List<TipsModel> tips) {
        // A null list hides the icon, but a click listener is still attached below. An empty,
        // non-null list keeps the icon visible.
        if (tips == null && tipsIcon != null) {
            tipsIcon.setVisibility(View.GONE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is set again on every click, and the dialog is shown before its
                    // data is set. The list captured is the one passed to the latest call, since
                    // each call replaces the listener.
                    dialog.setTitle("数据说明");
                    dialog.show();
                    dialog.setData(tips);
                }
            });
        }
    }

    /**
     * 设置数据更新时间
     *
     * @param time
     */
    public void setModuleUpdateTime(String time) {
        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }
    }

    /**
     * 隐藏非展示模式标题
     */
    public void hideTitle() {
        // Unlike the setters, there are no null checks here, so calling this before initViews
        // throws a NullPointerException.
        headerView.setVisibility(View.GONE);
        moduleNameView.setVisibility(View.GONE);
        tipsIcon.setVisibility(View.GONE);
        updateTimeView.setVisibility(View.GONE);
    }

    /**
     * 设置背景边框
     */
    public void setBackgroundRg() {
        // The border drawable is applied to the header container found by rl_header, using the MVP
        // context and not mContext.
        rootLayout.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.module_kodiak_id_sharp_067fb0c1cfdb4383af0d469f00536638));
    }


}
