package br.org.galnonix.ici.saudeja.curitiba.tasks.base;

/**
 * One operation run off the main thread by GeneralTaskService. execute picks the operation by task
 * and leaves its outcome in result, which is handed to the handler's postExecuteTask.
 */
public abstract class AbstractTask {

	protected final TaskHandler handler;
	protected int task;
	protected Object result;

	public AbstractTask(TaskHandler handler, int task) {
		this.handler = handler;
		this.task = task;
	}

	public abstract void execute();
}
