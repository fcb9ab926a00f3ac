/*
 * Binds one fragment_proximas_vacinas_item row: a vaccine icon, name, dose and detail text, plus
 * day, month and year in three separate TextViews. The inflate overloads build the row and
 * delegate to bind. bind resolves the seven child views in a fixed order and creates the binding
 * only when every one of them is present.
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
 * Binds the views of fragment_proximas_vacinas_item.
 * bind looks up every field below; a layout that lacks one fails there, naming the missing id.
 */
public final class FragmentProximasVacinasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtAnoVacina;

  @NonNull
  public final TextView dtDiaVacina;

  @NonNull
  public final TextView dtMesVacina;

  @NonNull
  public final ImageView imgIconeVacina;

  @NonNull
  public final TextView nmDose;

  @NonNull
  public final TextView nmVacina;

  @NonNull
  public final TextView txtDetalheVacina;

  /**
   * Private, so only bind can create a binding, and only after every view has been found non-null.
   */
  private FragmentProximasVacinasItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtAnoVacina, @NonNull TextView dtDiaVacina, @NonNull TextView dtMesVacina,
      @NonNull ImageView imgIconeVacina, @NonNull TextView nmDose, @NonNull TextView nmVacina,
      @NonNull TextView txtDetalheVacina) {
    this.rootView = rootView;
    this.dtAnoVacina = dtAnoVacina;
    this.dtDiaVacina = dtDiaVacina;
    this.dtMesVacina = dtMesVacina;
    this.imgIconeVacina = imgIconeVacina;
    this.nmDose = nmDose;
    this.nmVacina = nmVacina;
    this.txtDetalheVacina = txtDetalheVacina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProximasVacinasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProximasVacinasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. A true attachToParent then adds
    // the row by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_proximas_vacinas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProximasVacinasItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, a layout lacking nmDose breaks out
      // right after imgIconeVacina is found and reports nmDose, without checking nmVacina or
      // txtDetalheVacina.
      id = R.id.dtAnoVacina;
      TextView dtAnoVacina = ViewBindings.findChildViewById(rootView, id);
      if (dtAnoVacina == null) {
        break missingId;
      }

      id = R.id.dtDiaVacina;
      TextView dtDiaVacina = ViewBindings.findChildViewById(rootView, id);
      if (dtDiaVacina == null) {
        break missingId;
      }

      id = R.id.dtMesVacina;
      TextView dtMesVacina = ViewBindings.findChildViewById(rootView, id);
      if (dtMesVacina == null) {
        break missingId;
      }

      id = R.id.imgIconeVacina;
      ImageView imgIconeVacina = ViewBindings.findChildViewById(rootView, id);
      if (imgIconeVacina == null) {
        break missingId;
      }

      id = R.id.nmDose;
      TextView nmDose = ViewBindings.findChildViewById(rootView, id);
      if (nmDose == null) {
        break missingId;
      }

      id = R.id.nmVacina;
      TextView nmVacina = ViewBindings.findChildViewById(rootView, id);
      if (nmVacina == null) {
        break missingId;
      }

      id = R.id.txtDetalheVacina;
      TextView txtDetalheVacina = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalheVacina == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentProximasVacinasItemBinding((LinearLayout) rootView, dtAnoVacina,
          dtDiaVacina, dtMesVacina, imgIconeVacina, nmDose, nmVacina, txtDetalheVacina);
    }
    // Reached only through a break; the message carries the full resource name of the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
