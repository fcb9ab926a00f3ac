package br.org.galnonix.ici.saudeja.curitiba.tasks.base;

/**
 * Receives the steps of a task run by GeneralTaskService, on the main thread: preExecuteTask before
 * the task starts, postExecuteTask with the task's result (a TaskResult, or null when the task set
 * none) once it has finished. taskId is the code the task was created with.
 */
public interface TaskHandler {

	void preExecuteTask(int taskId, boolean showDialog, String mensagem);

	void postExecuteTask(Object result, int taskId);

	void publishProgress(Object result, int taskId);
}
