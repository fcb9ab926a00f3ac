/*
 * Gives typed access to the views of the template_fragment_topbar_ecidadao layout: two icons, the
 * back and search frames, a forward container with its icon text, a search EditText and a title.
 * The root LinearLayout is exposed again as toolbar. bind checks the eight child ids in order and
 * throws on the first missing one, and inflate simply feeds a freshly inflated root into bind.
 * TemplateFragmentWebviewBinding also calls this bind for its nested bar, so changing the ids
 * checked here affects that layout too.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateFragmentTopbarEcidadaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icone;

  @NonNull
  public final ImageView iconeVoltar;

  @NonNull
  public final LinearLayout menuAvancar;

  @NonNull
  public final TextView menuAvancarIcone;

  @NonNull
  public final EditText menuBusca;

  @NonNull
  public final FrameLayout menuBuscar;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final FrameLayout menuVoltar;

  /**
   * Not a child lookup: toolbar is the root view itself, set in bind.
   */
  @NonNull
  public final LinearLayout toolbar;

  private TemplateFragmentTopbarEcidadaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icone, @NonNull ImageView iconeVoltar, @NonNull LinearLayout menuAvancar,
      @NonNull TextView menuAvancarIcone, @NonNull EditText menuBusca,
      @NonNull FrameLayout menuBuscar, @NonNull TextView menuTitle, @NonNull FrameLayout menuVoltar,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.icone = icone;
    this.iconeVoltar = iconeVoltar;
    this.menuAvancar = menuAvancar;
    this.menuAvancarIcone = menuAvancarIcone;
    this.menuBusca = menuBusca;
    this.menuBuscar = menuBuscar;
    this.menuTitle = menuTitle;
    this.menuVoltar = menuVoltar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentTopbarEcidadaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentTopbarEcidadaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only supplies layout params during
    // inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.template_fragment_topbar_ecidadao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentTopbarEcidadaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records the id before its lookup, so when the block is left early, id names the
    // missing view. With icone and icone_voltar present but menu_avancar absent, the exception
    // reports menu_avancar.
    missingId: {
      id = R.id.icone;
      ImageView icone = ViewBindings.findChildViewById(rootView, id);
      if (icone == null) {
        break missingId;
      }

      id = R.id.icone_voltar;
      ImageView iconeVoltar = ViewBindings.findChildViewById(rootView, id);
      if (iconeVoltar == null) {
        break missingId;
      }

      id = R.id.menu_avancar;
      LinearLayout menuAvancar = ViewBindings.findChildViewById(rootView, id);
      if (menuAvancar == null) {
        break missingId;
      }

      id = R.id.menu_avancar_icone;
      TextView menuAvancarIcone = ViewBindings.findChildViewById(rootView, id);
      if (menuAvancarIcone == null) {
        break missingId;
      }

      // menu_busca (an EditText) and menu_buscar (a FrameLayout) are distinct ids checked
      // separately.
      id = R.id.menu_busca;
      EditText menuBusca = ViewBindings.findChildViewById(rootView, id);
      if (menuBusca == null) {
        break missingId;
      }

      id = R.id.menu_buscar;
      FrameLayout menuBuscar = ViewBindings.findChildViewById(rootView, id);
      if (menuBuscar == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.menu_voltar;
      FrameLayout menuVoltar = ViewBindings.findChildViewById(rootView, id);
      if (menuVoltar == null) {
        break missingId;
      }

      // The root is reused as toolbar instead of being searched for, so no id check guards it; a
      // root other than a LinearLayout fails on this cast.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new TemplateFragmentTopbarEcidadaoBinding((LinearLayout) rootView, icone, iconeVoltar,
          menuAvancar, menuAvancarIcone, menuBusca, menuBuscar, menuTitle, menuVoltar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
