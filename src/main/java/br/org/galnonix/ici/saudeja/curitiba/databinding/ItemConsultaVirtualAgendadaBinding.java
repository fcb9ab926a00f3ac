/*
 * Gives typed access to the item_consulta_virtual_agendada layout: one Button and three TextViews
 * under a LinearLayout root. inflate turns the layout into views and passes the root to bind. bind
 * finds the four children by id in order and returns a binding holding them, or throws
 * NullPointerException with the resource name of the first missing id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemConsultaVirtualAgendadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConsulta;

  @NonNull
  public final TextView txtDataaConsulta;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtHoraConsulta;

  private ItemConsultaVirtualAgendadaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConsulta, @NonNull TextView txtDataaConsulta,
      @NonNull TextView txtEspecialidade, @NonNull TextView txtHoraConsulta) {
    this.rootView = rootView;
    this.btnConsulta = btnConsulta;
    this.txtDataaConsulta = txtDataaConsulta;
    this.txtEspecialidade = txtEspecialidade;
    this.txtHoraConsulta = txtHoraConsulta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultaVirtualAgendadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultaVirtualAgendadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. The explicit addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consulta_virtual_agendada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultaVirtualAgendadaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // For example, with btnConsulta and txtDataaConsulta present but txtEspecialidade absent,
      // the break leaves id at R.id.txtEspecialidade and txtHoraConsulta is never searched.
      id = R.id.btnConsulta;
      Button btnConsulta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConsulta == null) {
        break missingId;
      }

      id = R.id.txtDataaConsulta;
      TextView txtDataaConsulta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDataaConsulta == null) {
        break missingId;
      }

      id = R.id.txtEspecialidade;
      TextView txtEspecialidade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txtHoraConsulta;
      TextView txtHoraConsulta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHoraConsulta == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast last, so a non-LinearLayout
      // root throws ClassCastException here.
      return new ItemConsultaVirtualAgendadaBinding((LinearLayout) rootView, btnConsulta,
          txtDataaConsulta, txtEspecialidade, txtHoraConsulta);
    }
    // id is whichever lookup broke out of the block, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
