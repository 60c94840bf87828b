/*
 * Builds a shareable house poster and exports it. The poster shows the agent's name and photo, a
 * background picture, child fragments for pictures and base info, an optional linked image and
 * recommend text. The user can share a bitmap of the poster's scroll view to WeChat Moments or
 * save it to the gallery. Arguments from newInstance are read in onCreateView. House data arrives
 * through setHouseData and is held until onActivityCreated builds a HouseSharePresenter, gives it
 * the bean and calls notifyHouseData. The View2 callback setShareHouseData then fills the views.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.model.SaveSharedInfoModel;
import com.zaldevex.housekeeperstock.utils.ImageTransform;
import com.zaldevex.housekeeperstock.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;

/**
 * Implements View2 so the presenter can check whether the fragment is attached and push house data
 * back. Clicks on the save and WeChat buttons arrive in onClick.
 */
public class CompletePosterFragment extends BaseFragment implements View.OnClickListener, HouseShareContract.View2 {
    HouseShareContract.Presenter presenter;

    @BindView(R2.id.iv_head_pic)
    CircleImageView ivHeadPic;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    @BindView(R2.id.edt_bz)
    TextView edtBz;
    @BindView(R2.id.tv_claim)
    TextView mTvClaim;
    @BindView(R2.id.tv_complete)
    TextView tvComplete;
    @BindView(R2.id.url_img)
    ImageView urlImg;
    @BindView(R2.id.rl_box)
    ScrollView myScrollView;
    @BindView(R2.id.RecommendRel)
    RelativeLayout RecommendRel;
    @BindView(R2.id.tv_share_weixin)
    TextView tvShareWeixin;
    @BindView(R2.id.pvBgPic)
    PictureView mPvBgPic;
    @BindView(R2.id.topEmpty)
    View mTopEmpty;

    /**
     * Display width in pixels, read in onActivityCreated and passed to the picture fragment.
     */
    int screenWidth;

    private String picBg;
    View rootView42;
    Unbinder unbinder;
    HouseDetailShareBean houseDetailBean;
    /**
     * Picture mode forwarded to HousePicFragment.setPicMode; 2 is used when the argument is
     * missing.
     */
    private int imgModel = 2;
    private int position;

    /**
     * Relative focus point for the background picture, set to (0.5, 0), meaning the horizontal
     * centre and the top edge.
     */
    private PointF focusPoint;
    private HousePicFragment housePicFragment;
    private HouseBaseInfoFragment houseBaseInfoFragment;
    /**
     * False while a gallery save is in flight; both save callbacks set it back to true.
     */
    boolean saveEnabled = true;
    private boolean showCommSrc = true;
    private SaveSharedInfoModel saveSharedInfo;

    /**
     * All values travel as fragment arguments. savePosterInfo is raw SaveSharedInfoModel JSON and
     * is parsed later in onCreateView.
     */
    public static CompletePosterFragment newInstance(int imgModel, String picBg, int position, String savePosterInfo, boolean isShowCommSrc) {
        Bundle bundle = new Bundle();
        bundle.putInt("imgModel", imgModel);
        bundle.putString("picBg", picBg);
        bundle.putInt("position", position);
        bundle.putBoolean("isShowCommSrc", isShowCommSrc);
        bundle.putString("saveSharedInfoModel", savePosterInfo);
        CompletePosterFragment fragment = new CompletePosterFragment();
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView42 = inflater.inflate(R.layout.zrs_activity_from_view0, null);
        unbinder = ButterKnife.bind(this, rootView42);
        // Arguments are read here, before onActivityCreated runs initData, which depends on picBg,
        // position and saveSharedInfo. A missing or empty JSON string leaves saveSharedInfo null,
        // and every later use checks for that.
        if (getArguments() != null) {
            imgModel = getArguments().getInt("imgModel", 2);
            picBg = getArguments().getString("picBg");
            position = getArguments().getInt("position", 0);
            showCommSrc = getArguments().getBoolean("isShowCommSrc", true);
            String saveSharedInfoJson = getArguments().getString("saveSharedInfoModel");
            if (!TextUtils.isEmpty(saveSharedInfoJson))
                saveSharedInfo = JSON.parseObject(saveSharedInfoJson, SaveSharedInfoModel.class);
        }
        return rootView42;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the child fragments early so they exist before setShareHouseData fills them.
        // commitAllowingStateLoss avoids an exception if the state was already saved.
        housePicFragment = HousePicFragment.newInstance();
        houseBaseInfoFragment = HouseBaseInfoFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.flm_house_pic, housePicFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.flm_base_info, houseBaseInfoFragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the display metrics to get the screen width in pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        focusPoint = new PointF(0.5f, 0);
        screenWidth = metrics.widthPixels;
        // The presenter is created only here. Any bean that arrived earlier through setHouseData
        // is handed over before notifyHouseData runs.
        presenter = new HouseSharePresenter(this);
        presenter.setHouseDetailBean(houseDetailBean);
        presenter.notifyHouseData();
        initData();
    }

    @Override
    protected void initData() {
        tvComplete.setOnClickListener(this);
        tvShareWeixin.setOnClickListener(this);
        // Saved share info overrides two defaults. Its business-circle text replaces the agent
        // group from preferences, and its claim replaces the fixed disclaimer; a null field falls
        // back to the default.
        if (saveSharedInfo != null && saveSharedInfo.getBizCircleInfo() != null)
            tvPost.setText(saveSharedInfo.getBizCircleInfo());
        else tvPost.setText(UserPreferences.getAgentGroup());
        if (saveSharedInfo != null && saveSharedInfo.getClaim() != null)
            mTvClaim.setText(saveSharedInfo.getClaim());
        else mTvClaim.setText("房源优惠以签约时实际可享受的为准");
        // Crops the background around its horizontal centre and top edge.
        mPvBgPic.getHierarchy().setActualImageFocusPoint(focusPoint);
        mPvBgPic.setImageUri(picBg).display();
        // The top spacer is hidden only for position 0 and shown for any other value.
        if (position == 0) mTopEmpty.setVisibility(View.GONE);
        else mTopEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the poster from the given bean. The agent name and photo come from UserPreferences,
     * then the child fragments, the optional URL image and the recommend text are set.
     */
    @Override
    public void setShareHouseData(HouseDetailShareBean houseDetailShareBean) {
        tvName.setText(UserPreferences.getAgentName());
        Glide.with(getContext()).load(UserPreferences.getAgentPhoto()).into(ivHeadPic);
        // A second request on the same view; Glide replaces the earlier load on that target. This
        // one shows the default head icon while loading, on error, or when the photo URL is null.
        Glide.with(getContext()).
                load(UserPreferences.getAgentPhoto())
                .asBitmap()
                .dontAnimate()
                .fallback(R.mipmap.zrs_ic_houseinfo_head)
                .error(R.mipmap.zrs_ic_houseinfo_head)
                .placeholder(R.mipmap.zrs_ic_houseinfo_head)
                .transform(new ImageTransform(getContext()))
                .into(ivHeadPic);
        houseBaseInfoFragment.setData(houseDetailShareBean);
        if (housePicFragment != null) {
            housePicFragment.setChaneGone(true);
            // The picture fragment gets the screen width read in onActivityCreated and the image
            // mode from the arguments.
            housePicFragment.setData(houseDetailShareBean, screenWidth);
            housePicFragment.setPicMode(imgModel);
        }
        // The extra image loads only when saved share info has a non-empty URL.
        if (saveSharedInfo != null && !TextUtils.isEmpty(saveSharedInfo.getUrl())) {
            Glide.with(getContext()).load(saveSharedInfo.getUrl()).into(urlImg);
        }
        // Empty recommend text leaves edtBz unchanged.
        if (!TextUtils.isEmpty(houseDetailShareBean.getRecommend()))
            edtBz.setText(houseDetailShareBean.getRecommend());
        // The showCommSrc argument alone decides whether the recommend block is visible.
        if (showCommSrc) RecommendRel.setVisibility(View.VISIBLE);
        else RecommendRel.setVisibility(View.GONE);
    }

    /**
     * Stores the bean so onActivityCreated can pass it on. If the presenter already exists it is
     * updated directly, but no refresh is triggered here.
     */
    public void setHouseData(HouseDetailShareBean houseDetailBean) {
        this.houseDetailBean = houseDetailBean;
        if (presenter != null) {
            presenter.setHouseDetailBean(houseDetailBean);
        }
    }

    @Override
    public boolean isViewActive() {
        // The fragment counts as active only while it is attached to its activity.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(HouseShareContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Both buttons capture myScrollView through ViewUtils.getBitmapByView, so the exported
        // image is whatever the scroll view currently draws.
        int id = view.getId();
        // Sends the bitmap to WeChat Moments through ShareSDK as SHARE_IMAGE with fixed title and
        // text.
        if (id == R.id.tv_share_weixin) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle("微信朋友圈");
            sp.setText("专属海报哈哈哈哈");
            sp.setImageData(ViewUtils.getBitmapByView(myScrollView));
            sp.setShareType(Platform.SHARE_IMAGE);
            Platform wx_item = ShareSDK.getPlatform(WechatMoments.NAME);
            wx_item.share(sp);
            // A share event with the channel name and the saved info's fid is recorded only when
            // saved share info exists.
            if (saveSharedInfo != null)
                presenter.addBuried("WECHAT_MOMENTS", saveSharedInfo.getFid());
        } else if (id == R.id.tv_complete && saveEnabled) {
            // blocks repeated saves until the current one has finished
            saveEnabled = false;
            // Both callbacks show a toast and re-enable saving. The tracking call below does not
            // wait for either callback.
            ViewUtils.saveImageToGalleryJpg(getActivity(), ViewUtils.getBitmapByView(myScrollView), new SaveCallback() {
                @Override
                public void complete() {
                    ToastUtils2.showToast("保存成功!");
                    saveEnabled = true;
                }

                @Override
                public void error() {
                    ToastUtils2.showToast("保存失败,请重试!");
                    saveEnabled = true;
                }
            });
            if (saveSharedInfo != null)
                presenter.addBuried("LOCAL", saveSharedInfo.getFid());
        }
        // Every click is reported to analytics, including a save click ignored because a save is
        // pending.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this relies on that having run.
        unbinder.unbind();
    }

    /**
     * Result callback passed to ViewUtils.saveImageToGalleryJpg; onClick's implementation
     * re-enables saving from either method.
     */
    public interface SaveCallback {
        void complete();

        void error();
    }
}
