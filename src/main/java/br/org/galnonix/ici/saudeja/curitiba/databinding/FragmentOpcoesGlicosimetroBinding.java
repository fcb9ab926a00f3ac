/*
 * Turns the fragment_opcoes_glicosimetro layout into a holder of typed references to its
 * RelativeLayout root and six child views. Both inflate overloads build the view tree and pass it
 * to bind. bind is the only caller of the private constructor, so an instance exists only after
 * every child was found. Code that already holds a view inflated from this layout can call bind
 * directly, and the fields never change after construction.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CustomMenuItem;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentOpcoesGlicosimetroBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMenuItem btnHistoricoGlicose;

  @NonNull
  public final CustomMenuItem btnTesteGlicemia;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final LinearLayout layoutMenus;

  @NonNull
  public final TextView lblFuncionalidadeDesabilitada;

  private FragmentOpcoesGlicosimetroBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMenuItem btnHistoricoGlicose, @NonNull CustomMenuItem btnTesteGlicemia,
      @NonNull CardView cardInfo, @NonNull ListaDependentesNew dependentes,
      @NonNull LinearLayout layoutMenus, @NonNull TextView lblFuncionalidadeDesabilitada) {
    this.rootView = rootView;
    this.btnHistoricoGlicose = btnHistoricoGlicose;
    this.btnTesteGlicemia = btnTesteGlicemia;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
    this.layoutMenus = layoutMenus;
    this.lblFuncionalidadeDesabilitada = lblFuncionalidadeDesabilitada;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesGlicosimetroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesGlicosimetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent. The parent is still used to build the root's layout parameters, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_opcoes_glicosimetro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesGlicosimetroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnHistoricoGlicose;
      // The lookup result is cast to the declared type on assignment. A view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      CustomMenuItem btnHistoricoGlicose = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoricoGlicose == null) {
        break missingId;
      }

      id = R.id.btnTesteGlicemia;
      CustomMenuItem btnTesteGlicemia = ViewBindings.findChildViewById(rootView, id);
      if (btnTesteGlicemia == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.layout_menus;
      LinearLayout layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.lblFuncionalidadeDesabilitada;
      TextView lblFuncionalidadeDesabilitada = ViewBindings.findChildViewById(rootView, id);
      if (lblFuncionalidadeDesabilitada == null) {
        break missingId;
      }

      // The bound view must itself be a RelativeLayout; any other root type throws
      // ClassCastException on this cast.
      return new FragmentOpcoesGlicosimetroBinding((RelativeLayout) rootView, btnHistoricoGlicose,
          btnTesteGlicemia, cardInfo, dependentes, layoutMenus, lblFuncionalidadeDesabilitada);
    }
    // Only a break reaches this point, so id still holds the last id tried, which is the one that
    // was missing. Example: if both buttons are found but card_info is not, id is R.id.card_info,
    // and the message ends with its full package:id/card_info name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
