/*
 * Shows a compact preview of a house's zone photos: a header with the total picture count and up
 * to four thumbnails in a fixed grid. newInstance stores the picture model in the arguments,
 * fetchIntents reads it back under the same key, and initViews fills the views and keeps the full
 * zone list in a field. A thumbnail tap and a header tap both open the routed full-screen gallery
 * with that whole list, and differ only in the starting position.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.housekeeperhire.adapter.SurveyPhotoCheckAdapter;
import com.gallera.housekeeperhire.model.RenewBusOppHousePicture;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Locale;

public class RenewBusoppDetailPhotoItemFragment extends GodFragment {
    private RenewBusOppHousePicture housePicture;

    @BindView(14569)
    ReMeasureRecyclerView mRvPhotoList;

    @BindView(16546)
    TextView mTvPhotoCheckAll;
    /**
     * This field holds the full zone list, not the four-item preview, so the gallery can page
     * through every picture.
     */
    private ArrayList<MeasureHouseInfoModel.ZonePicture> zonePictures;

    @Override
    public int getLayoutId() {
        return R.layout.renew_busopp_detail_photo_item_fragment;
    }

    public static RenewBusoppDetailPhotoItemFragment newInstance(RenewBusOppHousePicture renewBusOppHousePicture) {
        RenewBusoppDetailPhotoItemFragment renewBusoppDetailPhotoItemFragment = new RenewBusoppDetailPhotoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("housePicture", renewBusOppHousePicture);
        renewBusoppDetailPhotoItemFragment.setArguments(bundle);
        return renewBusoppDetailPhotoItemFragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        this.housePicture = (RenewBusOppHousePicture) bundle.getSerializable("housePicture");
    }

    @Override
    public void initViews(View view) {
        // The header count comes from the model's picture total and not from zonePictures.size(),
        // so it can differ from the number of thumbnails shown.
        this.mTvPhotoCheckAll.setText(String.format(Locale.CHINA, "共%d张照片", Integer.valueOf(this.housePicture.getPictureTotal())));
        this.zonePictures = this.housePicture.getZonePictures();
        // With no zone pictures the grid is hidden and no adapter or click handler is installed,
        // but the header set above still shows.
        if (CollectionUtils.isEmpty(this.zonePictures)) {
            this.mRvPhotoList.setVisibility(View.GONE);
            return;
        }
        // Only the first four pictures are previewed in the grid
        SurveyPhotoCheckAdapter surveyPhotoCheckAdapter = new SurveyPhotoCheckAdapter(this.mContext, this.zonePictures.size() > 4 ? this.zonePictures.subList(0, 4) : this.zonePictures, false);
        // The index refers to the preview sublist, which keeps the list order, so it is also the
        // index into the full list. For example, with 7 pictures, tapping the third cell opens the
        // gallery at position 2.
        surveyPhotoCheckAdapter.setOnItemClickListener((view2, i) -> openBigPics(view2, i));
        // Four spans match the four-item cap, so the preview fills one row, and scrolling is
        // disabled in both directions so the grid never scrolls inside its host.
        this.mRvPhotoList.setLayoutManager(new GridLayoutManager(this.mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        this.mRvPhotoList.setAdapter(surveyPhotoCheckAdapter);
    }

    /**
     * Passes the tapped index together with the full list, not the preview.
     */
    private void openBigPics(View view, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPosition", i);
        bundle.putSerializable("pics", this.zonePictures);
        ActivityRouter.open(this.mContext, "zaldevexCustomer://zrBusOPPModule/HireHireSurveyMeasureBigPicsActivity", bundle);
    }

    /**
     * A tap on the header opens the same gallery at the first picture.
     */
    @OnClick({16546})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPosition", 0);
        bundle.putSerializable("pics", this.zonePictures);
        ActivityRouter.open(this.mContext, "zaldevexCustomer://zrBusOPPModule/HireHireSurveyMeasureBigPicsActivity", bundle);
    }
}
