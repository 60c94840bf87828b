/*
 * Shows the summary after an empty-viewing order is finished and collects a one-time rating of the
 * trip. initDatas reads the order number, which the presenter can read back through getEmptyNo,
 * then requests the summary and the grouped house list; the results arrive in showCompleteInfo and
 * showCompleteList. The three feeling buttons act as a single-choice control that locks after one
 * tap, or when the summary reports an earlier rating. Each group row hosts its own inner list, and
 * items with check status 2 open the house note screen through the router.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteInfoBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteItemBean;
import com.zaldevex.housekeeperstock.housecheck.view.VerticalItemDecoration;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 完成空看界面
 */
public class CheckEmptyCompleteActivity extends GodActivity<CheckEmptyCompleteContract.CheckEmptyCompletePresenter>
        implements CheckEmptyCompleteContract.CheckEmptyCompleteView {

    /**
     * 鼓励文案
     */
    private TextView tipText;
    /**
     * 头像
     */
    private PictureView photoView;
    /**
     * 管家名称
     */
    private TextView userNameText;
    /**
     * 完成时间
     */
    private TextView finishTimeText;
    /**
     * 耗时
     */
    private TextView useTimeText;
    /**
     * 本次看房数
     */
    private TextView houseCountText;
    /**
     * 反馈按钮相关
     */
    private TextView feelGoodText, feelNormalText, feelBadText;
    /**
     * 空看完成列表
     */
    private ReMeasureRecyclerView completeList;
    /**
     * 空看单号
     */
    private String emptyNo;


    @Override
    public CheckEmptyCompleteContract.CheckEmptyCompletePresenter getPresenter() {
        // While mPresenter is null, each call builds a new presenter instance bound to this view.
        return mPresenter == null ? new CheckEmptyCompletePresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keeper_stock_check_empty_complete;
    }

    @Override
    public void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        tipText = findViewById(R.id.tvTip);
        photoView = findViewById(R.id.pvPhoto);
        userNameText = findViewById(R.id.tvUserName);
        finishTimeText = findViewById(R.id.tvFinishTime);
        useTimeText = findViewById(R.id.tvUseTime);
        houseCountText = findViewById(R.id.tvHouseCount);
        feelGoodText = findViewById(R.id.tvFeelGood);
        feelNormalText = findViewById(R.id.tvFeelNormal);
        feelBadText = findViewById(R.id.tvFeelBad);
        feelGoodText.setOnClickListener(this::onFeelClick);
        feelNormalText.setOnClickListener(this::onFeelClick);
        feelBadText.setOnClickListener(this::onFeelClick);

        completeList = findViewById(R.id.rvCompleteList);
        completeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initDatas() {
        emptyNo = getIntent().getStringExtra("emptyNo");
        getPresenter().requestCompleteInfo();
        getPresenter().requestCompleteList();
    }

    @Override
    public boolean getStatusLightMode() {
        return false;
    }

    /**
     * 关闭界面
     *
     * @param view 视图
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 反馈内容
     *
     * @param view 视图
     */
    private void onFeelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Levels 0, 1 and 2 match the good, normal and bad buttons and the "0", "1" and "2" codes
        // read back in showCompleteInfo; -1 means the view matched none of them, so nothing is
        // sent.
        int leval = -1;
        if (view.getId() == R.id.tvFeelGood) {
            feelGoodText.setSelected(true);
            leval = 0;
        } else if (view.getId() == R.id.tvFeelNormal) {
            feelNormalText.setSelected(true);
            leval = 1;
        } else if (view.getId() == R.id.tvFeelBad) {
            feelBadText.setSelected(true);
            leval = 2;
        }
        if (leval >= 0) {
            getPresenter().requestTripFeel(leval);
        }

        // All three buttons are disabled after any tap, so the rating can be given once per
        // screen; only the tapped button is shown as selected.
        feelGoodText.setEnabled(false);
        feelNormalText.setEnabled(false);
        feelBadText.setEnabled(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getEmptyNo() {
        return emptyNo;
    }

    @Override
    public void showCompleteInfo(CheckEmptyCompleteInfoBean infoBean) {
        // For example, a finish count of 5 gives "您完成了第5次空看，辛苦啦！"; %1$s inserts the string form of
        // whatever getFinishCount returns.
        tipText.setText(String.format("您完成了第%1$s次空看，辛苦啦！", infoBean.getFinishCount()));
        // Draws a 2dp border in #FFEFCD before the image source is chosen; dip2px turns the dp
        // value into pixels for this device.
        photoView.setBorder(Color.parseColor("#FFEFCD"),
                DensityUtils.dip2px(this, 2f)).display();
        if (!TextUtils.isEmpty(infoBean.getPhoto())) {
            // Focus point (0.5, 0) keeps the horizontal centre and the top edge of the photo when
            // it is cropped.
            photoView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0f));
            photoView.setImageUri(infoBean.getPhoto())
                    .setBackgroundImage(ContextCompat.getDrawable(this, R.color.colorWhite))
                    .setRoundAsCircle(true)
                    .setFailureImage(R.drawable.placeholder_face)
                    .display();
        } else {
            // Without a photo URL the placeholder face drawable is shown directly, so no failure
            // image is set.
            photoView.setImageUri(R.drawable.placeholder_face)
                    .setBackgroundImage(ContextCompat.getDrawable(this, R.color.colorWhite))
                    .setRoundAsCircle(true)
                    .display();
        }

        userNameText.setText(infoBean.getCheckIUserName());
        finishTimeText.setText(infoBean.getFinishTime());
        useTimeText.setText(infoBean.getUseTime());
        houseCountText.setText(infoBean.getHouseCount());

        // An earlier rating preselects its button and disables all three, the same locked state
        // that onFeelClick leaves; an empty value leaves the buttons usable, and an unknown code
        // disables them without selecting any.
        if (!TextUtils.isEmpty(infoBean.getCheckFeel())) {
            if ("0".equals(infoBean.getCheckFeel())) {
                feelGoodText.setSelected(true);
            } else if ("1".equals(infoBean.getCheckFeel())) {
                feelNormalText.setSelected(true);
            } else if ("2".equals(infoBean.getCheckFeel())) {
                feelBadText.setSelected(true);
            }
            feelGoodText.setEnabled(false);
            feelNormalText.setEnabled(false);
            feelBadText.setEnabled(false);
        }
    }

    @Override
    public void showCompleteList(List<CheckEmptyCompleteItemBean> list) {
        completeList.setAdapter(new BaseQuickAdapter<CheckEmptyCompleteItemBean, BaseViewHolder>(R.layout.cell_check_empty_complete_group, list) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyCompleteItemBean item) {
                bindGroup(helper, item);
            }

            protected void bindGroup(BaseViewHolder holder, CheckEmptyCompleteItemBean item) {
                holder.setText(R.id.tvTotalName, item.getResblockName());

                RecyclerView rv = (RecyclerView) holder.getView(R.id.rvItems);
                // The layout manager and adapter are set on every bind because the group holder is
                // reused for other groups.
                rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // The decoration stays on the inner list when the holder is reused, so it is added
                // only once; adding it on every bind would stack the 1dp gaps.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new VerticalItemDecoration(
                            DensityUtils.dip2px(getContext(), 1f)));
                }
                // A fresh inner adapter is built on each bind from this group's completeList.
                rv.setAdapter(createCompleteListAdapter(item.getCompleteList()));
            }
        });
    }

    /**
     * 创建子列表Adapter
     *
     * @param completeList 子列表
     * @return 子列表Adapter
     */
    private RecyclerView.Adapter createCompleteListAdapter(List<CheckEmptyCompleteItemBean.CompleteListItemBean> completeList) {
        return new BaseQuickAdapter<CheckEmptyCompleteItemBean.CompleteListItemBean, BaseViewHolder>(R.layout.cell_check_empty_item, completeList) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyCompleteItemBean.CompleteListItemBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, CheckEmptyCompleteItemBean.CompleteListItemBean item) {
                holder.setText(R.id.tvAddress, item.getCompleteAddress())
                        .setText(R.id.tvRoomInfo, item.getRoomInfo())
                        .setText(R.id.tvPrice, "¥" + item.getPrice())
                        .setGone(R.id.tvHouseNote, 2 != item.getCheckStatus());
                Glide.with(getContext())
                        .load(item.getFirstPic())
                        .into((ImageView) holder.getView(R.id.ivPic));

                if (2 == item.getCheckStatus()) {
                    holder.getView(R.id.tvHouseNote).setOnClickListener(v -> onItemClick(item, v));
                }

            }

            private void onItemClick(CheckEmptyCompleteItemBean.CompleteListItemBean item, View v) {
                VdsAgent.lambdaOnClick(v);
                // Passes the item's house number, this screen's order number and the item's status
                // to the note screen, which is opened by its route string.
                Bundle bundle = new Bundle();
                bundle.putString("invNo", item.getInvNo());
                bundle.putString("emptyNo", emptyNo);
                bundle.putInt("status", item.getCheckStatus());
                ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/CheckEmptyHouseNoteActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}
