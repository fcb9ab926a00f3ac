/*
 * Binds one gallery cell: a RelativeLayout holding a description TextView, a plain View named
 * gradient and the photo ImageView. inflate creates the cell and passes it to bind. bind resolves
 * the three children in order and throws on the first absent one. The root is cast to
 * RelativeLayout only after all three are found.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentGaleriaFotosBarrigaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dsImagem;

  /**
   * Typed as plain View, so the lookup accepts any view type the layout puts under this id.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imagemGaleria;

  private FragmentGaleriaFotosBarrigaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dsImagem, @NonNull View gradient, @NonNull ImageView imagemGaleria) {
    this.rootView = rootView;
    this.dsImagem = dsImagem;
    this.gradient = gradient;
    this.imagemGaleria = imagemGaleria;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaleriaFotosBarrigaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaleriaFotosBarrigaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below performs the attach, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_galeria_fotos_barriga_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaleriaFotosBarrigaItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dsImagem;
      TextView dsImagem = ViewBindings.findChildViewById(rootView, id);
      if (dsImagem == null) {
        break missingId;
      }

      id = R.id.gradient;
      // Since the target type is View, this lookup can fail only when the id is absent, not
      // because of the view's class.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.imagemGaleria;
      ImageView imagemGaleria = ViewBindings.findChildViewById(rootView, id);
      if (imagemGaleria == null) {
        break missingId;
      }

      return new FragmentGaleriaFotosBarrigaItemBinding((RelativeLayout) rootView, dsImagem,
          gradient, imagemGaleria);
    }
    // If dsImagem and gradient exist but imagemGaleria does not, id is R.id.imagemGaleria here,
    // and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
