/*
 * Binds the virtual-consultation history screen. Under a RelativeLayout root it holds two text
 * views, a card, two LinearLayouts, a RecyclerView and a view of type ListaDependentesNew. Both
 * inflate overloads end in bind, which looks up the seven children in field order and throws on
 * the first one it cannot find. The finished binding keeps final references into that single view
 * tree, and getRoot returns its root.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentHistoricoConsultasVirtuaisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final CardView cardInfo;

  /**
   * Declared with the ListaDependentesNew type, so the lookup in bind returns it already typed as
   * that class.
   */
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

  private FragmentHistoricoConsultasVirtuaisBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoConsultasVirtuaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoConsultasVirtuaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent giving only layout params; attaching is
    // done below by addView, so if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_historico_consultas_virtuais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoConsultasVirtuaisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the constructor and goes straight to the throw, and id then
    // holds the id of the view that was looked up last.
    missingId: {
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

      id = R.id.dependentes;
      // The cast to ListaDependentesNew happens inside the lookup, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      // The id layout_titulo uses underscores while the field is layoutTitulo, so searching the
      // layout for the field name will not find it.
      id = R.id.layout_titulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvHistoricoAtendimentosVirtuais;
      RecyclerView rvHistoricoAtendimentosVirtuais = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricoAtendimentosVirtuais == null) {
        break missingId;
      }

      id = R.id.txtNenhumRegistro;
      TextView txtNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumRegistro == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a root of the wrong type surfaces
      // last, as a ClassCastException.
      return new FragmentHistoricoConsultasVirtuaisBinding((RelativeLayout) rootView, agendaPreNatal,
          cardInfo, dependentes, layoutTitulo, mainLayout, rvHistoricoAtendimentosVirtuais,
          txtNenhumRegistro);
    }
    // For example, with the first five views found and rvHistoricoAtendimentosVirtuais absent, id
    // is that view's id here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
