/*
 * Registry for the whole process of the open activities, created lazily behind a synchronized
 * getInstance; add and remove themselves use no locking. restart runs AppInitTask on the calling
 * thread, then launches WelcomeActivity as a new task that clears the old one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.base.BaseApplication;
import com.base.activity.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开界面的登记表: 界面创建时登记,销毁时注销
 */
public class AppManager {
	private static AppManager instance;
	/**
	 * Duplicates are allowed; remove takes out one occurrence at a time.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 关闭一个界面
	 */
	public void finishActivity(Activity activity) {
		activities.remove(activity);
		// Taken off the list before finish, so a later removeActivity for it finds nothing to
		// remove.
		activity.finish();
	}

	/**
	 * 关闭所有界面
	 */
	public void finishAll() {
		// Looping over a copy keeps the loop valid even if finish leads to removeActivity changing
		// the same list.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}

	/**
	 * 清除缓存数据后从欢迎界面重新启动
	 */
	public void restart(Context context) {
		// run() is called directly, so this work completes on the calling thread before the
		// welcome screen starts.
		new AppInitTask((BaseApplication) context.getApplicationContext()).run();
		Intent intent = new Intent(context, WelcomeActivity.class);
		// NEW_TASK is required when context is not an activity; CLEAR_TASK drops the existing
		// screens so the app restarts with the welcome screen alone.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
}
