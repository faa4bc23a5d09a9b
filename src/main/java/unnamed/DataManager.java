/*
 * Lazy singleton behind a synchronized getInstance; the instance holds no state.
 */
package unnamed;

import android.content.Context;

/**
 * 数据管理器,全局唯一
 */
public class DataManager {
	private static DataManager instance;

	public static synchronized DataManager getInstance(Context context) {
		if (instance == null) {
			instance = new DataManager();
		}
		return instance;
	}
}
