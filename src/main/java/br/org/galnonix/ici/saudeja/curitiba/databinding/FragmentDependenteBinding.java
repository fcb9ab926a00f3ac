/*
 * Holds typed references to the views of the fragment_dependente layout under a NestedScrollView
 * root: a LinearLayout, a button and a RecyclerView. inflate builds the tree and passes its root
 * to bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first ID it cannot find, so an instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentDependenteBinding {
  /**
   * bind casts the passed view to NestedScrollView to fill this, so another root type throws
   * ClassCastException after the lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addDependente;

  @NonNull
  public final Button btnAddDependente;

  @NonNull
  public final RecyclerView dependentesList;

  private FragmentDependenteBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addDependente, @NonNull Button btnAddDependente,
      @NonNull RecyclerView dependentesList) {
    this.rootView = rootView;
    this.addDependente = addDependente;
    this.btnAddDependente = btnAddDependente;
    this.dependentesList = dependentesList;
  }

  @NonNull
  public View getRoot() {
    // Gives the same root as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public NestedScrollView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentDependenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDependenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_dependente, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependenteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw below with id holding that ID. For example, if
    // addDependente is present but btnAddDependente is not, dependentesList is never searched and
    // the message names btnAddDependente.
    missingId: {
      id = R.id.addDependente;
      LinearLayout addDependente = ViewBindings.findChildViewById(rootView, id);
      if (addDependente == null) {
        break missingId;
      }

      id = R.id.btnAddDependente;
      Button btnAddDependente = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDependente == null) {
        break missingId;
      }

      id = R.id.dependentesList;
      RecyclerView dependentesList = ViewBindings.findChildViewById(rootView, id);
      if (dependentesList == null) {
        break missingId;
      }

      return new FragmentDependenteBinding((NestedScrollView) rootView, addDependente,
          btnAddDependente, dependentesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
