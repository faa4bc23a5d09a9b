/*
 * Detail screen for one branch: it reads the Branch from the intent and loads its URL in a
 * JavaScript-enabled WebView. The map button forwards the same Branch to BranchMapActivity under
 * the "branch" key that screen reads.
 */
package com.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Branch;

import unnamed.LoadingDialog;
import unnamed.SearchDetailWebViewClient;

/**
 * 网点详情: 显示网点页面,地图按钮打开网点地图
 */
public class SearchDetailActivity extends BaseActivity {
	private Branch branch;
	private WebView webView;

	// 加载对话框,供SearchDetailWebViewClient使用
	public static LoadingDialog getProgressDialog(SearchDetailActivity activity) {
		return activity.progressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_detail);
		initAll();
	}

	@Override
	public void initData() {
		// Must be present, because both initEvents and the map button dereference it.
		branch = (Branch) getIntent().getSerializableExtra("branch");
	}

	@Override
	public void initViews() {
		webView = (WebView) findViewById(R.id.webview_search_detail);
	}

	@Override
	public void initListeners() {
		findViewById(R.id.location_btn_detail).setOnClickListener(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initEvents() {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new SearchDetailWebViewClient(this));
		// The page address comes from the search result; this class never shows progressDialog
		// itself.
		webView.loadUrl(branch.getUrl());
	}

	@Override
	public void initOthers() {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.location_btn_detail) {
			Bundle bundle = new Bundle();
			// The key "branch" must match the one BranchMapActivity.initData reads.
			bundle.putSerializable("branch", branch);
			openActivity(BranchMapActivity.class, bundle);
		} else {
			super.onClick(v);
		}
	}
}
