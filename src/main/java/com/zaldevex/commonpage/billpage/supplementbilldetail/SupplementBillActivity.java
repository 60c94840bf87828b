/*
 * Shows a supplement bill detail page and handles its pay button. onCreate reads the "rentbackId"
 * extra, binds every view through initJoinPoints, then creates the presenter and attaches this
 * activity. onResume asks the presenter for data on every resume, so the page reloads after
 * returning from a routed page. Each View2 callback fills one section: page title, status banner,
 * top card with amount and supplement rows, the card list handled by SupplementBillCardAdapter,
 * and the bottom pay area. A pay-button click either routes at once or first shows a confirm
 * dialog, and onDestroy detaches the presenter and dismisses that dialog.
 */
package com.zaldevex.commonpage.billpage.supplementbilldetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.BillActionHelper;
import com.zaldevex.commonpage.billpage.model.BillHeaderInfo;
import com.zaldevex.commonpage.billpage.model.BillMoneyInfo;
import com.zaldevex.commonpage.billpage.model.BillSupplementPage.BillSupplementBottom;
import com.zaldevex.commonpage.billpage.model.BillSupplementPage.BillSupplementCardList;
import com.zaldevex.commonpage.billpage.model.BillSupplementPage.BillSupplementStatus;
import com.zaldevex.commonpage.billpage.model.BillSupplementPage.BillSupplementTopCard;
import com.zaldevex.commonpage.billpage.model.BillSupplementPage.BillSupplementTopCard.BillSupplementInfo;
import com.zaldevex.commonpage.billpage.supplementbilldetail.adapter.SupplementBillCardAdapter;
import com.zaldevex.commonpage.billpage.supplementbilldetail.presenter.SupplementBillContract;
import com.zaldevex.commonpage.billpage.supplementbilldetail.presenter.SupplementBillPresenter;
import com.zaldevex.commonpage.billpage.widget.MoneyAnimView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zrental.base.BaseActivity;

public class SupplementBillActivity extends BaseActivity implements SupplementBillContract.View2 {

    /**
     * Created in onCreate and detached in onDestroy; onResume relies on it already existing.
     */
    private SupplementBillPresenter presenter;

    /**
     * Taken from the launching intent and passed unchanged to every data request. It stays null
     * when the intent lacks the extra.
     */
    private String rentBackId;

    private LayoutInflater inflater;

    private TextView titleText;
    private ConstraintLayout statusContainer;
    private PictureView statusIcon;
    private TextView statusText;
    private TextView cardTitle;
    private TextView cardTitleBold;
    private MoneyAnimView money;
    private View supplymentDivider;
    private LinearLayout supplymentContainer;
    private TextView supplymentListTitle;
    private RecyclerView supplymentList;
    private SupplementBillCardAdapter supplymentAdapter;
    private ConstraintLayout payAreaContainer;
    private TextView sumText;
    private MoneyAnimView sumMoney;
    private TextView payButton;


    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private CommonDialog confirmDialog; // 弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplementbill_detail);

        Intent intent = getIntent();
        if (intent != null) {
            // The key is spelled "rentbackId"; a launcher using any other spelling leaves
            // rentBackId null.
            rentBackId = intent.getStringExtra("rentbackId");
        }
        // Binds the views before the presenter exists, so every field is set by the time onResume
        // starts a request.
        initJoinPoints();

        presenter = new SupplementBillPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the activity returns to the foreground, so data
        // is fetched anew each time, for example after coming back from a page the pay button
        // opened.
        presenter.getSupplementBillData(rentBackId);
    }

    private void initJoinPoints() {
        inflater = LayoutInflater.from(this);

        // The back arrow finishes the activity through onBackClick.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        titleText = findViewById(R.id.tv_title);

        View container = findViewById(R.id.constraintLayout5);
        container.setBackgroundResource(R.drawable.bill_bg_top);

        statusContainer  = findViewById(R.id.container_status);
        statusIcon  = findViewById(R.id.image_status);
        statusText  = findViewById(R.id.text_status);

        cardTitle = findViewById(R.id.text_card_title);
        cardTitleBold = findViewById(R.id.text_card_title_bold);

        money = findViewById(R.id.anim_supplement_bill_money);
        supplymentDivider = findViewById(R.id.view_bill_detail_header);
        supplymentContainer = findViewById(R.id.container_supplement_bill);

        supplymentListTitle = findViewById(R.id.text_list_title);
        supplymentList = findViewById(R.id.recycler_supplement_bill_card_list);
        // The default LinearLayoutManager lays the cards out in one vertical column.
        supplymentList.setLayoutManager(new LinearLayoutManager(this));
        supplymentAdapter = new SupplementBillCardAdapter(this);
        supplymentList.setAdapter(supplymentAdapter);

        payAreaContainer = findViewById(R.id.container_bill_bottom);
        sumText = findViewById(R.id.text_bill_total);
        sumMoney = findViewById(R.id.anim_bill_money);
        payButton = findViewById(R.id.tv_button);
    }


    private void onBackClick(View v) {
        finish();
        // 神策
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showPageTitle(String title) {
        // A null or empty title falls back to a fixed default text.
        titleText.setText(TextUtils.isEmpty(title) ? "补充账单详情" : title);
    }

    @Override
    public void showBillStatus(BillSupplementStatus billStatus) {
        // A null status hides the whole status container. A status without an icon keeps the text
        // but hides the icon.
        if (billStatus != null) {
            statusContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(billStatus.getIcon())) {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setController(ImageControllerUtil.frescoController(billStatus.getIcon()));
            } else {
                statusIcon.setVisibility(View.GONE);
            }
            statusText.setText(billStatus.getStatusDesc());
        } else {
            statusContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBillCard(BillSupplementTopCard billSupplementTopCard) {
        // A null card leaves the title, amount and rows as they were.
        if (billSupplementTopCard != null) {

            cardTitle.setText(billSupplementTopCard.getTitle());
            cardTitleBold.setText(billSupplementTopCard.getTitleBold());
            // Without money info, the amount view keeps its previous value and colour.
            if (billSupplementTopCard.getTotalMoneyInfo() != null) {
                BillMoneyInfo moneyInfo = billSupplementTopCard.getTotalMoneyInfo();
                // A null or malformed colour string makes parseColor throw. The catch keeps the
                // current colour, and the amount is still updated below.
                try {
                    int color = Color.parseColor(moneyInfo.getMoneyColor());
                    money.updateTextColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The last argument is true only when showAnimate equals 1; any other value, such
                // as 0, passes false.
                money.update(moneyInfo.getMoneyUnit(),
                        moneyInfo.getMoneyYuan(), moneyInfo.getMoneyPoint(), moneyInfo.getMoneyFen(),
                        moneyInfo.getMoneyStr(), moneyInfo.getShowAnimate() == 1);
            }

            // Clears rows from an earlier call, so a reload does not append a second set.
            supplymentContainer.removeAllViews();
            // The divider follows the list: it is shown for a non-empty list and hidden for a null
            // or empty one.
            if (billSupplementTopCard.getSupplymentInfoList() != null && billSupplementTopCard.getSupplymentInfoList().size() > 0) {
                supplymentDivider.setVisibility(View.VISIBLE);
                for (int i = 0 ; i < billSupplementTopCard.getSupplymentInfoList().size(); ++i) {
                    BillSupplementInfo supplementInfo = billSupplementTopCard.getSupplymentInfoList().get(i);
                    if (supplementInfo != null) {
                        View view = inflater.inflate(R.layout.item_bill_single_info, supplymentContainer, false);
                        TextView title = view.findViewById(R.id.text_sub_title);
                        title.setText(supplementInfo.getTitle());

                        // The original price appears only when shouldPay has text; the final price
                        // below is always set.
                        TextView payAmount = view.findViewById(R.id.text_origin_price);
                        if (!TextUtils.isEmpty(supplementInfo.getShouldPay())) {
                            payAmount.setVisibility(View.VISIBLE);
                            payAmount.setText(supplementInfo.getShouldPay());
                            // Only the strike-through bit is toggled. showLine 1 sets it, and
                            // any other value clears it; other paint flags are kept.
                            payAmount.getPaint().setFlags(supplementInfo.getShowLine() == 1 ? (payAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (payAmount.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
                        } else {
                            payAmount.setVisibility(View.GONE);
                        }

                        TextView realPayAmount = view.findViewById(R.id.text_amount);
                        realPayAmount.setText(supplementInfo.getFinalPay());

                        supplymentContainer.addView(view);
                    }
                }
            } else {
                supplymentDivider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBillList(BillSupplementCardList billSupplementCardList) {
        // A null list leaves the current title and adapter content unchanged.
        if (billSupplementCardList != null) {

            supplymentListTitle.setText(billSupplementCardList.getListTitle());
            supplymentAdapter.updateData(billSupplementCardList.getSupplymentBillCard());
        }
    }

    @Override
    public void showPayBtnInfo(BillSupplementBottom bottomInfo) {
        // A null bottom info hides the whole pay area.
        if (bottomInfo != null) {
            payAreaContainer.setVisibility(View.VISIBLE);
            sumText.setText(bottomInfo.getTitle());
            if (bottomInfo.getTotalMoneyInfo() != null) {
                BillMoneyInfo moneyInfo = bottomInfo.getTotalMoneyInfo();
                // Same colour fallback as the top amount: a bad colour string keeps the current
                // colour while the amount still updates.
                try {
                    int color = Color.parseColor(moneyInfo.getMoneyColor());
                    sumMoney.updateTextColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sumMoney.update(moneyInfo.getMoneyUnit(),
                        moneyInfo.getMoneyYuan(), moneyInfo.getMoneyPoint(), moneyInfo.getMoneyFen(),
                        moneyInfo.getMoneyStr(), moneyInfo.getShowAnimate() == 1);
            }
            // Button style, text and listener are set only when button info exists. The lambda
            // captures this bottomInfo, so a click uses the data from the latest call that set it.
            if (bottomInfo.getButtonInfo() != null) {
                BillActionHelper.setBtnStyle(payButton, bottomInfo.getButtonInfo().getBtnStyle());
                payButton.setText(bottomInfo.getButtonInfo().getBtnTitle());
                payButton.setOnClickListener(v -> onPayButtonClick(bottomInfo, v));
            }
        } else {
            payAreaContainer.setVisibility(View.GONE);
        }
    }

    private void onPayButtonClick(BillSupplementBottom bottomInfo, View v) {
        // getButtonInfo is read again at click time; it was non-null when this listener was
        // attached.
        showAlert(bottomInfo.getButtonInfo().getAlertInfo(), bottomInfo.getButtonInfo().getTarget(), bottomInfo.getButtonInfo().getParameter());
        // 神策
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Chooses between routing at once and confirming first. With no alert info the router target
     * opens directly; with alert info a dialog shows the alert texts and routes only on confirm.
     * An empty router opens nothing in either case.
     */
    private void showAlert(BillHeaderInfo alertInfo, String router, String parameter) {
        if (alertInfo == null) {
            // 没有提示，直接跳转
            if (!TextUtils.isEmpty(router)) {
                ActivityRouter.open(this, router, parameter);
            }
        } else {
            // The built dialog is stored in confirmDialog so onDestroy can find it, and a later
            // click replaces that reference.
            confirmDialog = CommonDialog.newBuilder(SupplementBillActivity.this)
                    .setTitle(alertInfo.getTitle())
                    .setContent(alertInfo.getSubtitle())
                    .setCancelText(alertInfo.getLeftText())
                    .setConfirmText(alertInfo.getRightText())
                    .setOnConfirmClickListener((dialog, confirmClick) -> onAlertConfirm(router, parameter, dialog, confirmClick))
                    .build();
            confirmDialog.show();
        }
    }

    private void onAlertConfirm(String router, String parameter, View dialog, boolean confirmClick) {
        // Opens the target only when the listener reports a confirm click and the router is
        // non-empty; a cancel does nothing here.
        if (confirmClick && !TextUtils.isEmpty(router)) {
            // 跳转
            ActivityRouter.open(this, router, parameter);
        }
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing, such as after the back button calls
        // finish.
        return !isFinishing();
    }

    @Override
    public void setPresenter(SupplementBillContract.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear presenter
        presenter.detachView();

        // destroy dialog
        if (confirmDialog != null && confirmDialog.isShowing()) {
            // A dialog that is still showing is dismissed, so it does not outlive the activity it
            // was built on.
            confirmDialog.dismiss();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
