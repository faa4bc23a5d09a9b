/*
 * Holds submitted load futures; cancelTasks interrupts any running ones under the instance lock
 * and then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 图片加载会话: 持有已提交的加载任务,界面暂停时取消
 */
public class Session {
	private final List<Future<?>> tasks = new ArrayList<Future<?>>();

	public synchronized void cancelTasks() {
		for (Future<?> task : tasks) {
			task.cancel(true);
		}
		tasks.clear();
	}
}
