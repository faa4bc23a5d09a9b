package unnamed;

import org.json.simple.JSONObject;

import java.util.Map;

/**
 * JSON对象: toString得到JSON文本
 */
public class ResponseMap extends JSONObject {

	/**
	 * 把请求参数编码为参数p的文本(JSON)
	 */
	public static String encode(Map<String, String> map) {
		return JSONObject.toJSONString(map);
	}
}
