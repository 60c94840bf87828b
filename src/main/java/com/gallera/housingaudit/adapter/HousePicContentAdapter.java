/*
 * Renders each room as a titled row holding a nested list of its own pictures and, when it has
 * any, a second nested list of sub-rooms. Both nested adapters are created fresh on every bind.
 * Tapping a picture collects the URLs of all pictures in that room and opens the picture preview
 * with them as a JSON array, together with the tapped index. selectedUrls is shared by all rows
 * and rebuilt on each tap.
 */
package com.gallera.housingaudit.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class HousePicContentAdapter extends BaseQuickAdapter {
    /**
     * Scratch list reused for every tap in any row; it is cleared before each fill, so it only
     * ever holds one room's URLs.
     */
    private List<String> selectedUrls = new ArrayList<>();

    public HousePicContentAdapter() {
        super(R.layout.housingaudit_item_pic_content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindRoomItem(baseViewHolder, (HousePicTaskBean.RoomInfoListDTO) o);
    }

    protected void bindRoomItem(BaseViewHolder baseViewHolder, HousePicTaskBean.RoomInfoListDTO roomInfoListDTO) {

        List<HousePicTaskBean.RoomInfoListDTO.PicListDTO> picList = roomInfoListDTO.getPicList();//自身的图片
        List<HousePicTaskBean.SubPicBean> subPicBeans = roomInfoListDTO.getSubRoomInfoList();//下级房间信息
        String name = roomInfoListDTO.getName();

        RecyclerView rvPicContent = baseViewHolder.getView(R.id.rv_pic_content);
        RecyclerView rvSubPicContent = baseViewHolder.getView(R.id.rv_sub_pic_content);

        baseViewHolder.setText(R.id.tv_room_name, name);

        // A new nested adapter per bind means the click listener below always reads this room's
        // picture list.
        HousePicContentOriginAdapter originAdapter = new HousePicContentOriginAdapter();
        rvPicContent.setAdapter(originAdapter);
        originAdapter.setNewInstance(picList);

        // A null or empty sub-room list hides the nested sub-room view.
        if (subPicBeans != null && subPicBeans.size() > 0) {
            rvSubPicContent.setVisibility(View.VISIBLE);
            HousePicContentSubAdapter subAdapter = new HousePicContentSubAdapter();
            rvSubPicContent.setAdapter(subAdapter);
            subAdapter.setNewInstance(subPicBeans);
        } else {
            rvSubPicContent.setVisibility(View.GONE);
        }

        originAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                selectedUrls.clear();
                List<HousePicTaskBean.RoomInfoListDTO.PicListDTO> data = originAdapter.getData();
                // If the room has no pictures, nothing is opened.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        selectedUrls.add(data.get(i).getUrl());
                    }

                    Bundle bundle = new Bundle();
                    // The preview receives every URL of the room, e.g. three pictures with the
                    // second tapped gives a three-element JSON array and picIndex 1.
                    bundle.putString("picList", JSON.toJSONString(selectedUrls));
                    bundle.putInt("picIndex", position);
                    ActivityRouter.open(getContext(), "zaldevexCustomer://housingaudit/PicturePreViewActivity", bundle);
                }
            }
        });

    }
}
