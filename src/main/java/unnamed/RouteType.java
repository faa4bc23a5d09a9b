package unnamed;

/**
 * RouteTypeSwitchMap sizes its table by values().length and indexes it by ordinal.
 */
public enum RouteType {
	DRICING, //自驾
	TRANSIT, //公交
	WALK;    //步行
	
}
