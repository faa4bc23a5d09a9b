/*
 * Fragment pager for the guide pages; each page gets one drawable from icons, its position and the
 * shared extra string.
 */
package unnamed;

import com.base.R;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class GuidePagerAdapter extends FragmentPagerAdapter {
	private int pageCount;  
    private String extra;
    final int[] icons = { R.drawable.guide_01, R.drawable.guide_02,  
            R.drawable.guide_03, R.drawable.guide_04, R.drawable.guide_05 };
	
	public GuidePagerAdapter(FragmentManager fragmentManager, int pageCount,String extraInfo) {
		super(fragmentManager);
		this.pageCount = pageCount;
		this.extra = extraInfo;
	}

	@Override
	public int getCount() {
		// Caps the count at icons.length so getItem never indexes past the array: a pageCount of 7
		// gives 5, and a pageCount of 3 gives 3.
		return pageCount<=icons.length?pageCount:icons.length;
	}

	@Override
	public Fragment getItem(int position) {
		return PageFragment.newInstance(icons[position], position, extra);
	}
	
}
