/*
 * Holds typed references to one scheduling list entry: a LinearLayout root with four TextViews,
 * dsSituacaoAgenda, dtAgendaData, dtAgendaHora and nmFantasia. The inflate methods inflate that
 * layout and pass its root to bind. bind resolves the four texts in that order and refuses to
 * build an instance if any is absent.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Binds the views of fragment_atendimento_agendamento_item.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentAtendimentoAgendamentoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dsSituacaoAgenda;

  @NonNull
  public final TextView dtAgendaData;

  @NonNull
  public final TextView dtAgendaHora;

  @NonNull
  public final TextView nmFantasia;

  private FragmentAtendimentoAgendamentoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dsSituacaoAgenda, @NonNull TextView dtAgendaData,
      @NonNull TextView dtAgendaHora, @NonNull TextView nmFantasia) {
    this.rootView = rootView;
    this.dsSituacaoAgenda = dsSituacaoAgenda;
    this.dtAgendaData = dtAgendaData;
    this.dtAgendaHora = dtAgendaHora;
    this.nmFantasia = nmFantasia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates the root without parent-derived layout params; the
   * three-argument form with a container and attachToParent false keeps those params without
   * attaching.
   */
  @NonNull
  public static FragmentAtendimentoAgendamentoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own view handed to bind; attachment, when
    // asked for, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_atendimento_agendamento_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id on the missing view; with dtAgendaData and
    // nmFantasia both absent, dtAgendaData is reported because it is tried second.
    int id;
    missingId: {
      id = R.id.dsSituacaoAgenda;
      TextView dsSituacaoAgenda = ViewBindings.findChildViewById(rootView, id);
      if (dsSituacaoAgenda == null) {
        break missingId;
      }

      id = R.id.dtAgendaData;
      TextView dtAgendaData = ViewBindings.findChildViewById(rootView, id);
      if (dtAgendaData == null) {
        break missingId;
      }

      id = R.id.dtAgendaHora;
      TextView dtAgendaHora = ViewBindings.findChildViewById(rootView, id);
      if (dtAgendaHora == null) {
        break missingId;
      }

      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a LinearLayout root.
      return new FragmentAtendimentoAgendamentoItemBinding((LinearLayout) rootView,
          dsSituacaoAgenda, dtAgendaData, dtAgendaHora, nmFantasia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
