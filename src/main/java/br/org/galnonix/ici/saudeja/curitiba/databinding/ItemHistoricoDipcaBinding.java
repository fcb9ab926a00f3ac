/*
 * Gives typed access to the item_historico_dipca layout, whose root is a CardView holding one
 * Button and four TextViews. inflate creates the views and passes the root to bind. bind resolves
 * the five children by id in order and builds the binding only when none is missing; otherwise it
 * throws NullPointerException with the missing id's resource name. getRoot returns the CardView
 * type, so callers can use CardView methods on the root without a cast.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class ItemHistoricoDipcaBinding implements ViewBinding {
  /**
   * Typed as CardView, so the cast in bind fails with ClassCastException if the layout root is of
   * another type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final TextView dtNascimento;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView nrCpfSus;

  @NonNull
  public final TextView txtSolicitacao;

  private ItemHistoricoDipcaBinding(@NonNull CardView rootView, @NonNull Button btnStatus,
      @NonNull TextView dtNascimento, @NonNull TextView nmUsuario, @NonNull TextView nrCpfSus,
      @NonNull TextView txtSolicitacao) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.dtNascimento = dtNascimento;
    this.nmUsuario = nmUsuario;
    this.nrCpfSus = nrCpfSus;
    this.txtSolicitacao = txtSolicitacao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricoDipcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoDipcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without receiving the view; the add below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_historico_dipca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoDipcaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if nmUsuario is absent, btnStatus and
      // dtNascimento are found, the break leaves id at R.id.nmUsuario, and nrCpfSus and
      // txtSolicitacao are never searched.
      id = R.id.btnStatus;
      Button btnStatus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.dtNascimento;
      TextView dtNascimento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dtNascimento == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.nrCpfSus;
      TextView nrCpfSus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nrCpfSus == null) {
        break missingId;
      }

      id = R.id.txtSolicitacao;
      TextView txtSolicitacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSolicitacao == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root is cast to CardView last, so a
      // root of another type fails here.
      return new ItemHistoricoDipcaBinding((CardView) rootView, btnStatus, dtNascimento, nmUsuario,
          nrCpfSus, txtSolicitacao);
    }
    // id holds the lookup that broke out of the block; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
