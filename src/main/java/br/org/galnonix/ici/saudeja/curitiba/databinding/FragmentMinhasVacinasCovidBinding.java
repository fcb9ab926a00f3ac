/*
 * Inflates the fragment_minhas_vacinas_covid layout, or wraps a tree already inflated from it, and
 * keeps typed references to eight child views, including a RecyclerView and a ListaDependentes,
 * under a RelativeLayout root. Both inflate overloads delegate to bind, which resolves every child
 * by id in field order and only then calls the private constructor. The first failed lookup ends
 * the search and is reported by resource name.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentMinhasVacinasCovidBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaPreNatal;

  @NonNull
  public final Button btnMinhasVacinas;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final LinearLayout layoutTitulo;

  /**
   * Bound to the layout id main_layout, not mainLayout, so an error for this view names
   * main_layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvMinhasVacinas;

  @NonNull
  public final TextView txtNenhumRegistro;

  /**
   * Typed as ListaDependentes, so the view carrying this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListaDependentes viewDependentes;

  private FragmentMinhasVacinasCovidBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agendaPreNatal, @NonNull Button btnMinhasVacinas,
      @NonNull CardView cardInfo, @NonNull LinearLayout layoutTitulo,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView rvMinhasVacinas,
      @NonNull TextView txtNenhumRegistro, @NonNull ListaDependentes viewDependentes) {
    this.rootView = rootView;
    this.agendaPreNatal = agendaPreNatal;
    this.btnMinhasVacinas = btnMinhasVacinas;
    this.cardInfo = cardInfo;
    this.layoutTitulo = layoutTitulo;
    this.mainLayout = mainLayout;
    this.rvMinhasVacinas = rvMinhasVacinas;
    this.txtNenhumRegistro = txtNenhumRegistro;
    this.viewDependentes = viewDependentes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinhasVacinasCovidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, and the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinhasVacinasCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind receives the layout root itself.
    // addView below does the attaching instead and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_minhas_vacinas_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinhasVacinasCovidBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.agendaPreNatal;
      // A null here means no child with this id was found under rootView; the break skips the
      // remaining lookups, leaving id at agendaPreNatal for the message.
      TextView agendaPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (agendaPreNatal == null) {
        break missingId;
      }

      id = R.id.btnMinhasVacinas;
      Button btnMinhasVacinas = ViewBindings.findChildViewById(rootView, id);
      if (btnMinhasVacinas == null) {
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

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvMinhasVacinas;
      RecyclerView rvMinhasVacinas = ViewBindings.findChildViewById(rootView, id);
      if (rvMinhasVacinas == null) {
        break missingId;
      }

      id = R.id.txtNenhumRegistro;
      TextView txtNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumRegistro == null) {
        break missingId;
      }

      id = R.id.viewDependentes;
      ListaDependentes viewDependentes = ViewBindings.findChildViewById(rootView, id);
      if (viewDependentes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentMinhasVacinasCovidBinding((RelativeLayout) rootView, agendaPreNatal,
          btnMinhasVacinas, cardInfo, layoutTitulo, mainLayout, rvMinhasVacinas, txtNenhumRegistro,
          viewDependentes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
