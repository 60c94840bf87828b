/*
 * Drives the follow-up edit screen. It builds two single-choice lists (customer intention, and
 * where a customer with no intent goes) and three empty picture-upload groups, fills the lists
 * from the server, and saves the form. The two list click handlers store the chosen values in
 * fields, and saveInfo reads them back. saveInfo also sends the record code captured by
 * getLastedABRecord, so that lookup must finish first or null is sent. initAdapter must run before
 * getInitInfo, because the load response fills the adapters that initAdapter creates.
 */
package com.zaldevex.renew.detail.follow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.R;
import com.zaldevex.bean.CurrentCallRecordBean;
import com.zaldevex.bean.PicturesBean;
import com.zaldevex.bean.RecordFollowInfoIInitBean;
import com.zaldevex.bean.UploadPicBean;
import com.zaldevex.renew.RenewApi;

import java.util.ArrayList;
import java.util.List;

public class FollowUpPresenter extends BasePresenter2<FollowUpEditContract.View2>
    implements FollowUpEditContract.Presenter {
  /**
   * Single-choice list of intention values; its click handler is the only writer of
   * customerIntention.
   */
  private CustomerIntentAdapter customerIntentAdapter;
  /**
   * Single-choice list of destinations for the no-intent case; its click handler writes
   * noIntentionToWhere, and the intention handler clears it.
   */
  private CustomerIntentAdapter noIntentionAdapter;

  // 客户意向
  private String customerIntention;

  // 无意向去向
  private String noIntentionToWhere;

  // 跟进记录编码，取自最新一条A/B外呼记录，保存时上传
  private String followupRecordCode;

  public FollowUpPresenter(FollowUpEditContract.View2 view) {
    super(view);
  }

  /**
   * Wires both click handlers, pushes the initial picture groups to the view, then hands both
   * adapters to the view; the adapters stay empty until getInitInfo fills them.
   */
  public void initAdapter() {
    this.customerIntentAdapter = new CustomerIntentAdapter(R.layout.item_customer_intent);
    this.noIntentionAdapter = new CustomerIntentAdapter(R.layout.item_customer_no_intent);
    this.customerIntentAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Every item is cleared before the tapped one is marked, so at most one stays selected;
        // tapping item 2 after item 0 leaves only item 2 marked.
        final List<RecordFollowInfoIInitBean.ValueBean> data = customerIntentAdapter.getData();
        for (RecordFollowInfoIInitBean.ValueBean bean : data) {
          bean.setSelected(false);
        }
        RecordFollowInfoIInitBean.ValueBean valueBean = data.get(i);
        valueBean.setSelected(true);
        customerIntention = valueBean.getValue();

        mView.setSelectContractIntent(true);
        // Only this value counts as no intent, and any other choice wipes the destination
        // selection, so a destination picked earlier is never saved with an intent that has none.
        final boolean noIntent = "YX_BXY".equals(customerIntention);
        if (!noIntent) {
          mView.setSelectGoIntent(false);
          // Resetting the field, not just the checkmarks, makes saveInfo send null for the
          // destination.
          noIntentionToWhere = null;
          for (RecordFollowInfoIInitBean.ValueBean bean : noIntentionAdapter.getData()) {
            bean.setSelected(false);
          }
          noIntentionAdapter.notifyDataSetChanged();
        }
        // Passes the no-intent flag to the view for the destination section, after the reset above
        // has run.
        mView.setSelectNoContractIntent(noIntent);
        customerIntentAdapter.notifyDataSetChanged();
      }
    });
    this.noIntentionAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Same single-select pattern as the intention list, but it leaves customerIntention as it
        // is.
        final List<RecordFollowInfoIInitBean.ValueBean> data = noIntentionAdapter.getData();
        for (RecordFollowInfoIInitBean.ValueBean bean : data) {
          bean.setSelected(false);
        }
        RecordFollowInfoIInitBean.ValueBean valueBean = data.get(i);
        valueBean.setSelected(true);
        noIntentionToWhere = valueBean.getValue();

        mView.setSelectGoIntent(true);
        noIntentionAdapter.notifyDataSetChanged();
      }
    });
    buildUploadPicList();
    mView.bindAdapter(this.customerIntentAdapter,this.noIntentionAdapter);
  }

  // 初始化图片数据
  private void buildUploadPicList() {
    // Three fixed groups (WeChat chat, call log, other material), each capped at six pictures.
    List<UploadPicBean> list = new ArrayList<>();
    UploadPicBean upload1 = new UploadPicBean();
    upload1.setTitle("微信聊天截图");
    upload1.setTip("需体现给客户讲解续约租金及续约规则等。");
    upload1.setPicturesMaxSum(6);

    UploadPicBean upload2 = new UploadPicBean();
    upload2.setTitle("通话记录截图");
    upload2.setTip("需体现客户真实手机号，云销检核会对其回访。");
    upload2.setPicturesMaxSum(6);

    UploadPicBean upload3 = new UploadPicBean();
    upload3.setTitle("其他材料");
    upload3.setTip("可证明真实跟进的其他证明材料");
    upload3.setPicturesMaxSum(6);

    list.add(upload1);
    list.add(upload2);
    list.add(upload3);

    // A group below its cap gets a trailing "add" placeholder; each list here starts empty (0 <
    // 6), so each group starts with one add tile.
    for (UploadPicBean picBean : list) {
      if (picBean == null){
        continue;
      }
      if (picBean.getList() == null) {
        picBean.setList(new ArrayList<>());
      }
      if (picBean.getList().size() < picBean.getPicturesMaxSum()) {
        PicturesBean addBean = new PicturesBean();
        addBean.setAdd(true);
        picBean.getList().add(addBean);
      }
    }
    mView.initUploadPicData(list);
  }

  /**
   * Loads the choice lists, tip and script text for the business code; a null response leaves the
   * screen unchanged.
   */
  public void getInitInfo(String businessCode) {
    final JSONObject requestPramams = new JSONObject();
    requestPramams.put("businessCode", businessCode);
    getResponse(((RenewApi) getService(RenewApi.class)).getRecordFollowInfoInit(requestPramams),
        new ApiResultCallback<RecordFollowInfoIInitBean>() {
          @Override
          public void onNext(RecordFollowInfoIInitBean value) {
            if (value == null) {
              return;
            }
            String followupTip = value.getFollowupTip();
            mView.setFollowUpTip(followupTip);
            List<RecordFollowInfoIInitBean.ValueBean> customerIntentions = value.getCustomerIntentions();
            // setNewInstance swaps in the server list, so selection flags come from the server
            // data.
            customerIntentAdapter.setNewInstance(customerIntentions);
            List<RecordFollowInfoIInitBean.ValueBean> noIntentionToWhere = value.getNoIntentionToWhere();
            noIntentionAdapter.setNewInstance(noIntentionToWhere);

            String contentScript = value.getContentScript();
            String anchorText = value.getAnchorText();
            String linkAddress = value.getLinkAddress();

            // The script, its anchor text and link are passed as received; the view decides how
            // they are shown.
            mView.setContentScript(contentScript, anchorText, linkAddress);
          }
        }, true);
  }

  /**
   * 根据relationCode查询最新一条A/B外呼记录
   */
  public void getLastedABRecord(String relationCode){
      // The request body carries only relationCode.
      final JSONObject requestParams = new JSONObject();
      requestParams.put("relationCode", relationCode);

      getResponse(((RenewApi) getService(RenewApi.class)).getLastedABRecord(requestParams),
          new ApiResultCallback<CurrentCallRecordBean>() {
            @Override
            public void onNext(CurrentCallRecordBean bean) {
              // The record code is kept only for a non-null result, but the view is always called,
              // with null included, so it must handle a missing record.
              if (bean != null) {
                followupRecordCode = bean.getFollowupRecordCode();
              }
              mView.getLastedABRecordSuccess(bean);
            }
          }, true);
  }

  public void showDialog() {
  }

  /**
   * Opens the URL with ACTION_VIEW through a chooser titled "please choose a browser"; context
   * must be able to start activities.
   */
  public void playRecord(Context context,String url){
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
  }

  /**
   * Merges the arguments with the stored selections and record code into one request; the screen
   * is closed only in the success callback.
   */
  public void saveInfo(String businessCode,String remark,boolean isOnlyLeaveRemark,
      List<String> wxPhotoList,
      List<String> contactPhotoList,
      List<String> otherPhotoList) {
    final JSONObject requestPramams = new JSONObject();
    requestPramams.put("businessCode",businessCode);
    requestPramams.put("customerIntention",customerIntention);
    requestPramams.put("remark",remark);
    requestPramams.put("noIntentionToWhere",noIntentionToWhere);
    // The follow-up author is the logged-in account from preferences, not a parameter.
    requestPramams.put("followupCode", UserPreferences.getUser_account());
    // A remark-only save is typed OFF_LINE and anything else AB_CONTACT.
    requestPramams.put("followupRecordType", isOnlyLeaveRemark ? "OFF_LINE" : "AB_CONTACT");
    requestPramams.put("wxPhotoList",wxPhotoList);
    requestPramams.put("contactPhotoList",contactPhotoList);
    requestPramams.put("otherPhotoList",otherPhotoList);
    requestPramams.put("followupRecordCode",followupRecordCode);
    getResponseNoBody(((RenewApi) getService(RenewApi.class)).saveFollowUpInfo(requestPramams),
        new ApiResultCallback<RetrofitResult>() {
          @Override
          public void onNext(RetrofitResult value) {
            //成功回调
            mView.finishPage();
          }
        }, true);
  }
}
