/*
 * Binds a vaccine dose row: a linear layout root with three texts and a separator view, with the
 * root also exposed as layoutDetalheVacina. bind checks the four children by id in the order
 * ds_dose, ds_dose_aplicada, dt_dose, separador_item, and builds the binding only when all are
 * present. inflate builds the tree and delegates to bind.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentVacinasAplicadasItemDetalheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dsDose;

  @NonNull
  public final TextView dsDoseAplicada;

  @NonNull
  public final TextView dtDose;

  /**
   * The root itself under a second name; bind casts the root for it rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutDetalheVacina;

  /**
   * Declared as plain View, so the lookup only requires something with this id, of any widget
   * type.
   */
  @NonNull
  public final View separadorItem;

  private FragmentVacinasAplicadasItemDetalheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dsDose, @NonNull TextView dsDoseAplicada, @NonNull TextView dtDose,
      @NonNull LinearLayout layoutDetalheVacina, @NonNull View separadorItem) {
    this.rootView = rootView;
    this.dsDose = dsDose;
    this.dsDoseAplicada = dsDoseAplicada;
    this.dtDose = dtDose;
    this.layoutDetalheVacina = layoutDetalheVacina;
    this.separadorItem = separadorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacinasAplicadasItemDetalheBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacinasAplicadasItemDetalheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The row is attached solely by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vacinas_aplicadas_item_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacinasAplicadasItemDetalheBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that returned null. For example, if ds_dose and
    // ds_dose_aplicada exist but dt_dose does not, the exception names dt_dose.
    missingId: {
      id = R.id.ds_dose;
      TextView dsDose = ViewBindings.findChildViewById(rootView, id);
      if (dsDose == null) {
        break missingId;
      }

      id = R.id.ds_dose_aplicada;
      TextView dsDoseAplicada = ViewBindings.findChildViewById(rootView, id);
      if (dsDoseAplicada == null) {
        break missingId;
      }

      id = R.id.dt_dose;
      TextView dtDose = ViewBindings.findChildViewById(rootView, id);
      if (dtDose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three texts
      // are found and before separador_item is checked.
      LinearLayout layoutDetalheVacina = (LinearLayout) rootView;

      id = R.id.separador_item;
      View separadorItem = ViewBindings.findChildViewById(rootView, id);
      if (separadorItem == null) {
        break missingId;
      }

      // rootView fills both the private root and layoutDetalheVacina, so getRoot() and that field
      // return the same object.
      return new FragmentVacinasAplicadasItemDetalheBinding((LinearLayout) rootView, dsDose,
          dsDoseAplicada, dtDose, layoutDetalheVacina, separadorItem);
    }
    // Reached only via a break, so id always holds a real layout id whose name can be resolved for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
