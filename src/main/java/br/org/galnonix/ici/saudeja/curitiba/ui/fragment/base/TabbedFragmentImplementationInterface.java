/*
 * Declares the hooks a tab implementation supplies to a TabbedFragment: a tag, an owner link, int
 * values for a label per index and for titles, a type value, a task that loads one page, and a
 * step that turns that task's result into an adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base;

import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.TabbedFragment;

public interface TabbedFragmentImplementationInterface {
	public abstract String getTag();
	public abstract int getLabel(int index);
	public abstract void setOwner(TabbedFragment owner);
	public abstract int getActionBarTitle();
	public abstract int getDependentTitle();
	public abstract BaseAdapter processTaskResult(int taskResultType, int resultCode, TaskResult taskResult, BaseAdapter adapterCreated);
	/**
	 * getTask receives the page index and a parent item id; processTaskResult later receives the
	 * task's result type, result code and the adapter already created, and returns the adapter to
	 * use.
	 */
	public abstract AbstractTask getTask(TaskHandler taskWorker, int pageIndex, long parentItemId);
	public abstract int getTipo();
}
