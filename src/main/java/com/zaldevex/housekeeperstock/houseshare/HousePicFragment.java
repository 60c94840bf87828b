/*
 * Shows up to three house photos for a HouseDetailShareBean: one large photo on top and two
 * half-width photos below, each with a name and a change button. Callers may set the data, the
 * click listener, the hide-change flag and the picture mode before or after the views are bound.
 * Each setter stores its value and applies it at once only when the bound view field is non-null,
 * and initDatas replays all stored values onto the views. initViews binds the fields through
 * ButterKnife. onDestroyView unbinds them, which nulls the fields, so later setters go back to
 * only storing.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.utils.RoundedCornerTransform;

public class HousePicFragment extends GodFragment {
    /**
     * The last data passed to setData, kept so initDatas can apply it if the views were not yet
     * bound.
     */
    HouseDetailShareBean shareBean;
    /**
     * Width in pixels that sizes all three pictures.
     */
    int containerWidth;

    /**
     * Shared by all three change buttons, so the listener has to tell them apart by the clicked
     * view.
     */
    View.OnClickListener clickListener;

    @BindView(R2.id.dc8)
    ImageView mFirstPic;
    @BindView(R2.id.ay1)
    ImageView mChangeFirstPic;
    @BindView(R2.id.dc9)
    TextView mFirstPicName;

    @BindView(R2.id.gmh)
    ImageView mParlourPic;
    @BindView(R2.id.ay2)
    ImageView mChangeParlourPic;
    @BindView(R2.id.gmi)
    TextView mParlourPicName;

    @BindView(R2.id.go9)
    ImageView mToiletPic;
    @BindView(R2.id.ay4)
    ImageView mChangeToiletPic;
    @BindView(R2.id.go_)
    TextView mToiletPicName;

    @BindView(R2.id.ghj)
    LinearLayout mThreeLin;

    public static HousePicFragment newInstance() {
        Bundle args = new Bundle();
        HousePicFragment fragment = new HousePicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When true, the change buttons are hidden. Nothing in this class makes them visible again,
     * even after setChaneGone(false).
     */
    private boolean changeGone;
    public void setChaneGone(boolean changeGone){
        this.changeGone = changeGone;
        // The change buttons are bound together, so this one null check stands for all three.
        if(mChangeFirstPic!=null){
            hideChangeButtons();
        }
    }

    private void hideChangeButtons() {
        mChangeFirstPic.setVisibility(View.GONE);
        mChangeParlourPic.setVisibility(View.GONE);
        mChangeToiletPic.setVisibility(View.GONE);
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if(mChangeFirstPic!=null){
            bindChangeClickListeners();
        }
    }

    private void bindChangeClickListeners() {
        mChangeFirstPic.setOnClickListener(clickListener);
        mChangeParlourPic.setOnClickListener(clickListener);
        mChangeToiletPic.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wg_;
    }

    /**
     * Holds the ButterKnife binding between initViews and onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when initViews never bound the views or they were already released. Skipping the
        // call then avoids the exception that unbind throws when called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setData(HouseDetailShareBean shareBean, int containerWidth) {
        this.shareBean = shareBean;
        this.containerWidth = containerWidth;
        if(mFirstPic!=null){
            bindPicData(shareBean);
        }
    }

    @Override
    public void initDatas() {
        if(changeGone){
            hideChangeButtons();
        }
        if(clickListener!=null){
            bindChangeClickListeners();
        }

        if(shareBean!=null){
            bindPicData(shareBean);
        }
        // Runs even without data, so the lower row matches the stored mode, which defaults to 2.
        setPicMode(picMode);
    }

    /**
     * Mode 2 shows the two-photo row. Any other value hides it.
     */
    int picMode = 2;


    private void bindPicData(HouseDetailShareBean shareBean) {
        // The content width is the container minus 40dp of side space, and the main photo keeps a
        // 4:3 ratio. For example, a 1080 px container at 3x density gives a width of 1080 - 120 =
        // 960 and a height of 960*3/4 = 720.
        int width = containerWidth - DensityUtils.dip2px(getContext(), 40.0f);
        int height = (containerWidth - DensityUtils.dip2px(getContext(), 40.0f)) * 3 / 4;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
        mFirstPic.setLayoutParams(layoutParams1);

        // A missing image entry leaves that picture and its name unchanged, although the view has
        // already been resized.
        if(shareBean.getImgShare1()!=null) {
            Glide.with(getContext()).load(shareBean.getImgShare1().url).transform(new BitmapTransformation[]{new RoundedCornerTransform(getContext(), 2)}).into(mFirstPic);
            mFirstPicName.setText(shareBean.getImgShare1().name);
        }

        // The two lower photos split the same content width in half and keep the same ratio. With
        // the example above, each is 480 by 360, and integer division drops any remainder.
        int width2 = (containerWidth - DensityUtils.dip2px(getContext(), 40.0f)) / 2;
        int height2 = width2 * 3 / 4;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width2, height2);
        mParlourPic.setLayoutParams(layoutParams2);
        if(shareBean.getImgShare2()!=null) {
            Glide.with(getContext()).load(shareBean.getImgShare2().url).transform(new BitmapTransformation[]{new RoundedCornerTransform(getContext(), 2)}).into(mParlourPic);
            mParlourPicName.setText(shareBean.getImgShare2().name);
        }

        int width3 = (containerWidth - DensityUtils.dip2px(getContext(), 40.0f)) / 2;
        int height3 = width3 * 3 / 4;
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(width3, height3);
        mToiletPic.setLayoutParams(layoutParams3);

        if(shareBean.getImgShare3()!=null) {
            Glide.with(getContext()).load(shareBean.getImgShare3().url).transform(new BitmapTransformation[]{new RoundedCornerTransform(getContext(), 2)}).into(mToiletPic);
            mToiletPicName.setText(shareBean.getImgShare3().name);
        }
    }

    public void setPicMode(int mode) {
        this.picMode = mode;
        // Before the views are bound, only the mode is stored, and initDatas applies it later.
        if (mThreeLin == null) {
            return;
        }
        if (mode == 2) {
            mThreeLin.setVisibility(View.VISIBLE);
        } else {
            mThreeLin.setVisibility(View.GONE);
        }
    }
}
