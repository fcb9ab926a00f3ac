/*
 * Wraps the views of the fragment_tabbed layout, whose root is a LinearLayout, in final typed
 * fields. inflate creates the tree and calls bind. bind resolves thirteen ids one after another,
 * including the custom ListaDependentes view and a RecyclerView. It either returns a fully
 * populated binding or throws an exception naming the first id it could not resolve. Nothing is
 * shared between instances; each call to inflate or bind yields a new object over the root it was
 * given.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentTabbedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcao001;

  @NonNull
  public final Button btnAcao002;

  @NonNull
  public final Button btnAcao003;

  @NonNull
  public final CardView cardviewInfoFilaEspera;

  @NonNull
  public final LinearLayout containerFragment;

  @NonNull
  public final ListaDependentes dependentes;

  @NonNull
  public final LinearLayout layoutAcao001;

  @NonNull
  public final LinearLayout layoutAcao002;

  @NonNull
  public final LinearLayout layoutAcao003;

  @NonNull
  public final TextView lblTabbedDependetTitle;

  @NonNull
  public final RecyclerView listaItensAcao;

  @NonNull
  public final TextView mensagemFilaEspera;

  @NonNull
  public final TextView tituloFilaEspera;

  /**
   * Private and unchecked, so the only way to get an instance is through bind, which has already
   * rejected every null.
   */
  private FragmentTabbedBinding(@NonNull LinearLayout rootView, @NonNull Button btnAcao001,
      @NonNull Button btnAcao002, @NonNull Button btnAcao003,
      @NonNull CardView cardviewInfoFilaEspera, @NonNull LinearLayout containerFragment,
      @NonNull ListaDependentes dependentes, @NonNull LinearLayout layoutAcao001,
      @NonNull LinearLayout layoutAcao002, @NonNull LinearLayout layoutAcao003,
      @NonNull TextView lblTabbedDependetTitle, @NonNull RecyclerView listaItensAcao,
      @NonNull TextView mensagemFilaEspera, @NonNull TextView tituloFilaEspera) {
    this.rootView = rootView;
    this.btnAcao001 = btnAcao001;
    this.btnAcao002 = btnAcao002;
    this.btnAcao003 = btnAcao003;
    this.cardviewInfoFilaEspera = cardviewInfoFilaEspera;
    this.containerFragment = containerFragment;
    this.dependentes = dependentes;
    this.layoutAcao001 = layoutAcao001;
    this.layoutAcao002 = layoutAcao002;
    this.layoutAcao003 = layoutAcao003;
    this.lblTabbedDependetTitle = lblTabbedDependetTitle;
    this.listaItensAcao = listaItensAcao;
    this.mensagemFilaEspera = mensagemFilaEspera;
    this.tituloFilaEspera = tituloFilaEspera;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, since attaching does not change the
    // tree below it.
    return bind(root);
  }

  @NonNull
  public static FragmentTabbedBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside skips the return and falls through to the error path, giving
    // one shared exit for all thirteen possible misses.
    missingId: {
      id = R.id.btn_acao_001;
      Button btnAcao001 = ViewBindings.findChildViewById(rootView, id);
      if (btnAcao001 == null) {
        break missingId;
      }

      id = R.id.btn_acao_002;
      Button btnAcao002 = ViewBindings.findChildViewById(rootView, id);
      if (btnAcao002 == null) {
        break missingId;
      }

      id = R.id.btn_acao_003;
      Button btnAcao003 = ViewBindings.findChildViewById(rootView, id);
      if (btnAcao003 == null) {
        break missingId;
      }

      id = R.id.cardview_info_fila_espera;
      CardView cardviewInfoFilaEspera = ViewBindings.findChildViewById(rootView, id);
      if (cardviewInfoFilaEspera == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      LinearLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.dependentes;
      // ListaDependentes is an app view class; if the view under R.id.dependentes is of some other
      // type, this assignment throws ClassCastException rather than breaking out.
      ListaDependentes dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.layout_acao_001;
      LinearLayout layoutAcao001 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcao001 == null) {
        break missingId;
      }

      id = R.id.layout_acao_002;
      LinearLayout layoutAcao002 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcao002 == null) {
        break missingId;
      }

      id = R.id.layout_acao_003;
      LinearLayout layoutAcao003 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcao003 == null) {
        break missingId;
      }

      id = R.id.lbl_tabbed_dependet_title;
      TextView lblTabbedDependetTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTabbedDependetTitle == null) {
        break missingId;
      }

      id = R.id.lista_itens_acao;
      RecyclerView listaItensAcao = ViewBindings.findChildViewById(rootView, id);
      if (listaItensAcao == null) {
        break missingId;
      }

      id = R.id.mensagem_fila_espera;
      TextView mensagemFilaEspera = ViewBindings.findChildViewById(rootView, id);
      if (mensagemFilaEspera == null) {
        break missingId;
      }

      id = R.id.titulo_fila_espera;
      TextView tituloFilaEspera = ViewBindings.findChildViewById(rootView, id);
      if (tituloFilaEspera == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then assumes the layout root is
      // a LinearLayout, so a root of another type fails with ClassCastException here instead of
      // with the missing-view message.
      return new FragmentTabbedBinding((LinearLayout) rootView, btnAcao001, btnAcao002, btnAcao003,
          cardviewInfoFilaEspera, containerFragment, dependentes, layoutAcao001, layoutAcao002,
          layoutAcao003, lblTabbedDependetTitle, listaItensAcao, mensagemFilaEspera,
          tituloFilaEspera);
    }
    // id still holds the failed lookup. For example, if only lista_itens_acao is absent, the first
    // ten lookups pass and the message carries the full resource name of lista_itens_acao.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field, matching the @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
