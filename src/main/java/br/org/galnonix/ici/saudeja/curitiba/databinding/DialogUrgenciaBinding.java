/*
 * Binds the dialog_urgencia layout, a root LinearLayout with four TextViews and one ImageView,
 * exposed as final public fields. inflate builds the tree and always hands it to bind, so an
 * inflated tree and one passed in directly get the same checks. bind throws a NullPointerException
 * naming the first missing id rather than returning a partly filled binding.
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

/**
 * A view binding class to access the views and ids of its layout more safely.
 */
public final class DialogUrgenciaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dirButton;

  @NonNull
  public final ImageView icone;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNumeroTelefone;

  @NonNull
  public static DialogUrgenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attachToParent is applied by hand afterwards, so the
    // returned root is the layout's own view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_urgencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgenciaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when that view is missing
    int id;
    // Five ids are checked in the order dir_button, icone, titulo, txt_desc, txt_numero_telefone.
    // If only titulo were absent, the first two lookups would succeed, the block would exit at the
    // third and the message would name titulo; the last two ids would never be searched.
    missingId: {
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

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_numero_telefone;
      TextView txtNumeroTelefone = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroTelefone == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five children are found, so a root of
      // another type surfaces as a ClassCastException rather than as a missing-id error.
      return new DialogUrgenciaBinding((LinearLayout) rootView, dirButton, icone, titulo, txtDesc,
          txtNumeroTelefone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogUrgenciaBinding(@NonNull LinearLayout rootView, @NonNull TextView dirButton,
      @NonNull ImageView icone, @NonNull TextView titulo, @NonNull TextView txtDesc,
      @NonNull TextView txtNumeroTelefone) {
    this.rootView = rootView;
    this.dirButton = dirButton;
    this.icone = icone;
    this.titulo = titulo;
    this.txtDesc = txtDesc;
    this.txtNumeroTelefone = txtNumeroTelefone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
