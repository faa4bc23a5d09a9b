/*
 * NetworkTask variant that builds a GET: the name/value pairs are URL-encoded in UTF-8 and
 * appended to the URL. They are joined with & when the URL already has a query and with ?
 * otherwise. Both constructors only pass their arguments through, one of them with explicit
 * timeouts.
 */
package unnamed;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * GET请求: 参数编码在地址之后
 */
public class GetRequest extends NetworkTask {

	public GetRequest(StatusListener listener, String url, List<StringPair> pairs,
			String tag, boolean compress, int requestCode) {
		super(listener, url, pairs, tag, compress, requestCode);
	}

	public GetRequest(StatusListener listener, String url, List<StringPair> pairs,
			String tag, boolean compress, int connectTimeout, int readTimeout, int requestCode) {
		super(listener, url, pairs, tag, compress, connectTimeout, readTimeout, requestCode);
	}

	/**
	 * Keeps the pairs in order; a null list throws when the loop starts.
	 */
	static List<NameValuePair> toNameValuePairs(List<StringPair> pairs) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (StringPair pair : pairs) {
			params.add(new BasicNameValuePair(pair.getFirst(), pair.getSecond()));
		}
		return params;
	}

	@Override
	protected HttpUriRequest buildRequest() {
		String query = URLEncodedUtils.format(toNameValuePairs(pairs), "UTF-8");
		// With no parameters the URL is used unchanged, with no trailing ? added.
		if (query.length() == 0) {
			return new HttpGet(url);
		}
		// Example: url a/b?x=1 with the pair q = "a b" gives a/b?x=1&q=a+b.
		return new HttpGet(url + (url.contains("?") ? "&" : "?") + query);
	}
}
