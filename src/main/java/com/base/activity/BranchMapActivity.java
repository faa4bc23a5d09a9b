/*
 * Shows one branch on a Baidu map, taken from the intent's "branch" extra, with a marker overlay
 * and a my-location overlay. It starts location updates, and on a button tap searches a walking,
 * transit or driving route from the last known position to the branch. initEvents uses branchPoint
 * and mapController, so it must run after initData and initViews. The static accessors let helper
 * classes outside this one read and change private state such as locationData, locating and city.
 */
package com.base.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Branch;

import unnamed.BranchOverlay;
import unnamed.DismissDialogTask;
import unnamed.LoadingDialog;
import unnamed.LocationReceiver;
import unnamed.RouteSearchListener;
import unnamed.RouteType;
import unnamed.RouteTypeSwitchMap;

/**
 * 网点地图: 网点标注,我的位置,自驾/公交/步行路线
 */
public class BranchMapActivity extends BaseActivity {
	private Branch branch;
	private GeoPoint branchPoint;
	private MapView mapView;
	private MapController mapController;
	private MyLocationOverlay locationOverlay;
	/**
	 * Created up front and shared with locationOverlay; searchRoute reads its latitude and
	 * longitude, so a route asked for before any fix starts from this object's initial values.
	 */
	private LocationData locationData = new LocationData();
	private BranchOverlay itemizedOverlay;
	private LocationClient locationClient;
	private MKSearch search;
	// 第一次定位时移动地图到定位点
	private boolean locating = true;
	/**
	 * Empty until setCity is called; it is the city argument of every route search.
	 */
	private String city = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subbranch_map);
		initAll();
	}

	@Override
	public void initData() {
		branch = (Branch) getIntent().getSerializableExtra("branch");
		// GeoPoint takes integer microdegrees: latitude 31.2304 becomes 31230400. With no "branch"
		// extra, branch is null and this line throws.
		branchPoint = new GeoPoint((int) (branch.getLatitude() * 1e6), (int) (branch.getLongitude() * 1e6));
	}

	@Override
	public void initViews() {
		mapView = (MapView) findViewById(R.id.baidu_map);
		mapController = mapView.getController();
	}

	@Override
	public void initListeners() {
		findViewById(R.id.dricing_btn).setOnClickListener(this);
		findViewById(R.id.transit_btn).setOnClickListener(this);
		findViewById(R.id.walk_btn).setOnClickListener(this);
	}

	@Override
	public void initEvents() {
		// The map is zoomed and centred on the branch before the overlays are added and the map
		// refreshed.
		mapController.setZoom(14);
		mapController.setCenter(branchPoint);
		locationOverlay = new MyLocationOverlay(mapView);
		locationOverlay.setData(locationData);
		itemizedOverlay = new BranchOverlay(this, getResources().getDrawable(R.drawable.pop), branchPoint);
		// The location overlay goes in first and the branch marker second.
		mapView.getOverlays().add(locationOverlay);
		mapView.getOverlays().add(itemizedOverlay);
		mapView.refresh();
		search = new MKSearch();
		// Route results arrive through RouteSearchListener, which is given this activity.
		search.init(new RouteSearchListener(this));
	}

	@Override
	public void initOthers() {
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new LocationReceiver(this));
		// Fixes arrive in LocationReceiver; the client is stopped again in onDestroy.
		locationClient.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dricing_btn:
			searchRoute(RouteType.DRICING);
			break;
		case R.id.transit_btn:
			searchRoute(RouteType.TRANSIT);
			break;
		case R.id.walk_btn:
			searchRoute(RouteType.WALK);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	// 从我的位置到网点查询路线,超时后关闭对话框并提示
	private void searchRoute(RouteType type) {
		MKPlanNode start = new MKPlanNode();
		// The start point is the current locationData converted to microdegrees the same way as
		// branchPoint.
		start.pt = new GeoPoint((int) (locationData.latitude * 1e6), (int) (locationData.longitude * 1e6));
		MKPlanNode end = new MKPlanNode();
		end.pt = branchPoint;
		// The dialog opens before the search, and a dismiss task is posted for 15000 ms (15 s)
		// later as a timeout.
		progressDialog.show();
		handler.postDelayed(new DismissDialogTask(this), 15000);
		// RouteTypeSwitchMap turns the enum ordinal into a case number, so the labels are 1 walk,
		// 2 transit and 3 driving, not raw ordinals. An unmapped value starts no search, and the
		// dialog then stays up until the timeout task runs.
		switch (RouteTypeSwitchMap.ROUTE_TYPE_CASES[type.ordinal()]) {
		case 1:
			// Walking and driving take a city for both start and end; transit takes a single city.
			search.walkingSearch(city, start, city, end);
			break;
		case 2:
			search.transitSearch(city, start, end);
			break;
		case 3:
			search.drivingSearch(city, start, city, end);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Clearing all pending callbacks drops a dismiss task that has not yet run, and stopping
		// the client ends location updates along with the screen.
		handler.removeCallbacksAndMessages(null);
		locationClient.stop();
		super.onDestroy();
	}

	/**
	 * 网点标注的弹出窗口: 网点名称与地址
	 */
	public static Bitmap buildInfoWindowBitmap(BranchMapActivity activity) {
		View view = activity.getLayoutInflater().inflate(R.layout.view_map_pop_layout, null);
		((TextView) view.findViewById(R.id.view_map_pop_name)).setText(activity.branch.getName());
		((TextView) view.findViewById(R.id.view_map_pop_address)).setText(activity.branch.getAddress());
		// Measuring with UNSPECIFIED lets the popup take its natural size; layout then places it
		// at 0,0 so draw has bounds.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		// Math.max(1, ...) keeps each size at least 1, because createBitmap rejects a width or
		// height of 0.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
				Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	// 供覆盖物、定位与路线查询回调使用
	public static MapView getMapView(BranchMapActivity activity) {
		return activity.mapView;
	}

	public static MapController getMapController(BranchMapActivity activity) {
		return activity.mapController;
	}

	public static LocationData getLocationData(BranchMapActivity activity) {
		return activity.locationData;
	}

	public static MyLocationOverlay getLocationOverlay(BranchMapActivity activity) {
		return activity.locationOverlay;
	}

	public static BranchOverlay getItemizedOverlay(BranchMapActivity activity) {
		return activity.itemizedOverlay;
	}

	public static MKSearch getSearch(BranchMapActivity activity) {
		return activity.search;
	}

	public static LoadingDialog getProgressDialog(BranchMapActivity activity) {
		return activity.progressDialog;
	}

	public static boolean isLocating(BranchMapActivity activity) {
		return activity.locating;
	}

	public static void setLocating(BranchMapActivity activity, boolean locating) {
		activity.locating = locating;
	}

	public static String getCity(BranchMapActivity activity) {
		return activity.city;
	}

	public static void setCity(BranchMapActivity activity, String city) {
		activity.city = city;
	}

	public static void showMessage(BranchMapActivity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
