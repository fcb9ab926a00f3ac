/*
 * Holds typed references to the root RelativeLayout of the fragment_local_agendamento_vacina
 * layout and seven descendants: two TextViews, a CardView, two LinearLayouts, a RecyclerView and a
 * ListaDependentes view. inflate builds the layout and passes its root to bind, and bind also
 * accepts a view inflated elsewhere. bind resolves every child before the private constructor
 * stores them in final fields, so a returned binding never has a null reference.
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
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentLocalAgendamentoVacinaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final LinearLayout layoutTitulo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvLocaisVacinacao;

  @NonNull
  public final TextView txtNenhumRegistro;

  @NonNull
  public final ListaDependentes viewDependentes;

  /**
   * Private; reached only from bind after all seven children were found.
   */
  private FragmentLocalAgendamentoVacinaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agendaPreNatal, @NonNull CardView cardInfo,
      @NonNull LinearLayout layoutTitulo, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvLocaisVacinacao, @NonNull TextView txtNenhumRegistro,
      @NonNull ListaDependentes viewDependentes) {
    this.rootView = rootView;
    this.agendaPreNatal = agendaPreNatal;
    this.cardInfo = cardInfo;
    this.layoutTitulo = layoutTitulo;
    this.mainLayout = mainLayout;
    this.rvLocaisVacinacao = rvLocaisVacinacao;
    this.txtNenhumRegistro = txtNenhumRegistro;
    this.viewDependentes = viewDependentes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalAgendamentoVacinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalAgendamentoVacinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent; parent only
    // supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_local_agendamento_vacina, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalAgendamentoVacinaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, in field order; if agendaPreNatal is found but cardInfo is
      // not, the break leaves id at R.id.cardInfo and the remaining five are never searched.
      id = R.id.agendaPreNatal;
      TextView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.layoutTitulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvLocaisVacinacao;
      RecyclerView rvLocaisVacinacao = ViewBindings.findChildViewById(rootView, id);
      if (rvLocaisVacinacao == null) {
        break missingId;
      }

      id = R.id.txtNenhumRegistro;
      TextView txtNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumRegistro == null) {
        break missingId;
      }

      // The lookup id is view_dependentes; the field viewDependentes is its camel-case form.
      id = R.id.view_dependentes;
      ListaDependentes viewDependentes = ViewBindings.findChildViewById(rootView, id);
      if (viewDependentes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentLocalAgendamentoVacinaBinding((RelativeLayout) rootView, agendaPreNatal,
          cardInfo, layoutTitulo, mainLayout, rvLocaisVacinacao, txtNenhumRegistro, viewDependentes);
    }
    // Reached only by a break; the resource name, of the form package:id/entry, names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
