package com.zaldevex.shortvideo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.shortvideo.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The edit screen's clip list: one row per video file (thumbnail, file name, delete button). Rows
 * are reordered by dragging (ReplaceTouchHelperCallback) and removed with their delete button,
 * which tells the OnDeleteListner. Its methods run their bodies through TraceAspect's around
 * advice (VideoListAdapter$AjcClosureN).
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoListAdapter.java", VideoListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.shortvideo.ui.VideoListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.shortvideo.ui.VideoListAdapter$ViewHolder"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.shortvideo.ui.VideoListAdapter", "com.zaldevex.shortvideo.ui.VideoListAdapter$ViewHolder:int", "holder:position", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getVideoThumbnail", "com.zaldevex.shortvideo.ui.VideoListAdapter", "java.lang.String", "path", "", "android.graphics.Bitmap"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.zaldevex.shortvideo.ui.VideoListAdapter", "java.lang.String", "path", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemMove", "com.zaldevex.shortvideo.ui.VideoListAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:androidx.recyclerview.widget.RecyclerView$ViewHolder", "source:target", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemSelect", "com.zaldevex.shortvideo.ui.VideoListAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder", "holder", "", "void"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClear", "com.zaldevex.shortvideo.ui.VideoListAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder", "holder", "", "void"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getList", "com.zaldevex.shortvideo.ui.VideoListAdapter", "com.zaldevex.shortvideo.ui.VideoListAdapter", "adapter", "", "java.util.List"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getOnDeleteListener", "com.zaldevex.shortvideo.ui.VideoListAdapter", "com.zaldevex.shortvideo.ui.VideoListAdapter", "adapter", "", "com.zaldevex.shortvideo.ui.VideoListAdapter$OnDeleteListner"), 16);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final Context context;
    private final List<String> list = new ArrayList<>();
    private OnDeleteListner onDeleteListener;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    static final ViewHolder onCreateViewHolder_aroundBody0(VideoListAdapter self, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        View view = LayoutInflater.from(self.context).inflate(R.layout.shortvideo_item_video_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, parent, Conversions.intObject(viewType));
            return (ViewHolder) TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure1(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onBindViewHolder_aroundBody2(VideoListAdapter self, ViewHolder holder, int position, JoinPoint joinPoint) {
        String path = self.list.get(position);
        holder.getTitle().setText(new File(path).getName());
        holder.getThumbnail().setImageBitmap(self.getVideoThumbnail(path));
        holder.delete.setOnClickListener(new VideoListAdapter$1(self, position));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, holder, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure3(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Bitmap getVideoThumbnail_aroundBody4(VideoListAdapter self, String path, JoinPoint joinPoint) {
        // A frame of the video at mini-thumbnail size; null when the file can't be read.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    private Bitmap getVideoThumbnail(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, path);
            return (Bitmap) TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure5(new Object[]{this, path, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void add_aroundBody6(VideoListAdapter self, String path, JoinPoint joinPoint) {
        self.list.add(path);
        self.notifyItemInserted(self.list.size() - 1);
    }

    public void add(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, path);
            TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure7(new Object[]{this, path, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onItemMove_aroundBody8(VideoListAdapter self, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target, JoinPoint joinPoint) {
        // Dragging one row over another swaps their clips, so the order the clips are joined in
        // follows the list.
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= self.list.size() || to >= self.list.size()) {
            return;
        }
        Collections.swap(self.list, from, to);
        self.notifyItemMoved(from, to);
    }

    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, source, target);
            TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure9(new Object[]{this, source, target, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onItemSelect_aroundBody10(VideoListAdapter self, RecyclerView.ViewHolder holder, JoinPoint joinPoint) {
        // The dragged row is lifted: a little larger and lighter.
        holder.itemView.setScaleX(1.1f);
        holder.itemView.setScaleY(1.1f);
        holder.itemView.setAlpha(0.8f);
    }

    public void onItemSelect(RecyclerView.ViewHolder holder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, holder);
            TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure11(new Object[]{this, holder, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onItemClear_aroundBody12(VideoListAdapter self, RecyclerView.ViewHolder holder, JoinPoint joinPoint) {
        holder.itemView.setScaleX(1f);
        holder.itemView.setScaleY(1f);
        holder.itemView.setAlpha(1f);
        // Positions captured at bind time are refreshed after a drag.
        self.notifyDataSetChanged();
    }

    public void onItemClear(RecyclerView.ViewHolder holder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, holder);
            TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure13(new Object[]{this, holder, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final List<String> getList_aroundBody14(VideoListAdapter adapter, JoinPoint joinPoint) {
        return adapter.list;
    }

    public static List<String> getList(VideoListAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, null, null, adapter);
            return (List<String>) TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure15(new Object[]{adapter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnDeleteListner getOnDeleteListener_aroundBody16(VideoListAdapter adapter, JoinPoint joinPoint) {
        return adapter.onDeleteListener;
    }

    static OnDeleteListner getOnDeleteListener(VideoListAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, null, null, adapter);
            return (OnDeleteListner) TraceAspect.aspectOf().around(new VideoListAdapter$AjcClosure17(new Object[]{adapter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnDeleteListener(OnDeleteListner onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListner {
        void onDelete(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("VideoListAdapter.java", ViewHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.zaldevex.shortvideo.ui.VideoListAdapter$ViewHolder", "", "", "", "android.widget.TextView"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getThumbnail", "com.zaldevex.shortvideo.ui.VideoListAdapter$ViewHolder", "", "", "", "android.widget.ImageView"), 2);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private final ImageView thumbnail;
        private final TextView title;
        final View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.video_list_thumbnail);
            title = (TextView) itemView.findViewById(R.id.video_list_title);
            delete = itemView.findViewById(R.id.video_list_delete);
        }

        static final TextView getTitle_aroundBody0(ViewHolder self, JoinPoint joinPoint) {
                return self.title;
        }

        public TextView getTitle() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                return (TextView) TraceAspect.aspectOf().around(new VideoListAdapter$ViewHolder$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw ajc$rethrow(thrown);
            }
        }

        static final ImageView getThumbnail_aroundBody2(ViewHolder self, JoinPoint joinPoint) {
                return self.thumbnail;
        }

        public ImageView getThumbnail() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                return (ImageView) TraceAspect.aspectOf().around(new VideoListAdapter$ViewHolder$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw ajc$rethrow(thrown);
            }
        }

    }
}
