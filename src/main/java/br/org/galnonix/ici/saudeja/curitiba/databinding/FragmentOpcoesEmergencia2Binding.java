/*
 * Inflates the fragment_opcoes_emergencia2 layout, or wraps a tree already inflated from it, and
 * keeps typed references to four CardView children under a LinearLayout root. Both inflate
 * overloads delegate to bind, which checks the four ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentOpcoesEmergencia2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView urgenciaClinica;

  @NonNull
  public final CardView urgenciaEspecial;

  @NonNull
  public final CardView urgenciaObstetrica;

  @NonNull
  public final CardView urgenciaOdontologica;

  /**
   * Private, reached only from bind once all four cards were found.
   */
  private FragmentOpcoesEmergencia2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView urgenciaClinica, @NonNull CardView urgenciaEspecial,
      @NonNull CardView urgenciaObstetrica, @NonNull CardView urgenciaOdontologica) {
    this.rootView = rootView;
    this.urgenciaClinica = urgenciaClinica;
    this.urgenciaEspecial = urgenciaEspecial;
    this.urgenciaObstetrica = urgenciaObstetrica;
    this.urgenciaOdontologica = urgenciaOdontologica;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpcoesEmergencia2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpcoesEmergencia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, not the parent, so bind gets the right
    // view. addView below attaches it when asked and then needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_opcoes_emergencia2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpcoesEmergencia2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.urgenciaClinica;
      // A view with this id that is not a CardView makes this assignment throw ClassCastException
      // rather than return null.
      CardView urgenciaClinica = ViewBindings.findChildViewById(rootView, id);
      if (urgenciaClinica == null) {
        break missingId;
      }

      id = R.id.urgenciaEspecial;
      CardView urgenciaEspecial = ViewBindings.findChildViewById(rootView, id);
      if (urgenciaEspecial == null) {
        break missingId;
      }

      id = R.id.urgenciaObstetrica;
      CardView urgenciaObstetrica = ViewBindings.findChildViewById(rootView, id);
      if (urgenciaObstetrica == null) {
        break missingId;
      }

      id = R.id.urgenciaOdontologica;
      CardView urgenciaOdontologica = ViewBindings.findChildViewById(rootView, id);
      if (urgenciaOdontologica == null) {
        break missingId;
      }

      // Requires the view given to bind to be a LinearLayout, else ClassCastException.
      return new FragmentOpcoesEmergencia2Binding((LinearLayout) rootView, urgenciaClinica,
          urgenciaEspecial, urgenciaObstetrica, urgenciaOdontologica);
    }
    // Example: if only urgenciaObstetrica is absent, the first two lookups pass, id holds
    // urgenciaObstetrica and urgenciaOdontologica is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
