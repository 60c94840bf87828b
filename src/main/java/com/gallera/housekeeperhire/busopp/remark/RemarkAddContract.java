/*
 * Defines the two interfaces through which a remark-adding screen and its presenter communicate.
 * The presenter side adds nothing to the base presenter. The view side lists the callbacks for a
 * saved remark, a saved remark from the revive dialog, keeper grade details, remark tag options,
 * and recent call results.
 */
package com.gallera.housekeeperhire.busopp.remark;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusoppRemarkOptionModel;
import com.gallera.housekeeperhire.model.RequestAddRemarkParam;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

import java.util.ArrayList;

/**
 * RemarkAddContract
 * 备注添加view和presenter层
 *
 */
public interface RemarkAddContract {

  interface RemarkAddPresenter extends Presenter {
  }

  /**
   * Recent call results arrive together with the RequestAddRemarkParam they were fetched for.
   */
  interface RemarkAddView extends MvpView {
    /**
     * 新增备注是否成功success
     */
    void createRemarkSuccess();

    /**
     * 返回管家等级详情
     */
    void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean detailBean);

    /**
     * 最近通话备注结果
     *
     * @param callResults
     * @param requestAddRemarkParam
     */
    void getRecentCallResult(ArrayList<String> callResults, RequestAddRemarkParam requestAddRemarkParam);

    /**
     * 复活弹窗新增备注成功
     */
    void reviveOppAddRemarkSuccess();

    /**
     * 获取标签
     *
     * @param tagModel
     */
    void getRemarkTagsSuccess(BusoppRemarkOptionModel tagModel);
  }
}
