/*
 * Holds typed references to the root LinearLayout of the fragment_informativo_vacina layout and
 * three descendants: a TextView, a nested LinearLayout and an ImageView. inflate builds the layout
 * and passes its root to bind, which finds all three children by id before the private constructor
 * stores them in final fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentInformativoVacinaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final LinearLayout layoutTitulo;

  @NonNull
  public final ImageView webViewBoletim;

  private FragmentInformativoVacinaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agendaPreNatal, @NonNull LinearLayout layoutTitulo,
      @NonNull ImageView webViewBoletim) {
    this.rootView = rootView;
    this.agendaPreNatal = agendaPreNatal;
    this.layoutTitulo = layoutTitulo;
    this.webViewBoletim = webViewBoletim;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformativoVacinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformativoVacinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // parent only supplies layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.fragment_informativo_vacina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformativoVacinaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Children are searched in this order, so when several are absent the message names
      // agendaPreNatal before layoutTitulo and webViewBoletim.
      id = R.id.agendaPreNatal;
      TextView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
        break missingId;
      }

      id = R.id.layoutTitulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.webViewBoletim;
      ImageView webViewBoletim = ViewBindings.findChildViewById(rootView, id);
      if (webViewBoletim == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // were found.
      return new FragmentInformativoVacinaBinding((LinearLayout) rootView, agendaPreNatal,
          layoutTitulo, webViewBoletim);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
