/*
 * Binds the fragment_vacinas_atraso_item layout to typed fields for its eight child views: four
 * TextViews, one ImageView and three plain Views. inflate builds the tree and delegates to bind.
 * bind looks each id up in a fixed order and stops at the first one that is absent; otherwise it
 * builds an instance whose fields never change. The root has to be a LinearLayout, because bind
 * casts it.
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

public final class FragmentVacinasAtrasoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtAplicacao;

  @NonNull
  public final ImageView imgIconeVacina;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * linhaAcimaMarcador and marcador.
   */
  @NonNull
  public final View linhaAbaixoMarcador;

  @NonNull
  public final View linhaAcimaMarcador;

  @NonNull
  public final View marcador;

  @NonNull
  public final TextView nmDose;

  @NonNull
  public final TextView nmVacina;

  @NonNull
  public final TextView txtDetalheVacina;

  /**
   * Private, so bind is the only way to get an instance, and every field has been found non-null
   * before this runs.
   */
  private FragmentVacinasAtrasoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtAplicacao, @NonNull ImageView imgIconeVacina,
      @NonNull View linhaAbaixoMarcador, @NonNull View linhaAcimaMarcador, @NonNull View marcador,
      @NonNull TextView nmDose, @NonNull TextView nmVacina, @NonNull TextView txtDetalheVacina) {
    this.rootView = rootView;
    this.dtAplicacao = dtAplicacao;
    this.imgIconeVacina = imgIconeVacina;
    this.linhaAbaixoMarcador = linhaAbaixoMarcador;
    this.linhaAcimaMarcador = linhaAcimaMarcador;
    this.marcador = marcador;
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
  public static FragmentVacinasAtrasoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacinasAtrasoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vacinas_atraso_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacinasAtrasoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first view found missing; it is read only after a break out of the
    // labeled block.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw below.
    // Checks run in field order: with both nmDose and nmVacina absent, the break at nmDose fires
    // first and only nmDose is reported.
    missingId: {
      TextView dtAplicacao = ViewBindings.findChildViewById(rootView, R.id.dtAplicacao);
      if (dtAplicacao == null) {
        id = R.id.dtAplicacao;
        break missingId;
      }

      ImageView imgIconeVacina = ViewBindings.findChildViewById(rootView, R.id.imgIconeVacina);
      if (imgIconeVacina == null) {
        id = R.id.imgIconeVacina;
        break missingId;
      }

      View linhaAbaixoMarcador = ViewBindings.findChildViewById(rootView, R.id.linhaAbaixoMarcador);
      if (linhaAbaixoMarcador == null) {
        id = R.id.linhaAbaixoMarcador;
        break missingId;
      }

      View linhaAcimaMarcador = ViewBindings.findChildViewById(rootView, R.id.linhaAcimaMarcador);
      if (linhaAcimaMarcador == null) {
        id = R.id.linhaAcimaMarcador;
        break missingId;
      }

      View marcador = ViewBindings.findChildViewById(rootView, R.id.marcador);
      if (marcador == null) {
        id = R.id.marcador;
        break missingId;
      }

      TextView nmDose = ViewBindings.findChildViewById(rootView, R.id.nmDose);
      if (nmDose == null) {
        id = R.id.nmDose;
        break missingId;
      }

      TextView nmVacina = ViewBindings.findChildViewById(rootView, R.id.nmVacina);
      if (nmVacina == null) {
        id = R.id.nmVacina;
        break missingId;
      }

      TextView txtDetalheVacina = ViewBindings.findChildViewById(rootView, R.id.txtDetalheVacina);
      if (txtDetalheVacina == null) {
        id = R.id.txtDetalheVacina;
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException rather than the NullPointerException below.
      return new FragmentVacinasAtrasoItemBinding((LinearLayout) rootView, dtAplicacao,
          imgIconeVacina, linhaAbaixoMarcador, linhaAcimaMarcador, marcador, nmDose, nmVacina,
          txtDetalheVacina);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
