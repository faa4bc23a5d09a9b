/*
 * Handles map search results. Driving, walking and transit route results share one path: dismiss
 * the progress dialog and report an error or null result; otherwise rebuild the map overlays as
 * location, route, then branch items, refresh, zoom to the route's span and move to the start.
 * Address results set the activity's city with its last 市 and anything after it cut off. Other
 * result types are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.base.activity.BranchMapActivity;

public class RouteSearchListener implements MKSearchListener {
	final BranchMapActivity activity;
	
	public RouteSearchListener(BranchMapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		// On an error or a null result the message is shown and the current city is left as it
		// was.
		if (error != 0 || res == null) {
			BranchMapActivity.showMessage(activity, "获取地理信息失败");
			return;
		}
		BranchMapActivity.setCity(activity, res.addressComponents.city);
		if(!TextUtils.isEmpty(BranchMapActivity.getCity(activity)) && BranchMapActivity.getCity(activity).lastIndexOf("市") != -1){
			// A name without 市 is kept whole.
			BranchMapActivity.setCity(activity, BranchMapActivity.getCity(activity).substring(0, BranchMapActivity.getCity(activity).lastIndexOf("市")));
		}
	}

	/**
	 * Bus line, POI, POI detail and suggestion results need no handling here; the listener
	 * interface requires these methods.
	 */
	@Override
	public void onGetBusDetailResult(MKBusLineResult res, int error) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
		//关闭对话框
		if(BranchMapActivity.getProgressDialog(activity) != null){
			// The dialog is dismissed before the error check, so it also closes on failure.
			BranchMapActivity.getProgressDialog(activity).dismiss();
		}
		// A nonzero error code or a null result ends here with a not-found message and leaves the
		// map unchanged.
		if (error != 0 || res == null) {
			BranchMapActivity.showMessage(activity, "抱歉,未找到结果！");
			return;
		}
		// Driving and walking draw only the first route of the first plan; transit hands the whole
		// first plan to a TransitOverlay.
		RouteOverlay routeOverlay = new RouteOverlay(activity, BranchMapActivity.getMapView(activity));
		// 仅展示第一个方案
		routeOverlay.setData(res.getPlan(0).getRoute(0));
		// 清除其他图层
		BranchMapActivity.getMapView(activity).getOverlays().clear();
		// 添加路线图层
		BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getLocationOverlay(activity));
		// Clearing first removes any earlier route, so repeated searches do not stack; the
		// location and branch overlays are re-added around the new route.
		BranchMapActivity.getMapView(activity).getOverlays().add(routeOverlay);
		BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getItemizedOverlay(activity));
		// 执行刷新使生效
		BranchMapActivity.getMapView(activity).refresh();
		// 使用zoomToSpan()绽放地图，使路线能完全显示在地图上
		BranchMapActivity.getMapView(activity).getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
		// 移动地图到起点
		BranchMapActivity.getMapView(activity).getController().animateTo(res.getStart().pt);
	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult res, int type, int error) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult res, int error) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
		//关闭对话框
		if(BranchMapActivity.getProgressDialog(activity) != null){
			// Same steps as the driving handler, but the overlay takes the first transit plan as a
			// whole.
			BranchMapActivity.getProgressDialog(activity).dismiss();
		}
		if (error != 0 || res == null) {
			BranchMapActivity.showMessage(activity, "抱歉,未找到结果！");
			return;
		}
		TransitOverlay overlay = new TransitOverlay(activity, BranchMapActivity.getMapView(activity));
		// 仅展示第一个方案
		overlay.setData(res.getPlan(0));
		// 清除其他图层
		BranchMapActivity.getMapView(activity).getOverlays().clear();
		// 添加路线图层
		BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getLocationOverlay(activity));
		BranchMapActivity.getMapView(activity).getOverlays().add(overlay);
		BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getItemizedOverlay(activity));
		// 执行刷新使生效
		BranchMapActivity.getMapView(activity).refresh();
		// 使用zoomToSpan()绽放地图，使路线能完全显示在地图上
		BranchMapActivity.getMapView(activity).getController().zoomToSpan(overlay.getLatSpanE6(), overlay.getLonSpanE6());
		// 移动地图到起点
		BranchMapActivity.getMapView(activity).getController().animateTo(res.getStart().pt);
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
		//关闭对话框
		if(BranchMapActivity.getProgressDialog(activity) != null){
			// Walking results follow exactly the driving path.
			BranchMapActivity.getProgressDialog(activity).dismiss();
		}
		if (error != 0 || res == null) {
			BranchMapActivity.showMessage(activity, "抱歉,未找到结果！");
			return;
		}
		// The latitude and longitude spans from this overlay, in microdegrees, drive zoomToSpan so
		// the whole route fits on screen.
		RouteOverlay routeOverlay = new RouteOverlay(activity, BranchMapActivity.getMapView(activity));
		// 仅展示第一个方案
		routeOverlay.setData(res.getPlan(0).getRoute(0));
		// 清除其他图层
		BranchMapActivity.getMapView(activity).getOverlays().clear();
		// 添加路线图层
		BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getLocationOverlay(activity));
		BranchMapActivity.getMapView(activity).getOverlays().add(routeOverlay);
		BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getItemizedOverlay(activity));
		// 执行刷新使生效
		BranchMapActivity.getMapView(activity).refresh();
		// 使用zoomToSpan()绽放地图，使路线能完全显示在地图上
		BranchMapActivity.getMapView(activity).getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
		// 移动地图到起点
		BranchMapActivity.getMapView(activity).getController().animateTo(res.getStart().pt);
	}

}
