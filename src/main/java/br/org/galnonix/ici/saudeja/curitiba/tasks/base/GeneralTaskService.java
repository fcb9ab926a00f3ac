package br.org.galnonix.ici.saudeja.curitiba.tasks.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after the other on a background thread. The handler is told on the main thread
 * before a task starts and when it has finished; after stop, no further task runs and no result
 * is delivered.
 */
public class GeneralTaskService {

	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile boolean stopped;

	public void addTask(final AbstractTask task) {
		if (stopped) {
			return;
		}
		if (task.handler != null) {
			Runnable pre = new Runnable() {
				@Override
				public void run() {
					task.handler.preExecuteTask(task.task, true, "Carregando...");
				}
			};
			if (Looper.myLooper() == Looper.getMainLooper()) {
				pre.run();
			} else {
				mainHandler.post(pre);
			}
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				task.execute();
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (!stopped && task.handler != null) {
							task.handler.postExecuteTask(task.result, task.task);
						}
					}
				});
			}
		});
	}

	public void stop() {
		stopped = true;
		executor.shutdownNow();
	}
}
