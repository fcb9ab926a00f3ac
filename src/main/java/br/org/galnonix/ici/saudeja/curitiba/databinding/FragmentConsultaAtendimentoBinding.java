/*
 * Holds typed references to the views of the fragment_consulta_atendimento layout under a
 * RelativeLayout root: two cards, a ListaDependentesNew, three text views, a RecyclerView and a
 * Material TabLayout. inflate builds the tree and passes its root to bind. bind searches for the
 * eight children in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. A returned instance therefore has every field set.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

import com.google.android.material.tabs.TabLayout;

public final class FragmentConsultaAtendimentoBinding {
  /**
   * Filled by a RelativeLayout cast of the view given to bind, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardInfoFilaEspera;

  /**
   * ListaDependentesNew is a custom view type from the app's ui.custom package.
   */
  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final TextView lblListaVazia;

  @NonNull
  public final TextView mensagemFilaEspera;

  @NonNull
  public final RecyclerView recyclerViewConsultasExames;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tituloFilaEspera;

  private FragmentConsultaAtendimentoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInfo, @NonNull CardView cardInfoFilaEspera,
      @NonNull ListaDependentesNew dependentes, @NonNull TextView lblListaVazia,
      @NonNull TextView mensagemFilaEspera, @NonNull RecyclerView recyclerViewConsultasExames,
      @NonNull TabLayout tabLayout, @NonNull TextView tituloFilaEspera) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.cardInfoFilaEspera = cardInfoFilaEspera;
    this.dependentes = dependentes;
    this.lblListaVazia = lblListaVazia;
    this.mensagemFilaEspera = mensagemFilaEspera;
    this.recyclerViewConsultasExames = recyclerViewConsultasExames;
    this.tabLayout = tabLayout;
    this.tituloFilaEspera = tituloFilaEspera;
  }

  @NonNull
  public View getRoot() {
    // Returns rootView typed as View, the same object as getRoot_2.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultaAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultaAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root, but attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_consulta_atendimento, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this path runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultaAtendimentoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID in id for the message
    // after the block. If cardInfo and cardInfoFilaEspera are found but dependentes is not, the
    // later five views are not searched.
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardInfoFilaEspera;
      CardView cardInfoFilaEspera = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFilaEspera == null) {
        break missingId;
      }

      id = R.id.dependentes;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // ListaDependentesNew throws ClassCastException here instead of reaching the null check.
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.lblListaVazia;
      TextView lblListaVazia = ViewBindings.findChildViewById(rootView, id);
      if (lblListaVazia == null) {
        break missingId;
      }

      id = R.id.mensagemFilaEspera;
      TextView mensagemFilaEspera = ViewBindings.findChildViewById(rootView, id);
      if (mensagemFilaEspera == null) {
        break missingId;
      }

      id = R.id.recyclerViewConsultasExames;
      RecyclerView recyclerViewConsultasExames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConsultasExames == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tituloFilaEspera;
      TextView tituloFilaEspera = ViewBindings.findChildViewById(rootView, id);
      if (tituloFilaEspera == null) {
        break missingId;
      }

      // All eight checks passed, so every argument is non-null.
      return new FragmentConsultaAtendimentoBinding((RelativeLayout) rootView, cardInfo,
          cardInfoFilaEspera, dependentes, lblListaVazia, mensagemFilaEspera,
          recyclerViewConsultasExames, tabLayout, tituloFilaEspera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
