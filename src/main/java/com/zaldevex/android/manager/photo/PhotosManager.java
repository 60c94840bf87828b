/*
 * Photo picker screen: loads photo paths from PhotoStack into a GridView, lets the user tick up to
 * maxSelectCount of them, and on confirm returns them as the "selected" extra with result code 2.
 * Each lifecycle override and each static access* helper builds an AspectJ JoinPoint from a static
 * part made in initJoinPointParts. It then passes TraceAspect.around a closure whose state array
 * holds the instance, any arguments and the join point, in the parameter order of the matching
 * *Body method. The *Body methods hold the logic and reach Activity through the super* helpers,
 * and the adapter and listeners read fields only via access*.
 */
package com.zaldevex.android.manager.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.AsyncImageLoader;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.PhotoStack;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PhotosManager extends Activity {

    /**
     * Static join point descriptors, one per traced method. All of them stay null until
     * initJoinPointParts runs in the static initializer, and each makeJP call pairs one of them
     * with the current target and arguments.
     */
    private static JoinPoint.StaticPart contextAccessPart;

    private static JoinPoint.StaticPart photoGridAccessPart;

    private static JoinPoint.StaticPart onCreatePart;

    private static JoinPoint.StaticPart onDestroyPart;

    private static JoinPoint.StaticPart responseBackPart;

    private static JoinPoint.StaticPart onKeyDownPart;

    private static JoinPoint.StaticPart onResumePart;

    private static JoinPoint.StaticPart onStopPart;

    private static JoinPoint.StaticPart initEditListPart;

    /**
     * These, together with contextAccessPart and photoGridAccessPart, describe the static access*
     * helpers rather than instance methods.
     */
    static JoinPoint.StaticPart responseBackAccessPart;

    static JoinPoint.StaticPart selectedListAccessPart;

    static JoinPoint.StaticPart confirmIconAccessPart;

    static JoinPoint.StaticPart adapterAccessPart;

    static JoinPoint.StaticPart photoListAccessPart;

    static JoinPoint.StaticPart maxSelectCountAccessPart;

    /**
     * Returned by accessContext; the adapter's inflater and the image loader's context argument
     * both come from it.
     */
    private Context context = this;//该Activity的引用

    private ImageView closeButton = null;

    private GridView photoGrid = null;

    private TextView confirmButton;

    private TextView previewButton = null;

    private TextView clearButton;

    private ImageView confirmIcon;

    /**
     * Shared by every instance: it is reset to null when the class loads and replaced with a new
     * AsyncImageLoader by each onCreateBody. getView dereferences it, so the grid must not draw
     * before onCreate has run.
     */
    public static AsyncImageLoader imageLoader = null;

    /**
     * Created in onCreateBody. It is attached to photoGrid only when photos were found, and it is
     * redrawn via notifyDataSetChanged after every selection change.
     */
    private PhotoWorkItemListAdapter adapter = null;

    /**
     * Paths of ticked photos in tap order. onItemClick keeps the size at or below maxSelectCount
     * and never adds a path twice, since it only adds paths the list does not already contain.
     */
    private ArrayList<String> selectedList = new ArrayList<String>();

    /**
     * Null until loadPhotosBody fetches it from PhotoStack. If that fetch throws, the field keeps
     * its previous value.
     */
    private ArrayList<String> photoList = null;

    /**
     * Selection limit: 1 by default, raised to 2 in loadPhotosBody when the camera_type extra is
     * 0. Nothing here lowers it again.
     */
    private int maxSelectCount = 1;

    /**
     * Read from the camera_type extra (default 1) in onCreateBody. The limit check in
     * loadPhotosBody reads the extra again instead of using this field.
     */
    private int cameraType;

    /**
     * Like every traced override here, the real work lives in the matching *Body method. Any
     * Throwable from the aspect or the body, checked ones included, is rethrown unchanged through
     * rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new PhotosManagerOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onDestroyBody calls super.onDestroy first and then responseBack.
     */
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new PhotosManagerOnDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void responseBack() {
        try {
            JoinPoint joinPoint = Factory.makeJP(responseBackPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new PhotosManagerResponseBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * keyCode is boxed for both the join point and the state, and around's Object result is
     * unboxed with booleanValue. Whatever the aspect returns here must therefore be a Boolean.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onKeyDownPart, this, this, Conversions.intObject(keyCode), event);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(keyCode), event, joinPoint};
            return Conversions.booleanValue(
                    aspect.around(new PhotosManagerOnKeyDownClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * onResume and onStop add nothing beyond tracing; their bodies only call the superclass.
     */
    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new PhotosManagerOnResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new PhotosManagerOnStopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Public and traced like the lifecycle methods. onCreateBody calls it once the grid, buttons
     * and adapter are assigned.
     */
    public void initEditList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initEditListPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new PhotosManagerInitEditListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Grid adapter that reads photoList and selectedList through the access* helpers on every
     * call, so it works on the activity's current fields rather than on copies.
     */
    public class PhotoWorkItemListAdapter extends BaseAdapter {

        /**
         * Initialized when onCreateBody constructs the adapter. accessContext returns the activity
         * itself, so this is the activity's inflater.
         */
        private LayoutInflater inflater = (LayoutInflater) PhotosManager.accessContext(PhotosManager.this)
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        @Override
        public int getCount() {
            // Dereferences photoList without a null check. That holds because loadPhotosBody
            // attaches this adapter only after photoList is non-null and non-empty.
            return PhotosManager.accessPhotoList(PhotosManager.this).size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the path; onItemClick reads the path from photoList
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder2 viewHolder;

            // View holder reuse: a fresh cell is inflated once and its three ImageViews are cached
            // in its tag. Recycled cells get the holder back from the tag instead of searching the
            // layout again.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.list_item_image, null);

                viewHolder = new ViewHolder2();

                viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
                viewHolder.selectedIcon = (ImageView) convertView.findViewById(R.id.selelcted);
                viewHolder.unselectedIcon = (ImageView) convertView.findViewById(R.id.unselected);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) convertView.getTag();
            }

            // With no photos the cell is returned unbound, keeping whatever it showed before.
            if (PhotosManager.accessPhotoList(PhotosManager.this) != null
                    && PhotosManager.accessPhotoList(PhotosManager.this).size() > 0) {
                String path = (String) PhotosManager.accessPhotoList(PhotosManager.this).get(position);
                // Exactly one of the two icons ends up visible: the ticked one when selectedList
                // holds this path, the unticked one otherwise. Both are set every time because a
                // recycled cell may still carry another path's state.
                if (PhotosManager.accessSelectedList(PhotosManager.this).contains(path)) {
                    viewHolder.selectedIcon.setVisibility(View.VISIBLE);
                    viewHolder.unselectedIcon.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
                    viewHolder.unselectedIcon.setVisibility(View.VISIBLE);
                }

                // The tag records the path this cell now shows, set before the load is started for
                // the recycled thumbnail.
                viewHolder.thumbnail.setTag(path);

                imageLoader.getListViewLogoItem(PhotosManager.accessContext(PhotosManager.this), path,
                        viewHolder.thumbnail, PhotosManager.accessPhotoGrid(PhotosManager.this));
            }


            return convertView;
        }

    }

    /**
     * Cache of the three ImageViews inside one grid cell, stored as that cell's tag.
     */
    private static class ViewHolder2 {
        public ImageView thumbnail;

        public ImageView selectedIcon;

        public ImageView unselectedIcon;
    }

    static {
        // This must run before any makeJP call, so it sits in the static initializer ahead of the
        // first instance.
        initJoinPointParts();
        imageLoader = null;
    }

    static final void onCreateBody(PhotosManager photosManager, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The super call comes first, and setContentView must precede the findViewById lookups
        // below, which would otherwise return null.
        photosManager.superOnCreate(savedInstanceState);
        photosManager.setContentView(R.layout.main);

        // A new loader replaces the shared static one on each creation. The adapter is built here,
        // after the context field is set, so its inflater can be obtained.
        imageLoader = new AsyncImageLoader();
        photosManager.adapter = photosManager.new PhotoWorkItemListAdapter();

        photosManager.photoGrid = (GridView) photosManager.findViewById(R.id.photos);

        photosManager.closeButton = (ImageView) photosManager.findViewById(R.id.btnPanelBack);

        photosManager.confirmIcon = (ImageView) photosManager.findViewById(R.id.btnConfirmIcon);

        photosManager.clearButton = (TextView) photosManager.findViewById(R.id.check_clear);

        photosManager.confirmButton = (TextView) photosManager.findViewById(R.id.check_toup);

        photosManager.previewButton = (TextView) photosManager.findViewById(R.id.check_preview);

        photosManager.cameraType = photosManager.getIntent().getIntExtra("camera_type", 1);

        // Close runs responseBack and finishes without setting a result. onDestroyBody then runs
        // responseBack once more as the activity is torn down.
        photosManager.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                accessResponseBack(photosManager);
                photosManager.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm sends the live selectedList (an ArrayList, so it goes in as a Serializable) as
        // the "selected" extra with result code 2, then finishes. With nothing ticked, the extra
        // is an empty list rather than null.
        photosManager.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent data = new Intent();
                data.putExtra("selected", accessSelectedList(photosManager));

                photosManager.setResult(2, data);

                photosManager.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        photosManager.initEditList();



        // Preview opens ImageActivity with the "image" extra only when exactly one photo is
        // ticked. With 0 or 2 ticked it records the click and returns.
        photosManager.previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (accessSelectedList(photosManager).size() != 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent(photosManager, ImageActivity.class);
                intent.putExtra("image", (String) accessSelectedList(photosManager).get(0));
                photosManager.startActivity(intent);
            }
        });
    }

    static final void onDestroyBody(PhotosManager photosManager, JoinPoint joinPoint) {
        photosManager.superOnDestroy();
        photosManager.responseBack();
    }

    /**
     * 清空选中
     */
    static final void clearSelectedBody(PhotosManager photosManager, JoinPoint joinPoint) {
        if (photosManager.selectedList != null) {
            photosManager.selectedList.clear();
        }
    }

    static final boolean onKeyDownBody(PhotosManager photosManager, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // Back clears the selection before the superclass handles the key, so getSelectedList is
        // empty afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (photosManager.selectedList != null) {
                photosManager.selectedList.clear();
            }
        }
        return photosManager.superOnKeyDown(keyCode, event);
    }

    static final void onResumeBody(PhotosManager photosManager, JoinPoint joinPoint) {
        photosManager.superOnResume();
    }

    static final void onStopBody(PhotosManager photosManager, JoinPoint joinPoint) {
        photosManager.superOnStop();
    }

    /**
     * Fetches the photo paths and, only when the grid exists and at least one path came back,
     * wires the grid, the clear button and tap handling. Otherwise the grid has no adapter and the
     * clear button no listener.
     */
    static final void loadPhotosBody(PhotosManager photosManager, JoinPoint joinPoint) {
        // A failing PhotoStack is logged and not rethrown. photoList then keeps its previous value
        // (null on the first load), and the guard below skips all wiring.
        try {
            photosManager.photoList = PhotoStack.getInstance().getPhotosData();
        } catch (Exception e) {
            LogUtils.e("DeleteManager", "------getPhotoData---fail---" + e.getMessage());
        }

        if (photosManager.photoGrid != null && photosManager.photoList != null && photosManager.photoList.size() != 0) {
            // The limit is only ever raised: camera_type 0 gives 2, while any other value or a
            // missing extra (default 1) leaves it at 1.
            if (photosManager.getIntent().getIntExtra("camera_type", 1) == 0) {
                photosManager.maxSelectCount = 2;
            }

            photosManager.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Acts only when something is ticked: it empties the list, hides the confirm
                    // icon and redraws every cell's icons.
                    if (accessSelectedList(photosManager).size() > 0) {
                        accessSelectedList(photosManager).clear();
                        accessConfirmIcon(photosManager).setVisibility(View.GONE);
                        accessAdapter(photosManager).notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            photosManager.photoGrid.setAdapter(photosManager.adapter);
            // Color value 0 is fully transparent, so a tapped cell shows no selector highlight.
            photosManager.photoGrid.setSelector(new ColorDrawable(0));
            photosManager.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                    VdsAgent.onItemClick(this, parent, v, position, id);
                    String path = (String) accessPhotoList(photosManager).get(position);
                    if (accessSelectedList(photosManager).contains(path)) {
                        // The size is checked before remove, so the icon matches the count after
                        // removal: 2 becomes 1 (finish) and 1 becomes 0 (hidden).
                        if (accessSelectedList(photosManager).size() == 2) {
                            accessConfirmIcon(photosManager).setVisibility(View.VISIBLE);
                            accessConfirmIcon(photosManager).setImageResource(R.drawable.photos_operater_finish);
                        } else if (accessSelectedList(photosManager).size() == 1) {
                            accessConfirmIcon(photosManager).setVisibility(View.GONE);
                        }
                        accessSelectedList(photosManager).remove(path);
                    } else {
                        // At the limit the tap on an unticked photo changes nothing but the
                        // redraw. With a limit of 1, a second photo cannot be ticked until the
                        // first is unticked.
                        if (accessSelectedList(photosManager).size() < accessMaxSelectCount(photosManager)) {
                            accessSelectedList(photosManager).add(path);
                            if (accessSelectedList(photosManager).size() == 2) {
                                accessConfirmIcon(photosManager).setVisibility(View.VISIBLE);
                                accessConfirmIcon(photosManager).setImageResource(R.drawable.photos_operater_finishnor);
                            } else if (accessSelectedList(photosManager).size() == 1) {
                                accessConfirmIcon(photosManager).setVisibility(View.VISIBLE);
                                accessConfirmIcon(photosManager).setImageResource(R.drawable.photos_operater_finish);
                            }
                        }
                    }
                    // Redraws every visible cell so the tick icons follow selectedList.
                    accessAdapter(photosManager).notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackListView(parent, v, position);
                }
            });
        }

    }

    /**
     * Returns the field itself, not a copy, so callers see later changes and their own changes
     * reach this screen's list.
     */
    public ArrayList<String> getSelectedList() {
        return selectedList;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method with no throws clause.
        // Callers write throw rethrow(t) so the compiler sees the branch end; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }

    private static void initJoinPointParts() {
        // Each makeSJP describes one method execution by its name, declaring class, parameter
        // types and names, and return type. The resulting static parts are reused by every later
        // makeJP call.
        Factory factory = new Factory("PhotosManager.java", PhotosManager.class);
        onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.android.manager.photo.PhotosManager", "android.os.Bundle", "savedInstanceState", "", "void"), 57);
        onDestroyPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.android.manager.photo.PhotosManager", "", "", "", "void"), 111);
        adapterAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "com.zaldevex.android.manager.photo.PhotosManager$PhotoWorkItemListAdapter"), 41);
        photoListAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "java.util.ArrayList"), 41);
        maxSelectCountAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "int"), 41);
        contextAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "android.content.Context"), 41);
        photoGridAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "android.widget.GridView"), 41);
        responseBackPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "responseBack", "com.zaldevex.android.manager.photo.PhotosManager", "", "", "", "void"), 122);
        onKeyDownPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "com.zaldevex.android.manager.photo.PhotosManager", "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 131);
        onResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.android.manager.photo.PhotosManager", "", "", "", "void"), 145);
        onStopPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.zaldevex.android.manager.photo.PhotosManager", "", "", "", "void"), 150);
        initEditListPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initEditList", "com.zaldevex.android.manager.photo.PhotosManager", "", "", "", "void"), 161);
        responseBackAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "void"), 41);
        selectedListAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "java.util.ArrayList"), 41);
        confirmIconAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.photo.PhotosManager", "com.zaldevex.android.manager.photo.PhotosManager", "x0", "", "android.widget.ImageView"), 41);
    }

    // Accessors used by the listeners and the adapter; each one runs through TraceAspect
    static void accessResponseBack(PhotosManager photosManager) {
        try {
            // The helper is static, so makeJP gets null for this and target and receives the
            // instance as its only argument. The same shape repeats in every access* helper below.
            JoinPoint joinPoint = Factory.makeJP(responseBackAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            aspect.around(new PhotosManagerResponseBackAccessClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static ArrayList accessSelectedList(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectedListAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            // around returns Object, so this cast throws ClassCastException if the aspect hands
            // back anything but an ArrayList.
            return (ArrayList) aspect.around(new PhotosManagerSelectedListClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static ImageView accessConfirmIcon(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(confirmIconAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            return (ImageView) aspect.around(new PhotosManagerConfirmIconClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static PhotoWorkItemListAdapter accessAdapter(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(adapterAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            return (PhotoWorkItemListAdapter) aspect.around(new PhotosManagerAdapterClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static ArrayList accessPhotoList(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(photoListAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            return (ArrayList) aspect.around(new PhotosManagerPhotoListClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static int accessMaxSelectCount(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(maxSelectCountAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            // The int comes back boxed from around and is unboxed with Conversions.intValue.
            return Conversions.intValue(aspect.around(new PhotosManagerMaxSelectCountClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static Context accessContext(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(contextAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            return (Context) aspect.around(new PhotosManagerContextClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static GridView accessPhotoGrid(PhotosManager photosManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(photoGridAccessPart, null, null, photosManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {photosManager, joinPoint};
            return (GridView) aspect.around(new PhotosManagerPhotoGridClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The *AccessBody methods are the plain reads or calls behind the access* helpers. Their
     * (instance, joinPoint) parameters match each helper's state array.
     */
    static final void responseBackAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        photosManager.responseBack();
    }

    static final ArrayList selectedListAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.selectedList;
    }

    static final ImageView confirmIconAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.confirmIcon;
    }

    static final PhotoWorkItemListAdapter adapterAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.adapter;
    }

    static final ArrayList photoListAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.photoList;
    }

    static final int maxSelectCountAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.maxSelectCount;
    }

    static final Context contextAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.context;
    }

    static final GridView photoGridAccessBody(PhotosManager photosManager, JoinPoint joinPoint) {
        return photosManager.photoGrid;
    }

    /**
     * The super* helpers give the static *Body methods a way to reach Activity's own
     * implementations, which a static method cannot call through super. Android requires the
     * onCreate, onDestroy, onResume and onStop overrides to reach the superclass.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnStop() {
        super.onStop();
    }
}
