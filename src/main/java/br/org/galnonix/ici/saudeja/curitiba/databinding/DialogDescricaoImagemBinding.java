/*
 * Binds the dialog_descricao_imagem layout, a LinearLayout root with a Button and an EditText, to
 * final fields. inflate produces the views, and bind resolves both children by id. bind returns a
 * binding or throws for the first child that is missing.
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

public final class DialogDescricaoImagemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continuar;

  @NonNull
  public final EditText descricaoImagem;

  private DialogDescricaoImagemBinding(@NonNull LinearLayout rootView,
      @NonNull Button continuar, @NonNull EditText descricaoImagem) {
    this.rootView = rootView;
    this.continuar = continuar;
    this.descricaoImagem = descricaoImagem;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    // getRoot returns this same LinearLayout typed as View.
    return rootView;
  }

  @NonNull
  public static DialogDescricaoImagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescricaoImagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_descricao_imagem, parent, false);
    // Attaching is done by hand, so a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescricaoImagemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // continuar is checked first, so if both views are missing the error names continuar, not
      // descricao_imagem.
      id = R.id.continuar;
      Button continuar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continuar == null) {
        break missingId;
      }

      id = R.id.descricao_imagem;
      // A view with this id that is not an EditText throws ClassCastException rather than reaching
      // the null check.
      EditText descricaoImagem = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descricaoImagem == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogDescricaoImagemBinding((LinearLayout) rootView, continuar, descricaoImagem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
