/*
 * Fills one owner details item of a renewal business opportunity from a
 * RenewBusoppDetailModel.OwnerInfo. newInstance stores that object in the fragment arguments,
 * fetchIntents reads it back, and initViews binds the layout and then calls the picture, text, tab
 * and listener setup in that order. The picture area shows one of three modes (house picture
 * carousel, house-type picture, VR cover), and an indicator list switches between them. Year and
 * price sections each start on a default tab, and their containers are set to GONE when all of
 * their data is empty. Every tap goes through onClick, which dispatches on view id; the price "see
 * all" view carries the active price tab code as its tag.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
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
import com.gallera.housekeeperhire.databinding.HireNewRenewBusoppDetailItemUserBinding;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.banner.BannerHolderCreator;
import com.gallera.housekeeperhire.view.banner.BannerImageHolder;
import com.gallera.housekeeperhire.view.banner.BannerItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 续约-商机用户信息item
 */
public class NewRenewBusoppDetailUserItemFragment extends GodFragment implements View.OnClickListener {
    /**
     * Read from the arguments under "ownerInfo". Every bind and switch method dereferences it, so
     * they run only after initViews has checked it for null.
     */
    private RenewBusoppDetailModel.OwnerInfo ownerInfo;
    /**
     * Created on the first switch to price tab 4 and reused afterwards, so it keeps the list it
     * was built with.
     */
    private CollectPriceListAdapter collectPriceAdapter;
    /**
     * Created on the first switch to price tab 3 and reused on later switches back to that tab.
     */
    private RentPriceListAdapter rentPriceAdapter;
    /**
     * Set by DataBindingUtil.bind in initViews. The other methods assume it is non-null, which the
     * early return in initViews ensures before any of them run.
     */
    HireNewRenewBusoppDetailItemUserBinding binding;

    /**
     * The key "ownerInfo" must match the one fetchIntents reads, or ownerInfo stays null and
     * initViews leaves the layout unfilled.
     */
    public static NewRenewBusoppDetailUserItemFragment newInstance(RenewBusoppDetailModel.OwnerInfo data) {
        NewRenewBusoppDetailUserItemFragment fragment = new NewRenewBusoppDetailUserItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("ownerInfo", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // If the argument is absent, the cast yields null and initViews returns early.
        ownerInfo = (RenewBusoppDetailModel.OwnerInfo) bundle.getSerializable("ownerInfo");
    }

    @Override
    public void initViews(View view) {
        binding = DataBindingUtil.bind(view);

        // Returning here also skips bindClickListeners, so no tab, copy or navigation tap is wired
        // when data or binding is missing.
        if (ownerInfo == null || binding == null) {
            return;
        }
        {
            // Nested scrolling is turned off on the view that later receives the rent and collect
            // price adapters.
            binding.r.setNestedScrollingEnabled(false);

            // 初始化图片轮播相关控件
            initPictureBanner();

            // 初始化展示基础信息
            bindOwnerInfo();

            // 初始化年限相关控件
            if (HousekeeperUtils.isEmpty(ownerInfo.getFullSaleCycle()) && HousekeeperUtils.isEmpty(ownerInfo.getFullRepairNumber()) &&
                    HousekeeperUtils.isEmpty(ownerInfo.getLastYearSaleCycle()) && HousekeeperUtils.isEmpty(ownerInfo.getLastYearRepairNumber())) {
                // The year section is hidden only when all four full-cycle and last-year values
                // are empty. If any one is present, the section is shown.
                binding.j.setVisibility(View.GONE);
            } else {
                binding.j.setVisibility(View.VISIBLE);
                // Tab 1 puts the full-cycle sale and repair values into the shared text views.
                switchYearTab(1);
            }

            // 初始化出租信息和收房信息
            if (CollectionUtils.isEmpty(ownerInfo.getRentPriceList()) && CollectionUtils.isEmpty(ownerInfo.getCollectPriceList())) {
                // Hidden only when both price lists are null or empty.
                binding.k.setVisibility(View.GONE);
            } else {
                binding.k.setVisibility(View.VISIBLE);
                // The section always opens on tab 3, the rent list, even when only the collect
                // list has entries.
                switchPriceTab(3);
            }

            // 设置事件监听
            bindClickListeners();
        }
    }

    /**
     * Builds the indicator entries in a fixed order: house pictures, house type, VR. Only the
     * first entry present is selected and shown at start.
     */
    private void initPictureBanner() {
        // 初始化指示器
        binding.q.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        List<RenewBusoppPicturesIndicatorAdapter.IndicatorItem> indicatorItems = new ArrayList<>();
        // Becomes true once an entry has taken the shown state, so later entries are added
        // unselected and do not replace the visible mode.
        boolean hasSet = false;
        List<String> housePictures = ownerInfo.getHousePictureList();
        // The carousel is configured only for a non-null, non-empty list. Otherwise its listeners
        // and counter are never set.
        if (housePictures != null && housePictures.size() > 0) {
            binding.a.setPages(new BannerHolderCreator<BannerImageHolder>() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder();
                }
            }, housePictures);
            binding.a.setOnItemClickListener(new BannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens the preview with the whole picture list, starting at the tapped index.
                    openImagePreview(housePictures, "房源图片", position);
                }
            });
            binding.a.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is one-based. For example, with 3 pictures, selecting page index
                    // 1 shows "2/3".
                    binding.S.setText((position + 1) + "/" + housePictures.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Looping is enabled only when there are two or more pictures.
            binding.a.setCanLoop(housePictures.size() > 1);
            binding.a.startTurning(2000);
            // Sets the counter for the first page before any page-change callback has run.
            binding.S.setText(1 + "/" + housePictures.size());

            // 显示房源图轮播图
            showHousePictures();


            // The house pictures entry is added selected, because it is always the first entry
            // when present.
            indicatorItems.add(new RenewBusoppPicturesIndicatorAdapter.IndicatorItem("房源图片", true));
            hasSet = true;
        }


        // 若有户型图，则显示
        if (!HousekeeperUtils.isEmpty(ownerInfo.getHouseTypePicUrl())) {
            // Shown directly only when there is no carousel. Otherwise the carousel stays in front
            // and this entry waits for a tap.
            if (!hasSet) // 不显示轮播图
            {
                showHouseTypePicture();
            }
            // For example, with no house pictures but a house-type URL and VR data, this entry is
            // selected and shown, and the VR entry below is added unselected.
            indicatorItems.add(new RenewBusoppPicturesIndicatorAdapter.IndicatorItem("户型图", !hasSet));
            hasSet = true;
        }
        // 若有vr图，则显示
        if (!HousekeeperUtils.isEmpty(ownerInfo.getVrPicUrl()) && !HousekeeperUtils.isEmpty(ownerInfo.getVrUrl())) {
            // VR needs both a cover URL and a link URL; with only one of them no entry is added.
            if (!hasSet) // 不显示轮播图
            {
                showVrPicture();
            }
            // hasSet is not updated after this, because VR is the last entry checked.
            indicatorItems.add(new RenewBusoppPicturesIndicatorAdapter.IndicatorItem("VR", !hasSet));
        }



        // With no pictures of any kind, the indicator container is hidden and no adapter is
        // attached.
        if (indicatorItems.size() == 0) {
            binding.o.setVisibility(View.GONE);
        } else {
            binding.o.setVisibility(View.VISIBLE);
            RenewBusoppPicturesIndicatorAdapter adapter = new RenewBusoppPicturesIndicatorAdapter(indicatorItems);
            adapter.setOnOptionSelectedListener(new RenewBusoppPicturesIndicatorAdapter.OptionSelectedListener() {
                @Override
                public void onOptionSelected(RenewBusoppPicturesIndicatorAdapter.IndicatorItem item) {
                    // Tapping the already selected entry does nothing, so the current mode is not
                    // reset.
                    if (item.isSelected()) {
                        return;
                    }
                    // Clears every entry before selecting the tapped one, which keeps exactly one
                    // entry selected.
                    for (int i = 0; i < indicatorItems.size(); i++) {
                        indicatorItems.get(i).setSelected(false);
                    }
                    item.setSelected(true);
                    adapter.notifyDataSetChanged();

                    // These literals must match the names used when the entries were built. A
                    // renamed entry would fall to default and switch nothing.
                    switch (item.getName()) {
                        case "房源图片":
                            showHousePictures();
                            break;
                        case "户型图":
                            showHouseTypePicture();
                            break;
                        case "VR":
                            showVrPicture();
                            break;
                        default:
                            break;
                    }
                }
            });

            // The indicator list is laid out horizontally by the layout manager set at the top of
            // this method.
            binding.q.setAdapter(adapter);
        }
    }

    /**
     * 展示vr图
     */
    private void showVrPicture() {
        // Each of the three show methods sets the same four views, so exactly one picture mode is
        // visible. This mode differs from the house-type mode only in making binding.e visible.
        binding.n.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.GONE);
        binding.S.setVisibility(View.GONE);
        binding.e.setVisibility(View.VISIBLE);
        // The 8 dp corner radius is converted to pixels for the current screen density.
        binding.n.setImageUri(ownerInfo.getVrPicUrl()).setCornersRadius(DensityUtils.dip2px(getContext(), 8)).display();
        binding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two analytics SDK calls bracket the handler body, matching the pattern in
                // the other click handlers here.
                VdsAgent.onClick(this, v);
                openWebPage(ownerInfo.getVrUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Passes only "url" to the web page route. The follow-strategy branch in onClick opens the
     * same route with extra display flags.
     */
    private void openWebPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(getActivity(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }


    /**
     * 打开图片预览页
     */
    private void openImagePreview(List<String> houseTypePics, String title, int childPos) {
        // A null or empty list opens nothing. Otherwise each URL is wrapped in a LicenseImg, and
        // childPos selects the picture shown first.
        if (houseTypePics != null && houseTypePics.size() > 0) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = new ArrayList<>();
            for (int i = 0; i < houseTypePics.size(); i++) {
                RenewLicenseDetailModel.LicenseImg img = new RenewLicenseDetailModel.LicenseImg();
                img.setImgUrl(houseTypePics.get(i));
                imgList.add(img);
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("imgList", imgList);
            bundle.putInt("childPos", childPos);
            bundle.putString("imgTitle", title);
            // The preview receives the list, the start index and the title, under keys that must
            // match what the routed page reads.
            ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity", bundle);
        }
    }

    private void showHouseTypePicture() {
        binding.n.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.GONE);
        binding.S.setVisibility(View.GONE);
        binding.e.setVisibility(View.GONE);
        // The image is loaded from the house-type URL with the same 8 dp corners as the VR cover.
        binding.n.setImageUri(ownerInfo.getHouseTypePicUrl()).setCornersRadius(DensityUtils.dip2px(getContext(), 8)).display();
        binding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The preview is given a one-item list, so the start index is always 0.
                List<String> list = new ArrayList<>();
                list.add(ownerInfo.getHouseTypePicUrl());
                openImagePreview(list, "户型图", 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Hides the single-image view and shows the carousel and its counter.
     */
    private void showHousePictures() {
        binding.n.setVisibility(View.GONE);
        binding.a.setVisibility(View.VISIBLE);
        binding.S.setVisibility(View.VISIBLE);
        binding.e.setVisibility(View.GONE);
        // Returns the carousel to item 0 each time this mode is selected. This is also why the
        // counter is set to "1/N" at setup.
        binding.a.setcurrentitem(0);
    }

    /**
     * 绑定用户信息
     */
    private void bindOwnerInfo() {
        // The strategy link is shown only when the reminder text and the strategy URL are both
        // present. onClick checks the URL again before opening it.
        if (HousekeeperUtils.isEmpty(ownerInfo.getFollowRemindDescribe())) {
            binding.g.setVisibility(View.GONE);
        } else {
            binding.g.setVisibility(View.VISIBLE);
            binding.F.setText(ownerInfo.getFollowRemindDescribe());
            if (HousekeeperUtils.isEmpty(ownerInfo.getFollowStrategyUrl())) {
                binding.h.setVisibility(View.GONE);
            } else {
                binding.h.setVisibility(View.VISIBLE);
            }
        }

        binding.R.setText(ownerInfo.getCustomerName());

        // Only 1 and 2 show an icon; any other gender value hides it.
        if (ownerInfo.getGender() == 1) {
            binding.d.setVisibility(View.VISIBLE);
            binding.d.setBackgroundResource(R.drawable.hire_house_package_invite_life_icon_male);
        } else if (ownerInfo.getGender() == 2) {
            binding.d.setVisibility(View.VISIBLE);
            binding.d.setBackgroundResource(R.drawable.hire_house_package_invite_life_icon_fmale);
        } else {
            binding.d.setVisibility(View.GONE);
        }


        // The container is emptied first so that child index i is the tag inflated in loop step i.
        // Leftover children would shift the indices.
        binding.b.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this.mContext);
        // The list is read without a null check, so a non-null list is expected here.
        List<String> markList = ownerInfo.getMarkList();
        for (int i = 0; i < markList.size(); i++) {
            // Inflating with the container as root attaches the tag view and returns the container
            // itself. The next line then fetches the new child by index and expects it to be a
            // ZOTextView.
            ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.hire_item_house_mark, binding.b);
            ZOTextView textView = (ZOTextView) viewGroup.getChildAt(i);
            String markName = markList.get(i);
            // 若为“止血房源”标签则单独设置样式
            if (markName.equals("止血房源")) {
                textView.setBackgroundResource(R.drawable.hire_house_mark_blood_background);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.hire_icon_bind_bd_red);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                textView.setBackgroundResource(R.drawable.hire_house_mark_background);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            textView.setText(markName);
        }

        binding.I.setText(ownerInfo.getRenewBusOppAddress());
        binding.s.setText(ownerInfo.getAreaText());
        binding.A.setText(ownerInfo.getOrientationText());
        binding.K.setText(ownerInfo.getHouseTypeText());
        binding.C.setText(ownerInfo.getFloorText());
        binding.L.setText(ownerInfo.getChangeHouseTypeText());
        binding.z.setText(ownerInfo.getDecorationText());
        binding.V.setText(ownerInfo.getRentModelText());
        binding.T.setText(ownerInfo.getProductVersionText());
        binding.v.setText(ownerInfo.getRenewBusOppStatusName());
        binding.u.setText(ownerInfo.getRenewBusOppNum());
        binding.J.setText(ownerInfo.getHouseSourceCode());

        // Only the visibility of binding.ab depends on the cuid. The text fields above are set as
        // given.
        if (HousekeeperUtils.isEmpty(ownerInfo.getCuid())) {
            binding.ab.setVisibility(View.GONE);
        }

        // Shows "暂无" when no renewable product version is present.
        binding.U.setText(HousekeeperUtils.isEmpty(ownerInfo.getRenewableProductVersion()) ? "暂无" : ownerInfo.getRenewableProductVersion());
        // Only the value 1 shows "是"; every other value shows "否".
        binding.P.setText(ownerInfo.getHasDownloadOwnerApp() == 1 ? "是" : "否");

        binding.G.setText(ownerInfo.getGuideOwnerContent());
        binding.H.setText(ownerInfo.getGuideOwnerContentHighlight());
        // This listener is set here, not in bindClickListeners. Its id has no matching branch in
        // onClick, so a tap on it falls through every case.
        binding.H.setOnClickListener(this);
    }

    /**
     * Type 1 shows full-cycle values and type 2 shows last-year values in the same two text views.
     * Any other value changes nothing.
     */
    private void switchYearTab(int type) {
        if (1 == type) {
            // 更新tab样式
            binding.ad.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_38));
            binding.ad.getPaint().setFakeBoldText(true);
            binding.Q.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_27));
            binding.Q.getPaint().setFakeBoldText(false);

            // Only one of the two markers under the tabs is visible. INVISIBLE keeps the hidden
            // one's space so the tab row does not shift.
            binding.ah.setVisibility(View.VISIBLE);
            binding.af.setVisibility(View.INVISIBLE);

            // 选中的年限
            binding.Z.setText(ownerInfo.getFullSaleCycle());
            binding.X.setText(ownerInfo.getFullRepairNumber());
        }
        if (2 == type) {
            // 更新tab样式
            binding.ad.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_27));
            binding.ad.getPaint().setFakeBoldText(false);
            binding.Q.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_38));
            binding.Q.getPaint().setFakeBoldText(true);

            binding.ah.setVisibility(View.INVISIBLE);
            binding.af.setVisibility(View.VISIBLE);

            // 选中的年限
            binding.Z.setText(ownerInfo.getLastYearSaleCycle());
            binding.X.setText(ownerInfo.getLastYearRepairNumber());
        }
    }

    /**
     * Type 3 shows rent prices and type 4 shows collect prices in the same list view, sharing one
     * "see all" view. The codes 3 and 4 are kept apart from the year codes 1 and 2 because the tag
     * set here is read back in onClick.
     */
    private void switchPriceTab(int type) {
        if (3 == type) {
            // 更新tab样式
            binding.W.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_38));
            binding.W.getPaint().setFakeBoldText(true);
            binding.w.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_27));
            binding.w.getPaint().setFakeBoldText(false);

            binding.ag.setVisibility(View.VISIBLE);
            binding.ae.setVisibility(View.INVISIBLE);

            // 价格列表
            List<RenewBusoppDetailModel.RentPrice> rentPriceList = ownerInfo.getRentPriceList();
            // The adapter is created only once, so switching tabs reattaches the existing one
            // instead of rebuilding it.
            if (rentPriceAdapter == null) {
                rentPriceAdapter = new RentPriceListAdapter(rentPriceList, 2);
            }
            binding.r.setAdapter(rentPriceAdapter);
            // The "see all" view appears only for more than two entries. For example, 5 rent
            // prices show it with tag 3, and 2 prices hide it.
            if (rentPriceList != null && rentPriceList.size() > 2) {
                binding.p.setVisibility(View.VISIBLE);
                binding.ac.setText("查看全部出房价");
                // onClick reads this tag to decide which full list to open in the dialog.
                binding.p.setTag(3);
                binding.p.setOnClickListener(this);
            } else {
                binding.p.setVisibility(View.GONE);
            }
        }
        if (4 == type) {
            // 更新tab样式
            binding.W.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_27));
            binding.W.getPaint().setFakeBoldText(false);
            binding.w.setTextColor(ContextCompat.getColor(getContext(), R.color.app_txt_color_38));
            binding.w.getPaint().setFakeBoldText(true);

            binding.ag.setVisibility(View.INVISIBLE);
            binding.ae.setVisibility(View.VISIBLE);


            List<RenewBusoppDetailModel.CollectPrice> collectPriceList = ownerInfo.getCollectPriceList();
            if (collectPriceAdapter == null) {
                collectPriceAdapter = new CollectPriceListAdapter(collectPriceList, 2);
            }
            binding.r.setAdapter(collectPriceAdapter);
            // Same rule as the rent tab: more than two collect prices show the view, and tag 4
            // selects the collect list in onClick.
            if (collectPriceList != null && collectPriceList.size() > 2) {
                binding.p.setVisibility(View.VISIBLE);
                binding.ac.setText("查看全部收房价");
                binding.p.setTag(4);
                binding.p.setOnClickListener(this);
            } else {
                binding.p.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires the remaining tappable views. Their ids map to the branches in onClick, and the price
     * "see all" view is wired separately in switchPriceTab.
     */
    private void bindClickListeners() {
        binding.h.setOnClickListener(this);
        binding.ab.setOnClickListener(this);
        binding.x.setOnClickListener(this);
        binding.m.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.y.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each branch handles a single action: open a page, copy to the
        // clipboard, switch a tab, or open the price dialog.
        int id = v.getId();
        if (id == R.id.new_renew_busopp_detail_user_item_fragment_id_2) {
            // The URL is checked again here, so a visible link with no URL opens nothing.
            String url = ownerInfo.getFollowStrategyUrl();
            if (!HousekeeperUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "跟进攻略");
                bundle.putString("url", url);
                bundle.putBoolean("isShowShare", false);
                bundle.putString("shareContent", "");
                bundle.putString("shareImg", "");
                bundle.putBoolean("isBackMain", false);
                bundle.putBoolean("showRightText", false);
                bundle.putBoolean("hideLeftBack", false);
                bundle.putBoolean("isWebViewGoBack", true);
                bundle.putBoolean("isHideTitle", false);
                ActivityRouter.open(this.mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (id == R.id.tv_see_more_owner) {
            // The tracking event fires before the null check, so it is recorded even when no page
            // opens.
            TrackManager.trackEvent("YzOwnerMore");
            if (ownerInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Bundle bundle = new Bundle();
            // The owner detail page receives the cuid and customer name, either of which may be
            // empty.
            bundle.putString("uid", ownerInfo.getCuid());
            bundle.putString("userName", ownerInfo.getCustomerName());
            ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/ownerDetailPage", bundle);
        } else if (id == R.id.tv_house_copy) {
            if (ownerInfo == null) {
                return;
            }

            // The first argument of newPlainText is only the clip's label; the copied text is the
            // opportunity number.
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("data.getRenewBusOppNum()", ownerInfo.getRenewBusOppNum()));
            ToastHelper.showToast("已复制到剪切板");
        } else if (id == R.id.new_renew_busopp_detail_user_item_fragment_id_7) {
            if (ownerInfo == null) {
                return;
            }

            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
            // Copies the house source code the same way as the opportunity number above.
            clip.setPrimaryClip(ClipData.newPlainText("data.getHouseSourceCode()", ownerInfo.getHouseSourceCode()));
            ToastHelper.showToast("已复制到剪切板");
        } else if (id == R.id.new_renew_busopp_detail_user_item_fragment_id_5) {
            switchYearTab(1);
        } else if (id == R.id.new_renew_busopp_detail_user_item_fragment_id_3) {
            switchYearTab(2);
        } else if (id == R.id.new_renew_busopp_detail_user_item_fragment_id_4) {
            switchPriceTab(3);
        } else if (id == R.id.new_renew_busopp_detail_user_item_fragment_id) {
            switchPriceTab(4);
        } else if (id == R.id.new_renew_busopp_detail_user_item_fragment_id_6) {
            // The tag is always set by switchPriceTab before this listener exists, so the unboxing
            // cast finds 3 or 4.
            int type = (int) v.getTag();
            RenewPriceListDialog dialog = new RenewPriceListDialog(getActivity());
            // A dialog is created on every tap, but it is shown only for tags 3 and 4.
            if (type == 3) {
                TrackManager.trackEvent("YzCheckAllOutRates");
                dialog.setRentPriceList(ownerInfo.getRentPriceList());
                dialog.show();
            }
            if (type == 4) {
                TrackManager.trackEvent("YzCheckAllRates");
                dialog.setCollectPriceList(ownerInfo.getCollectPriceList());
                dialog.show();
            }
        } else if (id == R.id.tv_guide_owner_share) {
            if (ownerInfo == null) {
                return;
            }
            // The event is tracked before the route opens, and only when ownerInfo is present.
            TrackManager.trackEvent("xyyzfxylbutton");
            ActivityRouter.open(getContext(), "zaldevexCustomer://RecommendDownloadOwnerAppActivity");
        }
    }

    /**
     * Supplies the layout that initViews binds to HireNewRenewBusoppDetailItemUserBinding, so the
     * two must stay in step.
     */
    @Override
    public int getLayoutId() {
        return R.layout.hire_new_renew_busopp_detail_item_user;
    }
}
