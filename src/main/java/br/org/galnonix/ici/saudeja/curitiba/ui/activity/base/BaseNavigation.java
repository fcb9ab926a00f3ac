/*
 * Provides static helpers that start other activities from a BaseActivity, passing their data as
 * intent extras. gotoLogin and gotoMain also finish the calling activity, while the other helpers
 * leave it on the back stack. gotoLink calls itself at most once, with a rewritten Play Store
 * address, before falling back to a toast.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import br.org.galnonix.ici.saudeja.curitiba.ui.activity.EmergenciaActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.UnidadeSaudeActivity;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;

public class BaseNavigation
{
	public static void gotoEmergencia(final BaseActivity activity, boolean usuarioExiste)
	{
		Intent intent = new Intent(activity, EmergenciaActivity.class);
		Bundle bundle = new Bundle();
		// Stored under the key "usuarioLogado"; renaming that key breaks any reader still using
		// the old one.
		bundle.putBoolean("usuarioLogado", usuarioExiste);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	public static void gotoLink(BaseActivity activity, String url, boolean tryGoogleMarket)
	{
		try
		{
			// ACTION_VIEW lets the system choose the app; the ActivityNotFoundException below
			// covers a Uri that no installed app handles.
			Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(browser);

		}
		catch (final ActivityNotFoundException e)
		{
			if (tryGoogleMarket)
			{
				//Provavelmente seja o caso que não tenha sido possível fazer o open intent! rodar market intent
				String urlMarket = url.replace("market://", "http://play.google.com/store/apps/");
				// Passing false bounds this recursion to one retry, after which the toast is
				// shown.
				gotoLink(activity, urlMarket, false);
			}
			else
			{
				activity.showLongToast("Nenhuma aplicação encontrada para abrir o link");

			}

		}
	}

	public static void gotoLogin(BaseActivity activity)
	{
		Intent intent = new Intent(activity, LoginActivity.class);

		activity.startActivity(intent);
		// Finishing removes the current screen, so back from the login screen does not return to
		// it.
		activity.finish();
	}

	public static void gotoMain(BaseActivity activity)
	{
	    Log.d("BaseNavigation", "gotoMain");
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

    public static void gotoUnidadeSaude(final BaseActivity activity, UnidadesSaudeEmergenciaVo unidade, double latitudeAtual, double longetudeAtual) {

        Intent intent = new Intent(activity, UnidadeSaudeActivity.class);
        // unidade must be Serializable or Parcelable to match a putExtra overload; the three
        // values travel under the keys "Unidade", "Latitude" and "Longitude".
        intent.putExtra("Unidade", unidade);
        intent.putExtra("Latitude", latitudeAtual);
        intent.putExtra("Longitude", longetudeAtual);
        activity.startActivity(intent);

    }
}
