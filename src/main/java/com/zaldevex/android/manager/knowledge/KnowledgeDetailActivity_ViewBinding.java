/*
 * Binds the views of a KnowledgeDetailActivity layout into the activity's fields and routes clicks
 * on six of them to its onViewClicked, then undoes all of it on unbind. The constructor looks up
 * every view by id, failing fast if one is missing or has the wrong type. It also keeps the
 * clickable views in its own fields. unbind builds a join point and sends the work through
 * TraceAspect's around advice, and unbindBody then nulls the activity's fields, detaches the
 * listeners and forgets the stored views. Binding happens once before unbinding, and a second
 * unbind throws.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public  class KnowledgeDetailActivity_ViewBinding
	implements Unbinder
{
	/**
	 * Describes unbind's execution; it is created once per class in the static initializer and
	 * combined with this in each unbind call.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart;
	/**
	 * The six View fields keep the clickable views so unbindBody can remove their listeners; each
	 * is null after unbind.
	 */
	private View detailBackView;
	/**
	 * Non-null while bound; unbindBody treats null as the already-unbound marker.
	 */
	private KnowledgeDetailActivity target;
	private View helpfulView;
	private View serviceView;
	private View shareView;
	private View submitView;
	private View unhelpfulView;

	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints() { Factory localJoinPointFactory = new Factory("KnowledgeDetailActivity_ViewBinding.java", KnowledgeDetailActivity_ViewBinding.class);
		joinPointStaticPart = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.knowledge.KnowledgeDetailActivity_ViewBinding", "", "", "", "void"), 119); }

	/**
	 * Binds against the window's decor view, so every id is looked up across the whole activity
	 * layout.
	 */
	public KnowledgeDetailActivity_ViewBinding(KnowledgeDetailActivity paramKnowledgeDetailActivity)
	{
		this(paramKnowledgeDetailActivity, paramKnowledgeDetailActivity.getWindow().getDecorView());
	}

	/**
	 * Lookups throw if an id is absent or the view has a different type; the description string
	 * names the field in that error.
	 */
	public KnowledgeDetailActivity_ViewBinding(final KnowledgeDetailActivity paramKnowledgeDetailActivity, View paramView)
	{
		this.target = paramKnowledgeDetailActivity;
		// Clickable views go through findRequiredView and then castView, so the same View can be
		// stored in the activity field and also kept here for unbind.
		View localView1 = Utils.findRequiredView(paramView, R.id.iv_detail_back, "field 'ivDetailBack' and method 'onViewClicked'");
		paramKnowledgeDetailActivity.ivDetailBack = Utils.castView(localView1, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
		this.detailBackView = localView1;
		// DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
		// thread has run, so rapid repeat taps call onViewClicked once.
		localView1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View paramView)
			{
				// All six listeners call the same method, so the activity has to tell them apart
				// by the clicked view, for example by its id.
				paramKnowledgeDetailActivity.onViewClicked(paramView);
			}
		});
		View localView2 = Utils.findRequiredView(paramView, R.id.tv_knowledge_share, "field 'tvKnowledgeShare' and method 'onViewClicked'");
		paramKnowledgeDetailActivity.tvKnowledgeShare = Utils.castView(localView2, R.id.tv_knowledge_share, "field 'tvKnowledgeShare'", ImageView.class);
		this.shareView = localView2;
		localView2.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View paramView)
			{
				paramKnowledgeDetailActivity.onViewClicked(paramView);
			}
		});
		// Views with no click handler are fetched and type-checked in one call and are not kept by
		// the binding.
		paramKnowledgeDetailActivity.tvKnowledgeTitle = Utils.findRequiredViewAsType(paramView, R.id.tv_knowledge_title, "field 'tvKnowledgeTitle'", TextView.class);
		paramKnowledgeDetailActivity.ivKnowledgeHelpful = Utils.findRequiredViewAsType(paramView, R.id.iv_knowledge_helpful, "field 'ivKnowledgeHelpful'", ImageView.class);
		paramKnowledgeDetailActivity.tvKnowledgeHelpful = Utils.findRequiredViewAsType(paramView, R.id.tv_knowledge_helpful, "field 'tvKnowledgeHelpful'", TextView.class);
		View localView3 = Utils.findRequiredView(paramView, R.id.ll_knowledge_helpful, "field 'llKnowledgeHelpful' and method 'onViewClicked'");
		paramKnowledgeDetailActivity.llKnowledgeHelpful = Utils.castView(localView3, R.id.ll_knowledge_helpful, "field 'llKnowledgeHelpful'", LinearLayout.class);
		this.helpfulView = localView3;
		localView3.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View paramView)
			{
				paramKnowledgeDetailActivity.onViewClicked(paramView);
			}
		});
		paramKnowledgeDetailActivity.ivKnowledgeUnhelpful = Utils.findRequiredViewAsType(paramView, R.id.iv_knowledge_unhelpful, "field 'ivKnowledgeUnhelpful'", ImageView.class);
		paramKnowledgeDetailActivity.tvKnowledgeUnhelpful = Utils.findRequiredViewAsType(paramView, R.id.tv_knowledge_unhelpful, "field 'tvKnowledgeUnhelpful'", TextView.class);
		View localView4 = Utils.findRequiredView(paramView, R.id.ll_knowledge_unhelpful, "field 'llKnowledgeUnhelpful' and method 'onViewClicked'");
		paramKnowledgeDetailActivity.llKnowledgeUnhelpful = Utils.castView(localView4, R.id.ll_knowledge_unhelpful, "field 'llKnowledgeUnhelpful'", LinearLayout.class);
		this.unhelpfulView = localView4;
		localView4.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View paramView)
			{
				paramKnowledgeDetailActivity.onViewClicked(paramView);
			}
		});
		// Bound for the activity's use only; no listener is attached here.
		paramKnowledgeDetailActivity.rgKnowledgeChoose = Utils.findRequiredViewAsType(paramView, R.id.rg_knowledge_choose, "field 'rgKnowledgeChoose'", RadioGroup.class);
		paramKnowledgeDetailActivity.etKnowledgeOtherDesc = Utils.findRequiredViewAsType(paramView, R.id.et_knowledge_other_desc, "field 'etKnowledgeOtherDesc'", EditText.class);
		View localView5 = Utils.findRequiredView(paramView, R.id.btn_knowledge_submit, "field 'btnKnowledgeSubmit' and method 'onViewClicked'");
		paramKnowledgeDetailActivity.btnKnowledgeSubmit = Utils.castView(localView5, R.id.btn_knowledge_submit, "field 'btnKnowledgeSubmit'", Button.class);
		this.submitView = localView5;
		localView5.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View paramView)
			{
				paramKnowledgeDetailActivity.onViewClicked(paramView);
			}
		});
		// The list is bound as NoScrollListview, so a layout with a plain ListView at this id
		// fails the type check.
		paramKnowledgeDetailActivity.lvKnowledgeCorrelativeList = Utils.findRequiredViewAsType(paramView, R.id.lv_knowledge_correlative_list, "field 'lvKnowledgeCorrelativeList'", NoScrollListview.class);
		paramKnowledgeDetailActivity.llKnowledgeCorrelative = Utils.findRequiredViewAsType(paramView, R.id.ll_knowledge_correlative, "field 'llKnowledgeCorrelative'", LinearLayout.class);
		View localView6 = Utils.findRequiredView(paramView, R.id.tv_knowledge_service, "field 'tvKnowledgeService' and method 'onViewClicked'");
		paramKnowledgeDetailActivity.tvKnowledgeService = Utils.castView(localView6, R.id.tv_knowledge_service, "field 'tvKnowledgeService'", TextView.class);
		this.serviceView = localView6;
		localView6.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View paramView)
			{
				paramKnowledgeDetailActivity.onViewClicked(paramView);
			}
		});
		paramKnowledgeDetailActivity.llKnowledgeService = Utils.findRequiredViewAsType(paramView, R.id.ll_knowledge_service, "field 'llKnowledgeService'", LinearLayout.class);
		paramKnowledgeDetailActivity.svKnowledgeDetail = Utils.findRequiredViewAsType(paramView, R.id.sv_knowledge_detail, "field 'svKnowledgeDetail'", ScrollView.class);
		// The WebView is the last lookup; any earlier failure stops binding before it and leaves
		// the later fields unset.
		paramKnowledgeDetailActivity.answerWeb = Utils.findRequiredViewAsType(paramView, R.id.answer_web, "field 'answerWeb'", WebView.class);
	}

	// Body of unbind, run from the aspect's around advice.
	static final void unbindBody(KnowledgeDetailActivity_ViewBinding paramKnowledgeDetailActivity_ViewBinding, JoinPoint paramJoinPoint)
	{
		// Reading target first lets the method detect a repeated unbind.
		KnowledgeDetailActivity localKnowledgeDetailActivity = paramKnowledgeDetailActivity_ViewBinding.target;
		if (localKnowledgeDetailActivity == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Cleared before the other steps, so a second call throws at the check above instead of
		// nulling the fields again.
		paramKnowledgeDetailActivity_ViewBinding.target = null;

		// Nulling the activity's fields lets the views be released even while the activity object
		// lives on.
		localKnowledgeDetailActivity.ivDetailBack = null;
		localKnowledgeDetailActivity.tvKnowledgeShare = null;
		localKnowledgeDetailActivity.tvKnowledgeTitle = null;
		localKnowledgeDetailActivity.ivKnowledgeHelpful = null;
		localKnowledgeDetailActivity.tvKnowledgeHelpful = null;
		localKnowledgeDetailActivity.llKnowledgeHelpful = null;
		localKnowledgeDetailActivity.ivKnowledgeUnhelpful = null;
		localKnowledgeDetailActivity.tvKnowledgeUnhelpful = null;
		localKnowledgeDetailActivity.llKnowledgeUnhelpful = null;
		localKnowledgeDetailActivity.rgKnowledgeChoose = null;
		localKnowledgeDetailActivity.etKnowledgeOtherDesc = null;
		localKnowledgeDetailActivity.btnKnowledgeSubmit = null;
		localKnowledgeDetailActivity.lvKnowledgeCorrelativeList = null;
		localKnowledgeDetailActivity.llKnowledgeCorrelative = null;
		localKnowledgeDetailActivity.tvKnowledgeService = null;
		localKnowledgeDetailActivity.llKnowledgeService = null;
		localKnowledgeDetailActivity.svKnowledgeDetail = null;
		localKnowledgeDetailActivity.answerWeb = null;

		// Listeners are removed because each anonymous listener holds the activity; a view kept
		// alive elsewhere would otherwise keep the activity reachable.
		paramKnowledgeDetailActivity_ViewBinding.detailBackView.setOnClickListener(null);
		paramKnowledgeDetailActivity_ViewBinding.detailBackView = null;

		paramKnowledgeDetailActivity_ViewBinding.shareView.setOnClickListener(null);
		paramKnowledgeDetailActivity_ViewBinding.shareView = null;

		paramKnowledgeDetailActivity_ViewBinding.helpfulView.setOnClickListener(null);
		paramKnowledgeDetailActivity_ViewBinding.helpfulView = null;

		paramKnowledgeDetailActivity_ViewBinding.unhelpfulView.setOnClickListener(null);
		paramKnowledgeDetailActivity_ViewBinding.unhelpfulView = null;

		paramKnowledgeDetailActivity_ViewBinding.submitView.setOnClickListener(null);
		paramKnowledgeDetailActivity_ViewBinding.submitView = null;

		paramKnowledgeDetailActivity_ViewBinding.serviceView.setOnClickListener(null);
		paramKnowledgeDetailActivity_ViewBinding.serviceView = null;
	}

	@Override
	public void unbind()
	{
		try
		{
			// The join point pairs the shared static part with this as both the executing object
			// and the target.
			JoinPoint localJoinPoint = Factory.makeJP(joinPointStaticPart, this, this);
			TraceAspect localTraceAspect = TraceAspect.aspectOf();
			Object[] arrayOfObject = { this, localJoinPoint };
			// The binding and its join point are packed into the closure that the advice is
			// handed.
			localTraceAspect.around(new KnowledgeDetailBindingInvoker(arrayOfObject).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable localThrowable) {
			// Throwables from the advice, checked or not, leave unbind unchanged.
			throw sneakyThrow(localThrowable); } 
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable localThrowable) throws T
	{
		// The unchecked cast to T lets a checked exception escape without a throws clause; the
		// RuntimeException return type only lets callers write throw.
		throw (T) localThrowable;
	}

}
