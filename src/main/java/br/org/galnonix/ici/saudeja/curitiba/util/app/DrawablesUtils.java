package br.org.galnonix.ici.saudeja.curitiba.util.app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Fundos de botão que respondem ao toque.
 */
public class DrawablesUtils
{
	/**
	 * O fundo dado com um efeito de toque escuro por cima, recortado em cantos de raioDp.
	 */
	public static Drawable getSelectableDrawableFor(Drawable fundo, int raioDp)
	{
		GradientDrawable mascara = new GradientDrawable();
		mascara.setColor(Color.WHITE);
		mascara.setCornerRadius(AppUtil.dpToPx(raioDp));
		return new RippleDrawable(ColorStateList.valueOf(Color.argb(80, 0, 0, 0)), fundo, mascara);
	}
}
