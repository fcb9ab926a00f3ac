/*
 * Holds typed references to the history screen: a RelativeLayout root with a ListaDependentesNew,
 * a RecyclerView and a TextView. Both inflate paths end in bind, which finds the three children
 * beneath the root and builds the instance only when all exist.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds the views of fragment_atendimento_historico.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentAtendimentoHistoricoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same custom list type and id name as in the appointment binding, resolved here within this
   * screen's own root.
   */
  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final RecyclerView lstAgendamentos;

  @NonNull
  public final TextView nmUsuario;

  private FragmentAtendimentoHistoricoBinding(@NonNull RelativeLayout rootView,
      @NonNull ListaDependentesNew dependentes, @NonNull RecyclerView lstAgendamentos,
      @NonNull TextView nmUsuario) {
    this.rootView = rootView;
    this.dependentes = dependentes;
    this.lstAgendamentos = lstAgendamentos;
    this.nmUsuario = nmUsuario;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtendimentoHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent still
    // shapes its layout params; attaching happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_atendimento_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoHistoricoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it identifies the missing view; with
    // both lst_agendamentos and nmUsuario absent, lst_agendamentos is reported because it is tried
    // first.
    int id;
    missingId: {
      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.lst_agendamentos;
      RecyclerView lstAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (lstAgendamentos == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new FragmentAtendimentoHistoricoBinding((RelativeLayout) rootView, dependentes,
          lstAgendamentos, nmUsuario);
    }
    // getResourceName gives the id's full name, for example one ending in id/nmUsuario, which
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
