package unnamed;

import java.io.Serializable;

public interface StatusListener extends Serializable {
	public void onStatus(String toUser, int status);

	public void onError(String toUser);
}
