/*
 * Branch search screen that first lists saved search terms. On the search button it trims the
 * input, moves the term to the front of a newline-joined history in preferences, stores the
 * encoded query and menu ID in AppConstants, and posts a signed request with code 60. onStatus
 * parses the reply into branches and lists their names. A tap opens SearchDetailActivity with the
 * Branch at the same position.
 */
package com.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Branch;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.AppConstants;
import unnamed.BranchResponse;
import unnamed.ItemListAdapter;
import unnamed.PreferenceHelper;
import unnamed.StringPair;
import unnamed.UiUtils;

/**
 * 网点搜索: 按关键字搜索本页菜单下的网点,保存搜索历史
 */
public class SearchBranchActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private EditText inputField;
	private ListView historyList;
	private ListView resultList;
	private ItemListAdapter historyAdapter;
	private PreferenceHelper history;
	/**
	 * Replaced on each reply; its indexes match the names shown in resultList.
	 */
	private List<Branch> branches = new ArrayList<Branch>();
	private String menuId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_subbranch);
		initAll();
	}

	@Override
	public void initData() {
		// May be null; search turns a null into an empty menu ID.
		menuId = getIntent().getStringExtra("mUrlParamValue");
		history = new PreferenceHelper(this, "chain_search_history");
	}

	@Override
	public void initViews() {
		inputField = (EditText) findViewById(R.id.search_subbranch_input_et);
		historyList = (ListView) findViewById(R.id.search_history_list);
		resultList = (ListView) findViewById(R.id.search_result_list);
		historyAdapter = new ItemListAdapter(this, historyList);
	}

	@Override
	public void initListeners() {
		findViewById(R.id.search_btn_detail).setOnClickListener(this);
		resultList.setOnItemClickListener(this);
	}

	@Override
	public void initEvents() {
		historyAdapter.addItems(loadHistory());
	}

	@Override
	public void initOthers() {
	}

	// 历史记录以换行分隔,最近的在前
	private List<String> loadHistory() {
		// An empty default means no history yet; a saved value splits on "\n" into terms, newest
		// first.
		String saved = history.getString("chain_search_history_key", "");
		List<String> items = new ArrayList<String>();
		// Without this check, an unsaved history would turn into a list with one empty term.
		if (!TextUtils.isEmpty(saved)) {
			items.addAll(Arrays.asList(saved.split("\n")));
		}
		return items;
	}

	public void search(String text) {
		// Null becomes empty and whitespace is trimmed, so "  abc " is searched and saved as
		// "abc"; blank input stops here with a toast.
		text = text == null ? "" : text.trim();
		if (TextUtils.isEmpty(text)) {
			showToast("请输入网点名称或地址");
			return;
		}
		inputField.setText(text);
		List<String> items = loadHistory();
		// Removing and then inserting at 0 keeps each term once with the newest first: history [a,
		// b, c] searched for b becomes [b, a, c]. The list has no size limit.
		items.remove(text);
		items.add(0, text);
		history.putString("chain_search_history_key", TextUtils.join("\n", items));
		// A new adapter is built from the saved items instead of adding to the old one;
		// BaseListAdapter attaches it to historyList itself.
		historyAdapter = new ItemListAdapter(this, historyList);
		historyAdapter.addItems(items);

		try {
			// Every Java platform must support UTF-8; the catch is there only because the checked
			// exception has to be handled.
			AppConstants.searchQuery = URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			AppConstants.searchQuery = text;
		}
		AppConstants.menuId = menuId == null ? "" : menuId;
		UiUtils.loadConfigFromAssets(this);
		List<StringPair> pairs = new ArrayList<StringPair>();
		// getSignedParams is inherited and is called after the AppConstants values above are set.
		pairs.add(new StringPair("p", getSignedParams()));
		progressDialog.show();
		sendRequest("POST", ApiUrls.menuSearchByMenuIdUrl, pairs, 60);
	}

	@Override
	public void onStatus(String result, int requestCode) {
		super.onStatus(result, requestCode);
		// Only request code 60 is handled, and only while a dialog exists to dismiss.
		if (requestCode != 60 || progressDialog == null) {
			return;
		}
		progressDialog.dismiss();
		BranchResponse response = new BranchResponse();
		try {
			response.parse(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null list from the parser, for example after a failed parse, becomes an empty list,
		// which leads to the toast below.
		branches = response.getBranchList() == null ? new ArrayList<Branch>() : response.getBranchList();
		List<String> names = new ArrayList<String>();
		for (Branch branch : branches) {
			names.add(branch.getName());
		}
		resultList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		if (names.isEmpty()) {
			showToast("没有找到相关网点");
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_btn_detail) {
			search(inputField.getText().toString());
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// position indexes branches directly; this holds because names was built from branches in
		// the same order.
		bundle.putSerializable("branch", branches.get(position));
		openActivity(SearchDetailActivity.class, bundle);
	}
}
