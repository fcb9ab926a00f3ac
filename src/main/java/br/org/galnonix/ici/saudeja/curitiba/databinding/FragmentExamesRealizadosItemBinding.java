/*
 * Binds the fragment_exames_realizados_item layout, a CardView root, to an ImageView, six text
 * views, a plain View and the root card itself. It has the same shape as the covid exam item
 * binding, but looks up btnDownloadExame and an extra txtObservacaoExame. bind checks the IDs in
 * order and throws a NullPointerException naming the first one missing.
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

public final class FragmentExamesRealizadosItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDownloadExame;

  /**
   * Refers to the root CardView, the same object as rootView.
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
  public final TextView txtObservacaoExame;

  @NonNull
  public final TextView txtTipoExame;

  @NonNull
  public final View view;

  /**
   * A private constructor; the ten arguments are positional and several share the TextView type,
   * so a swapped order would compile and bind the wrong views.
   */
  private FragmentExamesRealizadosItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownloadExame, @NonNull CardView cvAgenda, @NonNull TextView tvAno,
      @NonNull TextView tvDia, @NonNull TextView tvMes, @NonNull TextView txtLocalExame,
      @NonNull TextView txtObservacaoExame, @NonNull TextView txtTipoExame, @NonNull View view) {
    this.rootView = rootView;
    this.btnDownloadExame = btnDownloadExame;
    this.cvAgenda = cvAgenda;
    this.tvAno = tvAno;
    this.tvDia = tvDia;
    this.tvMes = tvMes;
    this.txtLocalExame = txtLocalExame;
    this.txtObservacaoExame = txtObservacaoExame;
    this.txtTipoExame = txtTipoExame;
    this.view = view;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamesRealizadosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamesRealizadosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params; attaching is
    // done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exames_realizados_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamesRealizadosItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDownloadExame;
      ImageView btnDownloadExame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadExame == null) {
        break missingId;
      }

      // The card is the root, so it is cast rather than looked up; a non-CardView root throws
      // ClassCastException here once btnDownloadExame is found.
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

      // It sits before txtTipoExame in the lookup order, so when both are missing the message
      // names txtObservacaoExame.
      id = R.id.txtObservacaoExame;
      TextView txtObservacaoExame = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacaoExame == null) {
        break missingId;
      }

      id = R.id.txtTipoExame;
      TextView txtTipoExame = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoExame == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentExamesRealizadosItemBinding((CardView) rootView, btnDownloadExame, cvAgenda,
          tvAno, tvDia, tvMes, txtLocalExame, txtObservacaoExame, txtTipoExame, view);
    }
    // getResourceName converts the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
