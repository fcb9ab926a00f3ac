/*
 * Binds the dialog_vacinacao_comorbidades layout, a RelativeLayout root holding btnOk,
 * linearLayout3, txtMensagem and txtTitulo. The inflate overloads and direct callers all end in
 * bind, which finds the four children by id and returns a binding only when none is missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * A view binding class to access the views and ids of its layout more safely.
 */
public final class DialogVacinacaoComorbidadesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtMensagem;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public static DialogVacinacaoComorbidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVacinacaoComorbidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so it gets parent-based layout params
    // while the returned view stays the layout root. Attaching happens below only if asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vacinacao_comorbidades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVacinacaoComorbidadesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when that view is missing
    int id;
    // Four lookups run in a fixed order, and the block is left at the first null. With btn_ok and
    // linearLayout3 present but txt_mensagem absent, the error names txt_mensagem.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_mensagem;
      TextView txtMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagem == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // The cast comes only after all four lookups succeed, so a missing child is reported before
      // any mismatch in the root's type.
      return new DialogVacinacaoComorbidadesBinding((RelativeLayout) rootView, btnOk, linearLayout3,
          txtMensagem, txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogVacinacaoComorbidadesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull LinearLayout linearLayout3, @NonNull TextView txtMensagem,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.linearLayout3 = linearLayout3;
    this.txtMensagem = txtMensagem;
    this.txtTitulo = txtTitulo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
