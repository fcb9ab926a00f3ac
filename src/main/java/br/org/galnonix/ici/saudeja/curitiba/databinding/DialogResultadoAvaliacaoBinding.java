/*
 * Binds the dialog_resultado_avaliacao layout, which has a cancel text, a right-hand text control,
 * an icon, a title and an info text under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind finds all five children before constructing, so every field is non-null
 * on any instance it returns. When a child is absent it throws a NullPointerException carrying
 * that child's resource name.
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

public final class DialogResultadoAvaliacaoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelarBtn;

  @NonNull
  public final TextView dirButton;

  @NonNull
  public final ImageView icone;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtInfo;

  private DialogResultadoAvaliacaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelarBtn, @NonNull TextView dirButton, @NonNull ImageView icone,
      @NonNull TextView titulo, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.cancelarBtn = cancelarBtn;
    this.dirButton = dirButton;
    this.icone = icone;
    this.titulo = titulo;
    this.txtInfo = txtInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultadoAvaliacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultadoAvaliacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resultado_avaliacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultadoAvaliacaoBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow the order cancelar_btn, dir_button, icone, titulo, txtInfo, and the block is
    // left at the first null result. If icone is absent, for example, titulo and txtInfo are never
    // searched and the message names icone.
    missingId: {
      id = R.id.cancelar_btn;
      TextView cancelarBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelarBtn == null) {
        break missingId;
      }

      id = R.id.dir_button;
      TextView dirButton = ViewBindings.findChildViewById(rootView, id);
      if (dirButton == null) {
        break missingId;
      }

      id = R.id.icone;
      ImageView icone = ViewBindings.findChildViewById(rootView, id);
      if (icone == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException
      // once all five lookups have passed.
      return new DialogResultadoAvaliacaoBinding((LinearLayout) rootView, cancelarBtn, dirButton,
          icone, titulo, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
