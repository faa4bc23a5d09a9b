/*
 * Shows a crash notice and, when the screen is destroyed with a network available, posts a signed
 * report built from the ExceptionInfo passed in the intent. initData takes that object, the views
 * supply the user's email and description, and onDestroy copies them in before sendReport runs
 * buildReportParams. The close view, the restart button and the back key each open WelcomeActivity
 * and finish this screen, which leads to onDestroy and so to the upload.
 */
package com.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.ExceptionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.StringPair;
import unnamed.AppUtils;
import unnamed.NetworkUtils;

public class CrashReportActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Taken from the "exception" extra in initData and never null after that, since an empty
	 * instance replaces a missing one.
	 */
	private ExceptionInfo exceptionInfo;
	private Button restartButton;
	private View closeView;
	private EditText emailField;
	private EditText descriptionField;
	private TextView messageView;

	/**
	 * Flattens the crash details into a map, adds the crash log file's text under "errorLog", and
	 * returns whatever signParams makes of the map. A missing log file is printed and leaves the
	 * log text empty.
	 */
	private String buildReportParams() {
		HashMap<String, String> params = new HashMap<>();
		params.put("errorMessage", exceptionInfo.getErrorMessage());
		params.put("system", exceptionInfo.getSystem());
		params.put("manufacturer", exceptionInfo.getManufacturer());
		params.put("model", exceptionInfo.getModel());
		params.put("radio", exceptionInfo.getRadio());
		// Concatenating with an empty string turns the crash time into text.
		params.put("crashTime", exceptionInfo.getCrashTime() + "");
		params.put("email", exceptionInfo.getEmail());
		params.put("description", exceptionInfo.getDescription());

		String content = "";
		if (!TextUtils.isEmpty(exceptionInfo.getCrashLogPath())) {
			try {
				content = AppUtils.streamToString(new FileInputStream(new File(
						exceptionInfo.getCrashLogPath())));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}

		params.put("errorLog", content);
		// Without an error message, the first line of the log is used
		if (TextUtils.isEmpty(exceptionInfo.getErrorMessage())) {
			try {
				int index = content.indexOf("\n");
				if (index != -1) {
					String title = content.substring(0, index);
					exceptionInfo.setErrorMessage(title);
					params.put("errorMessage", exceptionInfo.getErrorMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return signParams(params);
	}

	private void sendReport() {
		List<StringPair> pairs = new ArrayList<>();
		// The signed string travels as the single form field "p", and request code 50 tags this
		// call.
		pairs.add(new StringPair("p", buildReportParams()));
		sendRequest("POST", ApiUrls.errorLogUrl, pairs, 50);
	}

	@Override
	public void initData() {
		exceptionInfo = (ExceptionInfo) getIntent().getSerializableExtra(
				"exception");
		if (exceptionInfo == null) {
			exceptionInfo = new ExceptionInfo();
		}
	}

	@Override
	public void initViews() {
		restartButton = (Button) findViewById(R.id.crash_restart_btn);
		closeView = findViewById(R.id.ll_back);
		emailField = (EditText) findViewById(R.id.crash_email_et);
		descriptionField = (EditText) findViewById(R.id.crash_description_et);
		messageView = (TextView) findViewById(R.id.crash_msg_tv);
	}

	@Override
	public void initListeners() {
		closeView.setOnClickListener(this);
		restartButton.setOnClickListener(this);
	}

	@Override
	public void initEvents() {

	}

	@Override
	public void initOthers() {
		String appTitle = this.getResources().getString(R.string.app_title);
		String message = appTitle
				+ "遇到问题需要关闭。我们对此引起的不便表示抱歉。我们已经创建了一个错误报告，您可以将其发送给我们以帮助我们改善"
				+ appTitle + "的用户体验。我们对此深表感谢！";
		messageView.setText(message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_crash_report);
		initAll();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			startActivity(new Intent(this, WelcomeActivity.class));
			finish();
			break;
		case R.id.crash_restart_btn:
			// The thanks toast appears only with a network, the same condition under which
			// onDestroy sends the report.
			boolean isConn = NetworkUtils.isNetworkAvailable(activity);
			if (isConn) {
				showToast(this.getResources().getString(R.string.thanks_feedback));
			}
			startActivity(new Intent(this, WelcomeActivity.class));
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The report is sent when the screen closes
		boolean isConn = NetworkUtils.isNetworkAvailable(activity);
		if (isConn) {
			// The form is read here, just before sending, so whatever the user typed last goes
			// into the report; with no network nothing is read or sent.
			exceptionInfo.setDescription(descriptionField.getText().toString()
					.trim());
			exceptionInfo.setEmail(emailField.getText().toString().trim());
			sendReport();
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys keep default handling; back is consumed and replaced by a return to
		// WelcomeActivity.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		startActivity(new Intent(this, WelcomeActivity.class));
		finish();
		return true;
	}

}
