/*
 * Binds the contraction history screen. Under a RelativeLayout root it holds an info card, a
 * photo, a LinearLayout, three name text views and a RecyclerView for the history. The inflate
 * overloads create the view and pass it to bind. bind finds the seven children in order and throws
 * on the first one that is missing. The binding keeps final references into that one view tree.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentHistoricoContracoesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfo;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if the view under R.id.foto is of an
   * unrelated class.
   */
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
  public final RecyclerView rvHistoricoContracoes;

  private FragmentHistoricoContracoesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInfo, @NonNull ImageView foto, @NonNull LinearLayout layout,
      @NonNull TextView nmFantasia, @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull RecyclerView rvHistoricoContracoes) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.layout = layout;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.rvHistoricoContracoes = rvHistoricoContracoes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoContracoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoContracoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params, and the attach happens through addView; calling with
    // attachToParent true and a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_historico_contracoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoContracoesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the first child that
    // could not be found, and the children after it are never searched.
    missingId: {
      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      // The field is named layout, like the id, and it refers to a child LinearLayout, not to the
      // root.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nmFantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nmMaternidade;
      TextView nmMaternidade = ViewBindings.findChildViewById(rootView, id);
      if (nmMaternidade == null) {
        break missingId;
      }

      id = R.id.nmUsuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.rvHistoricoContracoes;
      RecyclerView rvHistoricoContracoes = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricoContracoes == null) {
        break missingId;
      }

      // The root is cast only after the seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentHistoricoContracoesBinding((RelativeLayout) rootView, cvInfo, foto, layout,
          nmFantasia, nmMaternidade, nmUsuario, rvHistoricoContracoes);
    }
    // If cvInfo through nmUsuario are all present but rvHistoricoContracoes is missing, id equals
    // R.id.rvHistoricoContracoes, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
