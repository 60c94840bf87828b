/*
 * Lists one row per room, each with a title, a maximum-count label and a nested tile list driven
 * by a fresh SurveyMeasurePicAdapter. The title is prefixed with the room code when there is one.
 * The label switches to an optional wording for rows whose title contains 卧室 when the xuyue flag
 * is set. Tile actions pass straight through to the outer listener with the model's room number,
 * not this adapter's row index. setItemRefresh uses a Handler message to rebind one row, and that
 * bind redraws the nested list once before clearing the pending index.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;

import java.util.List;

public class SurveyMeasurePicsAdapter extends CommonAdapter {

    private SurveyPicsListener listener;

    /**
     * Row index whose nested list should be redrawn at its next bind; -1 when none.
     */
    private int refreshPosition=-1;
    private boolean editable=true;
    private boolean xuyue;  //是否是续约


    public SurveyMeasurePicsAdapter(Context context, List data) {
        super(context, R.layout.item_survey_measure_pics, data);
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
        bindItem(holder, (SurveyMeasurePicsModel) data, position);
    }




    protected void bindItem(ViewHolder holder, SurveyMeasurePicsModel data, int position) {
        if (data == null) return;
        // With a room code, the title reads code followed by title with no separator.
        if (!HousekeeperUtils.isEmpty(data.getRoomCode())){
            holder.setText(R.id.tv_item_title, data.getRoomCode()+data.getPicTitle()); //标题
        }
        else {
            holder.setText(R.id.tv_item_title, data.getPicTitle());
        }
        // A maxNum of 0 hides the label; otherwise, for example, maxNum 4 shows "(最多4张)", or
        // "(选填，最多4张)" for a 卧室 row when xuyue is set.
        if (data.getMaxNum()!=0) {
            if (data.getPicTitle().contains("卧室")&&xuyue){
                holder.setText(R.id.tv_item_max_num, "(选填，最多"+data.getMaxNum()+"张)");
            }
            else {
                holder.setText(R.id.tv_item_max_num, "(最多"+data.getMaxNum()+"张)");
            }
            holder.setVisible(R.id.tv_item_max_num,true);
        }else {
            holder.setVisible(R.id.tv_item_max_num,false);
        }

        RecyclerView recyclerView = holder.getView(R.id.rv_item_pics);
        // A fresh nested adapter per bind picks up the row's current list, room number and
        // editable flag.
        SurveyMeasurePicAdapter adapter = new SurveyMeasurePicAdapter(mContext, data.getMeasurePicList(), data.getRoomNum());
        adapter.setIsEditable(editable);
        // Forwards the roomNum the nested adapter was built with, so the listener must locate the
        // room by that number, not by row position.
        adapter.setOnPicActionListener(new SurveyMeasurePicAdapter.SurveyPicListener() {
            @Override
            public void onAdd(int roomNum, int position) {
                if (listener != null) {
                    listener.onAddPic(roomNum, position);
                }
            }

            @Override
            public void jumpIntoBigPic(int roomNum, int position) {
                if (listener != null) {
                    listener.onJumpBigPic(roomNum, position);
                }
            }

            @Override
            public void reUpload(int roomNum, int position) {
                if (listener != null) {
                    listener.onReUpload(roomNum, position);
                }
            }

            @Override
            public void onDelete(int roomNum, int position) {
                if (listener != null) {
                    listener.onDeletePic(roomNum, position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Only the first bind of the marked row forces the nested redraw; resetting to -1 keeps
        // later binds from repeating it.
        if (refreshPosition==position){
            if (recyclerView.getAdapter()!=null){
                recyclerView.getAdapter().notifyDataSetChanged();
                refreshPosition=-1;
            }
        }
    }


    public void setOnAddPicListener(SurveyPicsListener listener) {
        this.listener = listener;
    }


    public interface SurveyPicsListener {

        void onAddPic(int roomNum,int position); //点击添加图片

        void onJumpBigPic(int roomNum,int position); //点击放大图片

        void onReUpload(int roomNum,int position); //重新上传

        void onDeletePic(int roomNum,int position); //删除图片
    }

    /**
     * Handler() uses the creating thread's Looper; msg.what carries the row index for
     * notifyItemChanged.
     */
    private Handler refreshHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            notifyItemChanged(msg.what);
        }
    };


    /**
     * For example, setItemRefresh(3) stores 3 and posts what = 3. The handler calls
     * notifyItemChanged(3), and binding row 3 then calls notifyDataSetChanged on its nested
     * adapter.
     */
    public void setItemRefresh(int position){
        this.refreshPosition=position;
        refreshHandler.sendEmptyMessage(refreshPosition);
    }

    /**
     * Only changes labels at the next bind; no refresh is triggered here.
     */
    public void setIsXuyue(boolean isXuyue){
        this.xuyue=isXuyue;
    }

    /**
     * Copied into nested adapters when rows are next bound.
     */
    public void setIsEditable(boolean isEditable){
        this.editable=isEditable;
    }
}
