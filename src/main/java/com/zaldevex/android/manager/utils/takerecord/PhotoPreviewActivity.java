/*
 * Shows a title-less pager of photos handed over in the launching Intent, with a page counter and,
 * when allowed, a delete button that asks for confirmation before removing the current photo. Most
 * methods come in pairs: a wrapper builds a JoinPoint from a static part prepared at class load
 * and passes TraceAspect.around a closure holding the activity, its arguments and that JoinPoint,
 * while the logic sits in a static companion method taking the activity first. The back button,
 * the back key and a confirmed deletion all call setBackResult. The photo list read from the
 * Intent is the same list object the adapter pages through.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PhotoDescription;
import com.zaldevex.android.manager.view.DelMsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 预览照片
 *
 */
public class PhotoPreviewActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * Filled in by initJoinPoints during class initialization; onCreate passes it to
	 * Factory.makeJP.
	 */
	private static JoinPoint.StaticPart onCreateJP;
	private ViewPager viewPager;
	private PhotoPreviewAdapter photoAdapter;
	private ImageView deleteButton;
	private TextView backButton;
	private TextView pageIndicator;
	/**
	 * Replaced by the Intent's list in initViewBody; that same list is handed to the adapter, so
	 * removing from it changes what the adapter reports.
	 */
	private List<PhotoDescription> photos = new ArrayList<PhotoDescription>();
	/**
	 * Start page from the "position" extra, default 0; read only for the first counter text and
	 * setCurrentItem.
	 */
	private int currentPosition = 0;
	/**
	 * Set from showDialog's return value on each delete click and returned by getDeleteDialog;
	 * null until the first delete click.
	 */
	private Dialog deleteDialog;

	/**
	 * From the "isDeleteable" extra, default true; it controls the delete button's visibility and,
	 * when false, stops releaseAndFinish from setting a result.
	 */
	private boolean deletable = true;
	static {
		// Runs before any instance exists, so every static part is ready before a wrapper hands it
		// to Factory.makeJP.
		initJoinPoints();
	}

	/**
	 * Builds one method-execution static part per wrapped method from strings naming its
	 * modifiers, declaring type, parameter types and names, and return type; the strings do not
	 * follow renames, so a changed signature needs its entry updated. The fields set here are
	 * declared further down without initializers, so later class initialization does not reset
	 * them; adding an initializer to one would.
	 */
	private static void initJoinPoints(){
		Factory factory = new Factory("PhotoPreviewActivity.java", PhotoPreviewActivity.class);
		onCreateJP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 59);
		initViewJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "", "", "", "void"), 66);
		accessDeleteDialogJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "x0", "", "android.app.Dialog"), 31);
		accessViewPagerJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "x0", "", "androidx.viewpager.widget.ViewPager"), 31);
		accessDeleteCurrentPhotoJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity:int", "x0:x1", "", "void"), 31);
		onClickJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "android.view.View", "v", "", "void"), 0);
		showDialogJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showDialog", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "", "", "", "android.app.Dialog"), 107);
		deleteCurrentPhotoJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteCurrentPhoto", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "int", "currentItemPosition", "", "void"), 134);
		onPageScrollStateChangedJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "int", "arg0", "", "void"), 144);
		onPageScrolledJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "int:float:int", "arg0:arg1:arg2", "", "void"), 149);
		onPageSelectedJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "int", "position", "", "void"), 153);
		onBackPressedJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "", "", "", "void"), 161);
		setBackResultJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setBackResult", "com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity", "", "", "", "void"), 166);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// The JoinPoint takes this as both this and target, plus the Bundle; the closure gets
			// the same values plus the JoinPoint.
			JoinPoint makeJP = Factory.makeJP(onCreateJP, (Object) this, this, savedInstanceState);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new OnCreateAroundClosure(new Object[] { this, savedInstanceState, makeJP }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow passes the Throwable on as is, checked ones included, instead of wrapping
			// it.
			throw rethrow(thrown);
		}
	}
	final static void onCreateBody(PhotoPreviewActivity photoPreviewActivity, Bundle savedInstanceState, JoinPoint joinPoint){
		// Window features must be requested before content is added, so this has to precede
		// setContentView.
		photoPreviewActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Static code cannot call super, so superOnCreate does it; this is the class's only call
		// to FragmentActivity.onCreate, and Android throws if an Activity's onCreate never reaches
		// it.
		photoPreviewActivity.superOnCreate(savedInstanceState);// 注意这个super方法是关键
		photoPreviewActivity.setContentView(R.layout.activity_photo_preview);
		// initView looks views up with findViewById, so it must follow setContentView.
		photoPreviewActivity.initView();
	}

	private static JoinPoint.StaticPart initViewJP;
	private void initView() {
		try {
			JoinPoint makeJP = Factory.makeJP(initViewJP, (Object) this, this);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewCallA(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void initViewBody(PhotoPreviewActivity photoPreviewActivity, JoinPoint joinPoint){
		// Reads the three launch extras, then builds the pager on that same list object.
		photoPreviewActivity.photos = photoPreviewActivity.getIntent().getParcelableArrayListExtra("photoDescription");
		photoPreviewActivity.currentPosition = photoPreviewActivity.getIntent().getIntExtra("position", 0);
		photoPreviewActivity.deletable = photoPreviewActivity.getIntent().getBooleanExtra("isDeleteable", true);
		photoPreviewActivity.viewPager = (ViewPager) photoPreviewActivity.findViewById(R.id.view_pager); // 预览的图片列表
		photoPreviewActivity.photoAdapter = new PhotoPreviewAdapter(photoPreviewActivity.getApplicationContext(),
				photoPreviewActivity.photos);
		photoPreviewActivity.viewPager.setAdapter(photoPreviewActivity.photoAdapter);

		photoPreviewActivity.backButton = (TextView) photoPreviewActivity.findViewById(R.id.back_button);
		photoPreviewActivity.deleteButton = (ImageView) photoPreviewActivity.findViewById(R.id.delete_button);
		// The delete button is shown only when deletable holds.
		photoPreviewActivity.deleteButton.setVisibility(photoPreviewActivity.deletable ? View.VISIBLE : View.GONE);
		photoPreviewActivity.pageIndicator = (TextView) photoPreviewActivity
				.findViewById(R.id.photo_preview_page_indicator);
		// The addition runs before string concatenation because it is leftmost: currentPosition 2
		// with five photos shows "3/5".
		photoPreviewActivity.pageIndicator
				.setText(photoPreviewActivity.currentPosition + 1 + "/" + photoPreviewActivity.photos.size());
		photoPreviewActivity.viewPager.setCurrentItem(photoPreviewActivity.currentPosition);
		// The listener is attached after setCurrentItem, so that initial move does not reach
		// onPageSelected; the counter text set above covers the first page.
		photoPreviewActivity.viewPager.setOnPageChangeListener(photoPreviewActivity);
		photoPreviewActivity.deleteButton.setOnClickListener(photoPreviewActivity);
		photoPreviewActivity.backButton.setOnClickListener(photoPreviewActivity);
	}

	static JoinPoint.StaticPart accessDeleteDialogJP;
	/**
	 * The delete dialog's listener reaches deleteDialog, viewPager and deleteCurrentPhoto through
	 * these static accessors; being static, each builds its JoinPoint with null this and target
	 * and the activity as an argument.
	 */
	static Dialog accessDeleteDialog(PhotoPreviewActivity x0) {
		try {
			JoinPoint makeJP = Factory.makeJP(accessDeleteDialogJP, (Object) null, (Object) null, x0);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			return (Dialog) aspectOf.around(new PhotoPreviewCallE(new Object[] { x0, makeJP }).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Returns the field as is, which is null before the first delete click.
	 */
	static final Dialog getDeleteDialog(PhotoPreviewActivity photoPreviewActivity, JoinPoint joinPoint){
		return photoPreviewActivity.deleteDialog;
	}

	static JoinPoint.StaticPart accessViewPagerJP;
	static ViewPager accessViewPager(PhotoPreviewActivity x0) {
		try {
			JoinPoint makeJP = Factory.makeJP(accessViewPagerJP, (Object) null, (Object) null, x0);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			return (ViewPager) aspectOf.around(new PhotoPreviewCallF(new Object[] { x0, makeJP }).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	static final ViewPager getViewPager(PhotoPreviewActivity photoPreviewActivity, JoinPoint joinPoint){
		return photoPreviewActivity.viewPager;
	}

	static JoinPoint.StaticPart accessDeleteCurrentPhotoJP;
	/**
	 * The index is boxed with Conversions.intObject for both the JoinPoint arguments and the
	 * closure state.
	 */
	static void accessDeleteCurrentPhoto(PhotoPreviewActivity x0, int x1) {
		try {
			JoinPoint makeJP = Factory.makeJP(accessDeleteCurrentPhotoJP, (Object) null, (Object) null, x0,
					Conversions.intObject(x1));
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewCallDWithIndex(new Object[] { x0, Conversions.intObject(x1), makeJP })
					.linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
 	/**
 	 * Forwards to deleteCurrentPhoto, which wraps itself again with its own JoinPoint.
 	 */
 	static final void deleteCurrentPhotoDispatch(PhotoPreviewActivity photoPreviewActivity, int position, JoinPoint joinPoint){
		photoPreviewActivity.deleteCurrentPhoto(position);
	}

	private static JoinPoint.StaticPart onClickJP;
	@Override
	public void onClick(View v) {
		try {
			JoinPoint makeJP = Factory.makeJP(onClickJP, (Object) this, this, v);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewCallAWithView(new Object[] { this, v, makeJP }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void onClickBody(PhotoPreviewActivity photoPreviewActivity, View view, JoinPoint joinPoint){
		// An id matching neither case does nothing here but still reaches SensorsData click
		// tracking after the switch.
		switch (view.getId()) {
		case R.id.back_button:
			photoPreviewActivity.setBackResult();
			break;

		case R.id.delete_button:
			// The stored dialog is what the confirmation listener later dismisses through
			// accessDeleteDialog.
			photoPreviewActivity.deleteDialog = photoPreviewActivity.showDialog();
			break;

		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	private static JoinPoint.StaticPart showDialogJP;
	private Dialog showDialog() {
		try {
			JoinPoint makeJP = Factory.makeJP(showDialogJP, (Object) this, this);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			return (Dialog) aspectOf
					.around(new PhotoPreviewCallB(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static Dialog createDeleteDialog(PhotoPreviewActivity photoPreviewActivity, JoinPoint joinPoint){
		// The anonymous listener lives in a static method, so it uses the photoPreviewActivity
		// parameter instead of an outer instance.
		DelMsgDialog dlg = new DelMsgDialog(photoPreviewActivity, "是否删除这张照片", new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				switch (view.getId()) {
				// Confirm: dismiss, then delete the item the pager shows at the moment of the
				// click.
				case R.id.del_info_ok_btn:
					PhotoPreviewActivity.accessDeleteDialog(photoPreviewActivity).dismiss();
					PhotoPreviewActivity.accessDeleteCurrentPhoto(photoPreviewActivity,
							PhotoPreviewActivity.accessViewPager(photoPreviewActivity).getCurrentItem());
					break;
				// Cancel only dismisses; the photo list is untouched.
				case R.id.delete_info_no_btn:
					PhotoPreviewActivity.accessDeleteDialog(photoPreviewActivity).dismiss();
					break;
				default:
					break;
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// Shown before returning, so the caller receives a dialog already on screen.
		dlg.show();
		return dlg;
	}

	private static JoinPoint.StaticPart deleteCurrentPhotoJP;
	private void deleteCurrentPhoto(int currentItemPosition) {
		try {
			JoinPoint makeJP = Factory.makeJP(deleteCurrentPhotoJP, this, this,
					Conversions.intObject(currentItemPosition));
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewCallAWithIndex(
					new Object[] { this, Conversions.intObject(currentItemPosition), makeJP })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void deleteCurrentPhotoBody(PhotoPreviewActivity photoPreviewActivity, int currentItemPosition, JoinPoint joinPoint){
		// remove(int) deletes by index, not by value: photos [a, b, c] with current item 1 leave
		// [a, c]. The index is the pager's current item over this same list, so it names the photo
		// on screen.
		photoPreviewActivity.photos.remove(currentItemPosition);
		photoPreviewActivity.setBackResult();
	}

	private static JoinPoint.StaticPart onPageScrollStateChangedJP;
	@Override
	public void onPageScrollStateChanged(int arg0) {
		try {
			JoinPoint makeJP = Factory.makeJP(onPageScrollStateChangedJP, this, this,
					Conversions.intObject(arg0));
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(
					new PhotoPreviewIntAspect(new Object[] { this, Conversions.intObject(arg0), makeJP })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	/**
	 * No work on scroll-state changes; only the wrapper's JoinPoint and TraceAspect call happen.
	 */
	final static void onPageScrollStateChangedBody(PhotoPreviewActivity photoPreviewActivity, int arg0, JoinPoint joinPoint){
	}

	private static JoinPoint.StaticPart onPageScrolledJP;
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		try {
			JoinPoint makeJP = Factory.makeJP(onPageScrolledJP, this, this, new Object[] { Conversions.intObject(arg0),
					Conversions.floatObject(arg1), Conversions.intObject(arg2) });
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewSetIntFloatIntCall(new Object[] { this, Conversions.intObject(arg0),
					Conversions.floatObject(arg1), Conversions.intObject(arg2), makeJP })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	/**
	 * Also empty, yet each scroll step still builds a boxed JoinPoint and closure in its wrapper.
	 */
	final static void onPageScrolledBody(PhotoPreviewActivity photoPreviewActivity, int arg0, float arg1, int arg2, JoinPoint joinPoint){
	}

	private static final String TAG = PhotoPreviewActivity.class.getSimpleName();

	private static JoinPoint.StaticPart onPageSelectedJP;
	@Override
	public void onPageSelected(int position) {
		try {
			JoinPoint makeJP = Factory.makeJP(onPageSelectedJP, this, this, Conversions.intObject(position));
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(
					new PhotoPreviewSetIntCall(new Object[] { this, Conversions.intObject(position), makeJP })
							.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void onPageSelectedBody(PhotoPreviewActivity photoPreviewActivity, int position, JoinPoint joinPoint){
		Log.d(TAG, "onPageSelected" + position);// for debug
		// Uses the adapter's count, which reads the same list: position 3 of six photos shows
		// "4/6".
		photoPreviewActivity.pageIndicator.setText(position + 1 + "/" + photoPreviewActivity.photoAdapter.getCount());
	}

	private static JoinPoint.StaticPart onBackPressedJP;
	@Override
	public void onBackPressed() {
		try {
			JoinPoint makeJP = Factory.makeJP(onBackPressedJP, (Object) this, this);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewCallC(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void onBackPressedBody(PhotoPreviewActivity photoPreviewActivity, JoinPoint joinPoint){
		// The result is set before the default back handling finishes the activity, since a result
		// set afterwards would not reach the caller.
		photoPreviewActivity.setBackResult();
		photoPreviewActivity.superOnBackPressed();
	}

	private static JoinPoint.StaticPart setBackResultJP;
	private void setBackResult() {
		try {
			JoinPoint makeJP = Factory.makeJP(setBackResultJP, (Object) this, this);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			aspectOf.around(new PhotoPreviewCallD(new Object[] { this, makeJP }).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	final static void releaseAndFinish(PhotoPreviewActivity photoPreviewActivity, JoinPoint joinPoint){
		// When deletable is false no result is set, so the caller gets the default RESULT_CANCELED
		// with no data.
		if (photoPreviewActivity.deletable == true) {
			Intent intent = new Intent();
			// Copies each remaining path in list order: after deleting b from [a, b, c] the array
			// holds the paths of a and c.
			String[] photoPaths = new String[photoPreviewActivity.photos.size()];
			for (int i = 0; i < photoPreviewActivity.photos.size(); i++) {
				photoPaths[i] = photoPreviewActivity.photos.get(i).path;
			}
			intent.putExtra("photoPaths", photoPaths);
			intent.putExtra("isDeleteable", photoPreviewActivity.deletable);
			photoPreviewActivity.setResult(RESULT_OK, intent);
		}
		
		// Only a BitmapDrawable background has a bitmap to recycle, and the null and
		// already-recycled cases are skipped.
		Drawable drawable1 = photoPreviewActivity.viewPager.getBackground();
		if (drawable1 instanceof BitmapDrawable) {
			Bitmap bitmap1 = ((BitmapDrawable) drawable1).getBitmap();
			if (bitmap1 != null && !bitmap1.isRecycled()) {
				bitmap1.recycle();
			}
		}
		
		// From here the view fields are null, so code running after this call must not use them.
		photoPreviewActivity.viewPager = null;
		photoPreviewActivity.photoAdapter = null;
		photoPreviewActivity.backButton = null;
		photoPreviewActivity.deleteButton = null;
		photoPreviewActivity.pageIndicator = null;
		photoPreviewActivity.finish();
		// Only a request; the VM may ignore it.
		System.gc();
	}

	// Throws any throwable from the advice without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Returning RuntimeException lets callers write throw rethrow(thrown) so each catch ends
		// in a throw; the unchecked cast to T never fails, so the original Throwable propagates.
		throw (T) thrown;
	}

	/**
	 * Lets static companion methods reach super.onCreate, which they cannot call directly.
	 */
	private void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Same for super.onBackPressed, which onBackPressedBody calls after setBackResult.
	 */
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
