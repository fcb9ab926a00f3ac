/*
 * Wraps the fragment_historico_gestacoes_title layout, which is a single TextView that serves as
 * both the root and tvTitulo. With no children to look up, bind only checks for null and casts, so
 * it cannot fail on a missing id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentHistoricoGestacoesTitleBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitulo;

  private FragmentHistoricoGestacoesTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.tvTitulo = tvTitulo;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoGestacoesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoGestacoesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_historico_gestacoes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoGestacoesTitleBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no child lookup that would fail first; the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title itself; a root of any other type throws ClassCastException.
    TextView tvTitulo = (TextView) rootView;

    return new FragmentHistoricoGestacoesTitleBinding((TextView) rootView, tvTitulo);
  }
}
