package unnamed;

/**
 * JSON文本无法解析
 */
public class JsonTextParseException extends Exception {

	public JsonTextParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
