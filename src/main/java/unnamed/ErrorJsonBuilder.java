package unnamed;

public class ErrorJsonBuilder {

	public static String buildErrorJson(String errorCode, String data) {
		StringBuilder errorJsonBuilder = new StringBuilder();
		errorJsonBuilder.append("{");
		errorJsonBuilder.append("\"").append("errorCode").append("\"")
				.append(":").append("\"").append(errorCode).append("\"")
				.append(",");
		errorJsonBuilder.append("\"").append("data").append("\"").append(":")
				.append("\"").append(data).append("\"");
		errorJsonBuilder.append("}");
		return errorJsonBuilder.toString();
	}

}
