/*
 * Binds the views of fragment_carteira_vacinacao, rooted in a LinearLayout, to typed public
 * fields. Among them are three FloatingActionButtons, the LinearLayouts around two of them, a
 * RecyclerView, a TabLayout and a ListaDependentesNew view. inflate builds the tree from the
 * layout and gives its root to bind. bind looks up each required id in order and either constructs
 * the binding or throws a NullPointerException naming the first id not found. Instances keep only
 * the references they are handed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCarteiraVacinacaoBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCertificadoVacina;

  @NonNull
  public final Button btnMinhaCarteira;

  @NonNull
  public final RelativeLayout containerFragment;

  /**
   * Typed as the custom ListaDependentesNew class, not ListaDependentes as in the central
   * atendimento binding; the view behind R.id.dependentes in this layout must be of this class for
   * the cast in bind to hold.
   */
  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final FloatingActionButton fabCarteiraNacional;

  @NonNull
  public final FloatingActionButton fabMinhaCarteira;

  @NonNull
  public final FloatingActionButton fabOpcoes;

  @NonNull
  public final LinearLayout layoutFabCarteiraNacional;

  @NonNull
  public final LinearLayout layoutFabMinhaCarteira;

  @NonNull
  public final RecyclerView listaVacinas;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtSemRegistros;

  /**
   * Called only from bind once every view is found, so each final field holds a non-null view of
   * the declared type.
   */
  private FragmentCarteiraVacinacaoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCertificadoVacina, @NonNull Button btnMinhaCarteira,
      @NonNull RelativeLayout containerFragment, @NonNull ListaDependentesNew dependentes,
      @NonNull FloatingActionButton fabCarteiraNacional,
      @NonNull FloatingActionButton fabMinhaCarteira, @NonNull FloatingActionButton fabOpcoes,
      @NonNull LinearLayout layoutFabCarteiraNacional, @NonNull LinearLayout layoutFabMinhaCarteira,
      @NonNull RecyclerView listaVacinas, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull TextView txtSemRegistros) {
    this.rootView = rootView;
    this.btnCertificadoVacina = btnCertificadoVacina;
    this.btnMinhaCarteira = btnMinhaCarteira;
    this.containerFragment = containerFragment;
    this.dependentes = dependentes;
    this.fabCarteiraNacional = fabCarteiraNacional;
    this.fabMinhaCarteira = fabMinhaCarteira;
    this.fabOpcoes = fabOpcoes;
    this.layoutFabCarteiraNacional = layoutFabCarteiraNacional;
    this.layoutFabMinhaCarteira = layoutFabMinhaCarteira;
    this.listaVacinas = listaVacinas;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.txtSemRegistros = txtSemRegistros;
  }

  /**
   * Gives back the root view that bind received, typed as the layout's LinearLayout root.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static FragmentCarteiraVacinacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to create fitting LayoutParams. Attaching is done by addView so
   * that the returned view is the layout root, not parent, as it would be with attachToRoot true.
   */
  @NonNull
  public static FragmentCarteiraVacinacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carteira_vacinacao, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id in the order below and stops at the first one missing; with
   * fab_opcoes and tab_layout both absent, only fab_opcoes is reported.
   */
  @NonNull
  public static FragmentCarteiraVacinacaoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    // The return at the end of this block is reached only if no break fires, so the lines after
    // the block run solely for a missing view.
    missingId: {
      id = R.id.btn_certificado_vacina;
      Button btnCertificadoVacina = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCertificadoVacina == null) {
        break missingId;
      }

      id = R.id.btn_minha_carteira;
      Button btnMinhaCarteira = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMinhaCarteira == null) {
        break missingId;
      }

      id = R.id.containerFragment;
      RelativeLayout containerFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.dependentes;
      // A view under this id of a class other than ListaDependentesNew makes the cast throw
      // ClassCastException instead of the missing-view error.
      ListaDependentesNew dependentes = (ListaDependentesNew) ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.fab_carteira_nacional;
      FloatingActionButton fabCarteiraNacional = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCarteiraNacional == null) {
        break missingId;
      }

      id = R.id.fab_minha_carteira;
      FloatingActionButton fabMinhaCarteira = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMinhaCarteira == null) {
        break missingId;
      }

      id = R.id.fab_opcoes;
      FloatingActionButton fabOpcoes = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabOpcoes == null) {
        break missingId;
      }

      id = R.id.layout_fab_carteira_nacional;
      LinearLayout layoutFabCarteiraNacional = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFabCarteiraNacional == null) {
        break missingId;
      }

      id = R.id.layout_fab_minha_carteira;
      LinearLayout layoutFabMinhaCarteira = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFabMinhaCarteira == null) {
        break missingId;
      }

      id = R.id.lista_vacinas;
      RecyclerView listaVacinas = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaVacinas == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // If it is missing, the error still shows its resource name through getResourceName.
      id = R.id.txtSemRegistros;
      TextView txtSemRegistros = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSemRegistros == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // throws ClassCastException here.
      return new FragmentCarteiraVacinacaoBinding((LinearLayout) rootView, btnCertificadoVacina,
          btnMinhaCarteira, containerFragment, dependentes, fabCarteiraNacional, fabMinhaCarteira,
          fabOpcoes, layoutFabCarteiraNacional, layoutFabMinhaCarteira, listaVacinas, scrollView,
          tabLayout, txtSemRegistros);
    }
    // getResourceName maps the last tried id to package:id/name; for example, a missing
    // lista_vacinas gives a message ending in :id/lista_vacinas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
