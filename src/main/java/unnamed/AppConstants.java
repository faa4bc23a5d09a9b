/*
 * Mutable static values shared across screens; SearchBranchActivity writes searchQuery and menuId
 * just before it builds its signed request.
 */
package unnamed;

/**
 * 全局常量与运行时参数
 */
public class AppConstants {
	// 企业ID与应用ID,来自assets/data.json
	public static String cid = "";
	public static String appId = "";
	// 接口地址
	public static String interfaceUrl = "";
	// 网点搜索的关键字与菜单ID
	public static String searchQuery = "";
	public static String menuId = "";
	// 当前列表页的菜单ID
	public static String currentPageId = "";
	// 新闻与优惠券菜单ID
	public static long newsMenuId = 0L;
	public static long couponMenuId = 0L;
}
