/*
 * Holds typed references to the appointment screen's views: a RelativeLayout root with two
 * Buttons, a ListaDependentesNew, an ImageView, a RecyclerView and two TextViews. Either inflate
 * method inflates the layout and passes its root to bind. bind resolves the seven children in a
 * fixed order and builds the instance through the private constructor only when all are present.
 * The ids dependentes, lst_agendamentos and nmUsuario also appear in the history binding, each
 * looked up in its own root.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

/**
 * Binds the views of fragment_atendimento.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentAtendimentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNovoAgendamento;

  /**
   * Typed as the custom ListaDependentesNew; the lookup's generic result is cast to this type on
   * assignment, so a view of an unrelated class under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final Button historico;

  @NonNull
  public final RecyclerView lstAgendamentos;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  private FragmentAtendimentoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNovoAgendamento, @NonNull ListaDependentesNew dependentes,
      @NonNull ImageView foto, @NonNull Button historico, @NonNull RecyclerView lstAgendamentos,
      @NonNull TextView nmFantasia, @NonNull TextView nmUsuario) {
    this.rootView = rootView;
    this.btnNovoAgendamento = btnNovoAgendamento;
    this.dependentes = dependentes;
    this.foto = foto;
    this.historico = historico;
    this.lstAgendamentos = lstAgendamentos;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the RelativeLayout itself rather than parent;
    // parent still supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception after the block names the first missing view
    // in the order btn_novo_agendamento, dependentes, foto, historico, lst_agendamentos,
    // nmFantasia, nmUsuario.
    int id;
    missingId: {
      id = R.id.btn_novo_agendamento;
      Button btnNovoAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (btnNovoAgendamento == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.historico;
      Button historico = ViewBindings.findChildViewById(rootView, id);
      if (historico == null) {
        break missingId;
      }

      id = R.id.lst_agendamentos;
      RecyclerView lstAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (lstAgendamentos == null) {
        break missingId;
      }

      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new FragmentAtendimentoBinding((RelativeLayout) rootView, btnNovoAgendamento,
          dependentes, foto, historico, lstAgendamentos, nmFantasia, nmUsuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
