/*
 * Gives typed access to the single TextView txtNomeBairro inside the template_etnias layout, whose
 * root must be a CardView. The inflate overloads create the root and hand it to bind. bind looks
 * the TextView up by id and throws a NullPointerException naming the resource when it is absent.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateEtniasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtNomeBairro;

  private TemplateEtniasBinding(@NonNull CardView rootView, @NonNull TextView txtNomeBairro) {
    this.rootView = rootView;
    this.txtNomeBairro = txtNomeBairro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateEtniasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEtniasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still giving the parent lets the root take layout params
    // from the parent. The explicit addView then does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_etnias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEtniasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_nome_bairro;
      TextView txtNomeBairro = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeBairro == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw.
      return new TemplateEtniasBinding((CardView) rootView, txtNomeBairro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
