/*
 * One static pool shared by every caller: 10 core threads, up to 20 in all, extra threads kept for
 * 15 idle seconds, and a queue of 15. Extra threads start only once the queue is full. When all 20
 * threads are busy and the queue is full, the oldest queued task is dropped silently.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
	static ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(
			15);
	public static AbstractExecutorService executor = new ThreadPoolExecutor(10,
			20, 15, TimeUnit.SECONDS, workQueue,
			new ThreadPoolExecutor.DiscardOldestPolicy());
	private static ThreadPoolManager instance = null;

	public static ThreadPoolManager getInstance() {
		if (instance == null) {
			instance = new ThreadPoolManager();
		}
		return instance;
	}

	/**
	 * Every instance hands off to the same static executor.
	 */
	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

}
