/*
 * Maps each RouteType to a switch case number, indexed by ordinal: WALK is 1, TRANSIT is 2 and
 * DRICING is 3; unmapped entries stay 0.
 */
package unnamed;

/**
 * 路线类型到 switch 分支序号的映射
 */
public class RouteTypeSwitchMap {
	public static final int[] ROUTE_TYPE_CASES = new int[RouteType.values().length];

	static {
		// Each assignment has its own try, so a NoSuchFieldError on one constant leaves the others
		// set.
		try {
			ROUTE_TYPE_CASES[RouteType.WALK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ROUTE_TYPE_CASES[RouteType.TRANSIT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ROUTE_TYPE_CASES[RouteType.DRICING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
	
}
