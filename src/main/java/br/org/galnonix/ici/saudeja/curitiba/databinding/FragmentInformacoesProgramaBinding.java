/*
 * Holds typed references to the root RelativeLayout of the fragment_informacoes_programa layout
 * and ten of its descendants: a CardView, a ListaDependentes view and eight TextViews. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also be called on
 * a view inflated elsewhere. bind looks up every child before the private constructor stores them,
 * so any instance it returns has all eleven final fields filled, and they are never reassigned.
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

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentInformacoesProgramaBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ListaDependentes dependentes;

  @NonNull
  public final TextView txtClassificacaoGrau;

  @NonNull
  public final TextView txtClassificacaoRisco;

  @NonNull
  public final TextView txtConselhoEnfermeiro;

  @NonNull
  public final TextView txtConselhoMedico;

  @NonNull
  public final TextView txtDataInscricao;

  @NonNull
  public final TextView txtEnfermeiroResponsavel;

  @NonNull
  public final TextView txtMedicoResponsavel;

  @NonNull
  public final TextView txtPrograma;

  /**
   * Private, so instances come only from bind, which has already rejected every missing child.
   */
  private FragmentInformacoesProgramaBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInfo, @NonNull ListaDependentes dependentes,
      @NonNull TextView txtClassificacaoGrau, @NonNull TextView txtClassificacaoRisco,
      @NonNull TextView txtConselhoEnfermeiro, @NonNull TextView txtConselhoMedico,
      @NonNull TextView txtDataInscricao, @NonNull TextView txtEnfermeiroResponsavel,
      @NonNull TextView txtMedicoResponsavel, @NonNull TextView txtPrograma) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
    this.txtClassificacaoGrau = txtClassificacaoGrau;
    this.txtClassificacaoRisco = txtClassificacaoRisco;
    this.txtConselhoEnfermeiro = txtConselhoEnfermeiro;
    this.txtConselhoMedico = txtConselhoMedico;
    this.txtDataInscricao = txtDataInscricao;
    this.txtEnfermeiroResponsavel = txtEnfermeiroResponsavel;
    this.txtMedicoResponsavel = txtMedicoResponsavel;
    this.txtPrograma = txtPrograma;
  }

  /**
   * Returns the same root view that was passed to bind, which contains every referenced child.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformacoesProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformacoesProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with it true would return the parent instead
    // of the layout's root; the parent only builds the root's layout params, and attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_informacoes_programa, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformacoesProgramaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block ends with
    // a return, so the throw is reached only through a break.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view not found; if
      // cardInfo is found but dependentes is not, id holds R.id.dependentes and later children are
      // never searched.
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentes dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.txtClassificacaoGrau;
      TextView txtClassificacaoGrau = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificacaoGrau == null) {
        break missingId;
      }

      id = R.id.txtClassificacaoRisco;
      TextView txtClassificacaoRisco = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificacaoRisco == null) {
        break missingId;
      }

      id = R.id.txtConselhoEnfermeiro;
      TextView txtConselhoEnfermeiro = ViewBindings.findChildViewById(rootView, id);
      if (txtConselhoEnfermeiro == null) {
        break missingId;
      }

      id = R.id.txtConselhoMedico;
      TextView txtConselhoMedico = ViewBindings.findChildViewById(rootView, id);
      if (txtConselhoMedico == null) {
        break missingId;
      }

      id = R.id.txtDataInscricao;
      TextView txtDataInscricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataInscricao == null) {
        break missingId;
      }

      id = R.id.txtEnfermeiroResponsavel;
      TextView txtEnfermeiroResponsavel = ViewBindings.findChildViewById(rootView, id);
      if (txtEnfermeiroResponsavel == null) {
        break missingId;
      }

      id = R.id.txtMedicoResponsavel;
      TextView txtMedicoResponsavel = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicoResponsavel == null) {
        break missingId;
      }

      id = R.id.txtPrograma;
      TextView txtPrograma = ViewBindings.findChildViewById(rootView, id);
      if (txtPrograma == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found and throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentInformacoesProgramaBinding((RelativeLayout) rootView, cardInfo,
          dependentes, txtClassificacaoGrau, txtClassificacaoRisco, txtConselhoEnfermeiro,
          txtConselhoMedico, txtDataInscricao, txtEnfermeiroResponsavel, txtMedicoResponsavel,
          txtPrograma);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view, for example ending in id/dependentes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
