/*
 * Base activity that the app's screens extend; it does the shared setup, issues network requests
 * and handles page transitions. onCreate hides the title bar, registers the activity with
 * AppManager, reuses or builds the shared image session, creates the dialogs and helpers, and
 * reads two menu ids from preferences. Subclasses then call initAll, which runs the five abstract
 * init hooks in order and tints the status bar last. Requests run as GET or POST tasks on a shared
 * thread pool and are kept in the requests list so onDestroy can cancel them. Results come back
 * through onStatus by request code, where code 52 from checkUpdate stores the app info.
 */
package com.base.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.base.BaseApplication;
import com.base.R;
import com.base.activity.CrashReportActivity;
import com.base.activity.MainActivity;
import com.base.activity.WelcomeActivity;
import com.base.bean.Config;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.simple.JSONObject;

import unnamed.LogUtil;
import unnamed.AppConstants;
import unnamed.ApiUrls;
import unnamed.DataManager;
import unnamed.GetRequest;
import unnamed.PostRequest;
import unnamed.NetworkTask;
import unnamed.ThreadPoolManager;
import unnamed.StringPair;
import unnamed.StatusListener;
import unnamed.AppInfoResponse;
import unnamed.AppInfoStore;
import unnamed.AppManager;
import unnamed.PreferenceHelper;
import unnamed.UiUtils;
import unnamed.LoadingDialog;
import unnamed.Session;

/**
 * 界面父类,所有Activity都继承于该类.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener,
		StatusListener {
	// 上下文
	protected BaseActivity activity;

	// 请求列表
	protected List<NetworkTask> requests = null;
	// 进度条
	protected LoadingDialog progressDialog;
	// 偏好设置
	protected PreferenceHelper prefs;
	// 小数格式化
	protected DecimalFormat decimalFormat;

	/**
	 * Created eagerly in onCreate, and again by showLoadingDialog if it is null; dismissed in
	 * onDestroy.
	 */
	private AlertDialog loadingDialog;

	// 图片加载会话
	protected Session session;

	/**
	 * Filled lazily by getConfig from the application, or set directly through setConfig.
	 */
	private Config config;

	// 公用handler
	protected Handler handler;

	// 数据管理器
	protected DataManager dataManager;

	public BaseActivity() {
		super();
		// Alias of this, used as the Context for dialogs, toasts and transitions, and for the
		// instanceof checks on the concrete screen.
		activity = this;
		// Created in the constructor so sendRequest can add to it and cancelRequests can loop over
		// it before onCreate has run.
		requests = new ArrayList<NetworkTask>();
	}


	// 初始化图片加载会话
	private void initSession() {
		// Reuses the application-wide image loader and builds and stores one only when none
		// exists, so every activity shares one session. On an exception it falls back to whatever
		// the application holds, which can be null; onPause then calls cancelTasks on it.
		try {
			session = ((BaseApplication) getApplication()).getImageLoader();
			if (session == null) {
				session = BaseApplication.buildImageLoader(this);
				((BaseApplication) getApplication()).setImageLoader(session);
			}
		} catch (Exception e) {
			e.printStackTrace();
			session = ((BaseApplication) getApplication()).getImageLoader();
		}

	}

	private void setStatusBarColor() {
		// Only acts when the current layout has a status_bar view, so it must run after the
		// content view is set; initAll calls it last. Color.parseColor throws
		// IllegalArgumentException if the theme color string is malformed.
		View statusBar = findViewById(R.id.status_bar);
		if (statusBar != null) {
			statusBar.setBackgroundColor(Color.parseColor(((BaseApplication) activity
					.getApplication()).getThemeColor()));
		}
	}

	/**
	 * Writes cid and appid into the caller's map, which changes it, and serialises the whole map
	 * as JSON. For example {"k":"v"} becomes a JSON object with k, cid and appid in HashMap order.
	 * A null map gives the same result as getSignedParams.
	 */
	protected String signParams(HashMap<String, String> map) {

		// If either constant is empty, the config is loaded from assets first so both keys have
		// values.
		if (TextUtils.isEmpty(AppConstants.cid)
				|| TextUtils.isEmpty(AppConstants.appId)) {
			UiUtils.loadConfigFromAssets(this);
		}
		String p = "";

		if (map != null) {
			map.put("cid", AppConstants.cid);
			map.put("appid", AppConstants.appId);
			p = JSONObject.toJSONString(map);
		} else {
			p = getSignedParams();
		}
		return p;
	}

	/***
	 * 初始化数据
	 */
	public abstract void initData();

	public void setConfig(Config config) {
		this.config = config;
	}

	/**
	 * 打开新的Activity
	 * 
	 * @param cls
	 */
	public void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	/**
	 * 打开新的Activity
	 * 
	 * @param cls
	 * @param bundle
	 */
	public void openActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		// Welcome screens open without the slide animation; all others slide in from the right.
		if (!(activity instanceof WelcomeActivity)) {
			activity.overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
		}
	}


	/**
	 * Called by request tasks with the response text and the int code given to sendRequest. A
	 * subclass override that doesn't call super loses the code 52 handling.
	 */
	@Override
	public void onStatus(String result, int requestCode) {
		switch (requestCode) {
		// 软件更新请求
		case 52: {
			// Any parse or store failure is only printed, so a bad response leaves the stored app
			// info as it was.
			try {
				AppInfoResponse response = new AppInfoResponse();
				response.parse(result);
				// The app info, its download URL and the persisted last-version record are written
				// only when the response holds an app info object.
				if (response.getAppInfo() != null) {
					((BaseApplication) getApplication()).setAppInfo(response
							.getAppInfo());
					// 设置对应下载地址
					((BaseApplication) getApplication()).setDownloadUrl(response
							.getAppInfo().getDownloadUrl());
					// 保存版本
					AppInfoStore.saveLastAppInfo(activity,
							response.getAppInfo());

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
			break;
		default:
			break;
		}
	}


	/**
	 * Errors are ignored by default; subclasses override this to react.
	 */
	@Override
	public void onError(String error) {
	}

	/**
	 * 发送请求
	 * 
	 * @param method
	 * @param url
	 * @param pairs
	 * @param requestCode
	 */
	protected void sendRequest(String method, String url,
			List<StringPair> pairs, int requestCode) {
		// Int-code variant: it logs each parameter, so pairs must not be null, and it builds the
		// task with an empty string tag and compression off.
		for (int i = 0; i < pairs.size(); i++) {
			StringPair pair = pairs.get(i);
			LogUtil.log("requestParameter", pair.getFirst() + "="
					+ pair.getSecond());
		}
		NetworkTask task;
		if ("POST".equalsIgnoreCase(method)) {
			task = new PostRequest(this, url, pairs, "", false, requestCode);
		} else {
			task = new GetRequest(this, url, pairs, "", false, requestCode);
		}

		// The task is recorded after it is handed to the pool, so cancelRequests can abort it
		// later.
		ThreadPoolManager.getInstance().execute(task);
		requests.add(task);

	}

	public void sendRequest(String method, String url, List<StringPair> pairs,
			String requestCode) {
		// String-code variant with compression on and 30000 for both outTime and repeat.
		sendRequest(method, url, pairs, requestCode, true, 30000, 30000);
	}

	/**
	 * 发送请求
	 * 
	 * @param method
	 * @param url
	 * @param pairs
	 */
	protected void sendRequest(String method, String url,
			List<StringPair> pairs, String requestCode, boolean compress,
			int outTime, int repeat) {
		// A version of -1 is passed when the caller gives none.
		sendRequest(method, url, pairs, requestCode, compress, outTime, repeat,
				-1);
	}

	/**
	 * Full form; the other String-code overloads end here. It logs the pairs, then builds a POST
	 * task for a case-insensitive "POST" and a GET task for any other method.
	 */
	protected void sendRequest(String method, String url,
			List<StringPair> pairs, String requestCode, boolean compress,
			int outTime, int repeat, int version) {
		// 记录请求参数,便于跟踪
		for (int i = 0; i < pairs.size(); i++) {
			StringPair pair = pairs.get(i);
			LogUtil.log("requestParameter", pair.getFirst() + "="
					+ pair.getSecond());
		}

		NetworkTask task;
		if ("POST".equalsIgnoreCase(method)) {
			task = new PostRequest(this, url, pairs, requestCode, compress,
					outTime, repeat, version);
		} else {
			task = new GetRequest(this, url, pairs, requestCode, compress,
					outTime, repeat, version);
		}

		ThreadPoolManager.getInstance().execute(task);
		requests.add(task);

	}

	public abstract void initViews();

	/**
	 * 显示toast
	 * 
	 * @param text
	 */
	protected void showToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	public abstract void initListeners();

	public abstract void initEvents();

	public abstract void initOthers();

	@Override
	public void finish() {
		// The exit animation is set after super.finish; welcome and main screens skip it and keep
		// the system default.
		super.finish();
		// 如果不是welcome和main，正常Activity销毁过程
		if (!(activity instanceof WelcomeActivity)
				&& !(activity instanceof MainActivity))
			activity.overridePendingTransition(R.anim.anim_alpha_out,
					R.anim.slide_out_right);
	}

	// 获取签名参数
	public String getSignedParams() {
		// Returns a JSON object with only cid and appid, loading the config from assets first if
		// either is empty.
		if (TextUtils.isEmpty(AppConstants.cid)
				|| TextUtils.isEmpty(AppConstants.appId)) {
			UiUtils.loadConfigFromAssets(this);
		}

		// 创建请求字符串
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("cid", AppConstants.cid);
		map.put("appid", AppConstants.appId);
		return JSONObject.toJSONString(map);
	}

	/**
	 * 系统更新请求
	 */
	protected void checkUpdate() {
		// Posts one parameter "p" holding the signed JSON to the app info URL with code 52, which
		// onStatus handles.
		List<StringPair> pairs = new ArrayList<StringPair>();
		pairs.add(new StringPair("p", getSignedParams()));
		// 发送软件更新请求
		sendRequest("POST", ApiUrls.appInfoUrl,
				pairs, 52);
	}

	public void showLoadingDialog() {

		if (loadingDialog == null) {
			loadingDialog = UiUtils.createAlertDialog(activity);
		}
		// Shows the dialog only if it is hidden, so repeated calls don't stack dialogs.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}

	}

	/**
	 * 取消请求
	 */
	public void cancelRequests() {

		// Aborts the underlying request of each tracked task that has one. Requests whose abort
		// throws UnsupportedOperationException are left running.
		if (requests != null && requests.size() > 0) {
			for (NetworkTask requestInfo : requests) {
				if (requestInfo.getRequest() != null) {
					try {
						requestInfo.getRequest().abort();
						requests.remove(requestInfo.getRequest());
					} catch (UnsupportedOperationException e) {
						// 忽略无法中止的请求
					}
				}
			}
		}
	}

	/**
	 * @return the session
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * Subclasses call this themselves, usually after setting content; the hooks run as data,
	 * views, listeners, events, others, then the status bar color.
	 */
	protected void initAll() {
		// 初始化数据
		initData();
		// 初始化控件
		initViews();
		// 设置监听器
		initListeners();
		// 设置事件
		initEvents();
		// 初始化其它
		initOthers();

		setStatusBarColor();

	}

	// 获取配置信息
	public Config getConfig() {
		// Fetched from the application on first use; if the application returns null, the next
		// call tries again.
		if (config == null) {
			config = ((BaseApplication) getApplication()).getConfig();
			setConfig(config);
		}
		return config;
	}

	/*********** 友盟社会化分享 *******************/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result to the social sharing SSO handler registered for this request code, so
		// a login started from this screen completes; results with other codes only reach super.
		UMSocialService mController = UMServiceFactory.getUMSocialService(
				"Android", RequestType.SOCIAL);
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the ll_back id finishes the screen, with finish's animation; other ids do nothing
		// unless a subclass overrides this.
		switch (v.getId()) {
		case R.id.ll_back:
			/***** 点击返回执行的任务 ********/
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏窗口
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 登记界面,销毁时注销
		AppManager.getInstance().addActivity(this);
		// 初始化图片加载会话
		initSession();

		loadingDialog = UiUtils.createAlertDialog(activity);
		// 初始化偏好设置
		prefs = new PreferenceHelper(activity);
		// 初始化进度条
		progressDialog = new LoadingDialog(activity);
		// 初始化小数格式化
		decimalFormat = new DecimalFormat("########0.00");
		// 初始化handler
		handler = new Handler();
		// 数据管理器
		dataManager = DataManager.getInstance(activity);
		/****** 读取新闻ID和优惠券ID *********/
		AppConstants.newsMenuId = prefs.getLong("config_news_menu_id",
				0L);
		AppConstants.couponMenuId = prefs.getLong("config_coupon_menu_id",
				0L);

	}

	@Override
	protected void onDestroy() {
		// Dialogs are dismissed before the window goes away. Requests are kept for the crash
		// report screen and cancelled for all others.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (!(activity instanceof CrashReportActivity)) {
			cancelRequests();
		}
		// 注销界面
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// 取消图片加载任务
		session.cancelTasks();
		ApplicationInfo appInfo = null;
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Analytics pause and resume are reported only when the manifest meta-data UMENG_APPKEY is
		// non-empty.
		if (!TextUtils.isEmpty(appInfo.metaData.getString("UMENG_APPKEY"))) {
			MobclickAgent.onPause(this);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The push library is initialised again on every resume.
		JPushInterface.init(getApplicationContext());

		ApplicationInfo appInfo = null;
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(appInfo.metaData.getString("UMENG_APPKEY"))) {
			MobclickAgent.onResume(this);
		}

	}

}
