/*
 * Binds the views of an add-article screen's layout into fields of an AddArticleActivity, and
 * sends clicks on nine of them to that activity's single onViewClicked handler. The constructor
 * looks up each view by id under a root view, checks its type and stores it on the target. For
 * each clickable view it also keeps its own reference so the listener can be detached later.
 * unbind wraps its work in an AspectJ join point passed to TraceAspect's around advice.
 * clearBindings nulls the target's fields and the kept views; a second clear throws because target
 * is already null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddArticleActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; it is set to null by clearBindings, and that null is what
     * marks this binding as cleared.
     */
    private  AddArticleActivity target;

    /**
     * These views are held only so clearBindings can remove their click listeners, because by then
     * the matching target fields have already been nulled.
     */
    private  View bigClassView;
    private  View smallClassView;
    private  View articleNameEditView;
    private  View edtBrandView;
    private  View checkYesNoView;
    private  View deleteView;
    private  View saveView;
    private  View edtYearView;
    private  View edtServiceTermStrView;

    public AddArticleActivity_ViewBinding(AddArticleActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the window are found; the
        // content view must already be set or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AddArticleActivity_ViewBinding(AddArticleActivity target, View source) {
        this.target = target;
        // This variable is reused for every clickable view: it is assigned inside the
        // findRequiredView call, then cast, saved in a field and given a listener.
        View view;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException, using the
        // description string in its message, when the id is missing or the view has the wrong
        // type.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        // For clickable views the plain View is found first and kept in view, then castView checks
        // the type; the description names both the field and the method so a failure shows which
        // binding broke.
        target.bigClass = Utils.castView(view = Utils.findRequiredView(source, R.id.big_class, "field 'bigClass' and method 'onViewClicked'"), R.id.big_class, "field 'bigClass'", TextView.class);
        bigClassView = view;
        // Every listener forwards to the same onViewClicked, so that method must tell the sources
        // apart through v, for example by its id. DebouncingOnClickListener drops a click that
        // arrives while an earlier one is still being debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smallClass = Utils.castView(view = Utils.findRequiredView(source, R.id.small_class, "field 'smallClass' and method 'onViewClicked'"), R.id.small_class, "field 'smallClass'", TextView.class);
        smallClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.articleNameEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.article_name_edit, "field 'articleNameEdit' and method 'onViewClicked'"), R.id.article_name_edit, "field 'articleNameEdit'", TextView.class);
        articleNameEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtBrand = Utils.castView(view = Utils.findRequiredView(source, R.id.edt_brand, "field 'edtBrand' and method 'onViewClicked'"), R.id.edt_brand, "field 'edtBrand'", EditText.class);
        edtBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.brandDesc = Utils.findRequiredViewAsType(source, R.id.brand_desc, "field 'brandDesc'", TextView.class);
        target.textYn = Utils.findRequiredViewAsType(source, R.id.text_yn, "field 'textYn'", TextView.class);
        // On a CheckBox, Android toggles the checked state before it calls the click listener, so
        // onViewClicked already sees the new state.
        target.checkYesNo = Utils.castView(view = Utils.findRequiredView(source, R.id.check_yes_no, "field 'checkYesNo' and method 'onViewClicked'"), R.id.check_yes_no, "field 'checkYesNo'", CheckBox.class);
        checkYesNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtBz = Utils.findRequiredViewAsType(source, R.id.edt_bz, "field 'edtBz'", EditText.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
        target.delete = Utils.castView(view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'"), R.id.delete, "field 'delete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.save = Utils.castView(view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'"), R.id.save, "field 'save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views that have no click handler are only stored on the target and are not
        // kept by the binding.
        target.delete1 = Utils.findRequiredViewAsType(source, R.id.delete_1, "field 'delete1'", ImageView.class);
        target.delete2 = Utils.findRequiredViewAsType(source, R.id.delete_2, "field 'delete2'", ImageView.class);
        target.addPhoto1 = Utils.findRequiredViewAsType(source, R.id.add_photo1, "field 'addPhoto1'", ImageView.class);
        target.addPhoto2 = Utils.findRequiredViewAsType(source, R.id.add_photo2, "field 'addPhoto2'", ImageView.class);
        target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", FlowTagLayout.class);
        target.tagLin = Utils.findRequiredViewAsType(source, R.id.tag_lin, "field 'tagLin'", LinearLayout.class);
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
        // edtYear and edtServiceTermStr are bound as TextView, so castView only requires a
        // TextView here and does not require an EditText.
        target.edtYear = Utils.castView(view = Utils.findRequiredView(source, R.id.edt_year, "field 'edtYear' and method 'onViewClicked'"), R.id.edt_year, "field 'edtYear'", TextView.class);
        edtYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtServiceTermStr = Utils.castView(view = Utils.findRequiredView(source, R.id.edt_service_term_str, "field 'edtServiceTermStr' and method 'onViewClicked'"), R.id.edt_service_term_str, "field 'edtServiceTermStr'", TextView.class);
        edtServiceTermStrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
        target.PriceRange = Utils.findRequiredViewAsType(source, R.id.Price_Range, "field 'PriceRange'", TextView.class);
        target.isHaveController = Utils.findRequiredViewAsType(source, R.id.is_have_controller, "field 'isHaveController'", LinearLayout.class);
        target.serviceTermStrLin = Utils.findRequiredViewAsType(source, R.id.service_term_str_lin, "field 'serviceTermStrLin'", LinearLayout.class);
        target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
        target.articleNameList = Utils.findRequiredViewAsType(source, R.id.article_name_list, "field 'articleNameList'", ListView.class);
        target.selectArticleNameLin = Utils.findRequiredViewAsType(source, R.id.select_article_name_lin, "field 'selectArticleNameLin'", LinearLayout.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    }

    @Override
    public void unbind() {
        try {
            // The static part comes from the static initializer below and is shared by every call;
            // the per-call join point pairs it with this binding.
            JoinPoint.StaticPart staticPart = ajcUnbindPoint;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The binding and its join point are packed for the closure that is handed to the
            // aspect.
            Object[] args = new Object[]{this, joinPoint};
            // The actual unbinding runs through the aspect's around advice
            aspect.around((new ArticleActivityViewBindingAspect(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged, so
            // unbind needs no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original object is thrown as
        // it is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Clears everything in two passes: first every view field on the target, then the listener and
     * the reference on each kept clickable view.
     */
    static final void clearBindings(final AddArticleActivity_ViewBinding binding, JoinPoint joinPoint) {
        AddArticleActivity target = binding.target;
        // A second call fails here because the line below has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Marking the binding cleared before touching any field means that a failure partway
            // through still leaves it marked as cleared.
            binding.target = null;

            target.commonTitles = null;
            target.bigClass = null;
            target.smallClass = null;
            target.articleNameEdit = null;
            target.edtBrand = null;
            target.brandDesc = null;
            target.textYn = null;
            target.checkYesNo = null;
            target.edtBz = null;
            target.textNum = null;
            target.delete = null;
            target.save = null;
            target.delete1 = null;
            target.delete2 = null;
            target.addPhoto1 = null;
            target.addPhoto2 = null;
            target.tagType = null;
            target.tagLin = null;
            target.edtNum = null;
            target.edtYear = null;
            target.edtServiceTermStr = null;
            target.edtPrice = null;
            target.PriceRange = null;
            target.isHaveController = null;
            target.serviceTermStrLin = null;
            target.bottomLin = null;
            target.articleNameList = null;
            target.selectArticleNameLin = null;
            target.edtName = null;

            // Each anonymous listener captures target, so removing it stops a view that outlives
            // the activity from keeping the activity reachable.
            binding.bigClassView.setOnClickListener(null);
            binding.bigClassView=null;

            binding.smallClassView.setOnClickListener(null);
            binding.smallClassView=null;

            binding.articleNameEditView.setOnClickListener(null);
            binding.articleNameEditView=null;

            binding.edtBrandView.setOnClickListener(null);
            binding.edtBrandView=null;

            binding.checkYesNoView.setOnClickListener(null);
            binding.checkYesNoView=null;

            binding.deleteView.setOnClickListener(null);
            binding.deleteView=null;

            binding.saveView.setOnClickListener(null);
            binding.saveView=null;

            binding.edtYearView.setOnClickListener(null);
            binding.edtYearView=null;

            binding.edtServiceTermStrView.setOnClickListener(null);
            binding.edtServiceTermStrView=null;

        }
    }
    /**
     * Static description of unbind's execution, built once when the class loads and reused by
     * every unbind call.
     */
    private static JoinPoint.StaticPart ajcUnbindPoint;

    static {
        // The factory is keyed by this source file name and class; makeSJP then describes the
        // execution of the public no-argument void unbind method of this class.
        Factory factory = new Factory("AddArticleActivity_ViewBinding.java", AddArticleActivity_ViewBinding.class);
        ajcUnbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.handover.inhandover.AddArticleActivity_ViewBinding", "", "", "", "void"), 159);

    }
}
