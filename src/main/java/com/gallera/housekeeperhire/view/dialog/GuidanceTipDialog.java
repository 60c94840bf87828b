/*
 * Shows a guidance tip dialog built from a ConfigGuidanceTipEntity: a title, optional content
 * text, and a RecyclerView of sample images. When the entity has a theme image URL, the list is
 * headed by that image and an optional second title. setView looks up the views and renders
 * whatever entity is held at that moment. setData stores a new entity and re-renders through the
 * same steps once the title view exists. The close icon and the confirm button both just dismiss.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.MeasureRulePicAdapter;
import com.gallera.housekeeperhire.model.ConfigGuidanceTipEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 作业指导提示
 */
public class GuidanceTipDialog extends BaseDialog {
    /**
     * Entity rendered by setView and setData; when it is null at setView time, only the recycler
     * is looked up and nothing is bound or wired.
     */
    private ConfigGuidanceTipEntity tipEntity;
    private ZOTextView titleView;
    private ZOTextView contentView;
    private RecyclerView themeRecycler;
    public GuidanceTipDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    @Override
    public void setView() {
        themeRecycler = findViewById(R.id.hw_recycler_theme);
        // With no entity, titleView stays null, so any later setData only stores its entity and
        // returns without drawing, and the close and confirm listeners are never attached.
        if(tipEntity == null){
            return;
        }
        titleView = findViewById(R.id.tv_guide_tip_title);
        contentView = findViewById(R.id.tv_guide_tip_content);
        titleView.setText(tipEntity.getTitle());
        if(!HousekeeperUtils.isEmpty(tipEntity.getContent())){
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(tipEntity.getContent());
        }else {
            contentView.setVisibility(View.GONE);
        }
        // A fresh adapter is built on each render, so the theme header is added to a new adapter
        // each time rather than stacking on an old one.
        MeasureRulePicAdapter mAdapter = new MeasureRulePicAdapter(tipEntity.getSampleImageList());
        if (!HousekeeperUtils.isEmpty(tipEntity.getThemeImageUrl())) {
            addThemeHeader(mAdapter, tipEntity);
        }
        themeRecycler.setAdapter(mAdapter);
        findViewById(R.id.iv_close_guide_tip).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_confirm_guide).setOnClickListener(this::onConfirmClick);
        // Tapping outside the dialog dismisses it as well as the two buttons.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Both buttons only dismiss and report the click to the two analytics SDKs.
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Inflates a header holding the theme image, loaded by Glide as a bitmap with no animation,
     * and a second-title line that is hidden when the entity has none. The header is attached to
     * the adapter before the caller sets the adapter on the recycler.
     */
    private void addThemeHeader(MeasureRulePicAdapter adapter, ConfigGuidanceTipEntity entity) {
        View headerView = View.inflate(getContext(), R.layout.item_supplement_theme_layout, null);
        ImageView themeImage = headerView.findViewById(R.id.iv_supplement_theme);
        Glide.with(getContext()).load(entity.getThemeImageUrl()).asBitmap().dontAnimate().into(themeImage);
        ZOTextView secondTitleView = headerView.findViewById(R.id.tvSecondTitle);
        if(!HousekeeperUtils.isEmpty(entity.getSecondTitle())){
            secondTitleView.setText(entity.getSecondTitle());
            secondTitleView.setVisibility(View.VISIBLE);
        }else {
            secondTitleView.setVisibility(View.GONE);
        }
        adapter.addHeaderView(headerView);
    }

    /**
     * 设置新数据进行刷新
     * @param entity
     */
    public void setData(ConfigGuidanceTipEntity entity) {
        this.tipEntity = entity;
        // titleView is set only by setView with a non-null entity, so until then the entity is
        // just stored for setView to render.
        if(titleView == null){
            return;
        }
        titleView.setText(tipEntity.getTitle());
        if(!HousekeeperUtils.isEmpty(tipEntity.getContent())){
            contentView.setText(tipEntity.getContent());
            contentView.setVisibility(View.VISIBLE);
        }else {
            contentView.setVisibility(View.GONE);
        }
        // Replaces the adapter instead of updating the old one, repeating setView's rule that the
        // header is added only for a non-empty theme URL.
        MeasureRulePicAdapter mAdapter = new MeasureRulePicAdapter(tipEntity.getSampleImageList());
        if (!HousekeeperUtils.isEmpty(tipEntity.getThemeImageUrl())) {
            addThemeHeader(mAdapter, tipEntity);
        }
        themeRecycler.setAdapter(mAdapter);
    }
    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_guidance_upload_tip;
    }
}
