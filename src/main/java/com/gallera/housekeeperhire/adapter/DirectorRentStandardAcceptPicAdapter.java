/*
 * Lists picture zones, each with a title and a nested four-column grid of its pictures, and opens
 * a full-screen viewer when a picture is tapped. bindZone creates a new child adapter for each
 * bound row and routes its tap callback to openBigPic. openBigPic converts the parent row and
 * tapped picture into indexes over a copy of all zones in which empty-URL pictures are dropped. It
 * then opens the viewer screen with that bundle.
 */
package com.gallera.housekeeperhire.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

public class DirectorRentStandardAcceptPicAdapter extends BaseQuickAdapter<DirectorRentStandardAcceptBean.SignZonePicturesBean, BaseViewHolder> {
    /**
     * Adapter position whose nested grid is refreshed on its next bind; -1 means none. It is only
     * read and reset to -1 inside bindZone.
     */
    private int pendingPosition = -1;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DirectorRentStandardAcceptBean.SignZonePicturesBean item) {
        bindZone(baseViewHolder,item);
    }

    public DirectorRentStandardAcceptPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindZone(BaseViewHolder baseViewHolder, DirectorRentStandardAcceptBean.SignZonePicturesBean item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // last.
        if(item==null)return;

        baseViewHolder.setGone(R.id.ll_zone,true);
        baseViewHolder.setText(R.id.tv_zone_name,item.getPicTitle());

        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_child);

        DirectorRentStandardAcceptPicChildAdapter childAdapter = new DirectorRentStandardAcceptPicChildAdapter(item.getZonePictureItems());
        childAdapter.setOnClickItemListener(new DirectorRentStandardAcceptPicChildAdapter.OnClickItemListener() {
            @Override
            public void jumpIntoBigPic(int positionChild) {
                // The parent position is read when the tap happens, not when the row was bound, so
                // it follows later moves of the row.
                openBigPic(baseViewHolder.getAdapterPosition(),positionChild);
            }
        });

        // Returning false from canScrollVertically stops the nested grid from scrolling vertically
        // by itself.
        GridLayoutManager manager = new GridLayoutManager(getContext(),4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(childAdapter);

        // The adapter set just above is already new, so this notify only refreshes it once more
        // and clears the pending mark.
        if(pendingPosition==baseViewHolder.getAdapterPosition()){
            if(recyclerView.getAdapter()!=null){
                recyclerView.getAdapter().notifyDataSetChanged();
                pendingPosition = -1;
            }
        }
    }

    private void openBigPic(int positionParent, int positionChild) {
        // parentPos indexes the adapter list and childPos indexes the zone's pictures in picList.
        // The picList built below keeps every zone but drops pictures whose URL is empty.
        int childPos = positionChild;
        // Each empty-URL picture before the tapped one shifts childPos left by one, so the index
        // matches the filtered list. For example, tapping index 3 when index 1 is empty gives
        // childPos 2. Parent positions outside the data, such as -1, skip this step and keep the
        // raw index.
        if (positionParent >= 0 && positionParent < getData().size()) {
            for (int i = 0; i < positionChild && i < getData().get(positionParent).getZonePictureItems().size(); i++) {
                if (HousekeeperUtils.isEmpty(getData().get(positionParent).getZonePictureItems().get(i).getPictureUrl())) {
                    childPos--;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", positionParent);
        bundle.putInt("childPos", childPos);

        ArrayList<FastRentHouseInfo.HousePic> listPic = new ArrayList<>();
        for (DirectorRentStandardAcceptBean.SignZonePicturesBean bean : getData()) {
            FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
            housePic.setPicTitle(bean.getPicTitle());
            ArrayList<FastRentHouseInfo.ZonePictureItem> listPicItem = new ArrayList<>();
            for (DirectorRentStandardAcceptBean.SignZonePicturesBean.ZonePictureItemsBean picItem : bean.getZonePictureItems()) {
                FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
                if(!HousekeeperUtils.isEmpty(picItem.getPictureUrl())){
                    zonePictureItem.setPictureUrl(picItem.getPictureUrl());
                    listPicItem.add(zonePictureItem);
                }
            }
            housePic.setZonePictureItems(listPicItem);
            listPic.add(housePic);
        }

        bundle.putSerializable("picList",listPic);

        ActivityRouter.open(getContext(),"zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity",bundle);
    }

}
