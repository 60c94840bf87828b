/*
 * Shows the result of submitting a renewal contract. The content is either plain text or a list of
 * tip segments joined into one string, with the segments flagged isHigh == 1 shown in a highlight
 * colour. Type 0 (submitted for owner confirmation) can show a QR image and the padding view. Type
 * 1 (contract submitted for review) hides both. A loans banner appears when both its image and
 * link URLs are given and opens the link in a web page. Both back and the check-detail view route
 * to the renewal detail page and post a refresh event.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.renewcontract.ContentTip;
import com.gallera.housekeeperhire.model.renewcontract.ContentTipListContainer;
import com.gallera.housekeeperhire.view.RoundedCornersTransformation;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ContractSubmitResultActivity extends GodActivity {


    @BindView(15401)
    ZOTextView mTvContenttitle;
    @BindView(15397)
    ZOTextView mTvContent;
    @BindView(13072)
    ImageView mIvErweima;
    @BindView(13127)
    ImageView mIvLoans;
    @BindView(17804)
    View mViewPadding;
    private String titleText;
    private String contentText;
    private String qrCodeUrl;
    private String loansImageUrl;
    private String loansUrl;
    private int resultType;
    private ContentTipListContainer contentTipContainer;

    @Override
    public void fetchIntents() {
        // With the default -1, neither type branch in initViews runs, so the title and the QR and
        // padding visibility stay as the layout defines them.
        resultType = getIntent().getIntExtra("type", -1);
        titleText = getIntent().getStringExtra("title");
        contentText = getIntent().getStringExtra("content");
        qrCodeUrl = getIntent().getStringExtra("picUrl");
        loansImageUrl = getIntent().getStringExtra("loansImgUrl");
        loansUrl = getIntent().getStringExtra("loansUrl");
        // The container stays null unless the extra is present, which sends initViews to the plain
        // content text.
        if(getIntent().hasExtra("contentTipListContainer")) {
            contentTipContainer = (ContentTipListContainer) getIntent().getSerializableExtra("contentTipListContainer");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_submit_result_activity;
    }

    @Override
    public void initViews() {
        // The tip list is used only when it exists and is non-empty; in every other case
        // contentText is shown.
        if(contentTipContainer != null) {
            List<ContentTip> contentTipLists = contentTipContainer.getContentTips();
            if (contentTipLists != null && contentTipLists.size() > 0) {
                showHighlightedContent(contentTipLists);
            }else {
                mTvContent.setText(contentText);
            }
        } else {
            mTvContent.setText(contentText);
        }
        if (resultType == 0) {
            //0 、提交业主确认
            mTvContenttitle.setText(HousekeeperUtils.isEmpty(titleText) ? "已提交业主确认" : titleText);
            if (!HousekeeperUtils.isEmpty(qrCodeUrl)) {
                mIvErweima.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(qrCodeUrl)
                        .dontAnimate()
                        .into(mIvErweima);
            } else {
                mIvErweima.setVisibility(View.GONE);
            }
            mViewPadding.setVisibility(View.VISIBLE);
        } else if (resultType == 1) {
            //1 合同已提审
            mTvContenttitle.setText(HousekeeperUtils.isEmpty(titleText) ? "合同已提审" : titleText);
            mIvErweima.setVisibility(View.GONE);
            mViewPadding.setVisibility(View.GONE);
        }

        // The banner is shown only when both URLs are non-empty; otherwise its visibility is left
        // as the layout sets it.
        if (!HousekeeperUtils.isEmpty(loansImageUrl) && !HousekeeperUtils.isEmpty(loansUrl)) {
            mIvLoans.setVisibility(View.VISIBLE);
            // Loaded as a bitmap so the rounded-corner BitmapTransformation can apply.
            Glide.with(this)
                    .load(loansImageUrl)
                    .asBitmap()
                    .dontAnimate()
                    .transform(new BitmapTransformation[]{new RoundedCornersTransformation(this)})
                    .into(mIvLoans);
        }
    }

    /**
     * First joins every segment's text, then walks the segments again with a running offset to
     * place colour spans. For the segments "A1" (not high) and "BBB" (high), the text is "A1BBB"
     * and the span covers offsets 2 to 5.
     */
    private void showHighlightedContent(List<ContentTip> contentTipLists) {
        StringBuilder textBuilder = new StringBuilder();
        for(int i = 0; i < contentTipLists.size(); i++) {
            textBuilder.append(contentTipLists.get(i).getContent());
        }
        SpannableString spannableString = new SpannableString(textBuilder.toString());
        int count = 0;
        for(int i = 0; i < contentTipLists.size(); i++) {
            ContentTip contentTip = contentTipLists.get(i);
            int isHigh = contentTip.getIsHigh();
            String contentStr = contentTip.getContent();
            if (isHigh == 1) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ContractSubmitResultActivity.this, R.color.entry_adapter_color_3)),
                        count,
                        count + contentStr.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The offset moves forward for every segment, highlighted or not, so each span lines
            // up with its text in the joined string.
            count += contentStr.length();

        }
        mTvContent.setText(spannableString);
    }

    /**
     * Check-detail posts a refresh event and then calls the overridden onBackPressed, which routes
     * to the detail page. The loans banner opens the shared web page route with loansUrl under
     * "url".
     */
    @OnClick({15153, 13127})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_checkdetail) {
            //查看合同详情
            RefreshBusoppModel refreshBusoppModel = new RefreshBusoppModel(true);
            EventBus.getDefault().post(refreshBusoppModel);
            onBackPressed();
        } else if (id == R.id.iv_loans) {
            //打开贷款网页
            Bundle bundle = new Bundle();
            bundle.putString("url", loansUrl);
            ActivityRouter.open(ContractSubmitResultActivity.this, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
        }
    }

    /**
     * Does not call super, so back opens the renewal detail page route instead of simply finishing
     * this activity.
     */
    @Override
    public void onBackPressed() {
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
    }
}
