/*
 * Declares the presenter and view roles for the fast rent evaluation screen; the view adds
 * callbacks for the detail reply and for share content, while the presenter adds nothing to the
 * shared detail contract.
 */
package com.gallera.housekeeperownerreport.activity.detail.fastrentevaluateprice;

import com.gallera.housekeeperownerreport.activity.detail.ReportDetailContract;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;

/**
 * 快速评估租金_租房
 *
 */
public interface FastRentEvaluatePriceContract {
	interface FastRentPresenterContract extends ReportDetailContract.ReportDetailPresenter{}

	interface FastRentViewContract extends ReportDetailContract.ReportDetailView{
		void setData(SceneEvaluatePriceModel rentRoomModel);
		void showShareDialog(ShareContentModel shareContentModel);
	}
}
