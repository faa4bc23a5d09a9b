/*
 * Runs one HTTP request on the thread that calls run and delivers a single string result to a
 * StatusListener on the main thread, together with the task's requestCode. A subclass builds the
 * request, and run executes it through a new client that uses the stored timeouts. HTTP statuses
 * of 400 and above, and any exception (including one from buildRequest), are turned into error
 * JSON in place of the body.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import java.util.List;

/**
 * 网络请求任务: 在线程池中执行,结果(失败时为ErrorJsonBuilder的错误JSON)在主线程交给StatusListener
 */
public abstract class NetworkTask implements Runnable {
	/**
	 * Bound to the main looper and shared by every task; posting to it moves the listener call
	 * onto the main thread.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	protected final String url;
	protected final List<StringPair> pairs;
	private final StatusListener listener;
	private final int requestCode;
	private final int connectTimeout;
	private final int readTimeout;
	/**
	 * Assigned only in run, so getRequest returns null until run has built the request.
	 */
	private HttpUriRequest request;

	public NetworkTask(StatusListener listener, String url, List<StringPair> pairs,
			String tag, boolean compress, int requestCode) {
		this(listener, url, pairs, tag, compress, 30000, 30000, requestCode);
	}

	public NetworkTask(StatusListener listener, String url, List<StringPair> pairs,
			String tag, boolean compress, int connectTimeout, int readTimeout, int requestCode) {
		this.listener = listener;
		this.url = url;
		this.pairs = pairs;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.requestCode = requestCode;
	}

	protected abstract HttpUriRequest buildRequest() throws Exception;

	public HttpUriRequest getRequest() {
		return request;
	}

	@Override
	public void run() {
		String result;
		try {
			request = buildRequest();
			DefaultHttpClient client = new DefaultHttpClient();
			HttpConnectionParams.setConnectionTimeout(client.getParams(), connectTimeout);
			HttpConnectionParams.setSoTimeout(client.getParams(), readTimeout);
			HttpResponse response = client.execute(request);
			int status = response.getStatusLine().getStatusCode();
			result = EntityUtils.toString(response.getEntity(), "UTF-8");
			// A 404 response with reason "Not Found" becomes buildErrorJson("404", "Not Found"),
			// which replaces the body that was already read.
			if (status >= 400) {
				result = ErrorJsonBuilder.buildErrorJson(String.valueOf(status),
						response.getStatusLine().getReasonPhrase());
			}
		} catch (Exception e) {
			LogUtil.log("NetworkTask", url + " " + e);
			result = ErrorJsonBuilder.buildErrorJson("-1", e.getClass().getSimpleName());
		}
		// result is assigned on several paths, so a final copy is needed for the anonymous
		// Runnable to capture it.
		final String answer = result;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onStatus(answer, requestCode);
			}
		});
	}
}
