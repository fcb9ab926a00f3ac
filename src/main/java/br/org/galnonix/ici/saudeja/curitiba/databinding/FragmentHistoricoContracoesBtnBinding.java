/*
 * Binds a small LinearLayout that holds one TextView for the contraction history entry. inflate
 * builds the layout and passes it to bind. bind looks up that single child and throws if it is
 * absent.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentHistoricoContracoesBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoricoContracoes;

  private FragmentHistoricoContracoesBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoricoContracoes) {
    this.rootView = rootView;
    this.tvHistoricoContracoes = tvHistoricoContracoes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoContracoesBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoContracoesBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches the view when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_historico_contracoes_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoContracoesBtnBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block, so the lookup, the check and the throw all
    // sit inline.
    int id = R.id.tvHistoricoContracoes;
    TextView tvHistoricoContracoes = ViewBindings.findChildViewById(rootView, id);
    if (tvHistoricoContracoes == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast after the lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new FragmentHistoricoContracoesBtnBinding((LinearLayout) rootView, tvHistoricoContracoes
    );
  }
}
