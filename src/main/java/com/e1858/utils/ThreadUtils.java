/*
 * Hands tasks to one shared cached thread pool, either fire-and-forget or through a Future that
 * holds the task's result or exception.
 */
package com.e1858.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The worker threads that network and file tasks run on.
 */
public class ThreadUtils {
	/**
	 * Threads are created on demand without a bound and reused when idle.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	public static void executeTask(Runnable task) {
		EXECUTOR.execute(task);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Future submitTask(Callable task) {
		return EXECUTOR.submit(task);
	}
}
