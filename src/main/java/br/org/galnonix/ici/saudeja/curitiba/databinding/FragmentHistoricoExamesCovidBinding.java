/*
 * Binds the fragment_historico_exames_covid layout, whose root is a RelativeLayout, to seven typed
 * child references: two TextViews, a CardView, a ListaDependentesNew, two LinearLayouts and a
 * RecyclerView. inflate builds the view tree and forwards its root to bind, and bind can also be
 * called on a root that already exists. The object keeps no other state, and each field points at
 * a view found under the tree returned by getRoot().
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
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentHistoricoExamesCovidBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final LinearLayout layoutTitulo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvHistoricoAtendimentosVirtuais;

  @NonNull
  public final TextView txtNenhumRegistro;

  private FragmentHistoricoExamesCovidBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agendaPreNatal, @NonNull CardView cardInfo,
      @NonNull ListaDependentesNew dependentes, @NonNull LinearLayout layoutTitulo,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView rvHistoricoAtendimentosVirtuais,
      @NonNull TextView txtNenhumRegistro) {
    this.rootView = rootView;
    this.agendaPreNatal = agendaPreNatal;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
    this.layoutTitulo = layoutTitulo;
    this.mainLayout = mainLayout;
    this.rvHistoricoAtendimentosVirtuais = rvHistoricoAtendimentosVirtuais;
    this.txtNenhumRegistro = txtNenhumRegistro;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoExamesCovidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoExamesCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself; attaching is
    // then done by hand, so the same root reaches bind either way. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_historico_exames_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoExamesCovidBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; with agenda_pre_natal present but
      // card_info absent, the exception names card_info and the later ids are never checked.
      id = R.id.agenda_pre_natal;
      TextView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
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

      id = R.id.layout_titulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_historico_atendimentos_virtuais;
      RecyclerView rvHistoricoAtendimentosVirtuais = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricoAtendimentosVirtuais == null) {
        break missingId;
      }

      id = R.id.txtNenhumRegistro;
      TextView txtNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumRegistro == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, else it throws
      // ClassCastException.
      return new FragmentHistoricoExamesCovidBinding((RelativeLayout) rootView, agendaPreNatal,
          cardInfo, dependentes, layoutTitulo, mainLayout, rvHistoricoAtendimentosVirtuais,
          txtNenhumRegistro);
    }
    // getResourceName turns the failed id into a <package>:id/<name> string; an id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
