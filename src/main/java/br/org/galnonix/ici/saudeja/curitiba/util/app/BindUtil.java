package br.org.galnonix.ici.saudeja.curitiba.util.app;

import android.view.View;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Liga os campos marcados com LayoutObjectAttribute às views do layout (pelo id) e, quando há
 * item, escreve nas TextViews o valor do atributo do item indicado em binding.
 */
public class BindUtil
{
	/**
	 * Campos da classe e das superclasses que levam a anotação.
	 */
	public static Set<Field> findFields(Class<?> clazz, Class<? extends Annotation> annotation)
	{
		Set<Field> fields = new LinkedHashSet<>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				if (field.isAnnotationPresent(annotation))
				{
					fields.add(field);
				}
			}
		}
		return fields;
	}

	/**
	 * Cada campo recebe a view do seu id em root (se existir e for do tipo do campo). Com item, a
	 * TextView mostra o valor do atributo binding do item (null mostra "").
	 */
	public static void populateItemFields(Object target, Set<Field> fields, View root, Object item, Class<?> itemClass)
	{
		if (fields == null || root == null)
		{
			return;
		}
		for (Field field : fields)
		{
			LayoutObjectAttribute attribute = field.getAnnotation(LayoutObjectAttribute.class);
			if (attribute == null)
			{
				continue;
			}
			View view = root.findViewById(attribute.id());
			if (view == null)
			{
				continue;
			}
			if (field.getType().isInstance(view))
			{
				try
				{
					field.setAccessible(true);
					field.set(target, view);
				}
				catch (IllegalAccessException e)
				{
					continue;
				}
			}
			if (item != null && StringUtil.temValor(attribute.binding()) && view instanceof TextView)
			{
				Object valor = getValor(item, itemClass != null ? itemClass : item.getClass(), attribute.binding());
				((TextView) view).setText(valor == null ? "" : String.valueOf(valor));
			}
		}
	}

	/**
	 * Lê o atributo pelo campo (público ou não, também nas superclasses) ou pelo getter.
	 */
	private static Object getValor(Object item, Class<?> itemClass, String nome)
	{
		for (Class<?> c = itemClass; c != null && c != Object.class; c = c.getSuperclass())
		{
			try
			{
				Field field = c.getDeclaredField(nome);
				field.setAccessible(true);
				return field.get(item);
			}
			catch (NoSuchFieldException | IllegalAccessException e)
			{
				// tenta a superclasse
			}
		}
		String sufixo = Character.toUpperCase(nome.charAt(0)) + nome.substring(1);
		for (String prefixo : new String[]{"get", "is"})
		{
			try
			{
				Method getter = itemClass.getMethod(prefixo + sufixo);
				return getter.invoke(item);
			}
			catch (Exception e)
			{
				// tenta o próximo prefixo
			}
		}
		return null;
	}
}
