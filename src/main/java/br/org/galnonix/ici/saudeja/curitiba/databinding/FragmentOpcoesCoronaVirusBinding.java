/*
 * Inflates the fragment_opcoes_corona_virus layout, or wraps a tree already inflated from it, and
 * keeps typed references to twelve child views under a RelativeLayout root. These are ten
 * CardViews, one ListaDependentes and one view held only as a plain View. Both inflate overloads
 * hand the new root to bind, which looks every child up by id in field order and builds the
 * instance only after all twelve are found. The first miss stops the search and is reported by
 * resource name.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;

public final class FragmentOpcoesCoronaVirusBinding implements ViewBinding {
  /**
   * getRoot returns this field, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cvAgendamentoVacinacao;

  @NonNull
  public final CardView cvAtendimento;

  @NonNull
  public final CardView cvBoletimInformativo;

  @NonNull
  public final CardView cvCertificado;

  @NonNull
  public final CardView cvComunicadoIsolamento;

  @NonNull
  public final CardView cvDuvidas;

  @NonNull
  public final CardView cvLocaisVacinacao;

  @NonNull
  public final CardView cvMinhaVacina;

  @NonNull
  public final CardView cvResultadoExame;

  /**
   * Must be a ListaDependentes instance; its id is dependentes, distinct from viewDependentes
   * below.
   */
  @NonNull
  public final ListaDependentes dependentes;

  /**
   * Declared as plain View, so any widget class with the viewDependentes id satisfies the lookup;
   * in FragmentMinhasVacinasCovidBinding the same id must be a ListaDependentes.
   */
  @NonNull
  public final View viewDependentes;

  /**
   * Twelve child views plus the root, all checked non-null by bind before this private constructor
   * runs.
   */
  private FragmentOpcoesCoronaVirusBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInfo, @NonNull CardView cvAgendamentoVacinacao,
      @NonNull CardView cvAtendimento, @NonNull CardView cvBoletimInformativo,
      @NonNull CardView cvCertificado, @NonNull CardView cvComunicadoIsolamento,
      @NonNull CardView cvDuvidas, @NonNull CardView cvLocaisVacinacao,
      @NonNull CardView cvMinhaVacina, @NonNull CardView cvResultadoExame,
      @NonNull ListaDependentes dependentes, @NonNull View viewDependentes) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.cvAgendamentoVacinacao = cvAgendamentoVacinacao;
    this.cvAtendimento = cvAtendimento;
    this.cvBoletimInformativo = cvBoletimInformativo;
    this.cvCertificado = cvCertificado;
    this.cvComunicadoIsolamento = cvComunicadoIsolamento;
    this.cvDuvidas = cvDuvidas;
    this.cvLocaisVacinacao = cvLocaisVacinacao;
    this.cvMinhaVacina = cvMinhaVacina;
    this.cvResultadoExame = cvResultadoExame;
    this.dependentes = dependentes;
    this.viewDependentes = viewDependentes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesCoronaVirusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesCoronaVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root rather than the parent, which
    // bind depends on; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_opcoes_corona_virus, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesCoronaVirusBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    // The label and the later local share the name missingId without clashing, since labels and
    // variables live in separate namespaces. The block either returns or breaks out.
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cvAgendamentoVacinacao;
      CardView cvAgendamentoVacinacao = ViewBindings.findChildViewById(rootView, id);
      if (cvAgendamentoVacinacao == null) {
        break missingId;
      }

      id = R.id.cvAtendimento;
      CardView cvAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (cvAtendimento == null) {
        break missingId;
      }

      id = R.id.cvBoletimInformativo;
      CardView cvBoletimInformativo = ViewBindings.findChildViewById(rootView, id);
      if (cvBoletimInformativo == null) {
        break missingId;
      }

      id = R.id.cvCertificado;
      CardView cvCertificado = ViewBindings.findChildViewById(rootView, id);
      if (cvCertificado == null) {
        break missingId;
      }

      id = R.id.cvComunicadoIsolamento;
      CardView cvComunicadoIsolamento = ViewBindings.findChildViewById(rootView, id);
      if (cvComunicadoIsolamento == null) {
        break missingId;
      }

      id = R.id.cvDuvidas;
      CardView cvDuvidas = ViewBindings.findChildViewById(rootView, id);
      if (cvDuvidas == null) {
        break missingId;
      }

      id = R.id.cvLocaisVacinacao;
      CardView cvLocaisVacinacao = ViewBindings.findChildViewById(rootView, id);
      if (cvLocaisVacinacao == null) {
        break missingId;
      }

      id = R.id.cvMinhaVacina;
      CardView cvMinhaVacina = ViewBindings.findChildViewById(rootView, id);
      if (cvMinhaVacina == null) {
        break missingId;
      }

      id = R.id.cvResultadoExame;
      CardView cvResultadoExame = ViewBindings.findChildViewById(rootView, id);
      if (cvResultadoExame == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentes dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.viewDependentes;
      // Only requires some view with this id to exist; no class check applies because the target
      // type is View.
      View viewDependentes = ViewBindings.findChildViewById(rootView, id);
      if (viewDependentes == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentOpcoesCoronaVirusBinding((RelativeLayout) rootView, cardInfo,
          cvAgendamentoVacinacao, cvAtendimento, cvBoletimInformativo, cvCertificado,
          cvComunicadoIsolamento, cvDuvidas, cvLocaisVacinacao, cvMinhaVacina, cvResultadoExame,
          dependentes, viewDependentes);
    }
    // id holds the last value assigned before the break, for example cvDuvidas when all earlier
    // cards were found but cvDuvidas was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
