/*
 * Binds the dialog_solicitar_permissao layout, whose root is a RelativeLayout holding an OK
 * button, a LinearLayout container, a message text and a title text. inflate creates the tree and
 * calls bind. bind finds the four children in a fixed order and constructs the binding only when
 * all are present. getRoot returns the RelativeLayout for display.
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

public final class DialogSolicitarPermissaoBinding {
  /**
   * The root is a RelativeLayout, so getRoot and the cast in bind use RelativeLayout instead of
   * the LinearLayout found in the other dialog bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Exposes an inner LinearLayout container, which callers can use as a view group, for example to
   * show or hide it.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtMensagem;

  @NonNull
  public final TextView txtTitulo;

  private DialogSolicitarPermissaoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtMensagem, @NonNull TextView txtTitulo) {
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

  @NonNull
  public static DialogSolicitarPermissaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolicitarPermissaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_solicitar_permissao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolicitarPermissaoBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Checked in the order btn_ok, linearLayout3, txtMensagem, txtTitulo. id keeps the ID of the
    // lookup in progress, so a layout lacking only txtTitulo gets through the first three lookups
    // and then names txtTitulo in the message.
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

      id = R.id.txtMensagem;
      TextView txtMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagem == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogSolicitarPermissaoBinding((RelativeLayout) rootView, btnOk, linearLayout3,
          txtMensagem, txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
