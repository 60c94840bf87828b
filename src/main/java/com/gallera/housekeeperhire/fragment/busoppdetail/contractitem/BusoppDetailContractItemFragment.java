/*
 * Renders one contract of a business opportunity as a card of label/value rows and action buttons,
 * and carries out those actions. The BusoppDetailContractModel arrives serialized in the
 * arguments; initViews unpacks the opportunity number, status and HireContractInfo, shows each row
 * only when its value is non-empty, and builds the button list. handleButtonClick dispatches
 * button codes to web pages, routed screens, confirm dialogs, a phone call on the host activity or
 * presenter calls. Contract downloads come back through downloadContractSuccess, which saves up to
 * two PDFs on the IO thread pool into a folder named after the main contract code.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.contractitem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.BusoppContractButtonAdapter;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.model.DownloadContractModel;
import com.gallera.housekeeperhire.model.HireContractInfo;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailContractModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.FileDownloader;
import com.gallera.housekeeperhire.utils.QyWebJumper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.util.ArrayList;

/**
 * 商机详情中的单个合同信息
 */
public class BusoppDetailContractItemFragment extends GodFragment<BusoppDetailContractItemPresenter> implements BusoppDetailContractItemContract.View2 {

    /**
     * Most rows below come as a label view and a value view, some with a copy button; initViews
     * shows or hides the members of each such row together so a label is not left without its
     * value.
     */
    @BindView(R2.id.m_tv_contract_status)
    TextView mTvContractStatus;
    @BindView(R2.id.m_tv_create_time_value)
    TextView mTvCreateTimeValue;
    @BindView(R2.id.m_tv_hire_contract_code)
    TextView mTvHireContractCode;
    @BindView(R2.id.m_tv_hire_contract_code_copy)
    TextView mTvHireContractCodeCopy;
    @BindView(R2.id.m_tv_hire_contract_code_value)
    TextView mTvHireContractCodeValue;
    @BindView(R2.id.m_tv_offer_info_copy)
    TextView mTvHireOfferCodeCopy;
    @BindView(R2.id.m_tv_offer_info)
    TextView mTvOfferInfo;
    @BindView(R2.id.m_tv_offer_info_value)
    TextView mTvOfferInfoValue;
    @BindView(R2.id.m_tv_shbh_time)
    TextView mTvShbhTime;
    @BindView(R2.id.m_tv_shbh_time_value)
    TextView mTvShbhTimeValue;
    @BindView(R2.id.m_tv_sh_tg_time)
    TextView mTvShTgTime;
    @BindView(R2.id.m_tv_sh_tg_time_value)
    TextView mTvShTgTimeValue;
    @BindView(R2.id.m_tv_contract_sh)
    TextView mTvContractSh;
    @BindView(R2.id.m_tv_contract_sh_status)
    TextView mTvContractShStatus;
    @BindView(R2.id.m_tv_bh_reason)
    TextView mTvBhReason;
    @BindView(R2.id.m_tv_bh_reason_value)
    TextView mTvBhReasonValue;
    @BindView(R2.id.m_tv_yz_ok_time)
    TextView mTvYzOkTime;
    @BindView(R2.id.m_tv_yz_ok_time_value)
    TextView mTvYzOkTimeValue;
    /**
     * The tip has no separate label and is shown only when the tip text is non-empty.
     */
    @BindView(R2.id.m_tv_tip_info)
    TextView mTvTipInfo;
    /**
     * Divider shown and hidden together with the button list.
     */
    @BindView(R2.id.m_view_diver)
    View mViewDiver;
    @BindView(R2.id.m_rv_button)
    RecyclerView mRvButton;
    @BindView(R2.id.m_tv_bh_beizhu)
    TextView mTvBhBeizhu;
    @BindView(R2.id.m_tv_bh_beizhu_value)
    TextView mTvBhBeizhuValue;
    @BindView(R2.id.m_tv_yz_pay_time)
    TextView mTvYzPayTime;
    @BindView(R2.id.m_tv_yz_pay_time_value)
    TextView mTvYzPayTimeValue;
    /**
     * Audit explanation block, visible only when the audit status name equals the
     * not-yet-submitted text checked in initViews.
     */
    @BindView(R2.id.m_cl_shenhe_shuoming)
    ConstraintLayout mClShenheShuoming;
    @BindView(R2.id.m_tv_designcontract)
    TextView mTvDesigncontract;
    @BindView(R2.id.m_tv_designcontract_value)
    TextView mTvDesigncontractValue;
    @BindView(R2.id.m_tv_design_contract_no)
    TextView mTvDesignContractNo;
    @BindView(R2.id.m_tv_design_contract_no_value)
    TextView mTvDesignContractNoValue;
    @BindView(R2.id.m_tv_design_contract_no_copy)
    TextView mTvDesignContractNoCopy;

    /**
     * Full model deserialized from the arguments in fetchIntents; initViews takes the opportunity
     * number, status and contract from it.
     */
    private BusoppDetailContractModel contractModel;//合同model
    /**
     * Set in initViews from contractModel; the click handlers and invalid/cancel callbacks read it
     * afterwards.
     */
    private HireContractInfo hireContractInfo;//本模块的合同信息
    private String busOppNum;//商机编号
    private String busOppStatus;//商机状态
    /**
     * Not part of the arguments; it stays null unless the host calls setBusOppAddress, and is
     * forwarded as is to the quote list screen.
     */
    private String busOppAddress;//房源地址
    /**
     * Survey order id, forwarded unchanged to the quote list screen.
     */
    private String surveyOrderRecordId;//勘查单id

    /**
     * Packs the model and survey id under the keys fetchIntents reads back; the model's key is
     * "hireContractInfo" even though it holds the whole BusoppDetailContractModel.
     */
    public static BusoppDetailContractItemFragment newInstance(BusoppDetailContractModel hireContractInfo, String surveyOrderRecordId) {
        BusoppDetailContractItemFragment fragment = new BusoppDetailContractItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hireContractInfo", hireContractInfo);
        bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_busopp_detail_contract_item;
    }

    @Override
    public BusoppDetailContractItemPresenter getPresenter() {
        return new BusoppDetailContractItemPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        contractModel = (BusoppDetailContractModel) bundle.getSerializable("hireContractInfo");
        surveyOrderRecordId = bundle.getString("surveyOrderRecordId");
    }

    @Override
    public void initViews(View rootView) {
        // With no model in the arguments the method returns before any view is filled or the
        // button list is built.
        if (null == contractModel) {
            return;
        }
        busOppNum = contractModel.getBusOppNum();
        busOppStatus = contractModel.getBusOppStatus();
        hireContractInfo = contractModel.getHireContractInfo();

        //装修合同编号
        if (!HousekeeperUtils.isEmpty(hireContractInfo.getDecorateContractCode())) {
            // Decoration contract code row: value, label and copy button are shown or hidden as
            // one group, keyed on the code being non-empty.
            mTvDesignContractNoValue.setText(hireContractInfo.getDecorateContractCode());
            mTvDesignContractNoValue.setVisibility(View.VISIBLE);
            mTvDesignContractNo.setVisibility(View.VISIBLE);
            mTvDesignContractNoCopy.setVisibility(View.VISIBLE);
        } else {
            mTvDesignContractNoValue.setVisibility(View.GONE);
            mTvDesignContractNo.setVisibility(View.GONE);
            mTvDesignContractNoCopy.setVisibility(View.GONE);
        }

        //装修合同状态名称
        if (!HousekeeperUtils.isEmpty(hireContractInfo.getDecorateContractStatusName())) {
            mTvDesigncontract.setVisibility(View.VISIBLE);
            mTvDesigncontractValue.setVisibility(View.VISIBLE);
            mTvDesigncontractValue.setText(hireContractInfo.getDecorateContractStatusName());
        } else {
            mTvDesigncontract.setVisibility(View.GONE);
            mTvDesigncontractValue.setVisibility(View.GONE);
        }

        // Owner payment time row follows the same pattern: both views are visible with text only
        // when the time is non-empty.
        if (!HousekeeperUtils.isEmpty(hireContractInfo.getOwnerPayTime())) {
            mTvYzPayTime.setVisibility(View.VISIBLE);
            mTvYzPayTimeValue.setVisibility(View.VISIBLE);
            mTvYzPayTimeValue.setText(hireContractInfo.getOwnerPayTime());
        } else {
            mTvYzPayTime.setVisibility(View.GONE);
            mTvYzPayTimeValue.setVisibility(View.GONE);
        }

        //驳回原因
        if (HousekeeperUtils.isEmpty(hireContractInfo.getRejectReason())) {
            mTvBhReasonValue.setVisibility(View.GONE);
            mTvBhReason.setVisibility(View.GONE);
        } else {
            mTvBhReasonValue.setVisibility(View.VISIBLE);
            mTvBhReason.setVisibility(View.VISIBLE);
            mTvBhReasonValue.setText(hireContractInfo.getRejectReason());
        }

        //审核状态名
        if (HousekeeperUtils.isEmpty(hireContractInfo.getAuditStatusName())) {
            // With no audit status name, the audit row and its explanation block are hidden
            // together.
            mTvContractSh.setVisibility(View.GONE);
            mTvContractShStatus.setVisibility(View.GONE);
            mClShenheShuoming.setVisibility(View.GONE);
        } else {
            mTvContractSh.setVisibility(View.VISIBLE);
            mTvContractShStatus.setVisibility(View.VISIBLE);
            mTvContractShStatus.setText(hireContractInfo.getAuditStatusName());
            // Only an exact match with the not-yet-submitted status name reveals the explanation
            // block; any other name, even one differing by a space, hides it.
            if ("未提交审核".equals(hireContractInfo.getAuditStatusName())) {
                mClShenheShuoming.setVisibility(View.VISIBLE);
            } else {
                mClShenheShuoming.setVisibility(View.GONE);
            }
        }

        //合同状态名
        mTvContractStatus.setText(hireContractInfo.getStatusName());
        //合同创建时间
        mTvCreateTimeValue.setText(hireContractInfo.getCreateTime());

        //主合同是否有值
        if (HousekeeperUtils.isEmpty(hireContractInfo.getCode())) {
            // Main contract code row; setViewsGone and setViewsVisible receive its label, value
            // and copy button together.
            BusOppDetailHelper.setViewsGone(mTvHireContractCode, mTvHireContractCodeValue, mTvHireContractCodeCopy);
        } else {
            mTvHireContractCodeValue.setText(hireContractInfo.getCode());
            BusOppDetailHelper.setViewsVisible(mTvHireContractCode, mTvHireContractCodeValue, mTvHireContractCodeCopy);
        }

        //报价信息(报价单或计价模型)
        if (hireContractInfo.getQuoteSource() == 1) {
            //报价单
            mTvOfferInfo.setText("报价单号");
            // Quote source 1 labels the row as a quote order number and shows getQuoteOrder;
            // source 2 relabels it as a pricing model number and shows getAssessCode; any other
            // source, such as 0, hides the whole row.
            BusOppDetailHelper.setViewsVisible(mTvOfferInfo, mTvHireOfferCodeCopy, mTvOfferInfoValue);
            mTvOfferInfoValue.setText(hireContractInfo.getQuoteOrder());
        } else if (hireContractInfo.getQuoteSource() == 2) {
            //计价模型
            mTvOfferInfo.setText("计价模型编号");
            BusOppDetailHelper.setViewsVisible(mTvOfferInfo, mTvHireOfferCodeCopy, mTvOfferInfoValue);
            mTvOfferInfoValue.setText(hireContractInfo.getAssessCode());
        } else {
            //其他来源不展示
            BusOppDetailHelper.setViewsGone(mTvOfferInfo, mTvOfferInfoValue, mTvHireOfferCodeCopy);
        }

        //驳回时间
        if (HousekeeperUtils.isEmpty(hireContractInfo.getRejectTime())) {
            // Reject time row; shown with its text only when a reject time exists.
            mTvShbhTimeValue.setVisibility(View.GONE);
            mTvShbhTime.setVisibility(View.GONE);
        } else {
            mTvShbhTimeValue.setVisibility(View.VISIBLE);
            mTvShbhTime.setVisibility(View.VISIBLE);
            mTvShbhTimeValue.setText(hireContractInfo.getRejectTime());
        }

        //通过时间
        if (HousekeeperUtils.isEmpty(hireContractInfo.getAuditTime())) {
            mTvShTgTime.setVisibility(View.GONE);
            mTvShTgTimeValue.setVisibility(View.GONE);
        } else {
            mTvShTgTimeValue.setVisibility(View.VISIBLE);
            mTvShTgTime.setVisibility(View.VISIBLE);
            mTvShTgTimeValue.setText(hireContractInfo.getAuditTime());
        }

        //提示信息
        if (!HousekeeperUtils.isEmpty(hireContractInfo.getTipText())) {
            mTvTipInfo.setVisibility(View.VISIBLE);
            mTvTipInfo.setText(hireContractInfo.getTipText());
        } else {
            mTvTipInfo.setVisibility(View.GONE);
        }

        //业主确认时间
        if (HousekeeperUtils.isEmpty(hireContractInfo.getOwnerConfirmTime())) {
            mTvYzOkTime.setVisibility(View.GONE);
            mTvYzOkTimeValue.setVisibility(View.GONE);
        } else {
            mTvYzOkTime.setVisibility(View.VISIBLE);
            mTvYzOkTimeValue.setVisibility(View.VISIBLE);
            mTvYzOkTimeValue.setText(hireContractInfo.getOwnerConfirmTime());
        }

        //备注
        if (HousekeeperUtils.isEmpty(hireContractInfo.getRemark())) {
            mTvBhBeizhu.setVisibility(View.GONE);
            mTvBhBeizhuValue.setVisibility(View.GONE);
        } else {
            mTvBhBeizhu.setVisibility(View.VISIBLE);
            mTvBhBeizhuValue.setVisibility(View.VISIBLE);
            mTvBhBeizhuValue.setText(hireContractInfo.getRemark());
        }

        //加载合同按钮
        loadContractButtons();
    }

    /**
     * 加载合同按钮
     */
    private void loadContractButtons() {
        // The divider and button list are shown only when the contract carries at least one
        // button; with a null or empty list both are hidden and no adapter is set.
        if (!CollectionUtils.isEmpty(hireContractInfo.getButtonList())) {
            ArrayList<HireContractInfo.HireContractButton> buttonList = hireContractInfo.getButtonList();
            BusOppDetailHelper.setViewsVisible(mViewDiver, mRvButton);
            BusoppContractButtonAdapter adapter = new BusoppContractButtonAdapter(buttonList);
            // Each button click is routed to handleButtonClick, which chooses the action from the
            // button's code.
            adapter.setOnContractButtonListener(this::handleButtonClick);
            mRvButton.setAdapter(adapter);
        } else {
            BusOppDetailHelper.setViewsGone(mViewDiver, mRvButton);
        }
    }

    @OnClick({R2.id.m_tv_hire_contract_code_copy, R2.id.m_tv_offer_info_copy, R2.id.m_tv_design_contract_no_copy})
    public void onViewClicked(View view) {
        // The three copy buttons share this handler and are told apart by view id; each puts its
        // row's value on the system clipboard as plain text and shows the same toast. The first
        // argument of newPlainText is only the clip label.
        if (view.getId() == R.id.m_tv_hire_contract_code_copy) {
            //复制合约编号
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("contractInfo.getCode()", hireContractInfo.getCode());
            cm.setPrimaryClip(mClipData);
            ToastHelper.showToast("已复制到剪切板");
        } else if (view.getId() == R.id.m_tv_offer_info_copy) {
            //复制报价信息(报价单号或计价模型编号)
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // Mirrors the row display: quote source 2 copies the assess code and any other source
            // copies the quote order, so source 1 copies what the row shows.
            ClipData mClipData = ClipData.newPlainText("contractInfo.getQuoteOrder()",
                    hireContractInfo.getQuoteSource() == 2 ? hireContractInfo.getAssessCode() : hireContractInfo.getQuoteOrder());
            cm.setPrimaryClip(mClipData);
            ToastHelper.showToast("已复制到剪切板");
        } else if (view.getId() == R.id.m_tv_design_contract_no_copy) {
            //复制装修合同编号
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("contractInfo.getDecorateContractCode()", hireContractInfo.getDecorateContractCode());
            cm.setPrimaryClip(mClipData);
            ToastHelper.showToast("已复制到剪切板");
        }
    }

    /**
     * 处理按钮的点击
     * @param buttonInfo 被点击的按钮
     */
    private void handleButtonClick(HireContractInfo.HireContractButton buttonInfo) {
        // Null buttons are ignored, and codes matching no branch do nothing. link_owner calls
        // callPhone only when the host is a BusoppDetailActivity, and download_contract passes the
        // decoration and main contract codes to the presenter's downloadContract.
        if (null == buttonInfo) {
            return;
        }
        if ("complete_paper".equals(buttonInfo.getCode())) {
            // The codes complete_paper, submit_audit, contract_view and again_submit all open the
            // same web page through QyWebJumper with the opportunity number, quote order, assess
            // code, the quote source turned into a string (2 becomes "2") and the contract id.
            QyWebJumper.realJumpQyWeb(mContext, busOppNum, hireContractInfo.getQuoteOrder(), hireContractInfo.getAssessCode(),
                    hireContractInfo.getQuoteSource() + "", hireContractInfo.getId());
        } else if ("select_price_sign".equals(buttonInfo.getCode())) {
            //选择报价签订
            Bundle bundle = new Bundle();
            // The quote list screen gets the opportunity number and status, the valid-contract
            // flag, the flow type when the model exists, the address from setBusOppAddress and the
            // survey order id.
            bundle.putString("busOppNum", busOppNum);
            bundle.putString("busOppStatus", busOppStatus);
            bundle.putInt("hasValidContract", hireContractInfo.getHasValidContract());
            if (null != contractModel) {
                bundle.putString("flowType", contractModel.getFlowType());
            }
            bundle.putString("busOppAddress", busOppAddress);
            bundle.putString("surveyOrderRecordId", surveyOrderRecordId);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyOfferListActivity", bundle);
        } else if ("contract_invalid".equals(buttonInfo.getCode())) {
            //合同无效
            BusOppDetailHelper.showInvalidDialog(mContext, this::invalidateContract);
        } else if ("cancel_audit".equals(buttonInfo.getCode())) {
            //取消审核
            BusOppDetailHelper.showCancelAuditDialog(mContext, this::cancelContractAudit);
        } else if ("link_owner".equals(buttonInfo.getCode())) {
            //调取电话
            if (getActivity() instanceof BusoppDetailActivity) {
                ((BusoppDetailActivity) getActivity()).callPhone();
            }
        } else if ("submit_audit".equals(buttonInfo.getCode())) {
            //提交审核
            QyWebJumper.realJumpQyWeb(mContext, busOppNum, hireContractInfo.getQuoteOrder(), hireContractInfo.getAssessCode(),
                    hireContractInfo.getQuoteSource() + "", hireContractInfo.getId());
        } else if ("contract_view".equals(buttonInfo.getCode())) {
            //合同查看
            QyWebJumper.realJumpQyWeb(mContext, busOppNum, hireContractInfo.getQuoteOrder(), hireContractInfo.getAssessCode(),
                    hireContractInfo.getQuoteSource() + "", hireContractInfo.getId());
        } else if ("again_submit".equals(buttonInfo.getCode())) {
            //重新提交
            QyWebJumper.realJumpQyWeb(mContext, busOppNum, hireContractInfo.getQuoteOrder(), hireContractInfo.getAssessCode(),
                    hireContractInfo.getQuoteSource() + "", hireContractInfo.getId());
        } else if ("download_contract".equals(buttonInfo.getCode())) {
            //下载合同
            mPresenter.downloadContract(hireContractInfo.getDecorateContractCode(), hireContractInfo.getCode());
        }
    }

    /**
     * 调用本合同无效
     */
    private void invalidateContract() {
        // Confirm callback of the dialog opened for the contract_invalid code; it sends the main
        // contract code to the presenter.
        mPresenter.invalidContract(hireContractInfo.getCode());
    }

    /**
     * 调取合同审核取消
     */
    private void cancelContractAudit() {
        // Confirm callback of the cancel-audit dialog opened for the cancel_audit code; it also
        // passes the main contract code.
        mPresenter.cancelAudit(hireContractInfo.getCode());
    }

    /**
     * 下载合同成功
     * @param data 合同下载地址
     */
    @Override
    public void downloadContractSuccess(DownloadContractModel data) {
        // Each URL is downloaded only if present, so one response yields zero, one or two PDFs;
        // both land in the same folder under fixed file names.
        if (null != data) {
            if (!HousekeeperUtils.isEmpty(data.getDecorateContractUrl())) {
                downloadPdf(data.getDecorateContractUrl(), "家庭居室装饰装修合同.pdf");
            }

            if (!HousekeeperUtils.isEmpty(data.getHireContractUrl())) {
                downloadPdf(data.getHireContractUrl(), "收房合同.pdf");
            }
        }
    }

    /**
     * 获取SD path
     */
    private String getStorageDirectory() {
        // Uses the external storage root when media is mounted and the app's cache directory
        // otherwise, so the PDF folder depends on storage availability.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED) ? Environment
                .getExternalStorageDirectory().getAbsolutePath() : mContext.getApplicationContext().getCacheDir().getAbsolutePath();
    }

    /**
     * 下载pdf
     */
    private void downloadPdf(String url, String fileName) {
        // The folder is named after the main contract code, not the decoration code, e.g. code
        // C100 gives <storage>/examplehome_pdf/合同号_C100, shared by both PDFs of one download.
        final String path = getStorageDirectory() + File.separator + "examplehome_pdf" + File.separator + "合同号_" + contractModel.getHireContractInfo().getCode();
        File dir = new File(path);
        // The directory, including examplehome_pdf when absent, is created on the calling thread
        // before the download is queued.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The network transfer runs on the shared IO thread pool rather than on the thread that
        // called downloadPdf.
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                FileDownloader.get().download(url, path, fileName, new FileDownloader.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(String downloadFile) {
                        // The toast drops the extension from the file name, e.g. 收房合同.pdf shows as
                        // 收房合同, and reports the folder rather than the full file path.
                        ToastHelper.showToast(fileName.replace(".pdf","") + "下载成功, 文件路径" + path);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        ToastHelper.showToast(fileName.replace(".pdf","") + "下载失败");
                    }
                });
            }
        });
    }

    /**
     * The host must call this before the select_price_sign button is used for the address to reach
     * the quote list screen; otherwise null is sent.
     */
    public void setBusOppAddress(String busOppAddress) {
        this.busOppAddress = busOppAddress;
    }
}
