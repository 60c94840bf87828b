/*
 * Loads a house's share details, fills three share image slots, offers poster backgrounds and
 * saves the finished poster. getData fetches the detail, stores it, fills the default slots and
 * hands it to the view. completePoster reads those slots and the stored bean, so it does nothing
 * until a detail has loaded. getPicBgList refills the background list and pre-selects its first
 * entry, which getPicBg reads back. A successful save keeps the image mode, url and fid for the
 * getters and tells the view to move on.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.houseinfo.model.SelectPhotoUrl;
import com.zaldevex.housekeeperstock.model.HouseSharePicBg;
import com.zaldevex.housekeeperstock.model.SaveSharedInfoModel;
import com.zaldevex.housekeeperstock.sharepic.SharePicApi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SharePosterPresenter extends BasePresenter2<SharePosterContract.View2> implements SharePosterContract.Presenter {
	/**
	 * Set only by notifyHouseData and null until a detail load succeeds. completePoster returns
	 * early while it is null, and fillDefaultImages and getSelectImgList need it non-null.
	 */
	HouseDetailShareBean houseDetailBean;
	/**
	 * The same list instance lives as long as the presenter: it is cleared and refilled, never
	 * replaced, so the reference passed to setPicBg stays current.
	 */
	private List<HouseSharePicBg.HousePicBg> picBgList = new ArrayList<>();
	/**
	 * fid, url and imgMode hold the last successful save; until one succeeds they are null, null
	 * and 0.
	 */
	private String fid;
	private String url;
	private int imgMode;
	private int invId;
	/**
	 * Index of the last checked background found by getPicBg; it stays 0 until then.
	 */
	private int selectPos;

	public SharePosterPresenter(SharePosterContract.View2 view) {
		super(view);
	}

	public void setmInvId(int mInvId) {
		this.invId = mInvId;
	}
	public void getData(final int invNo) {
		JSONObject object = new JSONObject();
		object.put("empCode", UserPreferences.getUser_account());
		object.put("invNo", invNo);
		GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "paladin/api/inv/house/detail", object,
				new ContextCallback<HouseDetailShareBean>(mView.getViewContext(), new ResponseParser2<>(HouseDetailShareBean.class, new BiweeklyCleanResponseHandler())) {
					@Override
					public void onSuccess(int code, final HouseDetailShareBean bean) {
						super.onSuccess(code, bean);
						// Results that arrive after the view is gone or inactive, or that have no
						// body, are dropped, and the stored bean is left as it was.
						if (mView == null) return;
						if (!mView.isViewActive()) return;
						if (bean == null) return;
						// The bean must be stored first, because fillDefaultImages reads and
						// writes the stored field, not this parameter.
						notifyHouseData(bean);

						fillDefaultImages();
						mView.notifyView(getHouseDetailBean());
					}

					@Override
					public void onFailure(Throwable e) {
						super.onFailure(e);
						if (mView == null) return;
						if (!mView.isViewActive()) return;
					}
				});
	}

	public void getPicBgList() {
		JSONObject object = new JSONObject();
		object.put("cityCode", UserPreferences.getCityCode());
		ApiClient.getResponse(ApiClient.getService(SharePicApi.class)
				.getPicData(object), new ApiCallback<HouseSharePicBg>() {
			@Override
			public void onSubscribe(Disposable disposable) {
				addDisposable(disposable);
			}

			@Override
			public void onNext(HouseSharePicBg bean) {
				if(bean == null || bean.getPictures() == null) return;
				picBgList.clear();
				picBgList.addAll(bean.getPictures());
				// The first background is pre-checked so getPicBg returns its url before the user
				// picks one; a null first entry leaves nothing checked.
				if (picBgList.size() > 0 && picBgList.get(0) != null) {
					picBgList.get(0).setCheck(true);
				}
				mView.setPicBg(picBgList);
			}

			@Override
			public void onError(ApiException exception) {
				super.onError(exception);

			}
		});
	}

	/**
	 * Scans the whole list and keeps the last checked entry. With none checked it returns an empty
	 * string and leaves selectPos unchanged. Example: checks [false, true, false] give the second
	 * url and selectPos 1.
	 */
	public String getPicBg() {
		String url = "";
		for (int i=0; i<picBgList.size(); i++) {
			if (picBgList.get(i).isCheck()) {
				url = picBgList.get(i).getUrl();
				selectPos = i;
			}
		}
		return url;
	}

	public int getSelectPos() {
		return selectPos;
	}

	/**
	 * The image mode is kept and passed to gotoNext only after the save succeeds.
	 */
	public void completePoster(String recommendation, final int imgMode) {
		if (houseDetailBean == null) return;
		JSONObject object = new JSONObject();
		object.put("keeperId", UserPreferences.getUser_account());
		object.put("imgMode", imgMode);
		// imgAddress lists the filled slots in order 1, 2, 3 and skips empty ones; with only slots
		// 1 and 3 set it holds two urls.
		List<String> photoUrls = new ArrayList<>();
		if (houseDetailBean.getImgShare1() != null) {
			photoUrls.add(houseDetailBean.getImgShare1().url);
		}
		if (houseDetailBean.getImgShare2() != null) {
			photoUrls.add(houseDetailBean.getImgShare2().url);
		}
		if (houseDetailBean.getImgShare3() != null) {
			photoUrls.add(houseDetailBean.getImgShare3().url);
		}
		// recommend is left out for null or empty text, but on success the text, even empty or
		// null, is still written onto the bean.
		if (!TextUtils.isEmpty(recommendation)) {
			object.put("recommend", recommendation);
		}
		object.put("imgAddress", photoUrls);
		object.put("houseSourceCode", houseDetailBean.getHouseSourceCode());
		object.put("houseInvNo", houseDetailBean.getInvNo());
		// When isWhole is 1, roomId is the first room picture's roomId and is left out if there
		// are no room pictures; any other isWhole value sends invRoomCode.
		if (houseDetailBean.getIsWhole() == 1) {
			if (houseDetailBean.getRoomPic() != null && !houseDetailBean.getRoomPic().isEmpty()) {
				object.put("roomId", houseDetailBean.getRoomPic().get(0).getRoomId());
			}
		} else {
			object.put("roomId", houseDetailBean.getInvRoomCode());
		}
		GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "crmapi/houseShared/saveSharedInfo", object,
				new ContextCallback<SaveSharedInfoModel>(mView.getViewContext(), new ResponseParser2<>(SaveSharedInfoModel.class, new BiweeklyCleanResponseHandler())) {
					@Override
					public void onSuccess(int code, final SaveSharedInfoModel bean) {
						super.onSuccess(code, bean);
						if (mView == null) return;
						if (!mView.isViewActive()) return;
						if (bean == null) return;

						// The field is qualified because the final parameter of the same name
						// shadows it.
						SharePosterPresenter.this.imgMode = imgMode;

						url = bean.url;
						fid = bean.fid;
						houseDetailBean.setRecommend(recommendation);
						LogUtil2.info("小程序url--", bean.url + "---" + bean.fid);
						mView.gotoNext(imgMode, bean);
					}

					@Override
					public void onFailure(Throwable e) {
						super.onFailure(e);
						if (mView == null) return;
						if (!mView.isViewActive()) return;
					}
				});
	}

	public int getImgMode() {
		return imgMode;
	}

	public String getUrl() {
		return url;
	}

	public String getFid() {
		return fid;
	}

	public HouseDetailShareBean getHouseDetailBean() {
		return houseDetailBean;
	}

	public void notifyHouseData(HouseDetailShareBean bean) {
		houseDetailBean = bean;
	}

	/**
	 * Fills slot 1 with the first picture, slot 2 with a toilet picture and slot 3 with the first
	 * parlour picture. Any slot with no source keeps whatever it held before.
	 */
	void fillDefaultImages() {
		if (houseDetailBean.getFirstPic() != null) {
			SelectPhotoUrl photoUrl = new SelectPhotoUrl();
			photoUrl.url = houseDetailBean.getFirstPic();
			photoUrl.name = "首图";
			houseDetailBean.setImgShare1(photoUrl);
		}
		if (houseDetailBean.getUnitPic() != null && houseDetailBean.getUnitPic().getToilet() != null
				&& houseDetailBean.getUnitPic().getToilet().size() > 0) {
			// Each pass overwrites slot 2, so it ends with the last toilet picture; with toilets
			// [a, b] it holds b.
			for (int i=0; i<houseDetailBean.getUnitPic().getToilet().size(); i++) {
				SelectPhotoUrl photoUrl = new SelectPhotoUrl();
				photoUrl.url = houseDetailBean.getUnitPic().getToilet().get(i);
				photoUrl.name = "卫生间";
				houseDetailBean.setImgShare2(photoUrl);
			}
		}
		if (houseDetailBean.getUnitPic() != null && houseDetailBean.getUnitPic().getParlour() != null
				&& houseDetailBean.getUnitPic().getParlour().size() > 0) {
			SelectPhotoUrl photoUrl = new SelectPhotoUrl();
			photoUrl.url = houseDetailBean.getUnitPic().getParlour().get(0);
			photoUrl.name = "客厅";
			houseDetailBean.setImgShare3(photoUrl);
		}
	}

	/**
	 * Builds the pick list in a fixed order: first picture, each room's pictures, toilets,
	 * parlours, kitchen, balcony, then the layout picture only when isWhole is 1. selectUrl must
	 * be non-null.
	 */
	public ArrayList<SelectPhotoUrl> getSelectImgList(String selectUrl) {
		ArrayList<SelectPhotoUrl> photoUrls = new ArrayList<>();
		if (houseDetailBean.getFirstPic() != null) {
			SelectPhotoUrl photoUrl = new SelectPhotoUrl();
			photoUrl.url = houseDetailBean.getFirstPic();
			photoUrl.name = "首图";
			photoUrls.add(photoUrl);
		}
		if (houseDetailBean.getRoomPic() != null) {
			for (int i = 0; i<houseDetailBean.getRoomPic().size(); i++) {
				if (houseDetailBean.getRoomPic().get(i).getPicUrls() != null) {
					for (int j=0; j<houseDetailBean.getRoomPic().get(i).getPicUrls().size(); j++) {
						SelectPhotoUrl photoUrl = new SelectPhotoUrl();
						photoUrl.url = houseDetailBean.getRoomPic().get(i).getPicUrls().get(j);
						photoUrl.name = houseDetailBean.getRoomPic().get(i).getRoomCode()+"卧";
						photoUrls.add(photoUrl);
					}
				}

			}
		}
		if (houseDetailBean.getUnitPic() != null && houseDetailBean.getUnitPic().getToilet() != null
				&& houseDetailBean.getUnitPic().getToilet().size() > 0) {
			for (int i=0; i<houseDetailBean.getUnitPic().getToilet().size(); i++) {
				SelectPhotoUrl photoUrl = new SelectPhotoUrl();
				photoUrl.url = houseDetailBean.getUnitPic().getToilet().get(i);
				photoUrl.name = "卫生间";
				photoUrls.add(photoUrl);
			}
		}
		if (houseDetailBean.getUnitPic() != null && houseDetailBean.getUnitPic().getParlour() != null
				&& houseDetailBean.getUnitPic().getParlour().size() > 0) {
			for (int i=0; i<houseDetailBean.getUnitPic().getParlour().size(); i++) {
				SelectPhotoUrl photoUrl = new SelectPhotoUrl();
				photoUrl.url = houseDetailBean.getUnitPic().getParlour().get(i);
				photoUrl.name = "客厅";
				photoUrls.add(photoUrl);
			}
		}

		if (houseDetailBean.getUnitPic() != null && houseDetailBean.getUnitPic().getKitchen() != null) {
			for (int i=0; i<houseDetailBean.getUnitPic().getKitchen().size(); i++) {
				SelectPhotoUrl photoUrl = new SelectPhotoUrl();
				photoUrl.url = houseDetailBean.getUnitPic().getKitchen().get(i);
				photoUrl.name = "厨房";
				photoUrls.add(photoUrl);
			}
		}
		if (houseDetailBean.getUnitPic() != null && houseDetailBean.getUnitPic().getBalcony() != null) {
			for (int i=0; i<houseDetailBean.getUnitPic().getBalcony().size(); i++) {
				SelectPhotoUrl photoUrl = new SelectPhotoUrl();
				photoUrl.url = houseDetailBean.getUnitPic().getBalcony().get(i);
				photoUrl.name = "阳台";
				photoUrls.add(photoUrl);
			}
		}
		if (houseDetailBean.getHxPic() != null && houseDetailBean.getIsWhole() == 1) {
			SelectPhotoUrl photoUrl = new SelectPhotoUrl();
			photoUrl.url = houseDetailBean.getHxPic();
			photoUrl.name = "户型";
			photoUrls.add(photoUrl);
		}

		// Every entry whose url equals selectUrl is checked, so a url that appears in two groups
		// is marked in both.
		for (SelectPhotoUrl photoUrl : photoUrls) {
			if (selectUrl.equals(photoUrl.url)) {
				photoUrl.checked = true;
			}
		}
		return photoUrls;
	}

}
