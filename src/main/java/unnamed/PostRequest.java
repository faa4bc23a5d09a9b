/*
 * A NetworkTask whose request is an HTTP POST that carries the pairs as a UTF-8 URL-encoded form
 * body.
 */
package unnamed;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

import java.util.List;

/**
 * POST请求: 参数以表单形式放在请求体中
 */
public class PostRequest extends NetworkTask {

	public PostRequest(StatusListener listener, String url, List<StringPair> pairs,
			String tag, boolean compress, int requestCode) {
		// Uses the parent's default timeouts.
		super(listener, url, pairs, tag, compress, requestCode);
	}

	public PostRequest(StatusListener listener, String url, List<StringPair> pairs,
			String tag, boolean compress, int connectTimeout, int readTimeout, int requestCode) {
		super(listener, url, pairs, tag, compress, connectTimeout, readTimeout, requestCode);
	}

	@Override
	protected HttpUriRequest buildRequest() throws Exception {
		HttpPost post = new HttpPost(url);
		// If encoding fails, the exception leaves buildRequest, and NetworkTask.run reports it as
		// error JSON with code -1.
		post.setEntity(new UrlEncodedFormEntity(GetRequest.toNameValuePairs(pairs), "UTF-8"));
		return post;
	}
}
