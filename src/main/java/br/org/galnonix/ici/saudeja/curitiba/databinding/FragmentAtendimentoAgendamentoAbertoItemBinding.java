/*
 * Gives typed, final references to the nine views of the
 * fragment_atendimento_agendamento_aberto_item layout, whose root is a LinearLayout: two buttons,
 * an image and six text views. Both inflate overloads end in bind. bind looks the nine children up
 * by ID in a fixed order and either builds the binding with all of them or throws naming the first
 * absent ID.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAtendimentoAgendamentoAbertoItemBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView dsSituacaoAgenda;

  @NonNull
  public final TextView dtAgendaData;

  @NonNull
  public final TextView dtAgendaHora;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView txtDsInformativo;

  /**
   * Private, so every instance comes from bind with all ten references already checked or cast.
   */
  private FragmentAtendimentoAgendamentoAbertoItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar,
      @NonNull TextView dsSituacaoAgenda, @NonNull TextView dtAgendaData,
      @NonNull TextView dtAgendaHora, @NonNull ImageView foto, @NonNull TextView nmFantasia,
      @NonNull TextView nmUsuario, @NonNull TextView txtDsInformativo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.dsSituacaoAgenda = dsSituacaoAgenda;
    this.dtAgendaData = dtAgendaData;
    this.dtAgendaHora = dtAgendaHora;
    this.foto = foto;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
    this.txtDsInformativo = txtDsInformativo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoAbertoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoAbertoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_atendimento_agendamento_aberto_item, parent, false);
    // On this path parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtendimentoAgendamentoAbertoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labeled block lets a failed lookup skip to the error path with id still set to the
    // failing ID.
    missingId: {
      id = R.id.btnCancelar;
      // findChildViewById searches only below rootView and returns null when no view has the ID.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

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

      // An ID used in other layouts still resolves only within this root, since the search starts
      // at rootView.
      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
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

      id = R.id.txtDsInformativo;
      TextView txtDsInformativo = ViewBindings.findChildViewById(rootView, id);
      if (txtDsInformativo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast needs a LinearLayout root.
      return new FragmentAtendimentoAgendamentoAbertoItemBinding((LinearLayout) rootView, btnCancelar,
          btnConfirmar, dsSituacaoAgenda, dtAgendaData, dtAgendaHora, foto, nmFantasia, nmUsuario,
          txtDsInformativo);
    }
    // Lookup order fixes the message: with btnConfirmar and foto both absent, id holds
    // R.id.btnConfirmar and the message ends in :id/btnConfirmar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
