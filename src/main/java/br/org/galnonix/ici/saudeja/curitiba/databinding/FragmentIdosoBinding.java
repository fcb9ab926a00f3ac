/*
 * Wraps the fragment_idoso layout: a NestedScrollView root with one RecyclerView,
 * dependentes_list. inflate creates the tree and passes it to bind, which performs the single
 * lookup and either returns the binding or throws naming that id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentIdosoBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dependentesList;

  private FragmentIdosoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView dependentesList) {
    this.rootView = rootView;
    this.dependentesList = dependentesList;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdosoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated NestedScrollView, not parent, since attachToRoot is false;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_idoso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdosoBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dependentes_list;
      RecyclerView dependentesList = ViewBindings.findChildViewById(rootView, id);
      if (dependentesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentIdosoBinding((NestedScrollView) rootView, dependentesList);
    }
    // With only one lookup, a message from here always names <package>:id/dependentes_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
