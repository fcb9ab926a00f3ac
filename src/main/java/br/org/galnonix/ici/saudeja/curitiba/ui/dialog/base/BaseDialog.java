/*
 * Base for app dialogs built on an inflated layout: the constructor stores the call parameters,
 * lets the subclass read them, inflates the layout, binds annotated fields to its views and then
 * runs the subclass hook. show wraps the same root view in a fresh AlertDialog each time and
 * routes its show, dismiss and cancel events, plus view clicks, to optional listeners. It also
 * acts as a task handler, opening a progress modal from the hosting activity while a task runs and
 * closing it when a task ends.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.util.app.BindUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BaseDialog implements TaskHandler, View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, DialogInterface.OnCancelListener
{
	public interface OnDialogViewClick
	{
		void onDialogClick(BaseDialog dialog, View view);
	}

	public interface OnDialogShowListener
	{
		void onDialogShow(BaseDialog dialog);
	}

	public interface OnDialogDismissListener
	{
		void onDialogDismiss(BaseDialog dialog);
	}

	public interface OnDialogCancelListener
	{
		void onDialogCancel(BaseDialog dialog);
	}

	private GeneralTaskService baseTaskService;

	private Context context;

	private DialogCallParam args[];

	private Set<Field> fields;

	private Object tag;

	private OnDialogViewClick onClickListener;

	private OnDialogShowListener onShowListener;

	private OnDialogDismissListener onDismissListener;

	private OnDialogCancelListener onCancelListener;

	private ProgressDialog taskDialog;

	private View root;

	private AlertDialog alert;

	private boolean cancelable = false;

	public BaseDialog(Context context, DialogCallParam... args)
	{
		this.context = context;
		// Order matters: args must be stored before processArgs and initialize, which read them.
		// Both run from this constructor, before any field initializers declared in a subclass, so
		// those hooks can rely only on args and state set here.
		this.args = args;

		processArgs();
		initialize();
	}

	protected abstract void afterInitialize();

	/**
	 * Fecha esta dialog.
	 */
	protected void close()
	{
		// Dismisses the AlertDialog created by the latest show, since each show replaces this
		// reference.
		this.alert.dismiss();
	}

	/**
	 * Obtem o objeto que controla a construção da dialog.
	 */
	public AlertDialog getAlert()
	{
		return alert;
	}

	/**
	 * Obtem um dos valores passados (args).
	 */
	public DialogCallParam getArg(String key)
	{
		if (args != null)
		{
			for (DialogCallParam param : args)
			{
				// Keys must match exactly; with duplicate keys the first one in the array wins,
				// and an unknown key gives null.
				if (param.getKey().compareTo(key) == 0)
					return param;
			}
		}

		return null;
	}

	public int getArgsCount()
	{
		return (args != null ? args.length : 0);
	}

	public String[] getArgsKeys()
	{
		if (args != null)
		{
			List<String> list = new ArrayList<>();

			for (DialogCallParam param : args)
				list.add(param.getKey());

			return list.toArray(new String[list.size()]);
		}
		return new String[] {};
	}

	/**
	 * Obtem o contexto que recebeu a Dialog.
	 */
	public Context getContext()
	{
		return context;
	}

	public Set<Field> getFields()
	{
		return fields;
	}

	public OnDialogCancelListener getOnCancelListener()
	{
		return onCancelListener;
	}

	public OnDialogViewClick getOnClickListener()
	{
		return onClickListener;
	}

	public OnDialogDismissListener getOnDismissListener()
	{
		return onDismissListener;
	}

	public OnDialogShowListener getOnShowListener()
	{
		return onShowListener;
	}

	/**
	 * Obtem a tela principa. Link para todos os comandos da tela.
	 */
	public View getRoot()
	{
		return root;
	}

	public Object getTag()
	{
		return tag;
	}

	protected abstract int getTemplateLayout();

	public GeneralTaskService getTaskService()
	{
		// Created on first request and reused afterwards.
		if (baseTaskService == null)
			baseTaskService = new GeneralTaskService();
		return baseTaskService;
	}

	protected void initialize()
	{
		// Inflated once with no parent; every later show reuses this same view.
		this.root = LayoutInflater.from(this.context).inflate(getTemplateLayout(), null);

		// Fields are collected before loadMappedObjects because binding resolves each of them
		// against views inside root.
		this.fields = BindUtil.findFields(getClass(), LayoutObjectAttribute.class);

		loadMappedObjects();

		afterInitialize();
	}

	public boolean isCancelable()
	{
		return cancelable;
	}

	/**
	 * Serve para percorrer todos os campos de texto ({@link Field}) e
	 * carregar seus valores atribuidos ao atributo LayoutObjectAttribute
	 * a partir do layout xml.
	 */
	protected void loadMappedObjects()
	{
		BindUtil.populateItemFields(this, this.fields, getRoot(), null, null);
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		if (this.onCancelListener != null)
			this.onCancelListener.onDialogCancel(this);
	}

	@Override
	public void onClick(View v)
	{
		if (this.onClickListener != null)
			this.onClickListener.onDialogClick(this, v);
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (this.onDismissListener != null)
			this.onDismissListener.onDialogDismiss(this);
	}

	@Override
	public void onShow(DialogInterface dialog)
	{
		if (this.onShowListener != null)
			this.onShowListener.onDialogShow(this);
	}

	@Override
	public void postExecuteTask(Object result, int taskId)
	{
		// Closes the shared modal whatever taskId finished, and clears the reference so the next
		// task opens a new one.
		if (this.taskDialog != null)
			this.taskDialog.dismiss();
		this.taskDialog = null;
	}

	@Override
	public void preExecuteTask(int taskId, boolean showProgress, String message)
	{
		if (showProgress)
		{
			// If a progress modal is already on screen only its title changes, so overlapping
			// tasks share one modal instead of stacking new ones.
			if (this.taskDialog != null && this.taskDialog.isShowing())
				this.taskDialog.setTitle(message);
			else
			{
				// Requires the dialog's context to be a BaseActivity, since the modal comes from
				// that activity.
				this.taskDialog = ((BaseActivity) getContext()).getProgessModal(message);
				this.taskDialog.show();
			}
		}
	}

	protected abstract void processArgs();

	@Override
	public void publishProgress(Object object, int taskId)
	{
	}

	/**
	 * Read only in show, so a change applies from the next show, not to a dialog already
	 * displayed.
	 */
	public void setCancelable(boolean cancelable)
	{
		this.cancelable = cancelable;
	}

	public void setOnCancelListener(OnDialogCancelListener onCancelListener)
	{
		this.onCancelListener = onCancelListener;
	}

	public void setOnClickListener(OnDialogViewClick onClickListener)
	{
		this.onClickListener = onClickListener;
	}

	public void setOnDismissListener(OnDialogDismissListener onDismissListener)
	{
		this.onDismissListener = onDismissListener;
	}

	public void setOnShowListener(OnDialogShowListener onShowListener)
	{
		this.onShowListener = onShowListener;
	}

	public void setTag(Object tag)
	{
		this.tag = tag;
	}

	public void show()
	{
		// A view can have only one parent, so the root is detached from the window of an earlier
		// show before it is set on the new AlertDialog.
		if (getRoot().getParent() instanceof ViewGroup)
			((ViewGroup) getRoot().getParent()).removeView(getRoot());

		this.alert = new AlertDialog.Builder(getContext()).create();

		this.alert.setView(getRoot());
		this.alert.setCancelable(cancelable);

		// This object handles all three events and forwards each to its optional listener,
		// ignoring the DialogInterface argument.
		this.alert.setOnDismissListener(this);
		this.alert.setOnShowListener(this);
		this.alert.setOnCancelListener(this);

		this.alert.show();
	}
}
