/*
 * Base for list adapters: it keeps the activity and an inflater and attaches itself to the given
 * ListView on that view's next message-queue turn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.base.base.BaseActivity;

/**
 * 列表适配器父类: 创建后绑定到给定的ListView(子类的字段初始化之后,列表才读取getCount)
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected final BaseActivity activity;
	protected final LayoutInflater inflater;

	public BaseListAdapter(BaseActivity activity, final ListView listView) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		// When a second adapter is built on the same ListView, as SearchBranchActivity.search
		// does, its post replaces the first adapter once it runs.
		listView.post(new Runnable() {
			@Override
			public void run() {
				listView.setAdapter(BaseListAdapter.this);
			}
		});
	}
}
