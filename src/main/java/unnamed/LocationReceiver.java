/*
 * Receives location fixes. It copies each fix into the activity's shared location data, pushes
 * that data to the location overlay and warns when the latitude or longitude is 0. Only while the
 * activity's locating flag is set does it recenter the map and resolve the city; it then clears
 * the flag, so later fixes only update the overlay.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.activity.BranchMapActivity;

public class LocationReceiver implements BDLocationListener {
	final BranchMapActivity activity;
	
	public LocationReceiver(BranchMapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null fix is dropped before any shared state changes.
		if (location == null)
			return;
		BranchMapActivity.getLocationData(activity).latitude = location.getLatitude();
		BranchMapActivity.getLocationData(activity).longitude = location.getLongitude();
		BranchMapActivity.getLocationData(activity).accuracy = location.getRadius();
		BranchMapActivity.getLocationData(activity).direction = location.getDerect();
		// 更新定位数据
		BranchMapActivity.getLocationOverlay(activity).setData(BranchMapActivity.getLocationData(activity));

		// 未获取到有效位置时提示用户
		if (BranchMapActivity.getLocationData(activity) == null
				|| BranchMapActivity.getLocationData(activity).latitude == 0
				|| BranchMapActivity.getLocationData(activity).longitude == 0) {
			BranchMapActivity.showMessage(activity, "未获取到您当前位置,请确认GPS导航服务是否打开");
		}
		// 移动地图到定位点
		if (BranchMapActivity.isLocating(activity)) {
			// Converts degrees to integer microdegrees for GeoPoint: a latitude of 39.915 gives
			// 39915000.
			BranchMapActivity.getMapController(activity).animateTo(new GeoPoint((int) (BranchMapActivity.getLocationData(activity).latitude * 1e6),
					(int) (BranchMapActivity.getLocationData(activity).longitude * 1e6)),null);
			BranchMapActivity.setLocating(activity, false);
			// 更新图层数据执行刷新后生效
			BranchMapActivity.getMapView(activity).refresh();
			
			// When the fix has no city, the point is reverse-geocoded instead, if a search object
			// exists.
			if(TextUtils.isEmpty(location.getCity())){
				if(BranchMapActivity.getSearch(activity) != null){
					GeoPoint point = new GeoPoint((int) (BranchMapActivity.getLocationData(activity).latitude * 1e6),
							(int) (BranchMapActivity.getLocationData(activity).longitude * 1e6));
					BranchMapActivity.getSearch(activity).reverseGeocode(point);
				}
			}else{
				BranchMapActivity.setCity(activity, location.getCity());
				// Cuts the name at its last 市, dropping that character and anything after it: "X市"
				// becomes "X".
				if(!TextUtils.isEmpty(BranchMapActivity.getCity(activity)) && BranchMapActivity.getCity(activity).lastIndexOf("市") != -1){
					BranchMapActivity.setCity(activity, BranchMapActivity.getCity(activity).substring(0, BranchMapActivity.getCity(activity).lastIndexOf("市")));
				}
			}
		}
	}

	@Override
	public void onReceivePoi(BDLocation poiLocation) {
		
	}

}
