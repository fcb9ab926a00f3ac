/*
 * Binds a layout whose root is a single TextView and exposes it twice, as getRoot and as
 * dsHorario. Both inflate overloads parse the layout and pass the root to bind, which does no
 * child lookup.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class TemplateAgendamentoHorarioBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object that getRoot returns, so text or listeners set through either
   * reference affect one TextView.
   */
  @NonNull
  public final TextView dsHorario;

  private TemplateAgendamentoHorarioBinding(@NonNull TextView rootView,
      @NonNull TextView dsHorario) {
    this.rootView = rootView;
    this.dsHorario = dsHorario;
  }

  @NonNull
  public static TemplateAgendamentoHorarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateAgendamentoHorarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_agendamento_horario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateAgendamentoHorarioBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. A root that is not a TextView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the dsHorario view.
    TextView view = (TextView) rootView;
    return new TemplateAgendamentoHorarioBinding(view, view);
  }
}
