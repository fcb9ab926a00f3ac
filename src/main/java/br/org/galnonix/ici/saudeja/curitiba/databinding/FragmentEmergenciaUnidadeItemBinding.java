/*
 * Binds the fragment_emergencia_unidade_item layout, whose root is a CardView, to its three image
 * buttons and a text view. bind looks each child up by ID in order and throws a
 * NullPointerException naming the first one missing; the card itself is taken from the root rather
 * than looked up.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmergenciaUnidadeItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnApe;

  @NonNull
  public final ImageButton btnCarro;

  @NonNull
  public final ImageButton btnPinLocal;

  /**
   * Refers to the same CardView object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final CardView cardUnidade;

  @NonNull
  public final TextView nomeUnidadeSaude;

  private FragmentEmergenciaUnidadeItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnApe, @NonNull ImageButton btnCarro, @NonNull ImageButton btnPinLocal,
      @NonNull CardView cardUnidade, @NonNull TextView nomeUnidadeSaude) {
    this.rootView = rootView;
    this.btnApe = btnApe;
    this.btnCarro = btnCarro;
    this.btnPinLocal = btnPinLocal;
    this.cardUnidade = cardUnidade;
    this.nomeUnidadeSaude = nomeUnidadeSaude;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergenciaUnidadeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergenciaUnidadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is attached afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergencia_unidade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergenciaUnidadeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnApe;
      ImageButton btnApe = ViewBindings.findChildViewById(rootView, id);
      if (btnApe == null) {
        break missingId;
      }

      id = R.id.btnCarro;
      ImageButton btnCarro = ViewBindings.findChildViewById(rootView, id);
      if (btnCarro == null) {
        break missingId;
      }

      id = R.id.btnPinLocal;
      ImageButton btnPinLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnPinLocal == null) {
        break missingId;
      }

      // The root is the card, so it is cast instead of searched for; a root of another type throws
      // ClassCastException here, but only if the three buttons above were found first.
      CardView cardUnidade = (CardView) rootView;

      id = R.id.nomeUnidadeSaude;
      TextView nomeUnidadeSaude = ViewBindings.findChildViewById(rootView, id);
      if (nomeUnidadeSaude == null) {
        break missingId;
      }

      return new FragmentEmergenciaUnidadeItemBinding((CardView) rootView, btnApe, btnCarro,
          btnPinLocal, cardUnidade, nomeUnidadeSaude);
    }
    // id holds the last ID assigned before the break, for example R.id.nomeUnidadeSaude when only
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
