/*
 * Holds typed references to the dialog layout's views: a LinearLayout root with two TextViews and
 * an ImageView beneath it. The inflate methods hand their freshly inflated root to bind, which
 * looks up dirButton, icone, then titulo and stops at the first absent one.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * Binds the views of dialog_agendado.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class DialogAgendadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dirButton;

  @NonNull
  public final ImageView icone;

  @NonNull
  public final TextView titulo;

  private DialogAgendadoBinding(@NonNull LinearLayout rootView, @NonNull TextView dirButton,
      @NonNull ImageView icone, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.dirButton = dirButton;
    this.icone = icone;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgendadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgendadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the view's layout params from
    // parent, and keeps root as the layout's own view for bind.
    View root = inflater.inflate(R.layout.dialog_agendado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgendadoBinding bind(@NonNull View rootView) {
    // Lookups run in the order dirButton, icone, titulo, so a layout missing both icone and titulo
    // reports icone, the first one tried; id still holds that value when the block is left.
    int id;
    missingId: {
      id = R.id.dirButton;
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

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogAgendadoBinding((LinearLayout) rootView, dirButton, icone, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
