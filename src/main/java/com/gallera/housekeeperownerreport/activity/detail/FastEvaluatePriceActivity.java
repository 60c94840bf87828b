/*
 * Screen for changing an evaluated price in one step. It reads an EvaluationInfoModel from a JSON
 * intent extra, asks the presenter for the detail and a preview report, and fills the page through
 * the view-interface methods setData, setSignScheme, setHouseInfo and deleteSchemeSuccess. setData
 * is the main entry. It stores the model in evaluateModel along with the current product,
 * evaluation and feedback types, then redraws the option icons, expectation tabs, sign scheme list
 * and house summary from them. All clicks go through onClick, which updates local selection state
 * (changeEvaluateType, feedbackResultType, paymentType) and sends feedback, product-type changes
 * and share requests to the presenter. Payment switching reads evaluateModel, so it only works
 * once setData has received a non-null model.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.gallera.housekeeperownerreport.model.DictionaryModel;
import com.gallera.housekeeperownerreport.model.EvaluatePriceSignSchemeModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceHouseInfoModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceProductTypeModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.gallera.housekeeperownerreport.model.SigningSolutionModel;
import com.gallera.housekeeperownerreport.widget.EvaluateExpectAdjustDialog;
import com.gallera.housekeeperownerreport.widget.EvaluateShareDialog;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 一键改价
 */
public class FastEvaluatePriceActivity extends EvaluatePriceActivity<FastEvaluatePricePresenterImpl> implements View.OnClickListener, FastEvaluatePriceContract.FastEvaluatePriceView {

    private TextView productTypeView, houseTypeView, villageNameView, villageTagView;
    private ImageView optionOneIcon, optionTwoIcon, optionThreeIcon;

    private EditText minPriceInput, maxPriceInput;
    private TextView payTypeOneView, payTypeThreeView;
    private ConstraintLayout houseInfoLayout;
    private ReMeasureRecyclerView signSchemeRecycler;
    /**
     * Options for the product type popup, also indexed by onSchemeSelect. setData fills it through
     * setHouseProductType; it is null until then, and both readers treat null as empty.
     */
    private List<DictionaryModel.DictListBean> productTypeList;
    CommonAdapter<SigningSolutionModel> signSchemeAdapter;
    /**
     * Last non-null model given to setData. onChangePaymentType reads its sign schemes and refuses
     * to act while it is null.
     */
    private FastEvaluatePriceModel evaluateModel;
    private TextView expectOneView, expectTwoView, expectThreeView;
    private NestedScrollView scrollView;


    // 估价类型
    private int changeEvaluateType;
    // 期望反馈选项
    private int feedbackResultType;
    // 付款方式类型
    private int paymentType = 1;

    @Override
    public void fetchIntents() {
        // The extra must hold a JSON object for EvaluationInfoModel, because the parsed result is
        // used at once to read the record id and product type.
        fastEvaluateJson = getIntent().getStringExtra("fastEvaluate");
        evaluationInfo = JSON.parseObject(fastEvaluateJson, EvaluationInfoModel.class);
        evaluateRecordId = evaluationInfo.getEvaluateRecordId();
        productType = evaluationInfo.getProductType();
        // evaluateType is always "1" on this screen and is passed to both requests in initDatas.
        evaluateType = String.valueOf(1);
    }

    @Override
    public FastEvaluatePricePresenterImpl getPresenter() {
        // The presenter is built with evaluateRecordId, so fetchIntents must have run first for it
        // to get the id from the intent.
        return new FastEvaluatePricePresenterImpl(this, evaluateRecordId);
    }

    @Override
    public void initDatas() {
        // Both requests are sent together and nothing here orders their replies. setData ignores a
        // null model.
        mPresenter.requestDetail(evaluateRecordId, productType, evaluateType);
        mPresenter.getPreviewReport(evaluateRecordId, evaluateType, productType, "");
    }

    @Override
    public void initViews() {

        ImageView viewBack = findViewById(R.id.iv_back);
        ImageView viewShare = findViewById(R.id.iv_share_new);
        villageNameView = findViewById(R.id.tv_village_name);
        villageTagView = findViewById(R.id.tv_label);
        houseTypeView = findViewById(R.id.tv_house_format);
        productTypeView = findViewById(R.id.tv_recommend_type_new);
        payTypeOneView = findViewById(R.id.tv_pay_type_one);
        payTypeThreeView = findViewById(R.id.tv_pay_type_three);
        expectOneView = findViewById(R.id.tv_expect_one);
        expectTwoView = findViewById(R.id.tv_expect_two);
        expectThreeView = findViewById(R.id.tv_expect_three);
        optionOneIcon = findViewById(R.id.iv_option_one_icon);
        LinearLayout optionOneLayout = findViewById(R.id.layout_option_one);
        optionTwoIcon = findViewById(R.id.iv_option_two_icon);
        minPriceInput = findViewById(R.id.et_min_price_new);
        maxPriceInput = findViewById(R.id.et_max_price_new);
        LinearLayout optionTwoLayout = findViewById(R.id.layout_option_two);
        optionThreeIcon = findViewById(R.id.iv_option_three_icon);
        LinearLayout optionThreeLayout = findViewById(R.id.layout_option_three);
        TextView bottomSendView = findViewById(R.id.tv_send_new);
        scrollView = findViewById(R.id.scroll_view_new);
        houseInfoLayout = findViewById(R.id.layout_house_info);
        solutionRecyclerView = findViewById(R.id.recyclerview_house);
        signSchemeRecycler = findViewById(R.id.recyclerview_scheme);
        TextView reportInfoView = findViewById(R.id.tv_send_report);

        // All thirteen clickable views share onClick, which dispatches on the view id.
        productTypeView.setOnClickListener(this);
        expectOneView.setOnClickListener(this);
        expectTwoView.setOnClickListener(this);
        expectThreeView.setOnClickListener(this);
        optionOneLayout.setOnClickListener(this);
        optionTwoLayout.setOnClickListener(this);
        optionThreeLayout.setOnClickListener(this);
        payTypeOneView.setOnClickListener(this);
        payTypeThreeView.setOnClickListener(this);
        viewBack.setOnClickListener(this);
        viewShare.setOnClickListener(this);
        bottomSendView.setOnClickListener(this);
        reportInfoView.setOnClickListener(this);
        // Any scroll change of the page hides the soft keyboard, so the keyboard closes while the
        // user scrolls away from the price inputs.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollHideKeyboard(v, scrollX, scrollY, oldScrollX, oldScrollY));

        ruleDialog = new TitleDescDialog(this);
        // Called last, after every view lookup, including solutionRecyclerView.
        refreshSolutionList();
    }

    private void onScrollHideKeyboard(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll arguments are ignored. The decor view's window token names this window, and
        // flag 0 requests no special hide behavior.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void showShareDialog(ShareContentModel shareContentModel) {
        // The page scrolls back to the top before the share dialog opens; the dialog gets type 1
        // and no fragment tag.
        scrollView.smoothScrollTo(0, 0);
        EvaluateShareDialog shareDialog = new EvaluateShareDialog();
        shareDialog.setShareContentModel(shareContentModel);
        shareDialog.setType(1);
        shareDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 开启场景反馈弹窗
     */
    private void openSceneChoose(int type) {
        EvaluateExpectAdjustDialog sceneAdjustDialog = new EvaluateExpectAdjustDialog();
        // The dialog's callback returns the chosen range and adjustment, tagged with the tab type
        // that opened it (1 or 3 from onClick). The type string also serves as the fragment tag.
        sceneAdjustDialog.setCallback((minPrice, maxPrice, adjust) -> submitExpectFeedback(type, minPrice, maxPrice, adjust));
        sceneAdjustDialog.show(getSupportFragmentManager(), String.valueOf(type));
    }

    /**
     * 提交场景反馈
     */
    private void submitExpectFeedback(int type, String minPrice, String maxPrice, String adjust) {
        mPresenter.feedbackExpect(productType, type, minPrice, maxPrice, adjust);
    }

    /**
     * 修改估价类型
     */
    private void updatePaymentOptionIcons(int evaluateType) {
        // Records the chosen option before redrawing, so submitPriceShare sends it as the
        // evaluation type.
        changeEvaluateType = evaluateType;
        // Every icon is reset to unselected first, so exactly one is selected for 1, 2 or 3 and
        // none for any other value. For example, 3 clears all three icons and then marks
        // optionThreeIcon.
        Drawable unSelect = getResources().getDrawable(R.mipmap.ic_unselect);
        optionOneIcon.setImageDrawable(unSelect);
        optionTwoIcon.setImageDrawable(unSelect);
        optionThreeIcon.setImageDrawable(unSelect);
        Drawable select = getResources().getDrawable(R.mipmap.ic_select);
        switch (evaluateType) {
            case 1:
                optionOneIcon.setImageDrawable(select);
                break;
            case 2:
                optionTwoIcon.setImageDrawable(select);
                break;
            case 3:
                optionThreeIcon.setImageDrawable(select);
                break;
            default:
                break;
        }
        // 自定义 可输入
        if (evaluateType == 2) {
            // Only option 2 makes both price inputs editable. Switching to another option disables
            // them but keeps their text, which submitPriceShare still reads.
            minPriceInput.setFocusable(true);
            minPriceInput.setClickable(true);
            minPriceInput.setEnabled(true);
            minPriceInput.setFocusableInTouchMode(true);
            maxPriceInput.setFocusable(true);
            maxPriceInput.setClickable(true);
            maxPriceInput.setEnabled(true);
            maxPriceInput.setFocusableInTouchMode(true);
        } else {
            // 不可输入
            minPriceInput.setFocusable(false);
            minPriceInput.setClickable(false);
            minPriceInput.setEnabled(false);
            minPriceInput.setFocusableInTouchMode(false);
            maxPriceInput.setFocusable(false);
            maxPriceInput.setClickable(false);
            maxPriceInput.setEnabled(false);
            maxPriceInput.setFocusableInTouchMode(false);
        }
    }

    /**
     * 初始化期望反馈
     */
    private void updateExpectTabs(int expectType) {
        // Same reset-then-highlight pattern as the option icons. All three tabs get the normal
        // color and border, then only the tab matching expectType (1 to 3) gets the highlighted
        // ones; any other value leaves none highlighted.
        feedbackResultType = expectType;
        expectOneView.setTextColor(getResources().getColor(R.color.main_dark));
        expectOneView.setBackgroundResource(R.drawable.border_expect);
        expectTwoView.setTextColor(getResources().getColor(R.color.main_dark));
        expectTwoView.setBackgroundResource(R.drawable.border_expect);
        expectThreeView.setTextColor(getResources().getColor(R.color.main_dark));
        expectThreeView.setBackgroundResource(R.drawable.border_expect);
        switch (expectType) {
            case 1:
                expectOneView.setTextColor(getResources().getColor(R.color.main));
                expectOneView.setBackgroundResource(R.drawable.border_expect_click);
                break;
            case 2:
                expectTwoView.setTextColor(getResources().getColor(R.color.main));
                expectTwoView.setBackgroundResource(R.drawable.border_expect_click);
                break;
            case 3:
                expectThreeView.setTextColor(getResources().getColor(R.color.main));
                expectThreeView.setBackgroundResource(R.drawable.border_expect_click);
                break;
            default:
                break;
        }
    }

    /**
     * 房屋概况
     */
    @Override
    public void setHouseInfo(FastEvaluatePriceHouseInfoModel infoModel) {
        // infoModel must be non-null, since setData passes data.getHouseInfo() without a check.
        // Both side margins are set to ten times unitPx.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) houseInfoLayout.getLayoutParams();
        layoutParams.leftMargin = unitPx * 10;
        layoutParams.rightMargin = unitPx * 10;
        houseInfoLayout.setLayoutParams(layoutParams);
        villageNameView.setText(infoModel.getVillageName());
        // Joins three fields with separators. For example, a house type A, area 89 and decoration
        // B give "A | 89㎡ | B".
        houseTypeView.setText(infoModel.getHouseTypeName() + " | " + infoModel.getArea() + "㎡ | " + infoModel.getDecorationTypeName());
        villageTagView.setText(infoModel.getVillageTag());
    }

    @Override
    public void setSignScheme(EvaluatePriceSignSchemeModel signScheme) {
        // Each call replaces the layout manager and adapter, so the horizontal list is rebuilt
        // from scratch for the given scheme. getSolutionAdapter is called with 1 for this list.
        signSchemeRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signSchemeAdapter = getSolutionAdapter(signScheme, 1);
        signSchemeRecycler.setAdapter(signSchemeAdapter);
        //设置移除item时的动画
        DefaultItemAnimator mDefaultItemAnimator = new DefaultItemAnimator();
        //设置移除时间
        mDefaultItemAnimator.setRemoveDuration(400);
        // The 400 ms removal animation is what deleteSchemeSuccess plays when it reports a
        // removal.
        signSchemeRecycler.setItemAnimator(mDefaultItemAnimator);
        signSchemeAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSchemeSuccess(int position) {
        // The item is removed from the adapter's backing list before notifying, so the
        // RecyclerView sees counts that match. The range update rebinds every later item at its
        // new position. For example, with 5 items and position 1, the list drops to 4 and
        // positions 1 to 3 are rebound.
        signSchemeAdapter.getDatas().remove(position);
        signSchemeAdapter.notifyItemRemoved(position);
        signSchemeAdapter.notifyItemRangeChanged(position, signSchemeAdapter.getDatas().size() - position);
    }

    @Override
    public void setHouseProductType(List<DictionaryModel.DictListBean> productTypeList) {
        this.productTypeList = productTypeList;
    }

    @Override
    public void setData(FastEvaluatePriceModel data) {
        if (data == null) {
            return;
        }
        // The risk message is shown only when it is non-empty and the price type is the string
        // "2".
        if (!HousekeeperUtils.isEmpty(data.getRiskMessage()) && "2".equals(data.getPriceType())) {
            showOnceToast(data.getRiskMessage());
        }
        // The state fields are overwritten from the model before any of the redraws below read
        // them.
        evaluateModel = data;
        productType = data.getNowProductType();
        changeEvaluateType = data.getChangeEvaluateType();
        feedbackResultType = data.getFeedbackResultType();
        setChangePrice(data);
        // Only the first sign scheme is shown here. A null or empty list leaves the scheme
        // recycler untouched.
        if (data.getSignScheme() != null && !data.getSignScheme().isEmpty()) {
            setSignScheme(data.getSignScheme().get(0));
        }
        setHouseInfo(data.getHouseInfo());
        List<FastEvaluatePriceProductTypeModel> originalType = data.getProductType();
        // The model's product types are turned into dictionary entries, which feed both the popup
        // list and the label lookup below.
        List<DictionaryModel.DictListBean> changeType = mPresenter.transformProductType(originalType);
        updatePaymentOptionIcons(changeEvaluateType);
        updateExpectTabs(feedbackResultType);
        // The saved custom range is filled into the inputs only when the model's evaluation type
        // is 2; otherwise the inputs keep their earlier text.
        if (changeEvaluateType == 2) {
            String minP = data.getDefineMinPrice();
            String maxP = data.getDefineMaxPrice();
            minPriceInput.setText(minP);
            maxPriceInput.setText(maxP);
            // 输入框 光标到文字后面
            minPriceInput.setSelection(minPriceInput.getText().length());
            maxPriceInput.setSelection(maxPriceInput.getText().length());
        }
        setHouseProductType(changeType);
        String nowProductType = data.getNowProductType();
        // evaluationInfo is kept in step with the model, so it describes the current record and
        // product type after a change.
        evaluationInfo.setProductType(evaluateModel.getNowProductType());
        evaluationInfo.setEvaluateRecordId(evaluateModel.getEvaluateRecordId());
        if (changeType != null && !changeType.isEmpty()) {
            for (DictionaryModel.DictListBean itemDict : changeType) {
                if (itemDict != null) {
                    // Matches by dict code, so each non-null entry needs a non-null code here. If
                    // no entry matches, the label keeps its previous text.
                    if (itemDict.getDictCode().equals(nowProductType)) {
                        String nowDictValue = itemDict.getDictValue();
                        productTypeView.setText(nowDictValue);
                        break;
                    }
                }
            }
            // With a single option there is nothing to switch to, so the compound drawables are
            // cleared; onClick likewise refuses to open the popup for one entry.
            if (changeType.size() == 1) {
                productTypeView.setCompoundDrawables(null, null, null, null);
            }
        }

    }

    /**
     * Empty in this class, though setData still calls it with each model.
     */
    @Override
    public void setChangePrice(FastEvaluatePriceModel data) {

    }

    /**
     * 切换付款方式
     */
    @Override
    public void onChangePaymentType(int payType) {

        // On this early return paymentType is not updated, so the click handler leaves the
        // payment tabs as they are.
        if (evaluateModel == null) {
            ToastUtils2.showToast(this, "数据错误，请稍后再试");
            return;
        }
        // The first scheme whose payment type string equals payType is shown; for example, payType
        // 3 matches a scheme whose getPaymentType() is "3". With no match, the recycler keeps its
        // current scheme.
        List<EvaluatePriceSignSchemeModel> signSchemeList = evaluateModel.getSignScheme();
        if (signSchemeList != null && !signSchemeList.isEmpty()) {
            for (EvaluatePriceSignSchemeModel signModel : signSchemeList) {
                if (signModel != null) {
                    String paymentType = String.valueOf(payType);
                    if (paymentType.equals(signModel.getPaymentType())) {
                        setSignScheme(signModel);
                        break;
                    }
                }
            }
        }
        // The field is updated even when no scheme matched, so onClick treats the switch as done
        // and recolors the tabs.
        paymentType = payType;
    }

    /**
     * 切换房型
     */
    @Override
    protected void onSchemeSelect(int position) {
        // position indexes productTypeList, the list set by setData. An empty list or a null entry
        // sends nothing.
        if (!ListUtil.isEmpty(productTypeList)) {
            DictionaryModel.DictListBean selectBean = productTypeList.get(position);
            if (selectBean != null) {
                mPresenter.changeCalculateRules(selectBean.getDictCode());
            }
        }
    }

    private void submitPriceShare() {
        String minPrice = minPriceInput.getText().toString();
        String maxPrice = maxPriceInput.getText().toString();
        // Only the custom option (2) requires both inputs. For options 1 and 3, whatever text the
        // inputs hold, possibly empty or left from earlier, is sent unchanged.
        if (changeEvaluateType == 2 && (HousekeeperUtils.isEmpty(minPrice) || HousekeeperUtils.isEmpty(maxPrice))) {
            ToastUtils2.showToast(this, "请输入自定义价格");
            return;
        }
        // The product type and evaluation type sent are the ones current on this screen, which
        // setData and the option rows may have changed since the intent was read.
        mPresenter.requestShareContent("1", productType, String.valueOf(changeEvaluateType),
                evaluationInfo.getCityCode(), minPrice, maxPrice);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_recommend_type_new) {
            // A null, empty or one-entry list shows a toast instead of the popup, since there is
            // no other type to choose.
            if (ListUtil.isEmpty(productTypeList) || productTypeList.size() == 1) {
                ToastUtils2.showToast(this, "只有当前类型可选");
                return;
            }
            showHouseTypePopup(productTypeList);
        } else if (id == R.id.tv_expect_one) {
            // Tabs 1 and 3 highlight at once and then ask for a price range in a dialog. Tab 2
            // sends its feedback straight away with null range and adjustment.
            updateExpectTabs(1);
            openSceneChoose(1);
        } else if (id == R.id.tv_expect_two) {
            updateExpectTabs(2);
            mPresenter.feedbackExpect(productType, 2, null, null, null);
        } else if (id == R.id.tv_expect_three) {
            updateExpectTabs(3);
            openSceneChoose(3);
        } else if (id == R.id.layout_option_one) {
            // The three option rows only change the local selection; the choice is sent later by
            // submitPriceShare.
            updatePaymentOptionIcons(1);
        } else if (id == R.id.layout_option_two) {
            updatePaymentOptionIcons(2);
        } else if (id == R.id.layout_option_three) {
            updatePaymentOptionIcons(3);
        } else if (id == R.id.tv_pay_type_one) {
            // A click on the tab that is already current does nothing. The tabs are recolored only
            // if paymentType really became 1.
            if (1 != paymentType) {
                onChangePaymentType(1);
                if (1 == paymentType) {
                    payTypeOneView.setTextColor(getResources().getColor(R.color.main_back));
                    payTypeThreeView.setTextColor(getResources().getColor(R.color.normal_back));
                }
            }
        } else if (id == R.id.tv_pay_type_three) {
            if (3 != paymentType) {
                onChangePaymentType(3);
                if (3 == paymentType) {
                    payTypeOneView.setTextColor(getResources().getColor(R.color.normal_back));
                    payTypeThreeView.setTextColor(getResources().getColor(R.color.main_back));
                }
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share_new) {
            // The share icon and the bottom send button do the same thing. The tracking event is
            // recorded even when submitPriceShare stops at its input check.
            submitPriceShare();
            SensorsTracker.trackEvent("YzBtnKuaiSuSend");
        } else if (id == R.id.tv_send_new) {
            submitPriceShare();
            SensorsTracker.trackEvent("YzBtnKuaiSuSend");
        } else if (id == R.id.tv_send_report) {
            // The report page opens only when the preview report and its jump link are both
            // present. The link is passed to the router under the key "url".
            if (previewReport == null || HousekeeperUtils.isEmpty(previewReport.getJumpLink())) {
                ToastHelper.showToast("获取报告信息失败,请稍后重试");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", previewReport.getJumpLink());
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_evaluate_price_new;
    }
}
