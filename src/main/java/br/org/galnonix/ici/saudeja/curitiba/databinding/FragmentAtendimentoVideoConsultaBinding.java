/*
 * Wraps the inflated fragment_atendimento_video_consulta layout in an object holding typed
 * references to its six required child views. Both inflate overloads end in bind, which looks each
 * view up by id and only builds the instance through the private constructor once all are found;
 * otherwise it throws, naming the first absent id. Callers reach the root view through getRoot.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentAtendimentoVideoConsultaBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, so a root of another class
   * throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final CardView cardInfo;

  public final CardView cvHorarioAtendimento;

  public final ListaDependentesNew dependentes;

  public final RecyclerView rvConsultasAgendadas;

  public final TextView tvInfo;

  public final TextView txtNenhumRegistro;

  private FragmentAtendimentoVideoConsultaBinding(RelativeLayout rootView,
      CardView cardInfo, CardView cvHorarioAtendimento,
      ListaDependentesNew dependentes, RecyclerView rvConsultasAgendadas,
      TextView tvInfo, TextView txtNenhumRegistro) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.cvHorarioAtendimento = cvHorarioAtendimento;
    this.dependentes = dependentes;
    this.rvConsultasAgendadas = rvConsultasAgendadas;
    this.tvInfo = tvInfo;
    this.txtNenhumRegistro = txtNenhumRegistro;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAtendimentoVideoConsultaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAtendimentoVideoConsultaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is left false and done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_atendimento_video_consulta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtendimentoVideoConsultaBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this block with id still holding the id just searched, so the
    // code after it reports that one; e.g. if dependentes is absent, cardInfo and
    // cvHorarioAtendimento were already found and the message names dependentes.
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cv_horario_atendimento;
      CardView cvHorarioAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (cvHorarioAtendimento == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.rv_consultas_agendadas;
      RecyclerView rvConsultasAgendadas = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultasAgendadas == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.txt_nenhum_registro;
      TextView txtNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumRegistro == null) {
        break missingId;
      }

      return new FragmentAtendimentoVideoConsultaBinding((RelativeLayout) rootView, cardInfo,
          cvHorarioAtendimento, dependentes, rvConsultasAgendadas, tvInfo, txtNenhumRegistro);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
