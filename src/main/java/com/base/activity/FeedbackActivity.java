/*
 * Collects a feedback form, checks it, posts the signed fields to the review endpoint and reports
 * the server's answer in a toast. Tapping submit checks the network, runs isInputValid, merges the
 * form into the app parameters and hands the signed result to sendFeedback; onStatus handles the
 * reply for request code 100. One TextWatcher shared by the four editable fields toggles their
 * empty hints, and one focus listener swaps the content field's placeholder. The company field is
 * filled once from the application's CompanyInfo and disabled, and its value is not sent.
 */
package com.base.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.CompanyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApiUrls;
import unnamed.StringPair;
import unnamed.NetworkUtils;
import unnamed.AppParamUtils;

public class FeedbackActivity extends BaseActivity implements TextWatcher,
		View.OnFocusChangeListener {

	private Button submitButton;
	private EditText companyField;
	private EditText titleField;
	private EditText emailField;
	private EditText phoneField;
	private EditText contentField;

	/**
	 * Labels shown while the matching field is empty and hidden as soon as it has text.
	 */
	private TextView titleHint;
	private TextView emailHint;
	private TextView phoneHint;
	private TextView contentHint;

	private void sendFeedback(String signedParams) {
		List<StringPair> pairs = new ArrayList<>();
		pairs.add(new StringPair("p", signedParams));
		sendRequest("POST", ApiUrls.saveReviewUrl, pairs, 100);
	}

	private boolean isValidEmail(String content) {
		Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		Matcher matcher = pattern.matcher(content);
		return matcher.find();
	}

	private boolean isValidPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		}
		// Needs exactly eleven digits, a 1 and then 3, 4, 5 or 8: "13812345678" passes, while
		// "17012345678" and "1381234567" fail.
		Pattern pattern = Pattern.compile("1[3458]\\d{9}");
		return pattern.matcher(phone).matches();
	}

	/**
	 * Checks run in field order and stop at the first failure, so each tap shows at most one
	 * toast. Values are checked as typed, without trimming.
	 */
	private boolean isInputValid() {
		if (TextUtils.isEmpty(titleField.getText().toString())) {
			showToast("请填写反馈主题");
			return false;
		}
		if (TextUtils.isEmpty(emailField.getText().toString())) {
			showToast("请填写邮件地址");
			return false;
		}
		if (!isValidEmail(emailField.getText().toString())) {
			showToast("请输入正确的邮件地址");
			return false;
		}
		if (TextUtils.isEmpty(phoneField.getText().toString())) {
			showToast("请填写手机号码");
			return false;
		}
		if (!isValidPhone(phoneField.getText().toString())) {
			showToast("请输入正确的手机号");
			return false;
		}
		if (TextUtils.isEmpty(contentField.getText().toString())) {
			showToast("请填写反馈内容");
			return false;
		}
		return true;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		submitButton = (Button) findViewById(R.id.feedback_btn_submit);
		companyField = (EditText) findViewById(R.id.feedback_et_company);
		titleField = (EditText) findViewById(R.id.feedback_et_title);
		emailField = (EditText) findViewById(R.id.feedback_et_email);
		phoneField = (EditText) findViewById(R.id.feedback_et_phone);
		contentField = (EditText) findViewById(R.id.feedback_et_content);

		titleHint = (TextView) findViewById(R.id.feedback_tv_title);
		emailHint = (TextView) findViewById(R.id.feedback_tv_email);
		phoneHint = (TextView) findViewById(R.id.feedback_tv_phone);
		contentHint = (TextView) findViewById(R.id.feedback_tv_content);

	}

	@Override
	public void initListeners() {
		submitButton.setOnClickListener(this);
		titleField.addTextChangedListener(this);
		emailField.addTextChangedListener(this);
		phoneField.addTextChangedListener(this);
		contentField.addTextChangedListener(this);
		titleField.setOnFocusChangeListener(this);
		emailField.setOnFocusChangeListener(this);
		phoneField.setOnFocusChangeListener(this);
		contentField.setOnFocusChangeListener(this);
	}

	@Override
	public void initEvents() {

	}

	@Override
	public void initOthers() {
		CompanyInfo companyInfo = ((BaseApplication) getApplication())
				.getCompanyInfo();
		// Falls back to the app title when there is no CompanyInfo or its name is empty.
		String companyName = "";
		if (companyInfo != null) {
			companyName = companyInfo.getName();
		}
		if (TextUtils.isEmpty(companyName)) {
			companyName = this.getResources().getString(R.string.app_title);
		}
		companyField.setText(companyName);
		companyField.setEnabled(false);
		titleField.requestFocus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initAll();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.feedback_btn_submit:
			boolean isConn = NetworkUtils.isNetworkAvailable(activity);
			// With no network the tap ends after a toast, before any validation.
			if (!isConn) {
				showToast("没有网络连接，请检查您的网络");
				break;
			}
			if (isInputValid()) {
				// Form values go into the app parameter map, so any app parameter with the same
				// key is replaced by the user's input.
				HashMap<String, String> params = AppParamUtils
						.getAppParams(FeedbackActivity.this);
				params.put("title", titleField.getText().toString());
				params.put("content", contentField.getText().toString());
				params.put("email", emailField.getText().toString());
				params.put("phone", phoneField.getText().toString());
				sendFeedback(signParams(params));
			}
			break;
		}
	}

	@Override
	public void onStatus(String result, int requestCode) {
		super.onStatus(result, requestCode);
		switch (requestCode) {
		case 100:
			try {
				if (!TextUtils.isEmpty(result)) {
					// Any reply containing "success" counts as sent; an empty or null reply counts
					// as failed. Other request codes are left to the superclass.
					if (result.contains("success"))
						showToast("发送成功");
					else {
						showToast("发送失败");
					}
				} else {
					showToast("发送失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The watcher is shared, so it cannot tell which field changed and rechecks all four;
		// INVISIBLE keeps each hint's space in the layout.
		if (TextUtils.isEmpty(titleField.getText().toString())) {
			titleHint.setVisibility(View.VISIBLE);
		} else {
			titleHint.setVisibility(View.INVISIBLE);
		}
		if (TextUtils.isEmpty(emailField.getText().toString())) {
			emailHint.setVisibility(View.VISIBLE);
		} else {
			emailHint.setVisibility(View.INVISIBLE);
		}
		if (TextUtils.isEmpty(phoneField.getText().toString())) {
			phoneHint.setVisibility(View.VISIBLE);
		} else {
			phoneHint.setVisibility(View.INVISIBLE);
		}
		if (TextUtils.isEmpty(contentField.getText().toString())) {
			contentHint.setVisibility(View.VISIBLE);
		} else {
			contentHint.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The changed view is ignored; only the content field's focus decides whether its
		// placeholder is shown or cleared.
		if (!contentField.isFocused()) {
			contentField.setHint(R.string.feedback_content_hint);
		} else {
			contentField.setHint("");
		}
	}

}
