/*
 * Turns JSON text into an object of the generic type carried by a Gson TypeToken.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * JSON与对象转换(Gson)
 */
public class JsonUtils {
	private static final Gson gson = new Gson();

	public static Object fromJson(TypeToken<?> typeToken, String json) {
		return gson.fromJson(json, typeToken.getType());
	}
}
