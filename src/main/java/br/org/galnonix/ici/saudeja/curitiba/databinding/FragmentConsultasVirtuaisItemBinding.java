/*
 * Holds typed references to the views of the fragment_consultas_virtuais_item layout, whose root
 * is a CardView. inflate builds the tree and passes its root to bind. bind looks up one ImageView,
 * four TextViews and a plain View by ID. It also exposes the root card itself as cvAgenda, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentConsultasVirtuaisItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDownload;

  /**
   * Same object as rootView; bind fills both from casts of the passed view rather than from an ID
   * lookup.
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
  public final TextView txtEspecialidade;

  @NonNull
  public final TextView txtHoraConsulta;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  private FragmentConsultasVirtuaisItemBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDownload, @NonNull CardView cvAgenda, @NonNull TextView tvAno,
      @NonNull TextView tvDia, @NonNull TextView tvMes, @NonNull TextView txtEspecialidade,
      @NonNull TextView txtHoraConsulta, @NonNull View view) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cvAgenda = cvAgenda;
    this.tvAno = tvAno;
    this.tvDia = tvDia;
    this.tvMes = tvMes;
    this.txtEspecialidade = txtEspecialidade;
    this.txtHoraConsulta = txtHoraConsulta;
    this.view = view;
  }

  @NonNull
  public View getRoot() {
    // Returns the CardView root widened to View.
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultasVirtuaisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultasVirtuaisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consultas_virtuais_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultasVirtuaisItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw after the block with id holding the ID that failed. For
    // example, if btnDownload is missing, the cast and all later lookups are skipped and the
    // message names btnDownload.
    missingId: {
      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // No ID lookup is done here, so id still holds btnDownload's ID; a root that is not a
      // CardView throws ClassCastException at this point instead.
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

      id = R.id.txtEspecialidade;
      TextView txtEspecialidade = ViewBindings.findChildViewById(rootView, id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txtHoraConsulta;
      TextView txtHoraConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraConsulta == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after the cast and all six lookups succeed.
      return new FragmentConsultasVirtuaisItemBinding((CardView) rootView, btnDownload, cvAgenda,
          tvAno, tvDia, tvMes, txtEspecialidade, txtHoraConsulta, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
