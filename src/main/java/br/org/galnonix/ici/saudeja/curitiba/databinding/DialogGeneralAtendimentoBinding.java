/*
 * Binds the dialog_general_atendimento layout, a LinearLayout root with an ImageView, five
 * TextViews and one nested layout, to final fields. The nested part is held as a
 * FragmentAtendimentoAgendamentoConfirmacaoBinding, built by that class's own bind from the view
 * found under dialogAgendamentoAberto. bind resolves that nested view first, then the other six
 * ids in order. It returns the binding only when all are found, and otherwise throws naming the
 * first id that was missing.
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

public final class DialogGeneralAtendimentoBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole binding rather than a view, giving access to the views inside the nested layout.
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

  private DialogGeneralAtendimentoBinding(@NonNull LinearLayout rootView,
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
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only sets layout params. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_general_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralAtendimentoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogAgendamentoAberto;
      // Looked up as a plain View, since it is passed straight to the nested bind rather than used
      // directly.
      View dialogAgendamentoAberto = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgendamentoAberto == null) {
        break missingId;
      }
      // Any exception from the nested bind is raised before dirButton or any later id is checked.
      FragmentAtendimentoAgendamentoConfirmacaoBinding binddialogAgendamentoAberto = FragmentAtendimentoAgendamentoConfirmacaoBinding.bind(dialogAgendamentoAberto);

      // The order dirButton, esqButton, iconeModal, mensagem, titulo, txt_msg decides which id the
      // error names when several are missing.
      id = R.id.dirButton;
      TextView dirButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dirButton == null) {
        break missingId;
      }

      id = R.id.esqButton;
      TextView esqButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (esqButton == null) {
        break missingId;
      }

      id = R.id.iconeModal;
      ImageView iconeModal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconeModal == null) {
        break missingId;
      }

      id = R.id.mensagem;
      TextView mensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw view found under dialogAgendamentoAberto; the root
      // must be a LinearLayout.
      return new DialogGeneralAtendimentoBinding((LinearLayout) rootView,
          binddialogAgendamentoAberto, dirButton, esqButton, iconeModal, mensagem, titulo, txtMsg);
    }
    // id still holds the lookup that returned null, for example txt_msg if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
