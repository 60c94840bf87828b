/*
 * Shows a list of network images in a RecyclerView, loading each URL into an item ImageView with
 * Glide. Tapping any image opens BigImageGalleryActivity with every URL in the list. Holder
 * creation, binding and item ids each pass through TraceAspect's around advice together with a
 * join point, and the static methods beside them take the same arguments. The click handler reads
 * the list and context at click time through imageUrlsOf and contextOf, which also go through the
 * advice.
 */
package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ImageUrl;
import com.zaldevex.android.manager.configure.visual.BigImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PictureNetAdapter extends RecyclerView.Adapter<PictureNetAdapter.Contentholder> {
    /**
     * Held by reference, since the constructor stores the caller's list itself; getItemCount and
     * binding read it live, so later changes to that list need a RecyclerView notify call.
     */
    private List<ImageUrl> imageUrls;

    private Context context;

    public PictureNetAdapter(Context context, List<ImageUrl> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Passes the adapter, with no this or target in the join point, to the advice and casts
     * whatever it returns to List.
     */
    static List imageUrlsOf(PictureNetAdapter pictureNetAdapter) {
        try {
            return (List) TraceAspect.aspectOf().around(new PictureNetImageListClosure(new Object[]{pictureNetAdapter, Factory.makeJP(getImageListJP, null, null, pictureNetAdapter)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern as imageUrlsOf, with the advice result cast to Context.
     */
    static Context contextOf(PictureNetAdapter pictureNetAdapter) {
        try {
            return (Context) TraceAspect.aspectOf().around(new PictureNetContextClosure(new Object[]{pictureNetAdapter, Factory.makeJP(getContextJP, null, null, pictureNetAdapter)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public PictureNetAdapter.Contentholder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Returns the advice result cast to Contentholder; createViewHolder takes the same
            // parent and viewType.
            return (Contentholder) TraceAspect.aspectOf().around(new PictureNetViewClosure(new Object[]{this, parent, Conversions.intObject(viewType), Factory.makeJP(createViewHolderJP, this, this, parent, Conversions.intObject(viewType))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Contentholder createViewHolder(PictureNetAdapter pictureNetAdapter, ViewGroup parent, int viewType, JoinPoint ajc$tjp_1) {
        // Inflating with attachToRoot false gives the view the parent's layout params without
        // adding it, since RecyclerView attaches item views itself.
        return pictureNetAdapter.new Contentholder(LayoutInflater.from(pictureNetAdapter.context).inflate(R.layout.layout_item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureNetAdapter.Contentholder holder, int position) {
        try {
            TraceAspect.aspectOf().around(new PictureNetBindClosure(new Object[]{this, holder, Conversions.intObject(position), Factory.makeJP(bindViewHolderJP, this, this, holder, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindImage(final PictureNetAdapter pictureNetAdapter, PictureNetAdapter.Contentholder holder, int position, JoinPoint ajc$tjp_11) {
        // Binds nothing when the list is null or empty; otherwise position indexes the list
        // directly, which stays in range while getItemCount reports the same size.
        if (pictureNetAdapter.imageUrls != null && pictureNetAdapter.imageUrls.size() > 0) {
            // If the load fails, Glide shows the dark_gray color resource in place of the image.
            Glide.with(pictureNetAdapter.context).load(pictureNetAdapter.imageUrls.get(position).url).error(R.color.dark_gray).into(holder.imageView);
            // Setting a new listener replaces any earlier one left on a recycled holder.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    List<String> strings = new ArrayList<>();
                    // Collects every URL at click time, not just the tapped one; for two entries
                    // "a" and "b" the extra becomes the JSON array ["a","b"].
                    for (int i = 0; i < imageUrlsOf(pictureNetAdapter).size(); i++) {
                        strings.add(((ImageUrl) imageUrlsOf(pictureNetAdapter).get(i)).url);
                    }
                    Intent intent = new Intent(contextOf(pictureNetAdapter), BigImageGalleryActivity.class);
                    // The whole list travels as a single JSON string extra under the key
                    // imageList.
                    intent.putExtra("imageList", JSON.toJSONString(strings));
                    contextOf(pictureNetAdapter).startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        try {
            // The advice returns an Object, which Conversions.longValue unboxes.
            return Conversions.longValue(TraceAspect.aspectOf().around(new PictureNetItemIdClosure(new Object[]{this, Conversions.intObject(position), Factory.makeJP(getItemIdJP, this, this, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final long itemIdOf(PictureNetAdapter pictureNetAdapter, int position, JoinPoint ajc$tjp_16) {
        // The id is just the position, so it follows the slot in the list rather than the image in
        // it; for example, the first slot always has id 0.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the null check in bindImage.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner holder for one image cell, created with pictureNetAdapter.new; ButterKnife.bind fills
     * imageView from item_picture through PictureNetAdapter$Contentholder_ViewBinding.
     */
    public class Contentholder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_picture)
        ImageView imageView;

        public Contentholder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Join point descriptions built once in the static block below and reused on every call.
     */
    private static JoinPoint.StaticPart createViewHolderJP = null;
    private static JoinPoint.StaticPart bindViewHolderJP = null;
    private static JoinPoint.StaticPart getItemIdJP = null;
    static JoinPoint.StaticPart getImageListJP = null;
    static JoinPoint.StaticPart getContextJP = null;

    static {
        Factory factory = new Factory("PictureNetAdapter.java", PictureNetAdapter.class);
        createViewHolderJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.adapter.PictureNetAdapter$Contentholder"), 43);
        bindViewHolderJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "com.zaldevex.android.manager.adapter.PictureNetAdapter$Contentholder:int", "holder:position", "", "void"), 48);
        getItemIdJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemId", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "int", "position", "", "long"), 72);
        getImageListJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "x0", "", "java.util.List"), 30);
        getContextJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "com.zaldevex.android.manager.adapter.PictureNetAdapter", "x0", "", "android.content.Context"), 30);
    }


    /**
     * Returns the adapter's own list reference, not a copy.
     */
    static final List getImageList(PictureNetAdapter pictureNetAdapter, JoinPoint ajc$tjp_0) {
        return pictureNetAdapter.imageUrls;
    }


    /**
     * Returns the context given to the constructor.
     */
    static final Context getContext(PictureNetAdapter pictureNetAdapter, JoinPoint ajc$tjp_1) {
        return pictureNetAdapter.context;
    }
}
