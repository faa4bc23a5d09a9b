/*
 * Callback for a result string tagged with a request code, or for an error string. It extends
 * Serializable, so implementations must be serializable too.
 */
package unnamed;

import java.io.Serializable;

public interface StatusListener extends Serializable {
	public void onStatus(String result, int requestCode);

	public void onError(String error);
}
