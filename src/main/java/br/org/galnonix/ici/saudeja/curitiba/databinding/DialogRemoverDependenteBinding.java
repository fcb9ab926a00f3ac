/*
 * Binds the dialog_remover_dependente layout: a title, a message, two text controls, an icon, a
 * message text and a nested included view. bind finds each child by ID in a fixed order. It wraps
 * the included view in its own FragmentAtendimentoAgendamentoConfirmacaoBinding before moving on
 * to the next ID. A binding is constructed only after every lookup has succeeded, and inflate is a
 * thin wrapper that creates the tree and delegates to bind.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogRemoverDependenteBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a whole nested binding instead of a single view, so the included part's children are
   * reached through this field, not through fields of this class.
   */
  @NonNull
  public final FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto;

  @NonNull
  public final TextView dirButton;

  @NonNull
  public final TextView esqButton;

  @NonNull
  public final ImageView iconeModal;

  @NonNull
  public final TextView mensagem;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtMsg;

  private DialogRemoverDependenteBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentAtendimentoAgendamentoConfirmacaoBinding dialogAgendamentoAberto,
      @NonNull TextView dirButton, @NonNull TextView esqButton, @NonNull ImageView iconeModal,
      @NonNull TextView mensagem, @NonNull TextView titulo, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.dialogAgendamentoAberto = dialogAgendamentoAberto;
    this.dirButton = dirButton;
    this.esqButton = esqButton;
    this.iconeModal = iconeModal;
    this.mensagem = mensagem;
    this.titulo = titulo;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoverDependenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoverDependenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remover_dependente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoverDependenteBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // id tracks the current lookup so that the exception after the block names the first absent
    // child, checked in the order dialog_agendamento_aberto, dir_button, esq_button, icone_modal,
    // mensagem, titulo, txtMsg.
    missingId: {
      id = R.id.dialog_agendamento_aberto;
      View dialogAgendamentoAberto = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgendamentoAberto == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found and before the remaining IDs are
      // checked. If this call throws, the exception leaves the method directly instead of going
      // through the missing-ID path below.
      FragmentAtendimentoAgendamentoConfirmacaoBinding binding_dialogAgendamentoAberto = FragmentAtendimentoAgendamentoConfirmacaoBinding.bind(dialogAgendamentoAberto);

      id = R.id.dir_button;
      TextView dirButton = ViewBindings.findChildViewById(rootView, id);
      if (dirButton == null) {
        break missingId;
      }

      id = R.id.esq_button;
      TextView esqButton = ViewBindings.findChildViewById(rootView, id);
      if (esqButton == null) {
        break missingId;
      }

      id = R.id.icone_modal;
      ImageView iconeModal = ViewBindings.findChildViewById(rootView, id);
      if (iconeModal == null) {
        break missingId;
      }

      id = R.id.mensagem;
      TextView mensagem = ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The nested binding goes in where the other fields take plain views; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DialogRemoverDependenteBinding((LinearLayout) rootView,
          binding_dialogAgendamentoAberto, dirButton, esqButton, iconeModal, mensagem, titulo,
          txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
