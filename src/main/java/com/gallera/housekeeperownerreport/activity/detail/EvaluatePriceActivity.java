/*
 * Serves as the shared base for evaluation-price report screens. It builds the vertical list of
 * row titles for the solution table and the adapter for the signing-scheme columns, and it handles
 * sharing. The adapter ends with an extra empty cell that opens scheme selection through the
 * router. When that screen returns RESULT_OK for request code 1, the presenter reloads the detail.
 * Sharing starts from a dialog offering WeChat or SMS: images come from a "share" cache folder or
 * are downloaded on the IO pool, and once the expected number of local paths is collected the
 * callback sends a WeChat mini-program card or an SMS. Subclasses set the id and type fields and
 * the recycler view, and must call initViews before popups or sharing; isHeartMode and an
 * evaluateType of "2" switch between row layouts.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.adapter.EvaluatePriceHouseTypeAdapter;
import com.gallera.housekeeperownerreport.model.DictionaryModel;
import com.gallera.housekeeperownerreport.model.EvaluatePriceSignSchemeModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.gallera.housekeeperownerreport.model.PreviewReportModel;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.gallera.housekeeperownerreport.model.SigningSolutionModel;
import com.gallera.housekeeperownerreport.model.SolutionTitleModel;
import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.ImageCompressor;
import com.gallera.housekeeperownerreport.c.OnResultListener;
import com.gallera.housekeeperownerreport.c.ReportOptions;
import com.gallera.housekeeperownerreport.widget.ContractYearDialog;
import com.gallera.housekeeperownerreport.widget.EvaluateShareDialog;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;
import com.gallera.housekeeperownerreport.widget.RentInputDialog;
import com.gallera.housekeeperownerreport.widget.RepairFeeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generic over the presenter type so that mPresenter, from GodActivity, exposes the detail
 * requests, scheme edits, progress and question-data calls used below.
 */
public abstract class EvaluatePriceActivity<T extends BaseDetailPresenter> extends GodActivity<T> implements ReportDetailContract.ReportDetailView {

    /**
     * Receives the rent text confirmed in the rent dialog, after handleRentConfirm has cut off any
     * trailing dot.
     */
    public interface OnEditListener {
        void onEdit(String money);
    }

    /**
     * Sent with detail, delete and edit requests together with productType.
     */
    protected String evaluateRecordId;
    protected String productType;
    /**
     * Compared with the string "2" to choose between lookup by recordId and lookup by
     * evaluateRecordId plus productType, and to pick the title set; it must be set before a result
     * or refresh arrives.
     */
    protected String evaluateType;
    protected String recordId;
    /**
     * Holds the JSON of evaluationInfo written the last time scene choice was opened.
     */
    protected String fastEvaluateJson;
    /**
     * Switches both adapters between the heart-mode layout and the regular one.
     */
    protected boolean isHeartMode;

    /**
     * Must be assigned by the subclass before refreshSolutionList runs.
     */
    protected ReMeasureRecyclerView solutionRecyclerView;
    /**
     * Pixel size of 1dp; popup sizes and offsets are multiples of it.
     */
    protected int unitPx;
    /**
     * Replaced on each showHouseTypePopup call; an item click dismisses the current instance.
     */
    protected PopupWindow popupWindow;
    protected EvaluationInfoModel evaluationInfo;
    protected PreviewReportModel previewReport;
    protected TitleDescDialog ruleDialog;
    /**
     * Reassigned by refreshSolutionList to the list from ReportOptions; updateProfitTip expects at
     * least three entries.
     */
    protected List<SolutionTitleModel> solutionTitles = new ArrayList<>();
    /**
     * Stays null until refreshSolutionList has built it.
     */
    private CommonAdapter<SolutionTitleModel> solutionAdapter;
    private String shareDir;
    /**
     * Never reset here, so showOnceToast shows text at most once per activity instance.
     */
    private boolean hasShownToast = false;
    /**
     * Shared by one share action: cleared at its start and filled by cache hits and finished
     * downloads until its size equals the expected count.
     */
    private List<String> downloadedPaths = new ArrayList<>();
    /**
     * Backing list for the scheme adapter: the server's schemes followed by one empty model used
     * as the "choose" cell.
     */
    List<SigningSolutionModel> signingSolutions = new ArrayList<>();


    @Override
    public void initViews() {
        unitPx = DensityUtils.dip2px(this, 1.0F);
        // Share images are cached in a "share" folder under the external cache directory, or the
        // internal one when external storage is unavailable. mkdir creates only this last folder
        // level.
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        shareDir = cacheDir + "/share";
        // Created here so that showRuleDialog, which returns on null, only works after initViews.
        ruleDialog = new TitleDescDialog(this);
        File dir = new File(shareDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    /**
     * 从方案处跳转到换方案页面
     */
    private void openSceneChoose(int type) {
        // evaluationInfo is serialized on every open, so the chooser always receives the current
        // state. The result comes back in onActivityResult under request code 1.
        Bundle bundle = new Bundle();
        fastEvaluateJson = JSON.toJSONString(evaluationInfo);
        bundle.putString("fastEvaluate", fastEvaluateJson);
        bundle.putString("mEvaluateRecordId", evaluateRecordId);
        bundle.putString("mProductType", productType);
        // type is the scheme adapter's type, passed on as the target's evaluateType.
        bundle.putString("evaluateType", String.valueOf(type));
        ActivityRouter.openForResult(this, "zaldevexCustomer://ownerReportModule/SceneChoose", bundle, 1);
    }

    @Override
    public void getPreviewReportSuccess(PreviewReportModel report) {
        this.previewReport = report;
    }

    @Override
    public void showRuleDialog(String title, String desc) {
        // Skips when there is no dialog yet or it is already on screen, so repeated taps do not
        // reset an open dialog.
        if (ruleDialog == null || ruleDialog.isShowing()) {
            return;
        }
        ruleDialog.setTitle(title);
        ruleDialog.setDesc(desc);
        ruleDialog.show();
    }

    protected void showOnceToast(String text) {
        if (!hasShownToast) {
            hasShownToast = true;
            ToastHelper.showToast(text);
        }
    }

    @Override
    public void showToast(String text) {
        ToastHelper.showToast(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the scheme chooser (request code 1) reload. For
        // evaluateType "2" the detail is fetched by recordId with an empty product type; otherwise
        // evaluateRecordId and productType are used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (evaluateType.equals(String.valueOf(2))) {
                    mPresenter.requestDetail(recordId, "", evaluateType);
                } else {
                    mPresenter.requestDetail(evaluateRecordId, productType, evaluateType);
                }
            }
        }
    }


    /**
     * Every click is passed to onTrack first. WeChat downloads with type 1 (the single picUrl) and
     * SMS with type 2 (the whole picList). In both cases the dialog is closed and progress shown
     * before the download, and the callback hides the progress again.
     */
    public void showShareDialog(ShareContentModel shareContentModel, String evaluateType) {
        EvaluateShareDialog shareDialog = new EvaluateShareDialog();
        shareDialog.setListener(v -> {
            int id = v.getId();
            shareDialog.onTrack(id, evaluateType);
            if (id == R.id.tv_share_weixin) {
                shareDialog.dismiss();
                mPresenter.showProgress();
                downloadSharePIC(shareContentModel, 1, paths -> shareWeixinPic(shareContentModel, paths));
            } else if (id == R.id.tv_share_message) {
                shareDialog.dismiss();
                mPresenter.showProgress();
                downloadSharePIC(shareContentModel, 2, paths -> sendSmsWithPics(shareDialog, paths));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        shareDialog.setShareContentModel(shareContentModel);
        shareDialog.setType(2);
        shareDialog.show(getSupportFragmentManager(), null);
    }

    private void shareWeixinPic(ShareContentModel data, List<String> paths) {
        // Progress is hidden before the empty check, so the spinner ends even when no image path
        // arrived.
        mPresenter.dissmissProgress();
        if (ListUtil.isEmpty(paths)){
            return;
        }
        // The jump link becomes the mini-program target, the WeChat text serves as both title and
        // description, and the first image becomes the thumbnail.
        shareByWexin(data.getJumpLink(),
                data.getWechatContent(), data.getWechatContent(), paths.get(0));
    }

    private void sendSmsWithPics(EvaluateShareDialog shareDialog, List<String> pics) {
        mPresenter.dissmissProgress();
        if (ListUtil.isEmpty(pics)){
            return;
        }
        // Passes every collected path to the dialog, which still holds the share content set
        // earlier.
        shareDialog.sendSMS(pics);
    }

    /**
     * Shows the house-type list as a popup below the ll_selector view, aligned toward the right
     * edge of the screen.
     */
    protected void showHouseTypePopup(List<DictionaryModel.DictListBean> list) {
        View contentView = View.inflate(this, R.layout.include_popup_houseresource, null);
        ListView mPopListView = contentView.findViewById(R.id.lv_houseresource);
        EvaluatePriceHouseTypeAdapter adapter = new EvaluatePriceHouseTypeAdapter(EvaluatePriceActivity.this);
        adapter.setList(list);
        mPopListView.setAdapter(adapter);
        // Dismisses the popup before calling the hook, passing the clicked index into list.
        mPopListView.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            onSchemeSelect(position);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        int popViewWidth = unitPx * 140;
        // Height allows 48dp per item plus one extra row: 3 items at unitPx 3 give 48*3*4 = 576
        // px.
        int popViewHeight = 48 * unitPx * (list.size() + 1);
        View anchorView = findViewById(R.id.ll_selector);
        Rect rect = new Rect();
        // Gives the anchor's bounds in window coordinates, so rect.bottom can be used directly as
        // the y offset below.
        anchorView.getGlobalVisibleRect(rect);
        popupWindow = new PopupWindow(contentView, popViewWidth, popViewHeight);
        // A background drawable together with focusable and outside-touchable lets taps outside
        // the popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        int screenWidth = DensityUtils.getScreenWidth(this);
        int yoff = rect.bottom + unitPx * 10;
        // Right edge sits 24dp in from the screen edge: screen 1080, unitPx 3 gives 1080 - 420 -
        // 72 = 588. unitPx * 48 / 2 is evaluated left to right as (unitPx * 48) / 2.
        int xoff = (screenWidth - popViewWidth) - unitPx * 48 / 2;
        // With NO_GRAVITY the offsets count from the top-left corner of the decor view.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, xoff, yoff);
    }

    /**
     * Empty hook that subclasses override to react to the chosen house-type position.
     */
    protected void onSchemeSelect(int position) {

    }


    /**
     * 分享下载图片
     * type = 1 微信分享
     * type = 2 短信分享
     */
    public void downloadSharePIC(ShareContentModel data, int type, OnResultListener listener) {
        // Clears paths left from an earlier share so that they do not count toward this action's
        // expected total.
        downloadedPaths.clear();
        FileDownloader fileDownloader = FileDownloader.get();
        // WeChat needs one image. A cached file named from the URL is reused and the listener is
        // called right away on the calling thread; otherwise the download goes to the IO pool with
        // an expected count of 1.
        if (type == 1) {
            String url = data.getPicUrl();
            String fullPath = shareDir + "/" + FileDownloader.getNameFromUrl(url);
            File localFile = new File(fullPath);
            if (localFile.exists()) {
                downloadedPaths.add(localFile.getAbsolutePath());
                listener.onResult(downloadedPaths);
            } else {
                downloadInBackground(url, shareDir, fileDownloader, listener, 1);
            }
        } else {
            // Cache hits are added at once and misses are downloaded. The listener fires when the
            // list size reaches the URL count. Example: with 3 URLs of which 2 are cached, the
            // size is 2 after the loop and the callback comes from the third download. If all 3
            // are cached, it fires inside the loop on the last one.
            List<String> urlList = data.getPicList();
            int expectCount = urlList.size();
            for (String url : urlList) {
                String fullPath = shareDir + "/" + FileDownloader.getNameFromUrl(url);
                File localFile = new File(fullPath);
                if (localFile.exists()) {
                    downloadedPaths.add(localFile.getAbsolutePath());
                    if (downloadedPaths.size() == expectCount) {
                        listener.onResult(downloadedPaths);
                    }
                } else {
                    downloadInBackground(url, shareDir, fileDownloader, listener, expectCount);
                }
            }
        }
    }

    /**
     * Runs on an IO thread. Each successful download adds its saved path and checks the shared
     * count against expectCount, so whichever download completes the set triggers the listener.
     */
    private void downloadFile(FileDownloader fileDownloader, String url, String path, int expectCount, OnResultListener listener) {
        fileDownloader.download(url, path, new FileDownloader.DownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                downloadedPaths.add(savePath);
                if (downloadedPaths.size() == expectCount) {
                    listener.onResult(downloadedPaths);
                }
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

            }
        });
    }


    /**
     * Submits the download to the shared IO pool so that the network work stays off the calling
     * thread.
     */
    private void downloadInBackground(final String url, final String path, final FileDownloader fileDownloader, final OnResultListener listener, final int expectCount) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(
                () -> downloadFile(fileDownloader, url, path, expectCount, listener)
        );
    }

    /**
     * Sends a mini-program card to a WeChat chat. path is the jump link: it is set as webpageUrl
     * and also URL-encoded into the query of the mini-program's webview page.
     */
    public void shareByWexin(String path, String title, String desc, String imagePath) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.webpageUrl = path;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        try {
            // Encoding keeps the link's own ?, = and & from splitting the outer query: a?b=1&c=2
            // becomes a%3Fb%3D1%26c%3D2.
            miniProgramObj.path = "pages/webview/index?url=" + URLEncoder.encode(path, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = desc;
        // Thumbnail bytes come from ImageCompressor reading the local image file.
        msg.thumbData = ImageCompressor.getBitmapByte(imagePath);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // WXSceneSession sends to a chat conversation rather than to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
    }

    protected void showRentInputDialog(String title, OnEditListener editListener) {
        // title is a scheme's year number, so "5" becomes "5年方案"; the content string is the input
        // prompt.
        title = title + "年方案";
        RentInputDialog.newBuilder(this)
                .hiddenTitle(false)
                .setTitle(title)
                .setContent("请输入首年月租金")
                .setOnConfirmClickListener((dialog, confirm, content) -> {
                    handleRentConfirm(editListener, dialog, confirm, content);
                })
                .build()
                .show();
    }

    /**
     * Does nothing on cancel or without a listener. A trailing dot is dropped by splitting on a
     * literal dot and keeping the first part: "1200." becomes "1200", while "1200.5" is passed on
     * unchanged.
     */
    private static void handleRentConfirm(OnEditListener editListener, View dialog, boolean confirm, String content) {
        if (!confirm || editListener == null) {
            return;
        }
        if (content.endsWith(".")) {
            String[] split = content.split("\\.");
            content = split[0];
        }
        editListener.onEdit(content);
    }

    @Override
    public void editFirstRentMoneySuccess(TextView textView, String money) {
        // textView is the row's first-rent view passed into editFirstRentMoney, so the new amount
        // appears with comma grouping in that cell.
        textView.setText(ReportOptions.addComma(money));
    }

    @Override
    public void deleteSchemeSuccess(int position) {

    }

    public void showProgress() {
        mPresenter.showProgress();
    }

    public void dismissProgress() {
        mPresenter.dissmissProgress();
    }

    /**
     * Changes only the row at index 2, and only when its title contains "保底总收益". Needs
     * refreshSolutionList to have run so the adapter exists and the list has at least three rows;
     * only that row is redrawn.
     */
    protected void updateProfitTip(String tip1, String tip2) {
        if (solutionTitles.get(2).getTitle().contains("保底总收益")) {
            solutionTitles.get(2).setTip1(tip1);
            solutionTitles.get(2).setTip2(tip2);
            solutionAdapter.notifyItemChanged(2);
        }
    }

    /**
     * Clears the current titles, has ReportOptions rebuild its title data for heart mode or for
     * the flag (evaluateType "2"), and then takes the list ReportOptions returns. A new adapter
     * and layout manager are set on every call.
     */
    protected void refreshSolutionList() {
        solutionTitles.clear();
        if (isHeartMode) {
            ReportOptions.initHeartTitleData();
        } else {
            ReportOptions.initSolutionTitleData(evaluateType.equals(String.valueOf(2)));
        }
        solutionTitles = ReportOptions.getSolutionTitleData(evaluateType.equals(String.valueOf(2)));
        solutionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        solutionAdapter = new CommonAdapter<SolutionTitleModel>(this, R.layout.item_rv_solution_title, solutionTitles) {
            @Override
            protected void convert(ViewHolder holder, SolutionTitleModel model, int position) {
                bindTitleItem(holder, model, position);
            }

            protected void bindTitleItem(ViewHolder holder, SolutionTitleModel model, int position) {
                if (model == null) {
                    return;
                }
                ConstraintLayout constraintLayout = holder.getView(R.id.cl_title);
                // The first row gets the "first" background, or "middle" in heart mode. The last
                // row gets "last" and the rest get "middle"; in a one-row list the position-0
                // branch wins.
                if (position == 0) {
                    if (isHeartMode) {
                        constraintLayout.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.evaluate_bg_title_middle));
                    } else {
                        constraintLayout.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.evaluate_bg_title_first));
                    }
                } else if (position == solutionTitles.size() - 1) {
                    constraintLayout.setBackground(ContextCompat.getDrawable(EvaluatePriceActivity.this, R.mipmap.evaluate_bg_title_last));
                } else {
                    constraintLayout.setBackground(ContextCompat.getDrawable(EvaluatePriceActivity.this, R.mipmap.evaluate_bg_title_middle));
                }

                // Every row is 120dp wide, and its height is picked by the first title rule that
                // matches: 64dp for "首年月租金", 75dp for "维修基金" in heart mode, 100dp for "递增比例" when
                // evaluateType is "2" or in heart mode, 90dp for "保底总收益" in heart mode, and 48dp
                // otherwise.
                if (model.getTitle().contains("首年月租金")) {
                    constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 120), DensityUtils.dip2px(mContext, 64)));
                } else if (isHeartMode && model.getTitle().contains("维修基金")) {
                    constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 120), DensityUtils.dip2px(mContext, 75)));
                } else if (evaluateType.equals(String.valueOf(2))
                        && model.getTitle().contains("递增比例")) {
                    constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 120), DensityUtils.dip2px(mContext, 100)));
                } else if (isHeartMode && model.getTitle().contains("递增比例")) {
                    constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 120), DensityUtils.dip2px(mContext, 100)));
                } else if (isHeartMode && model.getTitle().contains("保底总收益")) {
                    constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 120), DensityUtils.dip2px(mContext, 90)));
                } else {
                    constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 120), DensityUtils.dip2px(mContext, 48)));
                }


                // When both tips are present, the row shows the title in tv_content1 with the
                // white and yellow tip texts and no question icon. Otherwise it shows the plain
                // title.
                if (!HousekeeperUtils.isEmpty(model.getTip1()) && !HousekeeperUtils.isEmpty(model.getTip2())) {
                    holder.setVisible(R.id.tv_title, false);
                    holder.setVisible(R.id.tv_content1, true);
                    holder.setText(R.id.tv_content1, model.getTitle());
                    holder.setText(R.id.tv_content_white, model.getTip1());
                    holder.setText(R.id.tv_content_yellow, model.getTip2());
                    holder.setVisible(R.id.tv_content_white, true);
                    holder.setVisible(R.id.tv_content_yellow, true);
                    holder.setVisible(R.id.tv_one_note, false);
                } else {
                    holder.setVisible(R.id.tv_title, true);
                    holder.setVisible(R.id.tv_content1, false);
                    holder.setText(R.id.tv_title, model.getTitle());
                    // A non-empty type shows the question icon. Both the icon and the title then
                    // ask the presenter for question data of that type.
                    if (HousekeeperUtils.isEmpty(model.getType())) {
                        holder.setVisible(R.id.tv_one_note, false);
                    } else {
                        holder.setVisible(R.id.tv_one_note, true);
                        holder.setOnClickListener(R.id.tv_one_note, v -> {
                            VdsAgent.lambdaOnClick(v);
                            mPresenter.getIconQuestionData(model.getType());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        holder.setOnClickListener(R.id.tv_title, v -> {
                            VdsAgent.lambdaOnClick(v);
                            mPresenter.getIconQuestionData(model.getType());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }
        };
        solutionRecyclerView.setAdapter(solutionAdapter);
    }

    /**
     * Copies the scheme list into signingSolutions and adds an empty model, so the last position
     * is always the "choose" cell. type 1 shows route text where other types show profit rate and
     * the per-year increase breakdown.
     */
    public CommonAdapter<SigningSolutionModel> getSolutionAdapter(final EvaluatePriceSignSchemeModel evaluatePriceSignSchemeModel, int type) {
        signingSolutions.clear();
        signingSolutions.addAll(evaluatePriceSignSchemeModel.getSigningSolutionList());
        signingSolutions.add(new SigningSolutionModel());
        return new CommonAdapter<SigningSolutionModel>(this, R.layout.item_evaluate_signing_solution, signingSolutions) {
            @Override
            protected void convert(ViewHolder holder, SigningSolutionModel model, int position) {
                bindSchemeItem(holder, model, position);
            }

            protected void bindSchemeItem(ViewHolder holder, SigningSolutionModel model, int position) {
                if (model == null) {
                    return;
                }
                // Heart mode shows its own set of cells. Outside heart mode, type 1 shows the
                // route cell in place of the profit and manage cells.
                holder.setVisible(R.id.tv_report_profit, !isHeartMode && type != 1);
                holder.setVisible(R.id.tv_report_rent, !isHeartMode);
                holder.setVisible(R.id.tv_report_manage, !isHeartMode && type != 1);
                holder.setVisible(R.id.tv_report_route, !isHeartMode && type == 1);
                holder.setVisible(R.id.tv_report_space, !isHeartMode);
                holder.setVisible(R.id.tv_report_profit_all, !isHeartMode);
                holder.setVisible(R.id.tv_report_rent_all, !isHeartMode);
                holder.setVisible(R.id.tv_report_free, !isHeartMode);
                holder.setVisible(R.id.tv_report_contract_months, !isHeartMode);
                holder.setVisible(R.id.tv_report_rent_temp, isHeartMode);
                holder.setVisible(R.id.tv_report_month, isHeartMode);
                holder.setVisible(R.id.tv_report_avg, isHeartMode);
                holder.setVisible(R.id.tv_report_fee, !isHeartMode);
                holder.setVisible(R.id.tv_report_line10, isHeartMode);
                holder.setVisible(R.id.tv_report_profit_heart, !isHeartMode);


                // In the trailing cell, every text is blanked and the scheme part hidden so a
                // reused holder keeps nothing from a previous scheme.
                if (position == getDatas().size() - 1) {
                    holder.setVisible(R.id.ll_choose_service, true);
                    holder.getView(R.id.ll_choose_service).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        openSceneChoose(type);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.setVisible(R.id.rl_scheme, false);

                    holder.setText(R.id.tv_report_profit, "");
                    holder.setVisible(R.id.tv_rent_all, false);
                    holder.setText(R.id.tv_report_first_rent, "");
                    holder.setVisible(R.id.tv_report_addincr, false);
                    holder.setText(R.id.tv_report_route, "");
                    holder.setText(R.id.tv_report_space, "");
                    holder.setText(R.id.tv_report_profit_all, "");
                    holder.setText(R.id.tv_report_rent_all, "");
                    holder.setText(R.id.tv_report_free, "");
                    holder.setText(R.id.tv_report_contract_months, "");
                    holder.setText(R.id.tv_report_rent_temp, "");
                    holder.setText(R.id.tv_report_month, "");
                    holder.setText(R.id.tv_report_avg, "");
                    holder.setText(R.id.tv_report_fee, "");
                    holder.setText(R.id.tv_report_repair_total, "");
                    holder.setVisible(R.id.iv_show, View.GONE);
                    holder.setText(R.id.tv_report_profit_heart, "");

                } else {
                    holder.setVisible(R.id.ll_choose_service, false);
                    holder.setVisible(R.id.rl_scheme, true);
                    // tv_delete shows the scheme's year number, the same value used as the key for
                    // delete and rent edits.
                    holder.setText(R.id.tv_delete, model.getYearNum());

                    holder.getView(R.id.ll_delete).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // A size of 3 means two schemes plus the choose cell, so deleting one
                        // would leave fewer than two. getAdapterPosition is read at click time so
                        // the index stays correct after earlier removals.
                        if (getDatas().size() == 3) {
                            ToastHelper.showToast("至少要选择两个方案哦～");
                        } else {
                            mPresenter.deleteScheme(evaluateRecordId, productType, model.getYearNum(), evaluateType, holder.getAdapterPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    if (!isHeartMode) {
                        holder.setVisible(R.id.tv_rent_all, true);
                        holder.getView(R.id.tv_rent_all).setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            // The confirmed rent goes to the presenter along with this row's
                            // first-rent view, which editFirstRentMoneySuccess later fills.
                            showRentInputDialog(model.getYearNum(), s -> {
                                mPresenter.editFirstRentMoney(evaluateRecordId, productType, model.getYearNum(), s, holder.getView(R.id.tv_report_first_rent), evaluateType);
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        holder.setText(R.id.tv_report_first_rent, ReportOptions.addComma(model.getFirstYearRent()));
                        if (type != 1) {
                            // Shows "/" when no rate is given; otherwise appends a percent sign.
                            holder.setText(R.id.tv_report_profit, HousekeeperUtils.isEmpty(model.getPropertyProfitRate()) ? "/" : model.getPropertyProfitRate() + "%");
                        }
                        // An empty value or "0" means no increase. Otherwise any % is stripped and
                        // one is appended: "3%" becomes "每年涨3%". This text is only shown for type
                        // 1.
                        String increase = model.getIncrProp();
                        if (HousekeeperUtils.isEmpty(increase) || increase.equals("0")) {
                            increase = "无递增";
                        } else {
                            increase = "每年涨" + increase.replace("%", "") + "%";
                        }
                        if (type == 1) {
                            holder.setText(R.id.tv_report_route, increase);
                        } else {
                            // The raw value is read as a comma list with one entry per year. For
                            // "3%,4%,5%,6%" the row shows "第2年涨4%" and "第3年涨5%". Because there are
                            // more than three entries, tv_add opens ContractYearDialog with
                            // entries from the second year on and the count "4". A single entry
                            // shows "-".
                            String[] split = model.getIncrProp().split(",");
                            if (split.length == 2) {
                                holder.setVisible(R.id.tv_report_next, true);
                                holder.setVisible(R.id.tv_report_months, false);
                                holder.setText(R.id.tv_report_next, "第2年涨" + split[1]);
                            } else if (split.length > 2) {
                                holder.setVisible(R.id.tv_report_next, true);
                                holder.setVisible(R.id.tv_report_months, true);
                                holder.setText(R.id.tv_report_next, "第2年涨" + split[1]);
                                holder.setText(R.id.tv_report_months, "第3年涨" + split[2]);
                            } else {
                                holder.setVisible(R.id.tv_report_next, true);
                                holder.setVisible(R.id.tv_report_months, false);
                                holder.setText(R.id.tv_report_next, "-");
                            }
                            if (split.length > 3) {
                                holder.setVisible(R.id.tv_add, true);
                                holder.getView(R.id.tv_add).setOnClickListener(v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    List<String> subList = Arrays.asList(split).subList(1, split.length);
                                    new ContractYearDialog(EvaluatePriceActivity.this, subList, String.valueOf(split.length)).show();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            } else {
                                holder.setVisible(R.id.tv_add, false);
                            }
                            holder.setVisible(R.id.tv_report_route, false);
                        }

                        holder.setText(R.id.tv_report_space, ReportOptions.addComma(model.getLastYearRent()));
                        holder.setText(R.id.tv_report_profit_all, ReportOptions.addComma(model.getTotalProfit()));
                        // Vacancy periods are shown on two lines, first year and later years.
                        holder.setText(R.id.tv_report_rent_all, "首年" + model.getVacancyPeriodFirst() + "\n非首年" + model.getVacancyPeriodNot());
                        holder.setText(R.id.tv_report_free, model.getYearAvgPeriod());
                        holder.setText(R.id.tv_report_contract_months, model.getContractMonths());
                        holder.setText(R.id.tv_report_fee, "每年" + model.getYearRepairFund());
                        holder.setText(R.id.tv_report_profit_heart, ReportOptions.addComma(model.getNetProfit()));
                    } else {
                        // Heart mode shows raw values without comma grouping.
                        holder.setText(R.id.tv_report_rent_temp, model.getFirstYearRent());
                        holder.setText(R.id.tv_report_month, model.getTotalProfit());
                        holder.setText(R.id.tv_report_avg, model.getServiceRate());
                        holder.setText(R.id.tv_report_repair_total, model.getYearRepairFundTotal());

                        // With no repair fund, the method returns before the icon's visibility is
                        // set.
                        if (HousekeeperUtils.isEmpty(model.getYearRepairFund())) {
                            return;
                        }
                        // A single value hides the detail icon. A comma list shows the icon, which
                        // opens a per-year breakdown.
                        if (!model.getYearRepairFund().contains(",")) {
                            holder.setVisible(R.id.iv_show, false);
                        } else {
                            String[] split = model.getYearRepairFund().split(",");
                            holder.setVisible(R.id.iv_show, true);
                            holder.getView(R.id.iv_show).setOnClickListener(v -> {
                                showRepairFeeDialog(split, v);
                            });
                        }

                    }
                }
            }

            // Turns the comma parts into numbered years: "100,120" gives year "1" with fund "100"
            // and year "2" with fund "120".
            private void showRepairFeeDialog(String[] split, View v) {
                VdsAgent.lambdaOnClick(v);
                List<RepaireFee> list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    RepaireFee repaireFee = new RepaireFee();
                    repaireFee.setYear(String.valueOf(i + 1));
                    repaireFee.setMaintenanceFund(split[i]);
                    list.add(repaireFee);
                }
                RepairFeeDialog dialog = new RepairFeeDialog(EvaluatePriceActivity.this);
                dialog.setData(list);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

}
