package unnamed;

import org.json.simple.JSONArray;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import java.util.List;
import java.util.Map;

/**
 * JSON文本解析: 对象解析为ResponseMap,整数为Long
 */
public class JsonTextParser {
	private static final ContainerFactory CONTAINERS = new ContainerFactory() {
		@Override
		public Map createObjectContainer() {
			return new ResponseMap();
		}

		@Override
		public List creatArrayContainer() {
			return new JSONArray();
		}
	};

	public Object parse(String text) throws JsonTextParseException {
		try {
			return new JSONParser().parse(text, CONTAINERS);
		} catch (ParseException e) {
			throw new JsonTextParseException("不是有效的JSON: " + text, e);
		}
	}
}
