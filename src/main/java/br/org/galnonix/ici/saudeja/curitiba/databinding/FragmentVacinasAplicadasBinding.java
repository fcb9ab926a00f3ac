/*
 * Binds a screen whose linear layout root has one required child, a RecyclerView. inflate builds
 * the tree and delegates to bind, which looks up that list by id and throws with the id's name if
 * it is absent.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentVacinasAplicadasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listaVacinasAplicadas;

  private FragmentVacinasAplicadasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listaVacinasAplicadas) {
    this.rootView = rootView;
    this.listaVacinasAplicadas = listaVacinasAplicadas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacinasAplicadasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacinasAplicadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView below attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_vacinas_aplicadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacinasAplicadasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path below can only ever report
      // lista_vacinas_aplicadas.
      id = R.id.lista_vacinas_aplicadas;
      RecyclerView listaVacinasAplicadas = ViewBindings.findChildViewById(rootView, id);
      if (listaVacinasAplicadas == null) {
        break missingId;
      }

      // The binding only locates the list and sets no adapter or layout manager on it.
      return new FragmentVacinasAplicadasBinding((LinearLayout) rootView, listaVacinasAplicadas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
