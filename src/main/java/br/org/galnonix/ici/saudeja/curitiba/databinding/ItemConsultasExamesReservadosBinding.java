/*
 * Gives typed access to the item_consultas_exames_reservados layout: four TextViews under a
 * LinearLayout root. inflate builds the view tree and passes the root to bind. bind finds each
 * TextView by id in order and returns the binding only if all four exist; otherwise it throws
 * NullPointerException naming the first id not found.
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

public final class ItemConsultasExamesReservadosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtPosicao;

  @NonNull
  public final TextView txtTempoMedio;

  private ItemConsultasExamesReservadosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtData, @NonNull TextView txtEspecialidade, @NonNull TextView txtPosicao,
      @NonNull TextView txtTempoMedio) {
    this.rootView = rootView;
    this.txtData = txtData;
    this.txtEspecialidade = txtEspecialidade;
    this.txtPosicao = txtPosicao;
    this.txtTempoMedio = txtTempoMedio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultasExamesReservadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params come from no parent and it is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultasExamesReservadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add below runs when attachToParent is true and needs
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.item_consultas_exames_reservados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultasExamesReservadosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup that returns null ends the block. For example, a missing txtPosicao
      // leaves id at R.id.txtPosicao after txtData and txtEspecialidade were found, and
      // txtTempoMedio is skipped.
      id = R.id.txtData;
      TextView txtData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtEspecialidade;
      TextView txtEspecialidade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txtPosicao;
      TextView txtPosicao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPosicao == null) {
        break missingId;
      }

      id = R.id.txtTempoMedio;
      TextView txtTempoMedio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTempoMedio == null) {
        break missingId;
      }

      // Built only when all four TextViews were found; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ItemConsultasExamesReservadosBinding((LinearLayout) rootView, txtData,
          txtEspecialidade, txtPosicao, txtTempoMedio);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
