/*
 * Base class for server responses. parse reads a JSON string, records the top-level errorCode and
 * data fields, then hands the same parsed map to the subclass through parseData. Null or empty
 * input leaves the defaults: errorCode 0 and data empty.
 */
package unnamed;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public abstract class BaseResponse {
	private String data;
	private long errorCode;
	private JSONParser parser;

	public BaseResponse() {
		setData("");
		setErrorCode(0);
		parser = new JSONParser();
	}

	/**
	 * errorCode goes through toString and parseLong, so a JSON number 5 and the string "5" both
	 * give 5.
	 */
	private void parseHeader(JSONObject obj) {
		if (obj.containsKey("errorCode")) {
			setErrorCode(Long.parseLong(obj.get("errorCode").toString()));
		}
		if (obj.containsKey("data")) {
			setData(obj.get("data").toString());
		}
	}

	public void setErrorCode(long errorCode) {
		this.errorCode = errorCode;
	}

	protected abstract void parseData(JSONObject dataMap);
	


	public void parse(String responseJson) {
		try {
			if (null == responseJson || "".equals(responseJson))
				return;
			JSONObject obj = (JSONObject) parser.parse(responseJson);
			parseHeader(obj);
			// The header is read first, so errorCode is already set when a subclass's parseData
			// runs.
			parseData(obj);
		} catch (ParseException e) {
			// passed on to the caller without a throws clause
			throw BaseResponse.<RuntimeException>rethrowUnchecked(e);
		} catch (ClassCastException e) {
			// Cast failures reach the caller unchanged, for example a subclass casting "data" to
			// JSONObject when it is a string. Any other exception is only printed, and fields set
			// before it stay as they are.
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public long getErrorCode() {
		return errorCode;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Erasure makes the cast to T unchecked at runtime, so a checked exception leaves without a
	 * throws clause. The method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
