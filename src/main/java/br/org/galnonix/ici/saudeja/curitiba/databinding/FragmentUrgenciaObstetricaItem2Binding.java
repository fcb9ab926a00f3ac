/*
 * Binds a hospital card item that holds a name, an address and a phone text, and exposes the card
 * itself as well. bind resolves the three texts by id in the order address, name, phone, and
 * reuses the root as the hospital card. inflate only creates the tree and defers to bind, so both
 * ways of getting an instance check the same views.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUrgenciaObstetricaItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView enderecoHospital;

  /**
   * Same object as getRoot(); it is never looked up by id.
   */
  @NonNull
  public final CardView hospital;

  @NonNull
  public final TextView nomeHospital;

  @NonNull
  public final TextView telefone;

  private FragmentUrgenciaObstetricaItem2Binding(@NonNull CardView rootView,
      @NonNull TextView enderecoHospital, @NonNull CardView hospital,
      @NonNull TextView nomeHospital, @NonNull TextView telefone) {
    this.rootView = rootView;
    this.enderecoHospital = enderecoHospital;
    this.hospital = hospital;
    this.nomeHospital = nomeHospital;
    this.telefone = telefone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaObstetricaItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaObstetricaItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_urgencia_obstetrica_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaObstetricaItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id already equals R.id.endereco_hospital, which is what the message
      // at the end reports.
      id = R.id.endereco_hospital;
      TextView enderecoHospital = ViewBindings.findChildViewById(rootView, id);
      if (enderecoHospital == null) {
        break missingId;
      }

      // Taken from the root by a cast, so no id check guards it. A root that is not a CardView
      // throws ClassCastException here, before nome_hospital and telefone are checked.
      CardView hospital = (CardView) rootView;

      id = R.id.nome_hospital;
      TextView nomeHospital = ViewBindings.findChildViewById(rootView, id);
      if (nomeHospital == null) {
        break missingId;
      }

      id = R.id.telefone;
      TextView telefone = ViewBindings.findChildViewById(rootView, id);
      if (telefone == null) {
        break missingId;
      }

      // rootView fills both the private root and hospital, so both fields refer to one CardView.
      return new FragmentUrgenciaObstetricaItem2Binding((CardView) rootView, enderecoHospital,
          hospital, nomeHospital, telefone);
    }
    // Names the first missing child, e.g. "…:id/telefone" when only the phone text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
