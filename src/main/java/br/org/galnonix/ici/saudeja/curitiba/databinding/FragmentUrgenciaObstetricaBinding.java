/*
 * Gives typed access to a screen whose linear layout root holds a RecyclerView and an
 * informational text. inflate builds the tree and delegates to bind. bind finds both children by
 * id, checking the RecyclerView first, and throws if either is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUrgenciaObstetricaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only locates this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMaternidade;

  @NonNull
  public final TextView textoInformativo;

  private FragmentUrgenciaObstetricaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMaternidade, @NonNull TextView textoInformativo) {
    this.rootView = rootView;
    this.rvMaternidade = rvMaternidade;
    this.textoInformativo = textoInformativo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgenciaObstetricaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgenciaObstetricaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_urgencia_obstetrica, parent, false);
    // The view is inflated unattached and added here at most once, so attaching happens in exactly
    // one place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgenciaObstetricaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked before texto_informativo, so if both are missing the exception names
      // rv_maternidade.
      id = R.id.rv_maternidade;
      RecyclerView rvMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (rvMaternidade == null) {
        break missingId;
      }

      id = R.id.texto_informativo;
      TextView textoInformativo = ViewBindings.findChildViewById(rootView, id);
      if (textoInformativo == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; any other type gives
      // ClassCastException instead of the missing-id exception.
      return new FragmentUrgenciaObstetricaBinding((LinearLayout) rootView, rvMaternidade,
          textoInformativo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
