/*
 * Fling listener for the guide pager: a leftward fling on the final page opens the main screen,
 * and any other fling gets the default handling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.base.activity.UserGuidePageActivity;

public class GuidePageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final UserGuidePageActivity activity;
	
	public GuidePageGestureListener(UserGuidePageActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		int index = UserGuidePageActivity.getViewPager(activity).getCurrentItem();

		// Only a leftward fling over 50 pixels on the last page the pager shows leaves the guide.
		if (index == UserGuidePageActivity.getViewPager(activity).getAdapter().getCount() - 1
				&& e1.getX() - e2.getX() > 50) {// 向左滑动时执行
			
			// Example: with 5 pages, index 4 and a fling from x=300 to x=200 (difference 100 > 50)
			// opens the main class and consumes the fling.
			activity.openActivity(UserGuidePageActivity.getMainClass(activity));
			return true;
		}else {
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}
}
