/*
 * Binds the fragment_exames_covid_realizados_item layout, whose root is a CardView, to an
 * ImageView, five text views and a plain View, plus the root card under its own field. bind looks
 * up the IDs in order and throws a NullPointerException naming the first one it cannot find;
 * inflate only builds the tree and delegates to bind.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class FragmentExamesCovidRealizadosItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDownload;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final CardView cvAgenda;

  @NonNull
  public final TextView tvAno;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView txtLocalExame;

  @NonNull
  public final TextView txtTipoExame;

  /**
   * Typed as plain View; bind checks only that something with R.id.view exists.
   */
  @NonNull
  public final View view;

  private FragmentExamesCovidRealizadosItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownload, @NonNull CardView cvAgenda, @NonNull TextView tvAno,
      @NonNull TextView tvDia, @NonNull TextView tvMes, @NonNull TextView txtLocalExame,
      @NonNull TextView txtTipoExame, @NonNull View view) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cvAgenda = cvAgenda;
    this.tvAno = tvAno;
    this.tvDia = tvDia;
    this.tvMes = tvMes;
    this.txtLocalExame = txtLocalExame;
    this.txtTipoExame = txtTipoExame;
    this.view = view;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamesCovidRealizadosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamesCovidRealizadosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, the code below calls
    // addView on it, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_exames_covid_realizados_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamesCovidRealizadosItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // No lookup here, since the card is the root; this cast throws ClassCastException for a
      // non-CardView root, but only once btnDownload has been found.
      CardView cvAgenda = (CardView) rootView;

      id = R.id.tvAno;
      TextView tvAno = ViewBindings.findChildViewById(rootView, id);
      if (tvAno == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvMes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.txtLocalExame;
      TextView txtLocalExame = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalExame == null) {
        break missingId;
      }

      id = R.id.txtTipoExame;
      TextView txtTipoExame = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoExame == null) {
        break missingId;
      }

      // The ID named view is checked last, so it is reported only when every earlier child exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentExamesCovidRealizadosItemBinding((CardView) rootView, btnDownload, cvAgenda,
          tvAno, tvDia, tvMes, txtLocalExame, txtTipoExame, view);
    }
    // For example, with txtLocalExame absent the message ends in that ID's package:type/entry name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
