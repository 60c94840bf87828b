/*
 * Shows one row per titled photo group, holding the title, an optional maximum-count label and a
 * nested tile list. Each bind builds a fresh SurveyMeasureLeavePicAdapter for the nested list.
 * Tile actions come back keyed by title, and getPositionByTitle turns that title back into this
 * adapter's row index before the outer listener is called. setItemRefresh asks for a single row to
 * be rebound through a Handler message; the matching bind then redraws the nested list once and
 * clears the pending index. The editable flag is copied into every nested adapter at bind time.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;

import java.util.List;

public class SurveyMeasureLeavePicsAdapter extends CommonAdapter {

    private SurveyLeavePicsListener listener;

    /**
     * Row index waiting for a nested-list redraw; -1 means nothing is pending.
     */
    private int refreshPosition=-1;
    private boolean editable=true;

    public SurveyMeasureLeavePicsAdapter(Context context, List data) {
        super(context, R.layout.item_survey_measure_pics, data);
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
        bindItem(holder, (SurveyMeasurePicsModel) data, position);
    }


    /**
     * 获取当前title的position，找不到时返回0
     *
     * @param title
     * @return
     */
    private int getPositionByTitle(String title) {
        // Linear scan where the first row whose title equals the argument wins. Duplicate titles
        // all map to the earliest row, and an unknown title maps to row 0. A null title throws on
        // equals.
        for (int i = 0; i < getDatas().size(); i++) {
            SurveyMeasurePicsModel model = (SurveyMeasurePicsModel) getDatas().get(i);
            if (title.equals(model.getPicTitle())) {
                return i;
            }
        }
        return 0;
    }


    protected void bindItem(ViewHolder holder, SurveyMeasurePicsModel data, int position) {
        if (data == null) return;
        holder.setText(R.id.tv_item_title, data.getPicTitle()); //标题
        // A maximum of 0 hides the label; for example, a maxNum of 6 shows "(最多6张)".
        if (data.getMaxNum()!=0) {
            holder.setText(R.id.tv_item_max_num, "(最多"+data.getMaxNum()+"张)");
            holder.setVisible(R.id.tv_item_max_num,true);
        }else {
            holder.setVisible(R.id.tv_item_max_num,false);
        }
        RecyclerView recyclerView = holder.getView(R.id.rv_item_pics);
        // A new nested adapter is made on every bind, so it always carries this row's current
        // list, title and editable flag.
        SurveyMeasureLeavePicAdapter adapter = new SurveyMeasureLeavePicAdapter(mContext, data.getMeasurePicList(), data.getPicTitle());
        adapter.setIsEditable(editable);
        adapter.setOnPicActionListener(new SurveyMeasureLeavePicAdapter.SurveyLeavePicListener() {
            @Override
            public void onAdd(String title, int position) {
                if (listener != null) {
                    listener.onAddPic(getPositionByTitle(title), position);
                }
            }

            @Override
            public void jumpIntoBigPic(String title, int position) {
                if (listener != null) {
                    listener.onJumpBigPic(getPositionByTitle(title), position);
                }
            }

            @Override
            public void reUpload(String title, int position) {
                if (listener != null) {
                    listener.onReUpload(getPositionByTitle(title), position);
                }
            }

            @Override
            public void onDelete(String title, int position) {
                if (listener != null) {
                    listener.onDeletePic(getPositionByTitle(title), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Only the first bind of this row after setItemRefresh forces the redraw; resetting to -1
        // stops later binds from repeating it.
        if (refreshPosition==position){
            if (recyclerView.getAdapter()!=null){
                recyclerView.getAdapter().notifyDataSetChanged();
                refreshPosition=-1;
            }
        }
    }


    public void setOnAddPicListener(SurveyLeavePicsListener listener) {
        this.listener = listener;
    }


    public interface SurveyLeavePicsListener {

        void onAddPic(int titlePosition,int position); //点击添加图片

        void onJumpBigPic(int titlePosition,int position); //点击放大图片

        void onReUpload(int titlePosition,int position); //重新上传

        void onDeletePic(int titlePosition,int position); //删除图片
    }

    /**
     * Handler() binds to the creating thread's Looper, and msg.what carries the row index to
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
     * For example, setItemRefresh(2) stores 2 and posts a message with what = 2. The handler then
     * calls notifyItemChanged(2), and bindItem for row 2 calls notifyDataSetChanged on its nested
     * adapter.
     */
    public void setItemRefresh(int position){
        this.refreshPosition=position;
        refreshHandler.sendEmptyMessage(refreshPosition);
    }

    /**
     * Takes effect at each row's next bind; nothing is refreshed here.
     */
    public void setIsEditable(boolean isEditable){
        this.editable=isEditable;
    }
}
