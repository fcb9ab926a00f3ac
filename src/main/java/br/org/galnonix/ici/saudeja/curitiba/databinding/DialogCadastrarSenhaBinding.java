/*
 * Binds the dialog_cadastrar_senha layout to final fields: a RelativeLayout root with one Button,
 * one LinearLayout and four TextViews. inflate turns the layout into views and passes the root to
 * bind. bind resolves each child by id in a fixed order and builds the binding only when all six
 * are found. Otherwise it throws for the first id that was missing.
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

public final class DialogCadastrarSenhaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCadastrarSenha;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtFechar;

  @NonNull
  public final TextView txtLembrarDepois;

  @NonNull
  public final TextView txtMensagem;

  @NonNull
  public final TextView txtTitulo;

  private DialogCadastrarSenhaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCadastrarSenha, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtFechar, @NonNull TextView txtLembrarDepois, @NonNull TextView txtMensagem,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.btnCadastrarSenha = btnCadastrarSenha;
    this.linearLayout3 = linearLayout3;
    this.txtFechar = txtFechar;
    this.txtLembrarDepois = txtLembrarDepois;
    this.txtMensagem = txtMensagem;
    this.txtTitulo = txtTitulo;
  }

  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout from getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogCadastrarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCadastrarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cadastrar_senha, parent, false);
    // The inflater does not attach, so attaching is done here; a null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCadastrarSenhaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup so the exit path reports the right one. Because
      // lookups run in this order, with both txt_fechar and txt_titulo absent the message names
      // only txt_fechar.
      id = R.id.btn_cadastrar_senha;
      Button btnCadastrarSenha = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCadastrarSenha == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_fechar;
      TextView txtFechar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFechar == null) {
        break missingId;
      }

      id = R.id.txt_lembrar_depois;
      TextView txtLembrarDepois = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLembrarDepois == null) {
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

      // Casting rootView requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogCadastrarSenhaBinding((RelativeLayout) rootView, btnCadastrarSenha,
          linearLayout3, txtFechar, txtLembrarDepois, txtMensagem, txtTitulo);
    }
    // getResourceName yields the package:type/entry form, for example one ending in id/txt_fechar,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
