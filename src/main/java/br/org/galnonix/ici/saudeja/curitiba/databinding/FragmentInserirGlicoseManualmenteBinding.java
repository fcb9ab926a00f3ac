/*
 * Holds typed references to the root LinearLayout of the fragment_inserir_glicose_manualmente
 * layout and eight descendants: a Button, three TextInputEditText fields, three TextInputLayout
 * views and a LinearLayout. inflate builds the layout and passes its root to bind, and bind can
 * also be used on a view inflated elsewhere. bind resolves every child by id before the private
 * constructor runs, so a returned binding has no null field, and each field is final.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentInserirGlicoseManualmenteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final TextInputEditText editTextData;

  @NonNull
  public final TextInputEditText editTextHora;

  @NonNull
  public final TextInputEditText editTextValorGlicose;

  @NonNull
  public final LinearLayout layoutTitulo;

  @NonNull
  public final TextInputLayout textInputData;

  @NonNull
  public final TextInputLayout textInputHora;

  @NonNull
  public final TextInputLayout textInputValorGlicose;

  /**
   * Private, so the only way to get an instance is bind, which has checked every argument.
   */
  private FragmentInserirGlicoseManualmenteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalvar, @NonNull TextInputEditText editTextData,
      @NonNull TextInputEditText editTextHora, @NonNull TextInputEditText editTextValorGlicose,
      @NonNull LinearLayout layoutTitulo, @NonNull TextInputLayout textInputData,
      @NonNull TextInputLayout textInputHora, @NonNull TextInputLayout textInputValorGlicose) {
    this.rootView = rootView;
    this.btnSalvar = btnSalvar;
    this.editTextData = editTextData;
    this.editTextHora = editTextHora;
    this.editTextValorGlicose = editTextValorGlicose;
    this.layoutTitulo = layoutTitulo;
    this.textInputData = textInputData;
    this.textInputHora = textInputHora;
    this.textInputValorGlicose = textInputValorGlicose;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInserirGlicoseManualmenteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInserirGlicoseManualmenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's root instead of the parent;
    // attaching, if asked, happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_inserir_glicose_manualmente, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInserirGlicoseManualmenteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups follow field order, so with btnSalvar and editTextHora both absent only btnSalvar
      // is reported; id is updated before each lookup so it always names the one that failed.
      id = R.id.btnSalvar;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // yields null when nothing matches.
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.editTextData;
      TextInputEditText editTextData = ViewBindings.findChildViewById(rootView, id);
      if (editTextData == null) {
        break missingId;
      }

      id = R.id.editTextHora;
      TextInputEditText editTextHora = ViewBindings.findChildViewById(rootView, id);
      if (editTextHora == null) {
        break missingId;
      }

      id = R.id.editTextValorGlicose;
      TextInputEditText editTextValorGlicose = ViewBindings.findChildViewById(rootView, id);
      if (editTextValorGlicose == null) {
        break missingId;
      }

      id = R.id.layoutTitulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.textInputData;
      TextInputLayout textInputData = ViewBindings.findChildViewById(rootView, id);
      if (textInputData == null) {
        break missingId;
      }

      id = R.id.textInputHora;
      TextInputLayout textInputHora = ViewBindings.findChildViewById(rootView, id);
      if (textInputHora == null) {
        break missingId;
      }

      id = R.id.textInputValorGlicose;
      TextInputLayout textInputValorGlicose = ViewBindings.findChildViewById(rootView, id);
      if (textInputValorGlicose == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentInserirGlicoseManualmenteBinding((LinearLayout) rootView, btnSalvar,
          editTextData, editTextHora, editTextValorGlicose, layoutTitulo, textInputData,
          textInputHora, textInputValorGlicose);
    }
    // Converts the failed id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
