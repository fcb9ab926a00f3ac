package br.org.galnonix.ici.saudeja.curitiba.tasks.base;

/**
 * The outcome of a task: either the value the service returned, in result, or the exception it
 * threw, in exceptionResult.
 */
public class TaskResult<T> {

	public T result;
	public Exception exceptionResult;

	public TaskResult(T result) {
		this.result = result;
	}

	public TaskResult(Exception exceptionResult) {
		this.exceptionResult = exceptionResult;
	}
}
