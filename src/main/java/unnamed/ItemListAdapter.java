/*
 * List adapter over plain strings. addItems appends and refreshes the list, and getView reuses
 * recycled rows, sets the row text and attaches a click listener for that row's position.
 */
package unnamed;

import com.base.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemListAdapter extends BaseListAdapter {
	private List<String> items = new ArrayList<String>();
	
	public ItemListAdapter(BaseActivity activity,ListView listView){
		super(activity, listView);
	}
	
	public String getItemText(int position){
		return items.get(position);
	}
	
	@SuppressWarnings("unchecked")
	public void addItems(List<?> list){
		// A null list adds nothing but still triggers a refresh; the unchecked cast treats the
		// elements as strings.
		if(list != null)
			items.addAll((Collection<? extends String>) list);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup vg) {
		if(view == null){
			// Inflates a row only when the list offers no recycled view.
			view = inflater.inflate(R.layout.chain_search_item, null);
		}
		
		TextView searchItem = (TextView)view.findViewById(R.id.index_title_txt);
		String text = getItemText(position);
		// Empty text clears whatever a recycled view showed before.
		if(!TextUtils.isEmpty(text)){
			searchItem.setText(text);
		}else{
			searchItem.setText("");
		}
		// A new listener is set on every bind, so a recycled row clicks through to its current
		// position.
		view.setOnClickListener(new ItemClickListener(this,position));
		return view;
	}
	
}
