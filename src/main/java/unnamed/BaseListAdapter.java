package unnamed;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.base.base.BaseActivity;

/**
 * 列表适配器父类: 创建时绑定到给定的ListView
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected final BaseActivity activity;
	protected final LayoutInflater inflater;

	public BaseListAdapter(BaseActivity activity, ListView listView) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		listView.setAdapter(this);
	}
}
