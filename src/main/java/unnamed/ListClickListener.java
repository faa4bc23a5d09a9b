/*
 * Handles clicks on the list screen: the logo opens SearchBranchActivity with the page id under
 * "mUrlParamValue", and any other view id is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.base.R;
import com.base.activity.ListShowActivity;
import com.base.activity.SearchBranchActivity;

/**
 * 各种按钮点击事件的监听器
 * 
 * 
 */
public class ListClickListener implements View.OnClickListener {
	final ListShowActivity activity;
	
	public ListClickListener(ListShowActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			
			case R.id.iv_logo: {
				Bundle bundle = new Bundle();
				bundle.putString("mUrlParamValue",ListShowActivity.getPageId(activity));
				activity.openActivity(SearchBranchActivity.class, bundle);
				break;
			}
			
			default:
				break;
		}
	}
}
