/*
 * Binds the dialog_utilizar_biometria layout, rooted at a RelativeLayout, to one Button, one
 * LinearLayout and three TextViews. Either inflate overload feeds its new tree to bind, and bind
 * can also be called directly on a tree built elsewhere. Each public field is final and set only
 * by the private constructor, so a binding never changes which views it points to.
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
public final class DialogUtilizarBiometriaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtFechar;

  @NonNull
  public final TextView txtMensagem;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public static DialogUtilizarBiometriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtilizarBiometriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The root is added to parent only on request, and that request needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_utilizar_biometria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilizarBiometriaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when that view is missing
    int id;
    // Each lookup overwrites id before searching, so at a break id names the view that was not
    // found. For example, a layout lacking txt_fechar stops after btn_ok and linearLayout3
    // succeed, and txt_mensagem and txt_titulo are never looked up.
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

      id = R.id.txt_fechar;
      TextView txtFechar = ViewBindings.findChildViewById(rootView, id);
      if (txtFechar == null) {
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

      return new DialogUtilizarBiometriaBinding((RelativeLayout) rootView, btnOk, linearLayout3,
          txtFechar, txtMensagem, txtTitulo);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogUtilizarBiometriaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout linearLayout3, @NonNull TextView txtFechar,
      @NonNull TextView txtMensagem, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.linearLayout3 = linearLayout3;
    this.txtFechar = txtFechar;
    this.txtMensagem = txtMensagem;
    this.txtTitulo = txtTitulo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
