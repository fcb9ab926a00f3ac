/*
 * Gives typed access to the month layout: a LinearLayout root and its nmMes TextView. It is used
 * on its own through inflate, and nested, when FragmentAtendimentoAgendamentoDiaBinding passes its
 * header view to bind. In both cases bind finds nmMes beneath the given root or throws.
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
 * Binds the views of fragment_atendimento_agendamento_mes.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentAtendimentoAgendamentoMesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nmMes;

  private FragmentAtendimentoAgendamentoMesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nmMes) {
    this.rootView = rootView;
    this.nmMes = nmMes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoMesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atendimento_agendamento_mes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoMesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nmMes;
      // When called for the day binding's header, this search is limited to that header view, so
      // an nmMes elsewhere in the day layout is not found here.
      TextView nmMes = ViewBindings.findChildViewById(rootView, id);
      if (nmMes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root, including a nested header, is not a
      // LinearLayout.
      return new FragmentAtendimentoAgendamentoMesBinding((LinearLayout) rootView, nmMes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
