/*
 * Static endpoint URLs, each an empty string until assigned at runtime, so the config must be
 * loaded before any request uses them.
 */
package unnamed;

/**
 * 接口地址,由UiUtils.loadConfigFromAssets按配置的interfaceUrl设置
 */
public class ApiUrls {
	public static String baseUrl = "";
	public static String rootUrl = "";
	public static String appInfoUrl = "";
	public static String checkUpdateUrl = "";
	public static String companyInfoUrl = "";
	public static String companyUrl = "";
	public static String errorLogUrl = "";
	public static String saveReviewUrl = "";
	public static String customizeLoadUrl = "";
	public static String menuSearchUrl = "";
	public static String menuSearchByMenuIdUrl = "";
}
