package com.gallera.housekeepermeeting.activity.morning;

import com.gallera.housekeepermeeting.base.BasePresenter3;

/**
 * 签到分享（HeadBannerContract 的界面）：与 MeetingHeadBannerPresenter 同样的请求。
 */
public class HeadBannerPresenterImpl extends BasePresenter3<HeadBannerContract.HeadBannerView> implements HeadBannerContract.HeadBannerPresenter {

    public HeadBannerPresenterImpl(HeadBannerContract.HeadBannerView view) {
        super(view);
    }

    @Override
    public void requestHeadData() {
        HeadBannerContract.HeadBannerView view = getView();
        if (view == null) {
            return;
        }
        MeetingHeadBannerPresenter.requestHead(view.getViewContext(), view.getExtraData(), head -> {
            HeadBannerContract.HeadBannerView current = getView();
            if (current == null || !current.isActive()) {
                return;
            }
            if (head.rotationPic != null) {
                current.updateBanner(head.rotationPic);
            }
            if (head.sharePic != null) {
                current.updateIntroduce(head.sharePic.img, head.sharePic.title, head.sharePic.content);
            }
        });
    }

    @Override
    public void requestHeroList() {
        HeadBannerContract.HeadBannerView view = getView();
        if (view == null) {
            return;
        }
        MeetingHeadBannerPresenter.requestRank(view.getViewContext(), view.getExtraData(), rank -> {
            HeadBannerContract.HeadBannerView current = getView();
            if (current != null && current.isActive()) {
                current.updateSignBills(rank);
            }
        });
    }
}
