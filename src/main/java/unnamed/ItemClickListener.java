/*
 * On click, reads the item string at the stored position and passes it to search() on the
 * adapter's activity, which must be a SearchBranchActivity.
 */
package unnamed;

import android.view.View;

import com.base.activity.SearchBranchActivity;

class ItemClickListener implements View.OnClickListener {
	final ItemListAdapter adapter;
	final int position;
	
	ItemClickListener(ItemListAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		String text = adapter.getItemText(position);
		((SearchBranchActivity)adapter.activity).search(text);
	}
}
