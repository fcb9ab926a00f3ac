/*
 * Wraps an inflated dialog_nova_gestacao view tree and holds its two text fields, its save button
 * and its spinner as final fields, each found once by ID. The static inflate methods create the
 * views and end in bind, and bind can also be called on a tree the caller already holds. Because
 * bind does every lookup before calling the private constructor, an instance exists only when all
 * four children were found. getRoot returns the LinearLayout that the caller shows.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogNovaGestacaoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDataUltimaMe;

  @NonNull
  public final EditText edtNomeBebe;

  @NonNull
  public final Button salvar;

  @NonNull
  public final Spinner spinnerSexo;

  private DialogNovaGestacaoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDataUltimaMe, @NonNull EditText edtNomeBebe, @NonNull Button salvar,
      @NonNull Spinner spinnerSexo) {
    this.rootView = rootView;
    this.edtDataUltimaMe = edtDataUltimaMe;
    this.edtNomeBebe = edtNomeBebe;
    this.salvar = salvar;
    this.spinnerSexo = spinnerSexo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovaGestacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovaGestacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view, so attaching is left to the caller's flag; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nova_gestacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovaGestacaoBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still set to that lookup's ID, so the first absent
    // child in this order is the one named. For example, if only edt_nome_bebe is absent, the
    // search stops there and salvar and spinner_sexo are never looked up.
    missingId: {
      id = R.id.edt_data_ultima_me;
      EditText edtDataUltimaMe = ViewBindings.findChildViewById(rootView, id);
      if (edtDataUltimaMe == null) {
        break missingId;
      }

      id = R.id.edt_nome_bebe;
      EditText edtNomeBebe = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeBebe == null) {
        break missingId;
      }

      id = R.id.salvar;
      Button salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      id = R.id.spinner_sexo;
      Spinner spinnerSexo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSexo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNovaGestacaoBinding((LinearLayout) rootView, edtDataUltimaMe, edtNomeBebe,
          salvar, spinnerSexo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
