/*
 * Inflates the fragment_minha_unidade layout, or wraps a tree already inflated from it, and keeps
 * typed references to seven of its child views and its LinearLayout root. Both inflate overloads
 * end in bind. bind looks each child up by id in a fixed order and builds the immutable instance
 * only when all are found. Otherwise it throws with the name of the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import com.google.android.gms.maps.MapView;

public final class FragmentMinhaUnidadeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose override narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDetalheUnidade;

  @NonNull
  public final ImageView imgRota;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView txtEnderecoUnidadeSaude;

  @NonNull
  public final TextView txtHorarioAtendimento;

  @NonNull
  public final TextView txtNomeUnidade;

  @NonNull
  public final TextView txtTipoAtendimento;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentMinhaUnidadeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDetalheUnidade, @NonNull ImageView imgRota, @NonNull MapView map,
      @NonNull TextView txtEnderecoUnidadeSaude, @NonNull TextView txtHorarioAtendimento,
      @NonNull TextView txtNomeUnidade, @NonNull TextView txtTipoAtendimento) {
    this.rootView = rootView;
    this.cardDetalheUnidade = cardDetalheUnidade;
    this.imgRota = imgRota;
    this.map = map;
    this.txtEnderecoUnidadeSaude = txtEnderecoUnidadeSaude;
    this.txtHorarioAtendimento = txtHorarioAtendimento;
    this.txtNomeUnidade = txtNomeUnidade;
    this.txtTipoAtendimento = txtTipoAtendimento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhaUnidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhaUnidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of the
    // parent; the parent is still given so the root gets layout params from it, and attaching
    // happens by hand below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_minha_unidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhaUnidadeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.cardDetalheUnidade;
      // findChildViewById is generic, so a view that has this id but is not a CardView fails with
      // ClassCastException at this assignment rather than yielding null.
      CardView cardDetalheUnidade = ViewBindings.findChildViewById(rootView, id);
      if (cardDetalheUnidade == null) {
        break missingId;
      }

      id = R.id.imgRota;
      ImageView imgRota = ViewBindings.findChildViewById(rootView, id);
      if (imgRota == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.txtEnderecoUnidadeSaude;
      TextView txtEnderecoUnidadeSaude = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoUnidadeSaude == null) {
        break missingId;
      }

      id = R.id.txtHorarioAtendimento;
      TextView txtHorarioAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (txtHorarioAtendimento == null) {
        break missingId;
      }

      id = R.id.txtNomeUnidade;
      TextView txtNomeUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeUnidade == null) {
        break missingId;
      }

      id = R.id.txtTipoAtendimento;
      TextView txtTipoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAtendimento == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; passing any other root to bind
      // throws ClassCastException here.
      return new FragmentMinhaUnidadeBinding((LinearLayout) rootView, cardDetalheUnidade, imgRota,
          map, txtEnderecoUnidadeSaude, txtHorarioAtendimento, txtNomeUnidade, txtTipoAtendimento);
    }
    // Reached only through a break. getResourceName gives the full package:id/name form, so a
    // missing txtNomeUnidade yields "Missing required view with ID: <package>:id/txtNomeUnidade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
