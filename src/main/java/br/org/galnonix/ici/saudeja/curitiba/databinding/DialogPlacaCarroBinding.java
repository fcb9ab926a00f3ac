/*
 * Binds the dialog_placa_carro layout, which has a cancel control, a vehicle plate field, a save
 * button and a message text. inflate creates the tree and hands it to bind. bind looks up the four
 * IDs in a fixed order and throws on the first absent one, so callers can use every field without
 * null checks. getRoot returns the LinearLayout root to place in a dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogPlacaCarroBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so whatever view carries btn_cancelar in the layout only has to
   * be a TextView or subclass for the lookup to succeed.
   */
  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final EditText placaVeiculo;

  @NonNull
  public final Button salvar;

  @NonNull
  public final TextView txtMsgPlaca;

  private DialogPlacaCarroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelar,
      @NonNull EditText placaVeiculo, @NonNull Button salvar, @NonNull TextView txtMsgPlaca) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.placaVeiculo = placaVeiculo;
    this.salvar = salvar;
    this.txtMsgPlaca = txtMsgPlaca;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlacaCarroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlacaCarroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_placa_carro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlacaCarroBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // id always holds the ID of the lookup in progress. When that lookup returns null, the code
    // after this block turns it into a resource name for the exception, for example a name ending
    // in id/placa_veiculo when only the plate field is absent.
    missingId: {
      id = R.id.btn_cancelar;
      TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.placa_veiculo;
      EditText placaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (placaVeiculo == null) {
        break missingId;
      }

      id = R.id.salvar;
      Button salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      id = R.id.txtMsgPlaca;
      TextView txtMsgPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgPlaca == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException after all
      // four lookups have passed.
      return new DialogPlacaCarroBinding((LinearLayout) rootView, btnCancelar, placaVeiculo, salvar,
          txtMsgPlaca);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
