/*
 * Installs the crash handler and loads the config from assets when the process starts, then holds
 * values for the whole process that screens set and read through plain accessors. These values are
 * the config, an image-loader Session, app and company info, and the download URL.
 */
package com.base;

import android.app.Application;
import android.content.Context;

import com.base.bean.AppInfo;
import com.base.bean.CompanyInfo;
import com.base.bean.Config;

import unnamed.CrashHandler;
import unnamed.Session;
import unnamed.UiUtils;

/**
 * 应用: 安装崩溃处理,读取配置,保存全局数据
 */
public class BaseApplication extends Application {
	private Config config;
	private Session imageLoader;
	private AppInfo appInfo;
	private CompanyInfo companyInfo;
	// 应用下载地址
	private String downloadUrl;

	@Override
	public void onCreate() {
		super.onCreate();
		// Crash handling is set up before the config is read, so that read already runs with it in
		// place.
		CrashHandler.getInstance().init(this);
		config = UiUtils.loadConfigFromAssets(this);
	}

	/**
	 * Every call returns a new Session and leaves the imageLoader field untouched; only
	 * setImageLoader fills that field.
	 */
	public static Session buildImageLoader(Context context) {
		return new Session();
	}

	public Config getConfig() {
		return config;
	}

	public Session getImageLoader() {
		// Null until setImageLoader has been called.
		return imageLoader;
	}

	public void setImageLoader(Session imageLoader) {
		this.imageLoader = imageLoader;
	}

	/**
	 * @return 主题色,形如#RRGGBB
	 */
	public String getThemeColor() {
		// getColor returns ARGB; masking with 0xFFFFFF drops the alpha byte, so %06X prints
		// exactly six hex digits, e.g. 0xFF1E88E5 becomes #1E88E5.
		return String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.title_blue));
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	public void setCompanyInfo(CompanyInfo companyInfo) {
		this.companyInfo = companyInfo;
	}

	public String getAppDataDir() {
		// Absolute path of the app's private files directory.
		return getFilesDir().getAbsolutePath();
	}

	public String getAppName() {
		return getString(R.string.app_title);
	}
}
