/*
 * Shows a recommendation card for the signed-in housekeeper with a QR code, tags and background,
 * and lets the user share its link or save the card as an image. recommendType from the intent
 * picks between the default card (0) and the moving-house card (1). initViews binds views and
 * prepares the tag list, initDatas asks the presenter for data, and getHouseKeeperInfoInfoSuccess
 * fills the screen from the returned bean. onClick later passes the share fields filled during
 * binding to the presenter.
 */
package com.zaldevex.android.manager.recommend;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.CircleImageView;

import java.util.List;

/**
 * 平台拉新推荐页
 */
public class MoveHouseRecommendActivity extends GodActivity<MoveHouseRecommendPresenter> implements View.OnClickListener, MoveHouseRecommendContract.View2 {

    private ImageView backgroundImage;
    private TextView tipView;
    private TextView nameView;
    private RecyclerView tagRecycler;
    private TextView shareButton, saveButton;

    private TextView guanJiaNameView, guanJiaDeptView;
    private ImageView qrCodeImage;
    private CommonTitleView titleView;
    private ScrollView scrollView;
    private LinearLayout contentLayout;

    private CircleImageView avatarImage;
    private TextView subtitleView;

    private MoveHouseRecommendTagAdapter tagAdapter;

    private ImageView coverImage;
    /**
     * Read once in fetchIntents, with 0 as the default; bindInfoByType handles only 0 and 1.
     */
    private long recommendType = 0;//1 为搬家场景

    /**
     * Set in bindInfoByType. Only the default branch fills the share fields, so with type 1 they
     * stay null and the share button is hidden instead.
     */
    private String title, shareTitle, shareSubTitle, shareH5Url, shareImage;

    @Override
    public MoveHouseRecommendPresenter getPresenter() {
        // Hands this activity to the presenter as its MoveHouseRecommendContract.View2.
        return new MoveHouseRecommendPresenter(MoveHouseRecommendActivity.this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        recommendType = getIntent().getLongExtra("recommendType", 0);
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.common_title);
        backgroundImage = findViewById(R.id.iv_move_house_recommend_bg);
        nameView = findViewById(R.id.tv_move_house_recommend_name);
        tagRecycler = findViewById(R.id.rv_move_house_recommend_tag);
        qrCodeImage = findViewById(R.id.iv_move_house_recommend_qrcode);
        tipView = findViewById(R.id.tv_move_house_recommend_tip);
        avatarImage = findViewById(R.id.iv_move_house_explain_manager_avatar);
        guanJiaNameView = findViewById(R.id.tv_move_house_explain_manager_name);
        guanJiaDeptView = findViewById(R.id.tv_move_house_explain_manager_dept);
        subtitleView = findViewById(R.id.tv_move_house_recommend_subtitle);
        coverImage = findViewById(R.id.iv_move_house_recommend_content_cover);
        contentLayout = findViewById(R.id.ll_move_house_recommend_content);

        shareButton = findViewById(R.id.tv_move_house_recommend_detail_share);
        saveButton = findViewById(R.id.tv_move_house_recommend_detail_save_album);
        scrollView = findViewById(R.id.sv_move_house_detail_content);
        setView();
    }

    /**
     * FlexboxLayoutManager lets the tag items wrap onto new lines. The adapter created here must
     * exist before bindInfoByType calls setNewInstance on it.
     */
    private void setView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        tagRecycler.setLayoutManager(layoutManager);
        tagAdapter = new MoveHouseRecommendTagAdapter(R.layout.item_move_house_recommend_tag);
        tagRecycler.setAdapter(tagAdapter);
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getHouseKeeperInfoInfo();
    }

    @Override
    public void getHouseKeeperInfoInfoSuccess(MoveHouseRecommendBean bean) {
        // A null bean leaves every view in its initial state.
        if (bean == null) {
            return;
        }
        //赋值
        bindHouseKeeperInfo(bean);
        bindInfoByType(bean);
    }

    private void bindHouseKeeperInfo(MoveHouseRecommendBean bean) {
        Glide.with(this)
                .load(bean.getGuanJiaHeadUrl())
                .placeholder(R.drawable.default_user_image)
                .error(R.drawable.default_user_image)
                .into(avatarImage);

        guanJiaNameView.setText(bean.getGuanJiaName());
        guanJiaDeptView.setText(bean.getGuanJiaDept());
    }

    private void bindInfoByType(MoveHouseRecommendBean bean) {
        String bgUrl = "";
        List<String> tagList = bean.getHeadTag();
        List<String> tagActivityList = bean.getActivityHeadTag();
        String headName = bean.getHeadName();
        String activityHeadName = bean.getActivityHeadName();
        // Each branch picks its own title, tag list, head name and background from the same bean.
        // Any other recommendType skips both, leaving title null and bgUrl empty.
        if (recommendType == 0) {
            title = bean.getTitle();//获取默认文案
            nameView.setText(headName);
            tagAdapter.setNewInstance(tagList);
            bgUrl = bean.getHeadImageUrl();
            shareH5Url = bean.getShareH5Url();
            shareTitle = bean.getShareTitle();
            shareSubTitle = bean.getShareSubTitle();
            shareImage = bean.getShareImage();

            //二维码
            try {
                // The QR code encodes the share link at 80 dp converted to pixels; an empty link
                // leaves the QR image unset.
                if (!TextUtils.isEmpty(shareH5Url)) {
                    Bitmap bitmap = QrCodeUtil.createQRCode(shareH5Url, DensityUtils.dip2px(this, 80));
                    qrCodeImage.setImageBitmap(bitmap);
                }
            } catch (com.google.zxing.WriterException e) {
                e.printStackTrace();
            }
        } else if (recommendType == 1) {//搬家
            // The moving-house card has no share action, and its QR image is loaded from
            // getShareWxxcxQRCodeStream rather than generated.
            shareButton.setVisibility(View.GONE);
            title = bean.getActivityTitle();
            nameView.setText(activityHeadName);
            tagAdapter.setNewInstance(tagActivityList);//搬家介绍文案Tag
            bgUrl = bean.getActivityHeadImageUrl();
            Glide.with(this).load(bean.getShareWxxcxQRCodeStream()).into(qrCodeImage);
        }
        // Both branches share these lines, so the title and background are set once, after the
        // type-specific values are chosen.
        titleView.setMiddleTitle(title);
        Glide.with(this).load(bgUrl).into(backgroundImage);
    }

    @Override
    public void onClick(View v) {
        // Analytics hooks from the GrowingIO and Sensors Data SDKs wrap the click; the switch
        // between them is the actual handling.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_move_house_recommend_detail_share:
                //分享
                mPresenter.shareLink(shareH5Url, shareTitle, shareSubTitle, shareImage);
                break;
            case R.id.tv_move_house_recommend_detail_save_album:
                //保存相册
                mPresenter.saveImageToGallery(this, ViewUtils.getBitmapByView(scrollView));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_house_recommend_layout;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
