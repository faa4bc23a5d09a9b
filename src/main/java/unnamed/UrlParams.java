/*
 * Pulls query parameters out of a URL string into a map with lower-cased keys, and looks up menuid
 * from that map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class UrlParams {

	public static Map<String, String> parseQueryParams(String requestUrl) {
		Map<String, String> urlParams = new HashMap<String, String>();
		String query = extractQuery(requestUrl);
		if (query != null) {
			// "u?X=1&y&z=2=3" gives x→1, y→"" and z→"2=3", because the split limit of 2 keeps
			// later equals signs in the value. Empty pieces such as those from "&&" are skipped,
			// and values are not decoded.
			String[] params = query.split("[&]");
			for (String p : params) {
				String[] keyValue = p.split("[=]", 2);
				if (!(keyValue.length > 1)) {
					if (!"".equals(keyValue[0])) {
						urlParams.put(keyValue[0].toLowerCase(), "");
					}
				} else {
					urlParams.put(keyValue[0].toLowerCase(), keyValue[1]);
				}
			}
		}
		return urlParams;
	}

	public static String getMenuId(String requestUrl) {
		String menuId = "";
		Map<String, String> params = parseQueryParams(requestUrl);
		// Keys are already lower-cased, so menuId and MENUID both match. Returns "" when the key
		// is absent or has no value.
		for (String key : params.keySet()) {
			if ("menuid".equals(key)) {
				menuId = params.get(key);
			}
		}
		return menuId;
	}

	private static String extractQuery(String requestUrl) {
		// Returns only the text between the first and second "?". A URL with no "?" or nothing
		// after it gives null, and requestUrl must not be null.
		requestUrl = requestUrl.trim();
		String[] tmp = requestUrl.split("[?]");
		if (1 < requestUrl.length() && tmp.length > 1 && tmp[1] != null) {
			return tmp[1];
		} else {
			return null;
		}
	}

}
