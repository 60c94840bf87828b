/*
 * Handles sign-in for the manager app. On create it restores a saved account from the "zaldevex"
 * SharedPreferences, and if the account, steward type and role are all present it goes straight to
 * the home screen and finishes. Otherwise the user enters an account and password and picks a city
 * in a popup picker, which writes UserPreferences.cityCode and cityName and persists them. The
 * login response sets the steward type and a numeric role in UserPreferences and registers with
 * LookContainer, and sometimes with ChatManager. It then either navigates home or asks the user to
 * confirm that the picked city differs from the account's city.
 */
package com.zaldevex.android.manager.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.LoginBean;
import com.zaldevex.android.manager.chat.ChatManager;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.session.LookContainer;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StatusBarUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

	// 登录按钮 - 账号 - 密码
	private Button loginButton;
	private EditText accountInput, passwordInput;
	private TextView forgetPasswordView;
	// 城市选择
	private TextView cityButton;
	/**
	 * Copied from the inputs on each login attempt and read later by the async callbacks and the
	 * city dialog, so they hold the values of the latest attempt.
	 */
	private String accountName;
	private String password;
	// 城市确认Dialog
	private TwoButtonDialog cityConfirmDialog;
	/**
	 * Holds whichever NetRequest was created last; reportMessageCounts also assigns it. The
	 * loading dialog's dismiss and cancel, the error path and the negative city button stop its
	 * queue.
	 */
	private NetRequest<LoginBean> loginRequest;
	// 管家类别
	private String stewardType;
	// 管家角色
	private int loginRole = -1;
	private PopupWindow popupWindow;
	/**
	 * Index into citys that the picker opens on and that onSelect updates; starts at 0.
	 */
	private int selectedCityIndex = 0;
    private View popupView;
    /**
     * Saved city code read at startup and updated on each picker selection; while empty, opening
     * the picker defaults the city to 北京.
     */
    private String saveCityCode;
    /**
     * 城市列表
     */
    private String [] citys = {"北京","深圳","上海"};
    /**
     * Maps each name in citys to its position so onSelect can turn the picked text back into an
     * index; filled each time the popup is built.
     */
    private HashMap<String,Integer> cityIndex = new HashMap<String,Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// Turns off the analytics SDK's automatic per-activity duration tracking for this
		// activity.
		MobclickAgent.openActivityDurationTrack(false);

		// Runs before setContentView because it may start the home screen and finish. It also sets
		// UserPreferences.cityName, which is read a few lines below.
		restoreSavedLogin();
		setContentView(R.layout.activity_login);
		StatusBarUtils.compat(this, Color.parseColor("#36abfd"));
		accountInput = (EditText) findViewById(R.id.et_login_name);
		passwordInput = (EditText) findViewById(R.id.et_password);
		cityButton = (TextView) findViewById(R.id.city_btn);
		loginButton = (Button) findViewById(R.id.bt_login);
		cityButton.setOnClickListener(this);

		// Shows the name restoreSavedLogin put into UserPreferences, either the saved city or the
		// 请选择城市 placeholder.
		cityButton.setText(UserPreferences.cityName);

		forgetPasswordView = (TextView) findViewById(R.id.tv_forget_psw);
		forgetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		forgetPasswordView.setOnClickListener(this);

		//设置一个listener，可以捕捉到虚拟键盘按下的事件
		passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// Reacts to the IME send action or an Enter key; the null check is needed because
				// soft-keyboard actions can arrive with no KeyEvent.
				if (actionId == EditorInfo.IME_ACTION_SEND ||
						(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// Enter delivers both DOWN and UP. Acting only on DOWN, or on a null event,
					// logs in once, while returning true for both consumes the pair.
					if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
						loginClick(loginButton);
					}
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * A city is required because onSuccess compares UserPreferences.cityCode with the server's city.
	 */
	public void loginClick(View view)
	{
		 accountName = accountInput.getText().toString();
		password = passwordInput.getText().toString();

		if(StringUtils.isEmpty(accountName) || StringUtils.isEmpty(password)) {
			ToastUtils2.showToast("账号密码不能为空， 请输入!");
			return;
		}
		// Empty until a city is chosen, and onResume clears it when the city label is empty.
		if(StringUtils.isEmpty(UserPreferences.cityCode)){
			ToastUtils2.showToast("请选择登录城市!");
			return;
		}
		UserPreferences.putUser_account(accountName);
		Map<String, String> map = new HashMap<String, String>();
		map.put("login_name", accountName);
		map.put("password", password);
		map.put("appType", "1");
		map.put("uid", accountName);
		map.put("user_account", accountName);
		// The dismiss and cancel callbacks read loginRequest when they run, so they stop the
		// request assigned just below. Closing the loading dialog therefore abandons the login.
		LoadingDialogFragment.showDialog(this, new DialogInterface() {

			@Override
			public void dismiss() {
				if (loginRequest != null) {
					loginRequest.stopRequestQueue();
				}
			}

			@Override
			public void cancel() {
				if (loginRequest != null) {
					loginRequest.stopRequestQueue();
				}
			}
		});
		loginRequest = new NetRequest<LoginBean>(this, "index.php?_p=api_mobile&_a=login_normal", map,LoginBean.class, false)
		{

			@Override
			public void onSuccess(LoginBean result)
			{
				// If the loading dialog is no longer resumed, for example because the user
				// dismissed it, the response is ignored and no login state changes.
				if (!LoadingDialogFragment.isDialogResumed())
				{
					return;
				}

				if (result != null)
				{
					UserPreferences.setUser_account(accountName);
					stewardType = result.data.stewardType;
					UserPreferences.stewardType = stewardType;
					// Maps the steward type to loginRole: 网络管家 0, 综合管家 or 直收管家 1, 丁丁经纪人 and any
					// unlisted type 2, 服务管家 3, 总监 or 业务经理 4. Only 0 and 3 also log into
					// ChatManager with the typed password, and every branch calls
					// LookContainer.onLoginSuccess.
					if ("网络管家".equals(result.data.stewardType))
					{  //微聊
						ChatManager.getInstance().registeAndLogin(
								getApplicationContext(), result.data.login_name, password);
						LookContainer.getInstance().onLoginSuccess(
								getApplicationContext(), result.data.login_name);
						loginRole = 0;
					} else if ("丁丁经纪人".equals(result.data.stewardType)){
						//直看房
						LookContainer.getInstance().onLoginSuccess(
								getApplicationContext(), result.data.login_name);
						loginRole = 2;
					} else if ("综合管家".equals(result.data.stewardType) || "直收管家".equals(result.data.stewardType))
					{
						LookContainer.getInstance().onLoginSuccess(
								getApplicationContext(), result.data.login_name);
						loginRole = 1;
					} else if ("服务管家".equals(result.data.stewardType)){
						//直看房，微聊
						ChatManager.getInstance().registeAndLogin(
								getApplicationContext(), result.data.login_name, password);
						LookContainer.getInstance().onLoginSuccess(
								getApplicationContext(), result.data.login_name);

						loginRole = 3;
					} else if ("总监".equals(result.data.stewardType) || "业务经理".equals(result.data.stewardType))
					{
						LookContainer.getInstance().onLoginSuccess(getApplicationContext(),result.data.login_name);
						loginRole = 4;
					} else {
						LookContainer.getInstance().onLoginSuccess(
								getApplicationContext(), result.data.login_name);
						loginRole = 2;
					}
					UserPreferences.loginType = loginRole;

					// Compares the city picked on this screen with the account's server city. For
					// example, picking 深圳 (440300) for an account whose city_code is 110000 opens
					// the confirm dialog instead of navigating.
					if(UserPreferences.cityCode.equals(result.data.city_code))
					{
						// Navigation and the count report read the UserPreferences values set
						// above, and finish runs last so the activity closes only after the next
						// screen is started.
						navigateToHomeByRole();
						reportMessageCounts();
						saveLoginState(accountName, password, loginRole, stewardType);
						finish();
					}else {
						showCityConfirmDialog();
					}
				}
			}

			@Override
			public void onError(BaseJson result, VolleyError error)
			{

				// result may be null, in which case no toast is shown but the dialog and queue are
				// still torn down.
				if (result != null)
				{
					ToastUtils2.showToast(result.error_message);
				}
				LoadingDialogFragment.myDismiss();
				if (loginRequest != null)
				{
					loginRequest.stopRequestQueue();
				}
			}
		};
		loginRequest.request();
	}


	/**
	 * 城市选择确认框
	 */
	private void showCityConfirmDialog()
	{
		// Built fresh for each mismatch. The loading dialog from loginClick stays up behind it
		// until the negative button dismisses it or the positive button finishes the activity.
		cityConfirmDialog = new TwoButtonDialog(this, "确定", "取消");

		cityConfirmDialog
				.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
					@Override
					public void onClick() {
						// Accepts the locally chosen city with the same steps as the matching-city
						// path, so UserPreferences.cityCode keeps the picked city rather than the
						// server's.
						reportMessageCounts();
						saveLoginState(accountName, password, loginRole,stewardType);
						navigateToHomeByRole();
						cityConfirmDialog.dismiss();
						finish();
					}
				});
		cityConfirmDialog
				.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
					@Override
					public void onClick() {
						// Rejecting keeps the user on the login screen and removes the saved keys
						// that auto-login needs; cityCode and cityName stay stored.
						cityConfirmDialog.dismiss();
						LoadingDialogFragment.myDismiss();
						if (loginRequest != null) {
							loginRequest.stopRequestQueue();
						}
                        clearSavedCredentials();
					}
				});
		cityConfirmDialog.setCanceledOnTouchOutside(false);
		// 按返回键不消掉dialog
		cityConfirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
				// Consumes Back so the dialog can only be closed through its two buttons.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				} else {
					return false;
				}
			}
		});
		cityConfirmDialog.show();
		// Uses the locally picked city name; the title is set after show().
		cityConfirmDialog.setTitle("是否确认进入" + UserPreferences.cityName + "市？");
	}
    /**
     * Removes the keys restoreSavedLogin checks for auto-login and commits synchronously.
     */
    private void clearSavedCredentials(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("userAccount");
        editor.remove("password");
        editor.remove("stewardType");
        editor.remove("type");
        editor.commit();
    }
	@Override
	protected void onResume()
	{
		super.onResume();
		JPushInterface.onResume(this);
		MobclickAgent.onResume(this);

		// An empty label is reset to the placeholder and cityCode is cleared, so loginClick
		// refuses to proceed until a city is picked.
		if(StringUtils.isEmpty(cityButton.getText().toString()))
		{
			cityButton.setText("请选择城市");
			UserPreferences.cityCode = "";
		}else {
			cityButton.setText(UserPreferences.cityName);
		}

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}

	/**
	 * Persists what restoreSavedLogin reads to auto-login: account, role, steward type and the
	 * current city from UserPreferences; any stored "password" key is removed.
	 */
	private void saveLoginState(String account, String password, int role,String type)
	{
		LogUtils.i("====================","保存登录状态");
		SharedPreferences s = preferences;
		SharedPreferences.Editor e = s.edit();
		e.putString("userAccount", account);
		e.remove("password");
		e.putInt("type", role);
		e.putString("stewardType", type);
		e.putString("cityCode", UserPreferences.cityCode);
        e.putString("cityName", UserPreferences.cityName);
		e.commit();
	}
    /**
     * Opened in restoreSavedLogin, which onCreate calls before anything else, so every other
     * method that reads it depends on that order.
     */
    private SharedPreferences preferences;
	private void restoreSavedLogin()
	{
		// Clears the global account first, so when there is nothing to restore no previous user is
		// left in UserPreferences.
		UserPreferences.setUser_account("");
		Context context = this;
		preferences = context.getSharedPreferences("zaldevex",
				Context.MODE_PRIVATE);
		SharedPreferences s = preferences;
		String account = s.getString("userAccount", "");
		// Deletes any value left under "password"; restoring needs only account, steward type and
		// role.
		if (s.contains("password")) {
			s.edit().remove("password").commit();
		}
		String stewardType = s.getString("stewardType", "");
		 saveCityCode = s.getString("cityCode", "");
        String saveCityName = s.getString("cityName", "");
		int beforeType = s.getInt("type", -1);
		if(!StringUtils.isEmpty(saveCityCode))
		{
			UserPreferences.cityCode= saveCityCode;
            UserPreferences.cityName = saveCityName;
		}else {
			UserPreferences.cityCode= "";
            UserPreferences.cityName = "请选择城市";
		}

		// Auto-login needs all three: a non-empty account, a non-empty steward type and a role
		// other than -1. For example, after the negative city button removed them, the login
		// screen stays.
		if(!StringUtils.isEmpty(account)
				&& !StringUtils.isEmpty(stewardType) && beforeType !=-1)
		{
			UserPreferences.putUser_account(account);
			UserPreferences.stewardType = stewardType;
			UserPreferences.loginType = beforeType;

			// Only roles 0, 2 and 3 re-register with LookContainer here, while a fresh login
			// registers every role. ChatManager login is not repeated on restore.
			if(beforeType == 0 || beforeType == 2 || beforeType == 3){
				LookContainer.getInstance().onLoginSuccess(
						getApplicationContext(), account);
			}

			navigateToHomeByRole();
			reportMessageCounts();
			finish();
		}

	}

	private void navigateToHomeByRole()
	{
		// UserPreferences.stewardType must be non-null; both callers set it first. Only 服务管家 uses
		// startReformMainActivity, and every other type uses startChuFangMainActivity.
		if(UserPreferences.stewardType.equals("服务管家")){
			IntentUtils.startReformMainActivity(this);
		}else {
			IntentUtils.startChuFangMainActivity(this);
		}
	}

    /**
     * 上报收发数量
     */
    private void reportMessageCounts()
    {
        // Counts are read for the account in UserPreferences, so it must be set before this call.
        int receiveNum = DbManager.getInstance().getReceiveMsgCount(this,UserPreferences.getUser_account());
        int sendNum = DbManager.getInstance().getSendMsgCount(this,UserPreferences.getUser_account());
        Map<String,String> map = new HashMap<String,String>();
        map.put("user_account", UserPreferences.getUser_account());
        map.put("get_num", receiveNum+"");
        map.put("send_num", sendNum+"");

        // Both callbacks are empty, so the outcome of the report is ignored; the callers finish
        // the activity right after starting it.
        loginRequest = new NetRequest<LoginBean>(this, "?_p=api_newsign&_a=statistical_information_quantity", map, LoginBean.class, false)
        {

            @Override
            public void onSuccess(LoginBean result)
            {

            }

            @Override
            public void onError(BaseJson result, VolleyError error)
            {

            }
        };
        loginRequest.request();
    }



	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int vId = v.getId();
		if(vId == R.id.tv_forget_psw)
		{
			// 忘记密码
			IntentUtils.startForgetPasswordActivity(this);
		}else if(vId == R.id.city_btn){
			initPopupWindow();
		}
	}
    /**
     * 自定义PopWindow
     */
    public void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // A new popup view is inflated each time the city button is tapped.
        popupView = inflater.inflate(R.layout.pop_custom_dialog, null);
        TextView tvTitle = (TextView)popupView.findViewById(R.id.tv_title);
        tvTitle.setText("请选择城市");
        PickerView pk = (PickerView)popupView.findViewById(R.id.my_picker);
        PickerView pk1 = (PickerView)popupView.findViewById(R.id.my_picker2);
        // The layout has two pickers, and only the first is used.
        pk1.setVisibility(View.GONE);
        TextView cancel = (TextView)popupView.findViewById(R.id.btn_cancel);
        TextView ok = (TextView)popupView.findViewById(R.id.btn_ok);
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                // Cancel and OK both only close the popup. onSelect already applies and saves the
                // city as the picker moves, so Cancel does not undo a selection.
                if(popupWindow !=null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                if(popupWindow !=null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // Rebuilds the list and the name-to-index map from citys on each open. put overwrites
        // existing keys, so repeated opens do not grow the map.
        ArrayList<String> city1 = new ArrayList<String>();
        for (int i = 0;i<citys.length;i++){
            city1.add(citys[i]);
            cityIndex.put(citys[i], i);
        }
        // Opens on the last selected index, which is 0 on first use.
        pk.setData(city1, selectedCityIndex);
        pk.setOnSelectListener(new PickerView.OnSelectListener()
        {
            @Override
            public void onSelect(String text)
            {

                // The text comes from citys, so the lookup finds an index that picks a hard-coded
                // code and name pair; for example, 深圳 gives index 1 and code 440300.
                selectedCityIndex = cityIndex.get(text);
                switch (selectedCityIndex)
                {
                    case 0:
                        // 北京
                        UserPreferences.cityCode = "110000";
                        UserPreferences.cityName = "北京";
                        break;

                    case 1:
                        // 深圳
                        UserPreferences.cityCode = "440300";
                        UserPreferences.cityName = "深圳";
                        break;
                    case 2:
                        // 上海
                        UserPreferences.cityCode = "310000";
                        UserPreferences.cityName = "上海";
                        break;
                    default:
                        break;
                }

                cityButton.setText(UserPreferences.cityName);
                // Persists the choice immediately, so the city is kept even if login never
                // completes.
                SharedPreferences.Editor se = preferences.edit();
                se.putString("cityCode", UserPreferences.cityCode);
                se.putString("cityName", UserPreferences.cityName);
                se.commit();
                saveCityCode = UserPreferences.cityCode;
            }
        });
        popupWindow = new PopupWindow(popupView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        popupWindow.setFocusable(false);
        VdsAgent.showAtLocation(popupWindow,this.getCurrentFocus(), Gravity.BOTTOM, 10, 10);
        popupView.setFocusableInTouchMode(true); // 可触屏
        popupView.setOnKeyListener(new View.OnKeyListener()
        {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Back closes the popup and is consumed; other keys pass through.
                if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });

        // With no saved city, opening the picker preselects 北京 without any touch, so loginClick's
        // city check then passes. This default is not persisted until onSelect runs.
        if(StringUtils.isEmpty(saveCityCode)){
            cityButton.setText("北京");
            UserPreferences.cityCode = "110000";
            UserPreferences.cityName = "北京";
        }

    }

}
