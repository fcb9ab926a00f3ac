/*
 * Extends the dialog base so it carries one data item and its class as call parameters, then fills
 * the annotated view fields from that item when the base class binds views during construction.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base;

import android.content.Context;

import br.org.galnonix.ici.saudeja.curitiba.util.app.BindUtil;
import br.org.galnonix.ici.saudeja.vo.BaseVo;

public abstract class BaseBindedDialog<T extends BaseVo> extends BaseDialog
{
	public static final String CALL_PARAM_ITEM       = "_item_";
	public static final String CALL_PARAM_ITEM_CLASS = "_item_class_";

	public BaseBindedDialog(Context context, T item, Class<T> clazz, DialogCallParam args[])
	{
		// The item and class are merged into the parameter array before super runs, so getItem and
		// getItemClass can already read them when the base constructor calls loadMappedObjects.
		super(context, DialogCallParam.addCallParam(args == null ? new DialogCallParam[]{} : args, new DialogCallParam[]{new DialogCallParam(CALL_PARAM_ITEM, item), new DialogCallParam(CALL_PARAM_ITEM_CLASS, clazz)}));
	}

	@SuppressWarnings("unchecked")
	public T getItem()
	{
		return (T) getArg(CALL_PARAM_ITEM).getValue();
	}

	@SuppressWarnings("unchecked")
	public Class<T> getItemClass()
	{
		return (Class<T>) getArg(CALL_PARAM_ITEM_CLASS).getValue();
	}

	@Override
	protected void loadMappedObjects()
	{
		BindUtil.populateItemFields(this, getFields(), getRoot(), getItem(), getItemClass());
	}
}
