/*
 * Gives typed access to the fragment_historico_gestacoes layout: a RelativeLayout root with a
 * CardView, an ImageView, a LinearLayout, three TextViews and a RecyclerView. The private
 * constructor is reached only through bind, so every instance has all seven children resolved;
 * inflate puts layout inflation and optional attachment in front of bind. There are no static
 * fields, so each inflate call builds a fresh tree and a fresh binding.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentHistoricoGestacoesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final RecyclerView rvHistoricoGestacoes;

  /**
   * Only stores references; all null checks happen in bind, which is its sole caller.
   */
  private FragmentHistoricoGestacoesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInfo, @NonNull ImageView foto, @NonNull LinearLayout layout,
      @NonNull TextView nmFantasia, @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull RecyclerView rvHistoricoGestacoes) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.layout = layout;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.rvHistoricoGestacoes = rvHistoricoGestacoes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoGestacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoGestacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's top view; passing
    // parent still lets it build layout params of the parent's type. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_historico_gestacoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoGestacoesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // break missingId skips the return below and lands on the throw, so all seven checks share one
    // error path.
    missingId: {
      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nm_fantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nm_maternidade;
      TextView nmMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (nmMaternidade == null) {
        break missingId;
      }

      id = R.id.nm_usuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.rv_historico_gestacoes;
      RecyclerView rvHistoricoGestacoes = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricoGestacoes == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new FragmentHistoricoGestacoesBinding((RelativeLayout) rootView, cvInfo, foto, layout,
          nmFantasia, nmMaternidade, nmUsuario, rvHistoricoGestacoes);
    }
    // The thrown NullPointerException carries a message like <package>:id/nm_usuario when that
    // TextView is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
