// Stand-in for the AndroidX data binding runtime (androidx.databinding.ViewDataBinding, databinding-runtime is not served): maps a layout's views into binding slots and runs the generated executeBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The binding that owns each bound root view (kept off the view's own tag). */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private final List<OnRebindCallback> mRebindCallbacks = new ArrayList<>();

    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Bindings wait while the owner is below STARTED and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.add(listener);
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.remove(listener);
    }

    protected void setRootTag(View view) {
        ROOT_BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            ROOT_BINDINGS.put(view, this);
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executePendingBindings on the main thread (the outermost binding runs it). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
            if (!callback.onPreBind(this)) {
                mIsExecutingPendingBindings = false;
                for (OnRebindCallback c : new ArrayList<>(mRebindCallbacks)) {
                    c.onCanceled(this);
                }
                return;
            }
        }
        executeBindings();
        for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
            callback.onBound(this);
        }
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void unbind() {
        ROOT_BINDINGS.remove(mRoot);
        mRebindCallbacks.clear();
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOT_BINDINGS.get(view);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a bound layout: slot 0 (or the index in a root's "layout/..._N" tag) is the
     * root, views tagged "binding_N" go to slot N, views whose id is a key of viewsWithIds go to the
     * slot it maps to, and an included layout whose root is tagged "layout/<name>_0" is bound with
     * its own binding into the slot that includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && (tag == null || !tag.startsWith(BINDING_TAG_PREFIX))) {
            int index = tag != null && tag.startsWith("layout") ? trailingIndex(tag) : 0;
            if (index < 0) {
                index = 0;
            }
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = index;
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseInt(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = index;
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        int[] includedSlots = null;
        int[] includedLayoutIds = null;
        if (includes != null && indexInIncludes >= 0 && indexInIncludes < includes.layouts.length) {
            includedNames = includes.layouts[indexInIncludes];
            includedSlots = includes.indexes[indexInIncludes];
            includedLayoutIds = includes.layoutIds[indexInIncludes];
        }
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            if (includedNames != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout") && childTag.endsWith("_0")) {
                    int slash = childTag.indexOf('/');
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    for (int k = 0; k < includedNames.length; k++) {
                        if (includedNames[k].equals(name) && bindings[includedSlots[k]] == null) {
                            bindings[includedSlots[k]] =
                                    DataBindingUtil.bind(bindingComponent, child, includedLayoutIds[k]);
                            included = true;
                            break;
                        }
                    }
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int trailingIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseInt(tag, underscore + 1);
    }

    private static int parseInt(String text, int start) {
        if (start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which layouts are included under which slot, and the slots their bindings go to. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
