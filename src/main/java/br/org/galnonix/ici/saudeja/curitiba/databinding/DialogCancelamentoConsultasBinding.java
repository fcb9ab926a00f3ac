/*
 * Binds the dialog_cancelamento_consultas layout to final fields: a RelativeLayout root holding
 * one Button, a LinearLayout and two TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the four children by id in declaration order. It either returns
 * the binding or throws for the first child it could not find.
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

public final class DialogCancelamentoConsultasBinding {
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

  private DialogCancelamentoConsultasBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull LinearLayout linearLayout3, @NonNull TextView txtMensagem,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.linearLayout3 = linearLayout3;
    this.txtMensagem = txtMensagem;
    this.txtTitulo = txtTitulo;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogCancelamentoConsultasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelamentoConsultasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_cancelamento_consultas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelamentoConsultasBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, which uses the id assigned just before
    // that lookup.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_mensagem;
      TextView txtMensagem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMensagem == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new DialogCancelamentoConsultasBinding((RelativeLayout) rootView, btnOk, linearLayout3,
          txtMensagem, txtTitulo);
    }
    // The message is the fixed text followed by the resource name, such as one ending in
    // id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
