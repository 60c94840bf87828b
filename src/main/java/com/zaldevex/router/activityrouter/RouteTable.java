/*
 * Builds the app's route table in one pass: map calls ActivityRouter.register once per route
 * string, 81 times in a fixed sequence. Each call pairs the string with either an activity class
 * or a RouteInvoker, plus a RouteExtras object. In every call exactly one of the class and invoker
 * arguments is non-null, so a route either names a screen or runs code. Invoker routes forward the
 * Context and Bundle they receive, unchanged, to a static method elsewhere. RouteTable keeps no
 * state of its own, and nothing here is registered until map runs.
 */
package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

/**
 * The class has only the static map method and is final, so callers use it without an instance and
 * cannot subclass it.
 */
public final class RouteTable {

	// Registers every deep-link route, either to an activity or to a static invoker.
	public static final void map() {
		// Each route gets its own RouteExtras instance rather than sharing one, so key names set
		// for one route stay off every other route's object. New routes should follow the same
		// steps: create the object, configure it, then register.
		RouteExtras extras0 = new RouteExtras();
		// setTransfer(null) is called on every extras object in this table, always before
		// register.
		extras0.setTransfer(null);
		// Passing a class with a null invoker makes this an activity route. The reverse form, a
		// null class with an invoker, appears further down.
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/OwnerHousekeeperMessageActivity",
				com.zaldevex.android.manager.ownermessagepage.OwnerHousekeeperMessageActivity.class, null,
				extras0);

		RouteExtras extras1 = new RouteExtras();
		extras1.setTransfer(null);
		// split(",") turns the comma list into an array of key names, here showType and visitor,
		// two entries, both handed to setIntExtra. Put no spaces after the commas: split keeps
		// them, so " visitor" would be a different key.
		extras1.setIntExtra("showType,visitor".split(","));
		// One route can carry names under several setters. This one has two int names and one long
		// name, msgTimeStamp, each set in its own call.
		extras1.setLongExtra("msgTimeStamp".split(","));
		ActivityRouter.register("zaldevexCustomer://zrRentAvModule/visitorKeeper",
				com.zaldevex.android.manager.im.VideoVisitorActivity.class, null,
				extras1);

		RouteExtras extras2 = new RouteExtras();
		extras2.setTransfer(null);
		extras2.setLongExtra("timeCount".split(","));
		// A null class with an anonymous RouteInvoker makes this a code route. When invoked, it
		// hands the context and bundle to startVideoActivity through RouterPage's Companion
		// member. The long key timeCount is still attached through extras2.
		ActivityRouter.register("zaldevexCustomer://zrRentModule/handleBusPage",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						// invoke is void, so the router gets no result back from this call. Any
						// outcome comes only from what startVideoActivity itself does with the
						// context and bundle.
						com.zaldevex.android.manager.zra.mediacallv2.RouterPage.Companion.startVideoActivity(context, bundle);
					}
				}, extras2);

		RouteExtras extras3 = new RouteExtras();
		extras3.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrHomeModule/AuthenticationActivity",
				com.zaldevex.android.manager.authentication.AuthenticationActivity.class, null,
				extras3);

		RouteExtras extras4 = new RouteExtras();
		extras4.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://ZiRuMALLModule/turnTableWJSWebViewPage",
				com.zaldevex.android.manager.azeroth.mall.LuckH5Activity.class, null,
				extras4);

		RouteExtras extras5 = new RouteExtras();
		extras5.setTransfer(null);
		// Two int key names, POSITION and MAXPICKNUM, come from one string. Case is kept exactly
		// as written, so the names stay upper-case.
		extras5.setIntExtra("POSITION,MAXPICKNUM".split(","));
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity",
				com.zaldevex.android.manager.backrent.PickLocalPhotoActivity.class, null,
				extras5);

		RouteExtras extras6 = new RouteExtras();
		extras6.setTransfer(null);
		// A single name with no comma splits into a one-element array, so the same split call
		// works for one key as for many. clickPage is also listed as an int on the
		// BigImageWithLoadActivity route below, in a separate extras object.
		extras6.setIntExtra("clickPage".split(","));
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity",
				com.zaldevex.android.manager.configure.visual.BigImageGalleryActivity.class, null,
				extras6);

		RouteExtras extras7 = new RouteExtras();
		extras7.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/UploadVideoTestActivity",
				com.zaldevex.android.manager.eggs.UploadVideoTestActivity.class, null,
				extras7);

		RouteExtras extras8 = new RouteExtras();
		extras8.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/TestMainActivity",
				com.zaldevex.android.manager.eggs.TestMainActivity.class, null,
				extras8);

		RouteExtras extras9 = new RouteExtras();
		extras9.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrKeeperMain/IntelligentLockActivity",
				com.zaldevex.android.manager.intelligentlock.IntelligentLockActivity.class, null,
				extras9);

		RouteExtras extras10 = new RouteExtras();
		extras10.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/zaldevexHelp",
				com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity.class, null,
				extras10);

		RouteExtras extras11 = new RouteExtras();
		extras11.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zoService/CustomServiceWebActivity",
				com.zaldevex.android.manager.knowledge.CustomServiceWebActivity.class, null,
				extras11);

		RouteExtras extras12 = new RouteExtras();
		extras12.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zoService/KnowledgeDetailActivity",
				com.zaldevex.android.manager.knowledge.KnowledgeDetailActivity.class, null,
				extras12);

		RouteExtras extras13 = new RouteExtras();
		extras13.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zoService/KnowledgeSearchActivity",
				com.zaldevex.android.manager.knowledge.KnowledgeSearchActivity.class, null,
				extras13);

		RouteExtras extras14 = new RouteExtras();
		extras14.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/NewMainActivity",
				com.zaldevex.android.manager.main.NewMainActivity.class, null,
				extras14);

		RouteExtras extras15 = new RouteExtras();
		extras15.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/personalBigPhoto",
				com.zaldevex.android.manager.main.PersonalBigPhotoActivity.class, null,
				extras15);

		RouteExtras extras16 = new RouteExtras();
		extras16.setTransfer(null);
		// hireType is the only name for this route. The neighbouring routes make no set*Extra
		// call, so their extras objects have only setTransfer applied.
		extras16.setIntExtra("hireType".split(","));
		ActivityRouter.register("zaldevexCustomer://zrMaintenanceModule/maintenancePage",
				com.zaldevex.android.manager.maintenance.MaintenanceActivity.class, null,
				extras16);

		RouteExtras extras17 = new RouteExtras();
		extras17.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrMaintenanceModule/AllBelongHouseListActivity",
				com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity.class, null,
				extras17);

		RouteExtras extras18 = new RouteExtras();
		extras18.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrMaintenanceModule/houseHandoverDetail",
				com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity.class, null,
				extras18);

		RouteExtras extras19 = new RouteExtras();
		extras19.setTransfer(null);
		// This route and four others further down use a second, lower-case scheme instead of the
		// main one. Each string is passed to register exactly as written, so both schemes appear
		// in the table.
		ActivityRouter.register("ziroomcustomer://news",
				com.zaldevex.android.manager.message.NewsActivity.class, null,
				extras19);

		RouteExtras extras20 = new RouteExtras();
		extras20.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrLiveModule/liveListPage",
				com.zaldevex.android.manager.mine.LiveListActivity.class, null,
				extras20);

		RouteExtras extras21 = new RouteExtras();
		extras21.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/moreToolsBox",
				com.zaldevex.android.manager.mine.ToolBoxActivity.class, null,
				extras21);

		RouteExtras extras22 = new RouteExtras();
		extras22.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://housekeeper/CustomerPetrelListActivity",
				com.zaldevex.android.manager.petrelplan.PetrelCustomerActivity.class, null,
				extras22);

		RouteExtras extras23 = new RouteExtras();
		extras23.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrToolsModule/ImageActivity",
				com.zaldevex.android.manager.photo.ImageActivity.class, null,
				extras23);

		RouteExtras extras24 = new RouteExtras();
		extras24.setTransfer(null);
		extras24.setIntExtra("clickPage".split(","));
		// Int and boolean names are set in separate calls: clickPage goes to setIntExtra and
		// showSaveAllImage to setBooleanExtra, one name per type.
		extras24.setBooleanExtra("showSaveAllImage".split(","));
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/BigImageWithLoadActivity",
				com.zaldevex.android.manager.photo.BigImageWithLoadActivity.class, null,
				extras24);

		RouteExtras extras25 = new RouteExtras();
		extras25.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/PlayVideoActivity",
				com.zaldevex.android.manager.quality.PlayVideoActivity.class, null,
				extras25);

		RouteExtras extras26 = new RouteExtras();
		extras26.setTransfer(null);
		// recommendType is listed through setLongExtra, not setIntExtra. The setter chosen here is
		// the only place this route declares the key's type.
		extras26.setLongExtra("recommendType".split(","));
		ActivityRouter.register("zaldevexCustomer://zoChuFangMangerMain/MoveHouseRecommendActivity",
				com.zaldevex.android.manager.recommend.MoveHouseRecommendActivity.class, null,
				extras26);

		RouteExtras extras27 = new RouteExtras();
		extras27.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/hrService",
				com.zaldevex.android.manager.recommend.ServiceRecommendH5Activity.class, null,
				extras27);

		RouteExtras extras28 = new RouteExtras();
		extras28.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://housekeepermanagement/SearchAllActivity",
				com.zaldevex.android.manager.search.SearchAllActivity.class, null,
				extras28);

		RouteExtras extras29 = new RouteExtras();
		extras29.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://housekeepermanagement/SearchSubActivity",
				com.zaldevex.android.manager.search.SearchSubActivity.class, null,
				extras29);

		RouteExtras extras30 = new RouteExtras();
		extras30.setTransfer(null);
		// The key type is listed as an int name for SearchActivity only. The same spelling appears
		// as an int on the DailyProblemH5Ac route, but each extras object holds its own list.
		extras30.setIntExtra("type".split(","));
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/SearchActivity",
				com.zaldevex.android.manager.search.SearchActivity.class, null,
				extras30);

		RouteExtras extras31 = new RouteExtras();
		extras31.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrToolsModule/MyScanCodeEmptyActivity",
				com.zaldevex.android.manager.twocode.mycapture.CommonScanCodeActivity.class, null,
				extras31);

		RouteExtras extras32 = new RouteExtras();
		extras32.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrToolsModule/MyCaptureActivity",
				com.zaldevex.android.manager.twocode.mycapture.MyScanCodeEmptyActivity.class, null,
				extras32);

		RouteExtras extras33 = new RouteExtras();
		extras33.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrScanQrCodeModule/authLoginPage",
				com.zaldevex.android.manager.twocode.ScanCodeLoginActivity.class, null,
				extras33);

		RouteExtras extras34 = new RouteExtras();
		extras34.setTransfer(null);
		// The logout route has no screen. The invoker passes context and bundle to
		// ViewUtils.exitLoginState, so triggering this string runs that method directly.
		ActivityRouter.register("zaldevexCustomer://logout",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.utils.ViewUtils.exitLoginState(context, bundle);
					}
				}, extras34);

		RouteExtras extras35 = new RouteExtras();
		extras35.setTransfer(null);
		// The picker route is the only one in this table that uses all three setters: two int
		// names here, then one long and one boolean name, four keys in total.
		extras35.setIntExtra("select_mode,max_select_count".split(","));
		extras35.setLongExtra("max_select_size".split(","));
		extras35.setBooleanExtra("show_camera_entry".split(","));
		ActivityRouter.register("zaldevexCustomer://zoChuFangMangerMain/PickerActivity",
				com.zaldevex.android.manager.view.videopicker.PickerActivity.class, null,
				extras35);

		RouteExtras extras36 = new RouteExtras();
		extras36.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/BuildInfoWebViewActivity",
				com.zaldevex.android.manager.vroperate.buildinfo.BuildInfoWebViewActivity.class, null,
				extras36);

		RouteExtras extras37 = new RouteExtras();
		extras37.setTransfer(null);
		// isShowShare is listed as a boolean on four routes in this table: this one, didiPage,
		// mainPage and VrPlayBackActivity. Each of them builds its own array from its own split.
		extras37.setBooleanExtra("isShowShare".split(","));
		ActivityRouter.register("zaldevexCustomer://zrWJSFuctionsModule/NoHardwarePage",
				com.zaldevex.android.manager.webview.NoHardwareJsBridgeWebActivity.class, null,
				extras37);

		RouteExtras extras38 = new RouteExtras();
		extras38.setTransfer(null);
		// Six int key names come from this one string, split in order: title_background,
		// title_color, title_size, back_drawable, close_drawable, progress_color. A trailing comma
		// would add nothing, since String.split drops trailing empty strings, but a doubled comma
		// would add an empty key name.
		extras38.setIntExtra("title_background,title_color,title_size,back_drawable,close_drawable,progress_color".split(","));
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/keeperCommonWeb",
				com.zaldevex.android.manager.webview.KeeperWebViewActivity.class, null,
				extras38);

		RouteExtras extras39 = new RouteExtras();
		extras39.setTransfer(null);
		// From here through sharePullNewCustomer, eleven routes call static methods on
		// KeeperWebViewActivity. This table creates no instance of that activity for them.
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/showShareIcon",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.showShareIcon(context, bundle);
					}
				}, extras39);

		RouteExtras extras40 = new RouteExtras();
		extras40.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/showBigPics",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.showBigPics(context, bundle);
					}
				}, extras40);

		RouteExtras extras41 = new RouteExtras();
		extras41.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/sharePoster",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.sharePoster(context, bundle);
					}
				}, extras41);

		RouteExtras extras42 = new RouteExtras();
		extras42.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/showToast",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.showToast(context, bundle);
					}
				}, extras42);

		RouteExtras extras43 = new RouteExtras();
		extras43.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/shareQRCode",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.shareQRCode(context, bundle);
					}
				}, extras43);

		RouteExtras extras44 = new RouteExtras();
		extras44.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/closeAppPage",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.closeAppPage(context, bundle);
					}
				}, extras44);

		RouteExtras extras45 = new RouteExtras();
		extras45.setTransfer(null);
		// This route string ends in callPhone but reaches the method gjCall. When tracing this
		// entry, search by the route string, not by a method of the same name.
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/callPhone",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.gjCall(context, bundle);
					}
				}, extras45);

		RouteExtras extras46 = new RouteExtras();
		extras46.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/getUserData",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.getUserData(context, bundle);
					}
				}, extras46);

		RouteExtras extras47 = new RouteExtras();
		extras47.setTransfer(null);
		// selectFile and the next route, selectImage, reach the two chooser methods: the file
		// chooser here, the image chooser next.
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/selectFile",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.openFileChooserActivity(context, bundle);
					}
				}, extras47);

		RouteExtras extras48 = new RouteExtras();
		extras48.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zaldevexCommonModule/selectImage",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.openImageChooserActivity(context, bundle);
					}
				}, extras48);

		RouteExtras extras49 = new RouteExtras();
		extras49.setTransfer(null);
		// This is the one KeeperWebViewActivity route on the second scheme. The other ten in that
		// group use the main scheme.
		ActivityRouter.register("ziroomcustomer://zrManagerModule/sharePullNewCustomer",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.webview.KeeperWebViewActivity.sharePullNewCustomer(context, bundle);
					}
				}, extras49);

		RouteExtras extras50 = new RouteExtras();
		extras50.setTransfer(null);
		extras50.setBooleanExtra("isShowShare".split(","));
		// didiPage and mainPage register two different web activities with the same single boolean
		// key, each array built by its own split.
		ActivityRouter.register("zaldevexCustomer://zrWJSFuctionsModule/didiPage",
				com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity.class, null,
				extras50);

		RouteExtras extras51 = new RouteExtras();
		extras51.setTransfer(null);
		extras51.setBooleanExtra("isShowShare".split(","));
		ActivityRouter.register("zaldevexCustomer://zrWJSFuctionsModule/mainPage",
				com.zaldevex.android.manager.webview.JsBridgeWebActivity.class, null,
				extras51);

		RouteExtras extras52 = new RouteExtras();
		extras52.setTransfer(null);
		// Five work-order activity routes follow, none with key names. Their route strings sit
		// under three different host segments even though the target classes share one package
		// group.
		ActivityRouter.register("zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage",
				com.zaldevex.android.manager.workorder.rental.WorkOrderManagerActivity.class, null,
				extras52);

		RouteExtras extras53 = new RouteExtras();
		extras53.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrWorkOrderModule/detailPage",
				com.zaldevex.android.manager.workorder.rental.WorkOrderListDetailActivity.class, null,
				extras53);

		RouteExtras extras54 = new RouteExtras();
		extras54.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/followFeedback",
				com.zaldevex.android.manager.workorder.rental.WorkOrderFeedbackActivity.class, null,
				extras54);

		RouteExtras extras55 = new RouteExtras();
		extras55.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://housekeeperworkorder/AddWorkOrderActivity",
				com.zaldevex.android.manager.workorder.AddWorkOrderActivity.class, null,
				extras55);

		RouteExtras extras56 = new RouteExtras();
		extras56.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrWorkOrderModule/jumpOderPage",
				com.zaldevex.android.manager.workorder.WorkOrderActivity.class, null,
				extras56);

		RouteExtras extras57 = new RouteExtras();
		extras57.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/ZraMainActivity",
				com.zaldevex.android.manager.zra.ZraMainActivity.class, null,
				extras57);

		RouteExtras extras58 = new RouteExtras();
		extras58.setTransfer(null);
		// translateMethod passes context and bundle to ZraMainActivity.switchFragment, a static
		// method, so this route does not start the ZraMainActivity registered just above.
		ActivityRouter.register("zaldevexCustomer://zry/translateMethod",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.zra.ZraMainActivity.switchFragment(context, bundle);
					}
				}, extras58);

		RouteExtras extras59 = new RouteExtras();
		extras59.setTransfer(null);
		// The next ten routes share the flutterCallNative path prefix. Each forwards to a static
		// method of FlutterNativeMethod, one method per route string, and none declares any key
		// names.
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/getPerformanceParams",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.getPerformanceParams(context, bundle);
					}
				}, extras59);

		RouteExtras extras60 = new RouteExtras();
		extras60.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/getRoleTypeParams",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.getRoleTypeParams(context, bundle);
					}
				}, extras60);

		RouteExtras extras61 = new RouteExtras();
		extras61.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/saveCollageUID",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.saveCollageUID(context, bundle);
					}
				}, extras61);

		RouteExtras extras62 = new RouteExtras();
		extras62.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/clickToolbox",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeClickToolboxMethod(context, bundle);
					}
				}, extras62);

		RouteExtras extras63 = new RouteExtras();
		extras63.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/clickZaldevexCollage",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeClickCollageMethod(context, bundle);
					}
				}, extras63);

		RouteExtras extras64 = new RouteExtras();
		extras64.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/clickVersionUpdate",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeVersionUpdateMethod(context, bundle);
					}
				}, extras64);

		RouteExtras extras65 = new RouteExtras();
		extras65.setTransfer(null);
		// This callPhone route is distinct from the callPhone route in the KeeperWebViewActivity
		// group. The paths differ, and this one reaches invokeCallPhone instead of gjCall.
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/callPhone",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeCallPhone(context, bundle);
					}
				}, extras65);

		RouteExtras extras66 = new RouteExtras();
		extras66.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/clickRoleChange",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeRoleChangeMethod(context, bundle);
					}
				}, extras66);

		RouteExtras extras67 = new RouteExtras();
		extras67.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/clickLogOut",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeLogOutMethod(context, bundle);
					}
				}, extras67);

		RouteExtras extras68 = new RouteExtras();
		extras68.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://mine/flutterCallNative/saveWeiXiaoData",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.flutter.FlutterNativeMethod.invokeSaveWeiXiaoDataMethod(context, bundle);
					}
				}, extras68);

		RouteExtras extras69 = new RouteExtras();
		extras69.setTransfer(null);
		// The weixiao activity routes start here. The first lists no keys, and the next two carry
		// the int and boolean lists shown on each.
		ActivityRouter.register("zaldevexCustomer://zrWeixiaoModule/SetQuestionH5Ac",
				com.zaldevex.android.manager.weixiao.ISetQuestionH5Ac.class, null,
				extras69);

		RouteExtras extras70 = new RouteExtras();
		extras70.setTransfer(null);
		// Six int names for DailyProblemH5Ac come from this one split: type, titleType, position,
		// pageNumber, pageSize and showHistory.
		extras70.setIntExtra("type,titleType,position,pageNumber,pageSize,showHistory".split(","));
		ActivityRouter.register("zaldevexCustomer://zrWeixiaoModule/DailyProblemH5Ac",
				com.zaldevex.android.manager.weixiao.MeetingDailyProblemH5Ac.class, null,
				extras70);

		RouteExtras extras71 = new RouteExtras();
		extras71.setTransfer(null);
		// WriteProblemH5Ac shares titleType and showHistory with the route above as int names and
		// adds examId. It then lists isManage as its one boolean, three int names plus one boolean
		// in all.
		extras71.setIntExtra("titleType,examId,showHistory".split(","));
		extras71.setBooleanExtra("isManage".split(","));
		ActivityRouter.register("zaldevexCustomer://zrWeixiaoModule/WriteProblemH5Ac",
				com.zaldevex.android.manager.weixiao.WriteProblemH5Ac.class, null,
				extras71);

		RouteExtras extras72 = new RouteExtras();
		extras72.setTransfer(null);
		extras72.setBooleanExtra("isShowShare".split(","));
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/VrPlayBackActivity",
				com.zaldevex.android.manager.vr.VrPlayBackActivity.class, null,
				extras72);

		RouteExtras extras73 = new RouteExtras();
		extras73.setTransfer(null);
		// An activity route for the FlutterActivity class; the invoker routes around it carry the
		// Flutter-side calls.
		ActivityRouter.register("zaldevexCustomer://zrKeeperMain/FlutterActivity",
				com.zaldevex.android.manager.FlutterActivity.class, null,
				extras73);

		RouteExtras extras74 = new RouteExtras();
		extras74.setTransfer(null);
		// The two contract routes register separate preview and view activities from sibling
		// packages. Neither declares key names.
		ActivityRouter.register("zaldevexCustomer://zrUserModule/HireRenewPreviewContractActivity",
				com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractActivity.class, null,
				extras74);

		RouteExtras extras75 = new RouteExtras();
		extras75.setTransfer(null);
		ActivityRouter.register("zaldevexCustomer://zrUserModule/HireRenewViewContractActivity",
				com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity.class, null,
				extras75);

		RouteExtras extras76 = new RouteExtras();
		extras76.setTransfer(null);
		// This route and the next two use the second scheme and forward to static methods on
		// FlutterRouter. getPerformanceParams and saveCollageUID also exist under the
		// flutterCallNative prefix, but those routes reach FlutterNativeMethod instead.
		ActivityRouter.register("ziroomcustomer://flutter_mine/news/getPerformanceParams",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.FlutterRouter.getPerformanceParams(context, bundle);
					}
				}, extras76);

		RouteExtras extras77 = new RouteExtras();
		extras77.setTransfer(null);
		ActivityRouter.register("ziroomcustomer://flutter_mine/news/saveCollageUID",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.FlutterRouter.saveCollageUID(context, bundle);
					}
				}, extras77);

		RouteExtras extras78 = new RouteExtras();
		extras78.setTransfer(null);
		ActivityRouter.register("ziroomcustomer://setEnv",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.FlutterRouter.methodName(context, bundle);
					}
				}, extras78);

		RouteExtras extras79 = new RouteExtras();
		extras79.setTransfer(null);
		// This is the last invoker route, forwarding to DragSuspensionWindowUtil. It is the only
		// target class in this table from that package.
		ActivityRouter.register("zaldevexCustomer://zrManagerModule/manualShowScreenShotDialog",
				null, new RouteInvoker() {
					@Override
					public void invoke(Context context, Bundle bundle) {
						com.zaldevex.android.manager.echodaragview.DragSuspensionWindowUtil.manualShowScreenShotDialog(context, bundle);
					}
				}, extras79);

		RouteExtras extras80 = new RouteExtras();
		extras80.setTransfer(null);
		// This final registration is an activity route for HomeToolBoxActivity. A new route goes
		// after it with a fresh extras object, continuing the numbered pattern that runs from
		// extras0 to extras80. Each route string appears once in this table, so a new one should
		// use a string not already listed.
		ActivityRouter.register("zaldevexCustomer://zrhousekeeper/HomeToolBoxActivity",
				com.zaldevex.android.manager.ownermessagepage.HomeToolBoxActivity.class, null,
				extras80);

	}

}
