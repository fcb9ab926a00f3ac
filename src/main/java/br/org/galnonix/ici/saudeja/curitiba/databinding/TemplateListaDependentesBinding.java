/*
 * Gives typed access to the views of the template_lista_dependentes layout under a LinearLayout
 * root: two LinearLayout containers, a photo, a RelativeLayout and two TextViews for the name and
 * a count. bind looks up the six ids in a fixed order and returns a binding only if all exist;
 * inflate produces the root and delegates to bind. It shares the ids foto and nome with the
 * template_dependente binding, and each binding searches for them only under its own root.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateListaDependentesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDependente;

  /**
   * Only a reference to the container is kept; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout dependentesList;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final RelativeLayout layoutAtendimentos;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView txtQtdConsultas;

  private TemplateListaDependentesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDependente, @NonNull LinearLayout dependentesList,
      @NonNull ImageView foto, @NonNull RelativeLayout layoutAtendimentos, @NonNull TextView nome,
      @NonNull TextView txtQtdConsultas) {
    this.rootView = rootView;
    this.addDependente = addDependente;
    this.dependentesList = dependentesList;
    this.foto = foto;
    this.layoutAtendimentos = layoutAtendimentos;
    this.nome = nome;
    this.txtQtdConsultas = txtQtdConsultas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListaDependentesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListaDependentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while leaving
    // attachment to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_lista_dependentes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListaDependentesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is exited at the first null lookup with id still set to that view. If
    // add_dependente and dependentes_list exist but foto does not, the message names foto and the
    // later ids are never searched.
    missingId: {
      id = R.id.add_dependente;
      LinearLayout addDependente = ViewBindings.findChildViewById(rootView, id);
      if (addDependente == null) {
        break missingId;
      }

      id = R.id.dependentes_list;
      LinearLayout dependentesList = ViewBindings.findChildViewById(rootView, id);
      if (dependentesList == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.layout_atendimentos;
      RelativeLayout layoutAtendimentos = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtendimentos == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.txt_qtd_consultas;
      TextView txtQtdConsultas = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdConsultas == null) {
        break missingId;
      }

      // Reached only with all six found; the root must be a LinearLayout or this cast throws.
      return new TemplateListaDependentesBinding((LinearLayout) rootView, addDependente,
          dependentesList, foto, layoutAtendimentos, nome, txtQtdConsultas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
