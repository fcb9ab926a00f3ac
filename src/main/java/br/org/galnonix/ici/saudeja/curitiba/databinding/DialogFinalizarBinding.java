/*
 * Binds the dialog_finalizar layout, a LinearLayout root with one Button and one TextView, to
 * final fields. inflate hands the inflated root to bind, which finds finalizar and then
 * tv_recuperar_final. bind returns the binding or throws for the first one missing.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogFinalizarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button finalizar;

  @NonNull
  public final TextView tvRecuperarFinal;

  private DialogFinalizarBinding(@NonNull LinearLayout rootView, @NonNull Button finalizar,
      @NonNull TextView tvRecuperarFinal) {
    this.rootView = rootView;
    this.finalizar = finalizar;
    this.tvRecuperarFinal = tvRecuperarFinal;
  }

  @NonNull
  public View getRoot() {
    // Same LinearLayout as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogFinalizarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinalizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, if any, only shapes layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_finalizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinalizarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finalizar;
      Button finalizar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (finalizar == null) {
        break missingId;
      }

      // Checked only after finalizar is found, so with both missing the error names finalizar.
      id = R.id.tv_recuperar_final;
      TextView tvRecuperarFinal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecuperarFinal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFinalizarBinding((LinearLayout) rootView, finalizar, tvRecuperarFinal);
    }
    // id holds the failed lookup's id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
