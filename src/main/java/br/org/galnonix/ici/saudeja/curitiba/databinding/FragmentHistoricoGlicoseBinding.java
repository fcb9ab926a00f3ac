/*
 * Binds the fragment_historico_glicose layout, rooted in a NestedScrollView, to a LineChart, a
 * RecyclerView, an AutoCompleteTextView and a TextInputLayout. inflate produces the tree and bind
 * resolves the four children, keeping them in final public fields. Lookup order follows the field
 * order, and the first child not found stops bind with an exception naming its id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentHistoricoGlicoseBinding {
  /**
   * Private, so callers reach the scrolling root only through getRoot(), already typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvHistorico;

  @NonNull
  public final AutoCompleteTextView spinnerNumeroMedicoes;

  @NonNull
  public final TextInputLayout textInputSpinnerModo;

  private FragmentHistoricoGlicoseBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart lineChart, @NonNull RecyclerView rvHistorico,
      @NonNull AutoCompleteTextView spinnerNumeroMedicoes,
      @NonNull TextInputLayout textInputSpinnerModo) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rvHistorico = rvHistorico;
    this.spinnerNumeroMedicoes = spinnerNumeroMedicoes;
    this.textInputSpinnerModo = textInputSpinnerModo;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoGlicoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoGlicoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout's top view is returned because attachToRoot is false; attachment, if
    // requested, is a separate addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_historico_glicose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoGlicoseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rv_historico;
      RecyclerView rvHistorico = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorico == null) {
        break missingId;
      }

      id = R.id.spinnerNumeroMedicoes;
      AutoCompleteTextView spinnerNumeroMedicoes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumeroMedicoes == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the three lookups before it succeeded.
      id = R.id.textInputSpinnerModo;
      TextInputLayout textInputSpinnerModo = ViewBindings.findChildViewById(rootView, id);
      if (textInputSpinnerModo == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; the four children found are stored as they are.
      return new FragmentHistoricoGlicoseBinding((NestedScrollView) rootView, lineChart, rvHistorico,
          spinnerNumeroMedicoes, textInputSpinnerModo);
    }
    // For example <package>:id/lineChart when the chart is absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
