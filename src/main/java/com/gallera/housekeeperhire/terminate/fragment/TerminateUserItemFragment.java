/*
 * A fragment that shows one owner's card in the terminate flow, built by `newInstance` from a
 * serialized owner-info object. `fetchIntents` reads that object back into `ownerInfo`, and
 * `initViews` fills the bound layout only when both `ownerInfo` and the binding exist. A picture
 * area has up to three modes: a looping image pager, a single floor-plan image and a VR preview.
 * Each mode is chosen through indicator items, and each `show…` method toggles the same views. All
 * other taps go to the single `onClick`, which dispatches by view id. It opens routed pages,
 * copies the number to the clipboard, switches the sale-stats or price tabs, or shows the full
 * price dialog.
 */
package com.gallera.housekeeperhire.terminate.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.CollectPriceListAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewBusoppPicturesIndicatorAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.RentPriceListAdapter;
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewPriceListDialog;
import com.gallera.housekeeperhire.databinding.HireTerminateUserItemBinding;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.view.banner.BannerHolderCreator;
import com.gallera.housekeeperhire.view.banner.BannerPageHolder;
import com.gallera.housekeeperhire.view.banner.BannerItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退租流程-业主信息卡片
 */
public class TerminateUserItemFragment extends GodFragment implements View.OnClickListener {

    HireTerminateUserItemBinding binding;
    /**
     * This adapter and `rentPriceAdapter` are created lazily on the first selection of their price
     * tab and then reused. They keep the list they were built with.
     */
    private CollectPriceListAdapter collectPriceAdapter;
    private RentPriceListAdapter rentPriceAdapter;
    private RenewBusoppDetailModel.OwnerInfo ownerInfo;


    public TerminateUserItemFragment() {
    }

    /**
     * The argument key must match the one read in `fetchIntents`.
     */
    public static TerminateUserItemFragment newInstance(RenewBusoppDetailModel.OwnerInfo ownerInfo) {
        TerminateUserItemFragment fragment = new TerminateUserItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ownerInfo", ownerInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Reads back the object that `newInstance` stored under the same key.
        ownerInfo = (RenewBusoppDetailModel.OwnerInfo) bundle.getSerializable("ownerInfo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);

        // Without owner info nothing is filled in and no click listeners are attached, so
        // `onClick` is never reached from these views.
        if (ownerInfo != null && binding != null) {
            // `r` is the list that later receives the price adapters, and it scrolls with its
            // parent rather than on its own.
            binding.r.setNestedScrollingEnabled(false);
            initPictureSection();
            bindOwnerInfo();
            binding.j.setVisibility(View.GONE);
            bindClickListeners();
        }
    }

    /**
     * Builds the indicator entries in a fixed order: pictures, then floor plan, then VR. The first
     * one present is marked selected and displayed. For example, with no pictures but a floor plan
     * and a VR preview, the floor plan is shown and the list is [floor plan (selected), VR].
     */
    private void initPictureSection() {
        // The indicator list `q` scrolls horizontally.
        binding.q.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<RenewBusoppPicturesIndicatorAdapter.IndicatorItem> dateList = new ArrayList<>();
        List<String> housePictureList = ownerInfo.getHousePictureList();
        if (housePictureList != null && housePictureList.size() > 0) {
            binding.a.setPages(new BannerHolderCreator<BannerPageHolder>() {
                @Override
                public BannerPageHolder createHolder() {
                    return new BannerPageHolder();
                }
            }, housePictureList);

            binding.a.setOnItemClickListener(new BannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openImageViewer(housePictureList, "房源图片", position);
                }
            });

            binding.a.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so page 2 of 5 shows "3/5".
                    binding.Q.setText((position + 1) + "/" + housePictureList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Looping is enabled only when there is more than one picture.
            binding.a.setCanLoop(housePictureList.size() > 1);
            binding.a.startTurning(2000);
            // Set directly for the initial first page.
            binding.Q.setText("1/" + housePictureList.size());
            showHouseImages();
            dateList.add(new RenewBusoppPicturesIndicatorAdapter.IndicatorItem("房源图片", true));
        }

        if (!HousekeeperUtils.isEmpty(ownerInfo.getHouseTypePicUrl())) {
            // An empty list means no earlier mode was added, so this one becomes the displayed
            // default.
            if (dateList.size() == 0) {
                showHouseTypePicture();
            }
            // The selected flag is computed before the add, so it is true only when this is the
            // first entry.
            dateList.add(new RenewBusoppPicturesIndicatorAdapter.IndicatorItem("户型图", dateList.size() == 0));
        }
        // VR needs both a preview image and a target URL.
        if (!HousekeeperUtils.isEmpty(ownerInfo.getVrPicUrl()) && !HousekeeperUtils.isEmpty(ownerInfo.getVrUrl())) {
            if (dateList.size() == 0) {
                showVrPicture();
            }
            dateList.add(new RenewBusoppPicturesIndicatorAdapter.IndicatorItem("VR", dateList.size() == 0));
        }

        if (dateList.size() == 0) {
            binding.o.setVisibility(View.GONE);
        } else {
            binding.o.setVisibility(View.VISIBLE);
            RenewBusoppPicturesIndicatorAdapter adapter = new RenewBusoppPicturesIndicatorAdapter(dateList);
            adapter.setOnOptionSelectedListener(new RenewBusoppPicturesIndicatorAdapter.OptionSelectedListener() {
                @Override
                public void onOptionSelected(RenewBusoppPicturesIndicatorAdapter.IndicatorItem item) {
                    // Tapping the already-selected entry does nothing.
                    if (item.isSelected()) {
                        return;
                    }

                    // Clears every flag before selecting the tapped item, so exactly one entry
                    // stays selected.
                    for (int i = 0; i < dateList.size(); i++) {
                        dateList.get(i).setSelected(false);
                    }
                    item.setSelected(true);
                    adapter.notifyDataSetChanged();
                    String name = item.getName();
                    int index = -1;
                    // The name is mapped to an index and the index to a show method. A name
                    // outside these three leaves the index at -1, and the displayed mode does not
                    // change.
                    switch (name) {
                        case "房源图片":
                            index = 2;
                            break;
                        case "户型图":
                            index = 1;
                            break;
                        case "VR":
                            index = 0;
                            break;
                    }
                    switch (index) {
                        case 2:
                            showHouseImages();
                            break;
                        case 1:
                            showHouseTypePicture();
                            break;
                        case 0:
                            showVrPicture();
                            break;
                    }
                }
            });
            binding.q.setAdapter(adapter);
        }
    }

    /**
     * VR mode is the only mode in which `e` is visible. In both single-image modes, `n` replaces
     * `a` and `Q`.
     */
    private void showVrPicture() {
        binding.n.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.GONE);
        binding.Q.setVisibility(View.GONE);
        binding.e.setVisibility(View.VISIBLE);

        binding.n.setImageUri(ownerInfo.getVrPicUrl()).setCornersRadius(DensityUtils.dip2px(getContext(), 8.0F)).display();
        // The listener on `n` is replaced each time a mode is shown, so a tap always follows the
        // current mode.
        binding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                openWebPage(ownerInfo.getVrUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void openWebPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(getActivity(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * Each URL is wrapped in a `LicenseImg` for the viewer, and `position` selects the starting
     * image. A null or empty list opens nothing.
     */
    private void openImageViewer(List<String> urlList, String title, int position) {
        if (urlList != null && urlList.size() > 0) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = new ArrayList<>();
            for (int i = 0; i < urlList.size(); i++) {
                RenewLicenseDetailModel.LicenseImg img = new RenewLicenseDetailModel.LicenseImg();
                img.setImgUrl(urlList.get(i));
                imgList.add(img);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgList", imgList);
            bundle.putInt("childPos", position);
            bundle.putString("imgTitle", title);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity", bundle);
        }
    }

    private void showHouseTypePicture() {
        binding.n.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.GONE);
        binding.Q.setVisibility(View.GONE);
        binding.e.setVisibility(View.GONE);

        binding.n.setImageUri(ownerInfo.getHouseTypePicUrl()).setCornersRadius(DensityUtils.dip2px(getContext(), 8.0F)).display();
        binding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The floor plan opens as a one-item list starting at index 0.
                List<String> dataList = new ArrayList<>();
                dataList.add(ownerInfo.getHouseTypePicUrl());
                openImageViewer(dataList, "户型图", 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void showHouseImages() {
        binding.n.setVisibility(View.GONE);
        binding.a.setVisibility(View.VISIBLE);
        binding.Q.setVisibility(View.VISIBLE);
        binding.e.setVisibility(View.GONE);

        // Returns the pager to its first page each time picture mode is shown.
        binding.a.setcurrentitem(0);
    }

    private void bindOwnerInfo() {
        //跟进攻略
        if (HousekeeperUtils.isEmpty(ownerInfo.getFollowRemindDescribe())) {
            binding.g.setVisibility(View.GONE);
        } else {
            binding.g.setVisibility(View.VISIBLE);
            binding.E.setText(ownerInfo.getFollowRemindDescribe());
            // `h` is shown only when a strategy URL exists. `onClick` checks the URL again before
            // opening it.
            if (HousekeeperUtils.isEmpty(ownerInfo.getFollowStrategyUrl())) {
                binding.h.setVisibility(View.GONE);
            } else {
                binding.h.setVisibility(View.VISIBLE);
            }
        }

        //业主信息
        binding.P.setText(ownerInfo.getCustomerName());
        // Gender 1 and 2 select an icon, and any other value hides `d`.
        if (ownerInfo.getGender() == 1) {
            binding.d.setVisibility(View.VISIBLE);
            binding.d.setBackgroundResource(R.drawable.hire_common_boy);
        } else if (ownerInfo.getGender() == 2) {
            binding.d.setVisibility(View.VISIBLE);
            binding.d.setBackgroundResource(R.drawable.hire_common_girl);

        } else {
            binding.d.setVisibility(View.GONE);
        }
        // Clearing first keeps a second bind from duplicating the tags.
        binding.b.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<String> markList = ownerInfo.getMarkList();
        for (int i = 0; i < markList.size(); i++) {
            // Inflating with a root attaches the new view and returns the root, not the new view.
            // Earlier iterations added children 0 to i-1, so the tag just added is child i. This
            // works only when the item layout's root is a single `ZOTextView`.
            ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.hire_busopp_signed_item_tag, binding.b);
            ZOTextView view = (ZOTextView) parent.getChildAt(i);
            String s = markList.get(i);
            // Both branches set the background, text colour and icon, so the style of one tag
            // never carries over to another.
            if (s.equals("止血房源")) {
                view.setBackgroundResource(R.drawable.hire_stop_renew_tag_bg);
                view.setTextColor(ContextCompat.getColor(mContext, R.color.hireColorAccent1));
                view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.hire_stop_renew_icon), null, null, null);
            } else {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.hireColorGray_57));
                view.setBackgroundResource(R.drawable.hire_common_bg_corner_4_half_line);
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            view.setText(s);
        }

        //业机信息
        binding.H.setText(ownerInfo.getRenewBusOppAddress());//地址
        binding.s.setText(ownerInfo.getAreaText());//面积
        binding.z.setText(ownerInfo.getOrientationText());//朝向
        binding.I.setText(ownerInfo.getHouseTypeText());//户型
        binding.B.setText(ownerInfo.getFloorText());//楼层
        binding.J.setText(ownerInfo.getChangeHouseTypeText());//可改造户型
        binding.y.setText(ownerInfo.getDecorationText());//装修
        binding.T.setText(ownerInfo.getRentModelText());//出租模式
        binding.R.setText(ownerInfo.getProductVersionText());//签约版本
        binding.v.setText(ownerInfo.getRenewBusOppStatusName());//业机状态
        binding.u.setText(ownerInfo.getRenewBusOppNum());//业机编号

        // `Z` keeps its click listener but is hidden when there is no cuid.
        if (HousekeeperUtils.isEmpty(ownerInfo.getCuid())) {
            binding.Z.setVisibility(View.GONE);
        }
        //可续产品化版本
        binding.S.setText(HousekeeperUtils.isEmpty(ownerInfo.getRenewableProductVersion()) ? "暂无" : ownerInfo.getRenewableProductVersion());

        // A value of 1 shows "是", and any other value shows "否".
        binding.N.setText(ownerInfo.getHasDownloadOwnerApp() == 1 ? "是" : "否");//是否下载业主APP
        binding.F.setText(ownerInfo.getGuideOwnerContent());//推荐下载APP话术
        binding.G.setText(ownerInfo.getGuideOwnerContentHighlight());//推荐下载APP底部文案

        binding.G.setOnClickListener(this);

    }

    /**
     * Type 1 shows the full-cycle figures and type 2 shows last year's. Any other type changes
     * nothing. The selected tab is accent-coloured and bold, and the unused marker becomes
     * INVISIBLE rather than GONE, so the layout does not shift.
     */
    private void updateSaleStats(int type) {
        if (1 == type) {
            binding.ab.setTextColor(ContextCompat.getColor(getContext(), R.color.hireColorAccent));
            binding.ab.getPaint().setFakeBoldText(true);
            binding.O.setTextColor(ContextCompat.getColor(getContext(), R.color.hire_text_gray_99));
            binding.O.getPaint().setFakeBoldText(false);
            binding.af.setVisibility(View.VISIBLE);
            binding.ad.setVisibility(View.INVISIBLE);
            binding.X.setText(ownerInfo.getFullSaleCycle());
            binding.V.setText(ownerInfo.getFullRepairNumber());
        }
        if (2 == type) {
            binding.ab.setTextColor(ContextCompat.getColor(getContext(), R.color.hire_text_gray_99));
            binding.ab.getPaint().setFakeBoldText(false);
            binding.O.setTextColor(ContextCompat.getColor(getContext(), R.color.hireColorAccent));
            binding.O.getPaint().setFakeBoldText(true);
            binding.af.setVisibility(View.INVISIBLE);
            binding.ad.setVisibility(View.VISIBLE);

            binding.X.setText(ownerInfo.getLastYearSaleCycle());
            binding.V.setText(ownerInfo.getLastYearRepairNumber());
        }
    }

    /**
     * Type 3 selects rent prices and type 4 selects collect prices, swapping the adapter on `r`.
     * `p` is shown only for more than two entries, and its tag carries the type for `onClick`. For
     * example, five rent prices show `p` with tag 3, and tapping it opens the dialog with all
     * five.
     */
    private void updatePriceList(int type) {
        if (3 == type) {
            binding.U.setTextColor(ContextCompat.getColor(getContext(), R.color.hireColorAccent));
            binding.U.getPaint().setFakeBoldText(true);
            binding.w.setTextColor(ContextCompat.getColor(getContext(), R.color.hire_text_gray_99));
            binding.w.getPaint().setFakeBoldText(false);
            binding.ae.setVisibility(View.VISIBLE);
            binding.ac.setVisibility(View.INVISIBLE);

            List<RenewBusoppDetailModel.RentPrice> priceList = ownerInfo.getRentPriceList();
            if (rentPriceAdapter == null) {
                rentPriceAdapter = new RentPriceListAdapter(priceList, 2);
            }
            binding.r.setAdapter(rentPriceAdapter);
            if (priceList != null && priceList.size() > 2) {
                binding.p.setVisibility(View.VISIBLE);
                binding.aa.setText("查看全部出房价");
                binding.p.setTag(3);
                binding.p.setOnClickListener(this);
            } else {
                binding.p.setVisibility(View.GONE);
            }
        }
        if (4 == type) {
            binding.U.setTextColor(ContextCompat.getColor(getContext(), R.color.hire_text_gray_99));
            binding.U.getPaint().setFakeBoldText(false);
            binding.w.setTextColor(ContextCompat.getColor(getContext(), R.color.hireColorAccent));
            binding.w.getPaint().setFakeBoldText(true);
            binding.ae.setVisibility(View.INVISIBLE);
            binding.ac.setVisibility(View.VISIBLE);

            List<RenewBusoppDetailModel.CollectPrice> priceList = ownerInfo.getCollectPriceList();
            if (collectPriceAdapter == null) {
                collectPriceAdapter = new CollectPriceListAdapter(priceList, 2);
            }
            binding.r.setAdapter(collectPriceAdapter);
            if (priceList != null && priceList.size() > 2) {
                binding.p.setVisibility(View.VISIBLE);
                binding.aa.setText("查看全部收房价");
                binding.p.setTag(4);
                binding.p.setOnClickListener(this);
            } else {
                binding.p.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every view here reports to this fragment's `onClick`, which tells them apart by id.
     */
    private void bindClickListeners() {
        binding.h.setOnClickListener(this);
        binding.Z.setOnClickListener(this);
        binding.x.setOnClickListener(this);
        binding.m.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        binding.f.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_follow_strategy) {//跟进攻略
            // The URL is read again at tap time and checked, so an empty URL opens nothing.
            String followStrategyUrl = ownerInfo.getFollowStrategyUrl();
            if (!HousekeeperUtils.isEmpty(followStrategyUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "跟进攻略");
                bundle.putString("url", followStrategyUrl);
                bundle.putBoolean("isShowShare", false);
                bundle.putString("shareContent", "");
                bundle.putString("shareImg", "");
                bundle.putBoolean("isBackMain", false);

                bundle.putBoolean("showRightText", false);
                bundle.putBoolean("hideLeftBack", false);
                bundle.putBoolean("isWebViewGoBack", true);
                bundle.putBoolean("isHideTitle", false);

                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (id == R.id.ic_rightarrow) {//点击更多
            // The event is tracked before the null check, so it is logged even without owner info.
            TrackManager.trackEvent("YzOwnerMore");
            if (ownerInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("uid", ownerInfo.getCuid());
            bundle.putString("userName", ownerInfo.getCustomerName());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ownerDetailPage", bundle);
        } else if (id == R.id.tv_platform_num) {//复制业机编号
            if (ownerInfo == null) {
                return;
            }
            // Copies the business-opportunity number as plain text and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("data.getRenewBusOppNum()", ownerInfo.getRenewBusOppNum());
            cm.setPrimaryClip(data);
            ToastHelper.showToast("已复制到剪切板");
        } else if (id == R.id.tv_sale_cycle_1) {
            //业机信息-销售情况卡片
            updateSaleStats(1);
        } else if (id == R.id.tv_sale_cycle_2) {
            //业机信息-销售情况卡片
            updateSaleStats(2);
        } else if (id == R.id.tv_price_list_1) {
            //业机信息-价格列表卡片
            updatePriceList(3);
        } else if (id == R.id.tv_price_list_2) {
            //业机信息-价格列表卡片
            updatePriceList(4);
        } else if (id == R.id.tv_view_more_price) { //查看更多
            // The tag is set to 3 or 4 in `updatePriceList` and unboxed here. A dialog is created
            // for either value but shown only in the matching branch.
            int priceType = (int) v.getTag();
            RenewPriceListDialog priceDialog = new RenewPriceListDialog(getActivity());
            if (priceType == 3) {
                TrackManager.trackEvent("YzCheckAllOutRates");
                priceDialog.setRentPriceList(ownerInfo.getRentPriceList());
                priceDialog.show();
            }
            if (priceType == 4) {
                TrackManager.trackEvent("YzCheckAllRates");
                priceDialog.setCollectPriceList(ownerInfo.getCollectPriceList());
                priceDialog.show();
            }
        } else if (id == R.id.tv_recommend_owner_app && ownerInfo != null) {//推荐下载业主App
            TrackManager.trackEvent("xyyzfxylbutton");
            ActivityRouter.open(getContext(), "zaldevexCustomer://RecommendDownloadOwnerAppActivity");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_terminate_user_item;
    }

}
