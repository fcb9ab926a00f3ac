/*
 * Gives typed, final references to the four text views of the
 * fragment_atendimento_agendamento_confirmacao layout under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the four IDs in order and builds the binding only if each
 * one is found, otherwise throwing with the first absent ID's name.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAtendimentoAgendamentoConfirmacaoBinding {
  /**
   * Exposed only through getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtAgendaDataAberto;

  @NonNull
  public final TextView dtAgendaHoraAberto;

  @NonNull
  public final TextView nmFantasiaAberto;

  @NonNull
  public final TextView nmUsuarioAberto;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private FragmentAtendimentoAgendamentoConfirmacaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtAgendaDataAberto, @NonNull TextView dtAgendaHoraAberto,
      @NonNull TextView nmFantasiaAberto, @NonNull TextView nmUsuarioAberto) {
    this.rootView = rootView;
    this.dtAgendaDataAberto = dtAgendaDataAberto;
    this.dtAgendaHoraAberto = dtAgendaHoraAberto;
    this.nmFantasiaAberto = nmFantasiaAberto;
    this.nmUsuarioAberto = nmUsuarioAberto;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoConfirmacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoConfirmacaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attachToRoot stays false so the
    // inflater returns the layout root.
    View root = inflater.inflate(R.layout.fragment_atendimento_agendamento_confirmacao, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoConfirmacaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A failed lookup leaves the block with id naming that view, and nothing after it is checked.
    missingId: {
      id = R.id.dtAgendaDataAberto;
      TextView dtAgendaDataAberto = ViewBindings.findChildViewById(rootView, id);
      if (dtAgendaDataAberto == null) {
        break missingId;
      }

      id = R.id.dtAgendaHoraAberto;
      TextView dtAgendaHoraAberto = ViewBindings.findChildViewById(rootView, id);
      if (dtAgendaHoraAberto == null) {
        break missingId;
      }

      id = R.id.nmFantasiaAberto;
      TextView nmFantasiaAberto = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasiaAberto == null) {
        break missingId;
      }

      id = R.id.nmUsuarioAberto;
      TextView nmUsuarioAberto = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuarioAberto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAtendimentoAgendamentoConfirmacaoBinding((LinearLayout) rootView,
          dtAgendaDataAberto, dtAgendaHoraAberto, nmFantasiaAberto, nmUsuarioAberto);
    }
    // With nmFantasiaAberto missing, the message ends in :id/nmFantasiaAberto, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
