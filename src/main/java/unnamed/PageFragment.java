/*
 * One guide page that shows a single image resource, stretched to fill the page.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 引导页的一页: 显示一张图片
 */
public class PageFragment extends Fragment {

	/**
	 * The values are stored as fragment arguments so they survive recreation of the fragment; only
	 * icon is read back.
	 */
	public static PageFragment newInstance(int icon, int position, String extra) {
		PageFragment fragment = new PageFragment();
		Bundle args = new Bundle();
		args.putInt("icon", icon);
		args.putInt("position", position);
		args.putString("extra", extra);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView imageView = new ImageView(getActivity());
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Assumes the fragment was created through newInstance, since a fragment without arguments
		// would get null here.
		imageView.setImageResource(getArguments().getInt("icon"));
		return imageView;
	}
}
