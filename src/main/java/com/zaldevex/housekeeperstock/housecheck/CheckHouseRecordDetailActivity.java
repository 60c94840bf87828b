/*
 * Shows the finished result of a room check in read-only form. initDatas asks the presenter for
 * the record named by the intent's orderNo, and the presenter answers through updateDetailInfo.
 * That method fills three sections in turn: the checker header with summary text and media, the
 * list of check points, and the grouped pictures. Each section hides itself when its data is
 * missing or empty. Nested quick adapters render a list inside every point or picture group, and
 * the media grids are non-editable UploadPicAdapters in three columns.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.IPicBean;
import com.zaldevex.housekeeperstock.housecheck.model.PicBean;
import com.zaldevex.housekeeperstock.housecheck.model.VideoBean;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查房结果
 */
public class CheckHouseRecordDetailActivity extends GodActivity<RecordDetailContract.RecordDetailPresenter> implements RecordDetailContract.RecordDetailView {

    private CircleImageView photoView;
    private TextView nameView;
    private TextView positionOrgView;
    private TextView subtitleView;

    private TextView timeView;
    private TextView summaryView;
    /**
     * Three-column grid for the summary's pictures and optional video; hidden when the checker has
     * neither.
     */
    private RecyclerView summaryPicRecycler;

    /**
     * Container of the check-point list, gone when the record has no points.
     */
    private LinearLayout pointsLayout;
    private RecyclerView pointsRecycler;

    /**
     * Container of the picture groups, gone when the record has none.
     */
    private LinearLayout picsLayout;
    private RecyclerView picsRecycler;

    @Override
    public RecordDetailContract.RecordDetailPresenter getPresenter() {
        // Falls back to a new HouseCheckRecordPresenter bound to this view when the base class has
        // none.
        return mPresenter == null ? new HouseCheckRecordPresenter(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_check_result_detail;
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        photoView = findViewById(R.id.iv_photo);
        nameView = findViewById(R.id.tv_name);
        positionOrgView = findViewById(R.id.tv_position_org);
        subtitleView = findViewById(R.id.tv_sub_title);
        timeView = findViewById(R.id.tv_time);
        summaryView = findViewById(R.id.tv_summary);
        summaryPicRecycler = findViewById(R.id.rv_summary_pics);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        summaryPicRecycler.setLayoutManager(gridLayoutManager);

        pointsLayout = findViewById(R.id.ll_point);
        pointsRecycler = findViewById(R.id.rv_point);
        pointsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        picsLayout = findViewById(R.id.ll_pic);
        picsRecycler = findViewById(R.id.rv_pic);
        picsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initDatas() {
        // The presenter loads the record for this order number and later calls updateDetailInfo
        // with it.
        getPresenter().requestCheckRecordData(getIntent().getStringExtra("orderNo"));
    }

    @Override
    public void updateDetailInfo(CheckHouseRecordDetailBean bean) {
        // A null record leaves every section as it was inflated from the layout.
        if (bean == null) {
            return;
        }
        bindChecker(bean.getChecker());
        bindPoints(bean.getPoints());
        bindPics(bean.getPics());
    }

    private void bindChecker(CheckHouseRecordDetailBean.Checker checker) {
        if (checker == null) {
            return;
        }
        Glide.with(this).load(checker.getCheckUserPhoto()).placeholder(R.mipmap.ic_stock_cicle_photo).into(photoView);
        nameView.setText(checker.getCheckUserName());
        // Joins position and organisation with a bar, e.g. Manager|East; a null part prints as the
        // text null.
        positionOrgView.setText(checker.getPositionName() + "|" + checker.getOrgName());
        timeView.setText(checker.getCheckTime());
        summaryView.setText(checker.getSummary());

        // The grid shows when there is at least one summary picture, or when both a thumbnail and
        // a video URL are present. A thumbnail without a URL counts as no video, so with no
        // pictures the grid is hidden in that case.
        if ((checker.getSummaryPic() != null && checker.getSummaryPic().size() > 0) ||
                (!TextUtils.isEmpty(checker.getSummaryThumbnail()) && !TextUtils.isEmpty(checker.getSummaryVideoUrl()))) {
            UploadPicAdapter picAdapter = new UploadPicAdapter(checker.getSummaryPic(), 9, this);
            picAdapter.setCanEdit(false);
            // The same both-present test decides whether the video is added; inserting it at index
            // 0 puts it in the first cell, ahead of the pictures.
            if (!TextUtils.isEmpty(checker.getSummaryThumbnail()) && !TextUtils.isEmpty(checker.getSummaryVideoUrl())) {
                picAdapter.addData(0, new VideoBean(false, checker.getSummaryThumbnail(), checker.getSummaryVideoUrl()));
            }
            picAdapter.setRowPicNum(3, this);
            summaryPicRecycler.setAdapter(picAdapter);
            summaryPicRecycler.setVisibility(View.VISIBLE);
        } else {
            summaryPicRecycler.setVisibility(View.GONE);
        }
    }

    private void bindPoints(List<CheckHouseRecordDetailBean.Point> points) {
        // A null or empty list hides the whole points section and builds no adapter.
        if (points == null || points.size() == 0) {
            pointsLayout.setVisibility(View.GONE);
            return;
        }
        pointsLayout.setVisibility(View.VISIBLE);
        pointsRecycler.setAdapter(new BaseQuickAdapter<CheckHouseRecordDetailBean.Point, BaseViewHolder>(R.layout.item_check_record_points, points) {
            @Override
            protected void convert(BaseViewHolder helper, CheckHouseRecordDetailBean.Point item) {
                bindPoint(helper, item);
            }

            protected void bindPoint(BaseViewHolder helper, CheckHouseRecordDetailBean.Point bean) {
                helper.setText(R.id.tv_title, bean.getAliasTitle());
                RecyclerView recyclerView = helper.findView(R.id.rv_point_item);
                // Each bind creates a fresh inner layout manager and adapter, so a recycled row
                // never keeps the items of the point it showed before.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new BaseQuickAdapter<CheckHouseRecordDetailBean.PointItem, BaseViewHolder>(R.layout.item_tag, bean.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, CheckHouseRecordDetailBean.PointItem item) {
                        bindPointItem(helper, item);
                    }

                    protected void bindPointItem(BaseViewHolder helper, CheckHouseRecordDetailBean.PointItem item) {
                        SpannableString spanText;
                        // With a key line, the title gets two trailing spaces, and the last one is
                        // replaced by an image span holding a bitmap that ViewUtils builds from
                        // the key line text; the first space stays as a gap. For a ten-character
                        // title the text is twelve long, and the span covers index 11 to 12.
                        if (!TextUtils.isEmpty(item.getKeyLine())) {
                            spanText = new SpannableString(item.getTitle() + "  ");
                            Drawable drawable = new BitmapDrawable(getResources(), ViewUtils.getBitmapByString(getContext(), item.getKeyLine()));
                            // ImageSpan draws within the drawable's bounds, so without setting
                            // them to the intrinsic size the badge would have no area.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            spanText.setSpan(span, spanText.length() - 1, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spanText = new SpannableString(item.getTitle());
                        }
                        // The iv_rfp marker is visible for items whose import tag is set and
                        // hidden otherwise, which also resets reused rows.
                        helper.setText(R.id.tv_item, spanText).setVisible(R.id.iv_rfp, item.isImportTag());
                    }
                });
            }
        });
    }

    private void bindPics(List<CheckHouseRecordDetailBean.Pics> pics) {
        // A null or empty list hides the picture section.
        if (pics == null || pics.size() == 0) {
            picsLayout.setVisibility(View.GONE);
            return;
        }
        picsLayout.setVisibility(View.VISIBLE);
        picsRecycler.setAdapter(new BaseQuickAdapter<CheckHouseRecordDetailBean.Pics, BaseViewHolder>(R.layout.item_check_record_pics, pics) {
            @Override
            protected void convert(BaseViewHolder helper, CheckHouseRecordDetailBean.Pics item) {
                bindPic(helper, item);
            }

            protected void bindPic(BaseViewHolder helper, CheckHouseRecordDetailBean.Pics bean) {
                helper.setText(R.id.tv_title, bean.getAliasTitle());
                RecyclerView recyclerView = helper.findView(R.id.rv_pic);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // Cells are ordered with the video first, when both thumbnail and video URL are
                // present, then each picture URL in list order. For example, a video plus two URLs
                // gives three cells, with the video at position 0.
                List<IPicBean> data = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getThumbnail()) && !TextUtils.isEmpty(bean.getVideoUrl())) {
                    data.add(new VideoBean(false, bean.getThumbnail(), bean.getVideoUrl()));
                }
                if (bean.getPicUrl() != null) {
                    for (String url : bean.getPicUrl()) {
                        data.add(new PicBean(false, url));
                    }
                }
                // Built with the context constructor, so the nine-item limit is applied through
                // setMaxNum instead of the constructor argument used for the summary grid.
                UploadPicAdapter picAdapter = new UploadPicAdapter(data, getContext());
                picAdapter.setMaxNum(9);
                picAdapter.setCanEdit(false);
                picAdapter.setRowPicNum(3, getContext());
                recyclerView.setAdapter(picAdapter);
            }
        });
    }
}
