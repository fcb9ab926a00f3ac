/*
 * Binds the dialog_pergunta_login layout, a LinearLayout holding a continue button and one answer
 * field, and exposes both as final fields. The inflate overloads create the views and pass the
 * root to bind. bind finds both children by ID before constructing, so a returned instance never
 * has a missing view. The no-parent inflate overload returns a root that is not yet attached
 * anywhere.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogPerguntaLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final EditText edtResposta;

  private DialogPerguntaLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinuar,
      @NonNull EditText edtResposta) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.edtResposta = edtResposta;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerguntaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerguntaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pergunta_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerguntaLoginBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // The button is looked up first, so if both children are absent the exception names
    // btn_continuar, not edt_resposta.
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edt_resposta;
      EditText edtResposta = ViewBindings.findChildViewById(rootView, id);
      if (edtResposta == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when both
      // children were found.
      return new DialogPerguntaLoginBinding((LinearLayout) rootView, btnContinuar, edtResposta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
