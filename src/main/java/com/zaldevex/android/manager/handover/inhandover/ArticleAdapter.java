/*
 * Fills a RecyclerView with one row per effects item, showing its categories, article name,
 * amount, brand, unit price and first thumbnail. Tapping a thumbnail opens an image dialog, while
 * tapping a placeholder or the row opens the add-article screen. setParam stores the room and
 * contract context that those listeners read later. setParam and the create and bind callbacks
 * each build an AspectJ join point and hand the call to TraceAspect's around advice, with a static
 * *Body method of matching name that takes the same arguments plus that join point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.EffectsBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These null initializers run in textual order before the static block below, so the values
     * initPointcuts assigns survive. Moving the block above these declarations would let the
     * initializers reset the fields to null.
     */
    private static JoinPoint.StaticPart setParamPoint = null;
    private static JoinPoint.StaticPart createViewHolderPoint = null;
    private static JoinPoint.StaticPart bindViewHolderPoint = null;
    static JoinPoint.StaticPart activityAccessPoint = null;
    static JoinPoint.StaticPart isEditAccessPoint = null;
    /**
     * Held by reference, not copied, so rows are read from the caller's own list. It must be
     * non-null, because getItemCount calls isEmpty on it.
     */
    private ArrayList<EffectsBean.EffectsData> effectsList;
    public  String roomTypeCode;
    public  String roomId;
    public  String hireContractId;
    public int zaldevexVersionId;
    private boolean isEdit;
    String roomName;
    /**
     * Used to inflate row layouts and as the context for the image dialog and the add-article
     * screen.
     */
    private Activity activity;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ArticleAdapter.java", ArticleAdapter.class);
        setParamPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParam", "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter",
                "java.lang.String:java.lang.String:java.lang.String:int:boolean:java.lang.String",
                "roomTypeCode:roomId:hireContractId:zaldevexVersionId:isEdit:roomName", "", "void"), 53);
        createViewHolderPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 70);
        bindViewHolderPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 89);
        activityAccessPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter",
                "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter", "x0", "", "android.app.Activity"), 30);
        isEditAccessPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter",
                "com.zaldevex.android.manager.handover.inhandover.ArticleAdapter", "x0", "", "boolean"), 30);
    }

    // Reads the activity through the trace aspect's around advice.
    static Activity accessActivity(ArticleAdapter adapter) {
        try {
            // The accessor is static, so the join point has no this or target, and the adapter
            // travels as its only argument.
            JoinPoint point = Factory.makeJP(activityAccessPoint, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, point};
            return (Activity) aspect.around(new ArticleAdapterAspect(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final Activity accessActivityBody(ArticleAdapter adapter, JoinPoint point) {
        return adapter.activity;
    }

    // Reads the edit flag through the trace aspect's around advice.
    static boolean accessIsEdit(ArticleAdapter adapter) {
        try {
            JoinPoint point = Factory.makeJP(isEditAccessPoint, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, point};
            // The advice returns an Object, so Conversions.booleanValue unboxes it into the
            // primitive result.
            return Conversions.booleanValue(aspect.around(new ArticleAdapterBooleanAspect(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean accessIsEditBody(ArticleAdapter adapter, JoinPoint point) {
        return adapter.isEdit;
    }

    public ArticleAdapter(Activity activity, ArrayList<EffectsBean.EffectsData> effectsList){
        this.activity = activity;
        this.effectsList = effectsList;
    }

    /**
     * Overwrites all six context fields at once. A later call replaces everything set before, and
     * a null string clears that field.
     */
    static final void setParamBody(ArticleAdapter adapter, String roomTypeCode, String roomId,String hireContractId,int zaldevexVersionId, boolean isEdit,String roomName, JoinPoint point){
        adapter.roomTypeCode = roomTypeCode;
        adapter.roomId = roomId;
        adapter.hireContractId = hireContractId;
        adapter.zaldevexVersionId = zaldevexVersionId;
        adapter.isEdit = isEdit;
        adapter.roomName = roomName;
    }

    /**
     * Until this is called, the strings are null, zaldevexVersionId is 0 and isEdit is false.
     */
    public void setParam(String roomTypeCode, String roomId,String hireContractId,int zaldevexVersionId, boolean isEdit,String roomName){
        try {
            // The int and boolean are boxed with Conversions because the join point and the
            // closure carry their arguments as Object arrays.
            JoinPoint point = Factory.makeJP(setParamPoint, this, this,
                    new Object[]{roomTypeCode, roomId, hireContractId, Conversions.intObject(zaldevexVersionId), Conversions.booleanObject(isEdit), roomName});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The receiver comes first and the join point last, with the six arguments between
            // them in the same order as setParamBody's parameters.
            Object[] args = {this, roomTypeCode, roomId, hireContractId, Conversions.intObject(zaldevexVersionId), Conversions.booleanObject(isEdit), roomName,
                    point};
            aspect.around(new ArticleAdapterUpdateAspect(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return effectsList.isEmpty() ? 0 : effectsList.size();
    }

    static final RecyclerView.ViewHolder onCreateViewHolderBody(ArticleAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        // attachToRoot is false so that RecyclerView adds the row to parent itself. Parent is
        // still passed so the layout root's layout params are applied.
        ViewGroup view = (ViewGroup) LayoutInflater.from(adapter.activity).inflate(R.layout.article_adapter,parent,false);
        // ViewHolder is an inner class, so it is created through the adapter instance, and its
        // constructor binds the row's views.
        return adapter.new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), point};
            return (RecyclerView.ViewHolder) aspect.around(new ArticleAdapterCreateViewHolderAspect(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onBindViewHolderBody(ArticleAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) {
        // The cast holds because onCreateViewHolderBody creates only this adapter's ViewHolder,
        // whatever the viewType.
        final ViewHolder viewHolder = (ViewHolder)holder;
        final EffectsBean.EffectsData data = adapter.effectsList.get(position);
        viewHolder.bigClass.setText("大类："+data.firstTypeName);
        viewHolder.smallClass.setText("小类："+data.secondTypeName);
        viewHolder.article.setText("物品："+data.articleName);
        viewHolder.num.setText("数量："+data.amount);
        // A null or empty brand leaves only the label; for example, brandName null shows "品牌：".
        String brandName = StringUtils.isEmpty(data.brandName)?"":data.brandName;
        viewHolder.brand.setText("品牌："+brandName);
        // The yuan suffix is added only when there is a price: unitPrice "12.5" shows
        // "赔付单价：12.5元", while an empty one shows just the label.
        String price = !StringUtils.isEmpty(data.unitPrice)?data.unitPrice+"元":"";
        viewHolder.price.setText("赔付单价："+price);
        viewHolder.title.setText(data.articleName);
        // Both checks must pass to load a thumbnail: the image list is non-empty, and its first
        // entry has a non-empty small URL. This also ensures that ArticleAdapter$1 can read index
        // 0.
        if (!adapter.effectsList.get(position).imgUrlList.isEmpty() && !StringUtils.isEmpty(adapter.effectsList.get(position).imgUrlList.get(0).smallUrl)){
            ImageLoader.getInstance().displayImage(adapter.effectsList.get(position).imgUrlList.get(0).smallUrl, viewHolder.addPhoto);
            viewHolder.addPhoto.setOnClickListener(new ArticleAdapter$1(adapter, data));
        }else {
            // Without a thumbnail, edit mode chooses the placeholder, and a tap opens the
            // add-article screen instead of an image dialog.
            if (adapter.isEdit){
                viewHolder.addPhoto.setImageResource(R.drawable.article_adapter_drawable);
            }else {
                viewHolder.addPhoto.setImageResource(R.drawable.photo_and_video_adapter_drawable);
            }
            viewHolder.addPhoto.setOnClickListener(new ArticleAdapter$2(adapter, data));
        }

        // This is the bound LinearLayout, not the holder's row root. It is set on every row, so
        // tapping it opens the add-article screen for this item.
        viewHolder.itemView.setOnClickListener(new ArticleAdapter$3(adapter, data));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, holder, Conversions.intObject(position), point};
            aspect.around(new ArticleAdapterBindViewHolderAspect(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so throwables from the advice, checked ones included, escape without
        // a throws clause.
        throw (T) thrown;
    }

    /**
     * The fields are package-private, so the binding class in this package can assign and clear
     * them. They hold the bound views once the constructor's bind call returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.add_photo)
        ImageView addPhoto;
        @BindView(R.id.big_class)
        TextView bigClass;
        @BindView(R.id.article)
        TextView article;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.small_class)
        TextView smallClass;
        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.price)
        TextView price;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds ArticleAdapter$ViewHolder_ViewBinding for this holder and runs its
            // constructor. Every annotated field is then set, or bind throws if a view id is
            // missing.
            ButterKnife.bind(this,itemView);
        }
    }
}
