/*
 * Builds a two-field error JSON string by hand. The inputs "404" and "x" give
 * {"errorCode":"404","data":"x"}. quote escapes each value, so errorCode is a JSON string, which
 * BaseResponse's parseLong still reads when it is numeric.
 */
package unnamed;

import org.json.JSONObject;

public class ErrorJsonBuilder {

	public static String buildErrorJson(String errorCode, String data) {
		StringBuilder errorJsonBuilder = new StringBuilder();
		errorJsonBuilder.append("{");
		errorJsonBuilder.append("\"").append("errorCode").append("\"")
				.append(":").append(JSONObject.quote(errorCode))
				.append(",");
		errorJsonBuilder.append("\"").append("data").append("\"").append(":")
				.append(JSONObject.quote(data));
		errorJsonBuilder.append("}");
		return errorJsonBuilder.toString();
	}

}
