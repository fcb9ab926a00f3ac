/*
 * Binds the fragment_opcoes_video_consulta layout, with a RelativeLayout root, to typed fields for
 * three cards, a ListaDependentesNew and one plain view. Both inflate overloads end in bind. bind
 * looks the five children up in field order and builds the instance only when none is missing, so
 * all fields are non-null and fixed once construction ends.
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

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentOpcoesVideoConsultaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cvAtendimento;

  @NonNull
  public final CardView cvSolicitacaoAgendamento;

  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final View viewDependentes;

  private FragmentOpcoesVideoConsultaBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInfo, @NonNull CardView cvAtendimento,
      @NonNull CardView cvSolicitacaoAgendamento, @NonNull ListaDependentesNew dependentes,
      @NonNull View viewDependentes) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.cvAtendimento = cvAtendimento;
    this.cvSolicitacaoAgendamento = cvSolicitacaoAgendamento;
    this.dependentes = dependentes;
    this.viewDependentes = viewDependentes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesVideoConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesVideoConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root instead of the parent, so bind receives the
    // layout's own root. Manual attachment follows.
    View root = inflater.inflate(R.layout.fragment_opcoes_video_consulta, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesVideoConsultaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cv_atendimento;
      CardView cvAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (cvAtendimento == null) {
        break missingId;
      }

      id = R.id.cv_solicitacao_agendamento;
      CardView cvSolicitacaoAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (cvSolicitacaoAgendamento == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.view_dependentes;
      // viewDependentes is typed only as View, so any view class with id view_dependentes is
      // accepted. For this child, only its absence leads to the error path.
      View viewDependentes = ViewBindings.findChildViewById(rootView, id);
      if (viewDependentes == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentOpcoesVideoConsultaBinding((RelativeLayout) rootView, cardInfo,
          cvAtendimento, cvSolicitacaoAgendamento, dependentes, viewDependentes);
    }
    // id is the one whose lookup returned null. Example: with card_info and cv_atendimento present
    // but cv_solicitacao_agendamento absent, the message names cv_solicitacao_agendamento, and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
