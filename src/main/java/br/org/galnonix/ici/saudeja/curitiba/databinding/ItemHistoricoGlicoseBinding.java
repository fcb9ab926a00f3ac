/*
 * Wraps one glucose history card and keeps direct references to its three text views, so callers
 * need no further id lookups. Both inflate overloads parse the layout and pass its root to bind.
 * bind finds each child by id and stops at the first one that is missing. bind can also be called
 * on its own with a view that was inflated elsewhere.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemHistoricoGlicoseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtHora;

  @NonNull
  public final TextView txtValorGlicose;

  private ItemHistoricoGlicoseBinding(@NonNull CardView rootView, @NonNull TextView txtData,
      @NonNull TextView txtHora, @NonNull TextView txtValorGlicose) {
    this.rootView = rootView;
    this.txtData = txtData;
    this.txtHora = txtHora;
    this.txtValorGlicose = txtValorGlicose;
  }

  @NonNull
  public static ItemHistoricoGlicoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoGlicoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root rather than the parent, which is the view
    // bind needs; the parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_historico_glicose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoGlicoseBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the view that was absent. If
    // txtHora is missing, the exception reports the resource name of txtHora and txtValorGlicose
    // is never searched.
    missingId: {
      id = R.id.txtData;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtHora;
      TextView txtHora = ViewBindings.findChildViewById(rootView, id);
      if (txtHora == null) {
        break missingId;
      }

      id = R.id.txtValorGlicose;
      TextView txtValorGlicose = ViewBindings.findChildViewById(rootView, id);
      if (txtValorGlicose == null) {
        break missingId;
      }

      return new ItemHistoricoGlicoseBinding((CardView) rootView, txtData, txtHora,
          txtValorGlicose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
