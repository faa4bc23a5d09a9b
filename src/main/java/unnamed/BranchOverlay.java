/*
 * Marks one point on the map with a single item. Tapping the item shows a prebuilt info-window
 * bitmap in a popup at that point, and tapping elsewhere on the map hides the popup.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.activity.BranchMapActivity;

public class BranchOverlay extends ItemizedOverlay<OverlayItem> {
	final BranchMapActivity activity;
	final PopupOverlay popupOverlay;

	private Bitmap bitmaps[] = new Bitmap[1];
	private GeoPoint point;
	
	public BranchOverlay(BranchMapActivity activity, Drawable icon, GeoPoint point) {
		super(icon);
		this.activity = activity;
		this.popupOverlay = new PopupOverlay(BranchMapActivity.getMapView(activity), null);
		
		this.point = point;
		
		// populate() reads items through size() and createItem(), so point must be set before this
		// call; size() is fixed at 1, so only index 0 is ever built.
		populate();
		
		bitmaps = new Bitmap[1];
		bitmaps[0] = BranchMapActivity.buildInfoWindowBitmap(activity);
	}
	
	@Override
	protected OverlayItem createItem(int i) {
		return new OverlayItem(point, "", "");
	}
	
	@Override
	public int size() {
		return 1;
	}
	
	@Override
	protected boolean onTap(int index) {
		popupOverlay.showPopup(bitmaps, point, 5);
		return true;
	}
	
	@Override
	public boolean onTap(GeoPoint pt, MapView mapView) {
		if (popupOverlay != null){
			popupOverlay.hidePop();
		}
		super.onTap(pt, mapView);
		// Returns false after the default handling, so the map tap is not reported as consumed.
		return false;
	}

}
