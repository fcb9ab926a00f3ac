/*
 * Gives typed access to five views of the fragment_mensagens layout under a RelativeLayout root: a
 * CardView, a ListaDependentesNew, a TextView, a RecyclerView and a TabLayout. inflate always ends
 * in bind, which resolves the ids in a fixed order and throws on the first absent one, so a
 * returned binding has every field set.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMensagensBinding {
  /**
   * The RelativeLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final TextView lblListaVazia;

  /**
   * The RecyclerView and TabLayout are only located here; no adapter, layout manager or tabs are
   * set up by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewMensagens;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private FragmentMensagensBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardInfo,
      @NonNull ListaDependentesNew dependentes, @NonNull TextView lblListaVazia,
      @NonNull RecyclerView recyclerViewMensagens, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.dependentes = dependentes;
    this.lblListaVazia = lblListaVazia;
    this.recyclerViewMensagens = recyclerViewMensagens;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMensagensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the layout root, not parent, comes back and bind runs on
   * it; when attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static FragmentMensagensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mensagens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMensagensBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      id = R.id.lblListaVazia;
      TextView lblListaVazia = ViewBindings.findChildViewById(rootView, id);
      if (lblListaVazia == null) {
        break missingId;
      }

      // The id recyclerView_mensagens keeps its underscore while the field is
      // recyclerViewMensagens.
      id = R.id.recyclerView_mensagens;
      RecyclerView recyclerViewMensagens = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMensagens == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even with all
      // children present.
      return new FragmentMensagensBinding((RelativeLayout) rootView, cardInfo, dependentes,
          lblListaVazia, recyclerViewMensagens, tabLayout);
    }
    // For example, if tabLayout is absent the four earlier lookups succeed, id is left at
    // R.id.tabLayout, and the message ends with id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
