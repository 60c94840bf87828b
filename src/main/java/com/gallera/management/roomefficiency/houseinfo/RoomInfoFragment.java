/*
 * Shows a room's base information: an image banner with a page indicator, the room name and a
 * four-column grid of value cells. initViews reads invId and wires the indicator to the banner's
 * view pager, and initDatas requests data for that invId. notifyView fills each part and also
 * passes the keeper's phone to the host activity when that activity is a HouseInfoActivity. Banner
 * pages are built by BannerViewHolder2, and tapping one opens a full-screen image viewer with the
 * whole URL list and the tapped position.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.model.BannerMo;
import com.gallera.management.model.RoomInfoBaseBean;
import com.gallera.management.ui.banner.BannerViewFactory;
import com.gallera.management.ui.banner.ConvenientOptiBanner;
import com.gallera.management.ui.banner.HolderCreator;
import com.gallera.management.ui.banner.OnBannerItemClickListener;
import com.gallera.management.ui.bubble.FlatBubblePageIndicator;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间基础信息
 */
public class RoomInfoFragment extends GodFragment<RoomBaseInfoContract.RoomBaseInfoPresenter> implements RoomBaseInfoContract.RoomBaseInfoView {

    private FlatBubblePageIndicator pageIndicator;
    private ConvenientOptiBanner bannerView;
    private TextView roomNameView;
    private RecyclerView dataList;
    private String invId;
    /**
     * Loaded once in initViews and set on each grid value text in setDataList.
     */
    private Typeface numberTypeface;

    @Override
    public RoomBaseInfoContract.RoomBaseInfoPresenter getPresenter() {
        return new RoomBaseInfoPresenterImpl(this);
    }

    public static RoomInfoFragment newInstance(String invId) {
        Bundle bundle = new Bundle();
        bundle.putString("invId", invId);
        RoomInfoFragment fragment = new RoomInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            invId = getArguments().getString("invId");
        }
        numberTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");
        bannerView = view.findViewById(R.id.dgg);
        pageIndicator = view.findViewById(R.id.dgf);
        roomNameView = view.findViewById(R.id.gbo);
        dataList = view.findViewById(R.id.bkb);
        // The indicator is tied to the banner's pager here, before any pages are set in
        // showBanner.
        pageIndicator.setViewPager(bannerView.getViewPager());
    }

    @Override
    public void initDatas() {
        // 获取房源基本信息
        mPresenter.getRoomBaseInfo(invId);
    }

    @Override
    public void notifyView(RoomInfoBaseBean baseBean) {
        // A null bean leaves all views unchanged.
        if (baseBean == null) {
            return;
        }
        // 客管手机号码
        if (baseBean.getKeeperInfo() != null && !TextUtils.isEmpty(baseBean.getKeeperInfo().getPhone())) {
            // Only this host type receives the phone; in any other activity the number is dropped.
            if (getActivity() instanceof HouseInfoActivity) {
                ((HouseInfoActivity)getActivity()).setKeeperPhone(baseBean.getKeeperInfo().getPhone());
            }
        }
        //轮播图
        showBanner(baseBean.getImageUrl());
        // 房间名字
        if (!TextUtils.isEmpty(baseBean.getRoomName())) {
            roomNameView.setText(baseBean.getRoomName());
        } else {
            roomNameView.setText("");
        }
        // 数据列表
        setDataList(baseBean.getDataList());
    }

    //轮播图
    public void showBanner(List<String> imageUrl) {
        // Looping and turning are set before the list is checked, so they are applied even when
        // the banner ends up hidden.
        bannerView.setCanLoop(true);
        bannerView.startTurning(3000L);
        // With no images, both the banner and the indicator are hidden and page setup is skipped.
        if (imageUrl == null || imageUrl.size() < 1){
            pageIndicator.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
            return;
        }
        // One image needs no indicator, while two or more show it; for example, three URLs give
        // the indicator a real count of 3.
        if (imageUrl.size() == 1) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            bannerView.setCanLoop(true);
            pageIndicator.setVisibility(View.VISIBLE);
        }
        bannerView.setOrientation(1);
        bannerView.setVisibility(View.VISIBLE);
        pageIndicator.setRealCount(imageUrl.size());
        // Each URL becomes a BannerMo holding only the image field, kept in the same order as the
        // list.
        final List<BannerMo> bannerList = new ArrayList<>();
        for (String url : imageUrl) {
            BannerMo bannerMo = new BannerMo();
            bannerMo.setImg(url);
            bannerList.add(bannerMo);
        }
        // 初始化banner
        bannerView.setPages(new HolderCreator<BannerViewFactory>() {
            @Override
            public BannerViewFactory createHolder() {
                // A new holder is made per call, since each holder keeps the single image view it
                // created.
                return new BannerViewHolder2();
            }
        }, bannerList, null).setCoverBottomViewVisible(false).setPointViewVisible(false).setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The viewer gets the original URL list as a JSON string under "imageList" and the
                // tapped position under "clickPage".
                bundle.putString("imageList", JSON.toJSONString(imageUrl));
                bundle.putInt("clickPage", position);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrhousekeeper/BigImageWithLoadActivity", bundle);
            }
        });
    }

    /**
     * 数据列表
     */
    public void setDataList(List<RoomInfoBaseBean.Data> data) {
        // A null list leaves the grid as it was, and an empty list sets an empty adapter.
        if (data == null) {
            return;
        }

        // With four columns, eight cells for example make two rows.
        dataList.setLayoutManager(new GridLayoutManager(mContext, 4));
        BaseQuickAdapter<RoomInfoBaseBean.Data, BaseViewHolder> dataAdapter = new BaseQuickAdapter<RoomInfoBaseBean.Data, BaseViewHolder>(R.layout.a27, data) {
            @Override
            protected void convert(BaseViewHolder helper, RoomInfoBaseBean.Data item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, RoomInfoBaseBean.Data item) {
                // Uses the same cell layout as the block info grid: label, value and unit, with
                // the value in the number typeface.
                helper.setText(R.id.n3u, item.getText());
                helper.setText(R.id.ng5, item.getValue());
                helper.setText(R.id.n_w, item.getUnit());
                ((TextView)helper.getView(R.id.ng5)).setTypeface(numberTypeface);
            }
        };
        dataList.setAdapter(dataAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a3b;
    }

    /**
     * Builds one banner page view. createView makes a SimpleDraweeView with a 300 ms fade and a
     * placeholder drawable, and UpdateUI loads the page's image URL into that same view.
     */
    public class BannerViewHolder2 implements BannerViewFactory<BannerMo> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setFadeDuration(300)
                    .setPlaceholderImage(mContext.getResources().getDrawable(com.zaldevex.zrp.service.lib.R.drawable.h9h))
                    .build();
            imageView.setHierarchy(hierarchy);

            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerMo bannerMo) {
            // UpdateUI relies on createView having run first for this holder, since it uses the
            // stored imageView; a missing bean or URL skips loading.
            if (bannerMo == null || bannerMo.getImg() == null) {
                return;
            }
            imageView.setImageURI(Uri.parse(bannerMo.getImg()));
        }
    }
}
