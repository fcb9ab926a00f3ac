/*
 * Gives typed access to the item_consulta_exame_realizado layout: two LinearLayouts and five
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * seven children by id in field order and builds the binding only after all are found. The first
 * miss stops the search and becomes a NullPointerException naming that id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemConsultaExameRealizadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, so it exposes only LinearLayout and View methods without a cast.
   */
  @NonNull
  public final LinearLayout btnAvaliar;

  @NonNull
  public final LinearLayout lntIconeExame;

  @NonNull
  public final TextView txtDataExame;

  @NonNull
  public final TextView txtEspecialidadeExame;

  @NonNull
  public final TextView txtHoraExame;

  @NonNull
  public final TextView txtLetraExame;

  @NonNull
  public final TextView txtLocalExame;

  /**
   * Private and reached only from bind, so a binding never exists with any of these references
   * unset.
   */
  private ItemConsultaExameRealizadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAvaliar, @NonNull LinearLayout lntIconeExame,
      @NonNull TextView txtDataExame, @NonNull TextView txtEspecialidadeExame,
      @NonNull TextView txtHoraExame, @NonNull TextView txtLetraExame,
      @NonNull TextView txtLocalExame) {
    this.rootView = rootView;
    this.btnAvaliar = btnAvaliar;
    this.lntIconeExame = lntIconeExame;
    this.txtDataExame = txtDataExame;
    this.txtEspecialidadeExame = txtEspecialidadeExame;
    this.txtHoraExame = txtHoraExame;
    this.txtLetraExame = txtLetraExame;
    this.txtLocalExame = txtLocalExame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultaExameRealizadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultaExameRealizadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view; the view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_consulta_exame_realizado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultaExameRealizadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // For example, if txtHoraExame is missing, btnAvaliar through txtEspecialidadeExame are
      // found first, the break leaves id at R.id.txtHoraExame, and txtLetraExame and txtLocalExame
      // are never searched.
      id = R.id.btnAvaliar;
      LinearLayout btnAvaliar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliar == null) {
        break missingId;
      }

      id = R.id.lntIconeExame;
      LinearLayout lntIconeExame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lntIconeExame == null) {
        break missingId;
      }

      id = R.id.txtDataExame;
      TextView txtDataExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataExame == null) {
        break missingId;
      }

      id = R.id.txtEspecialidadeExame;
      TextView txtEspecialidadeExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidadeExame == null) {
        break missingId;
      }

      id = R.id.txtHoraExame;
      TextView txtHoraExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHoraExame == null) {
        break missingId;
      }

      id = R.id.txtLetraExame;
      TextView txtLetraExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLetraExame == null) {
        break missingId;
      }

      id = R.id.txtLocalExame;
      TextView txtLocalExame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocalExame == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. A root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ItemConsultaExameRealizadoBinding((LinearLayout) rootView, btnAvaliar,
          lntIconeExame, txtDataExame, txtEspecialidadeExame, txtHoraExame, txtLetraExame,
          txtLocalExame);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
