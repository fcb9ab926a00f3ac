/*
 * Gives typed access to the fragment_idoso_item layout: a RelativeLayout root with two Buttons and
 * six TextViews. inflate builds the tree and delegates to bind, which searches for the eight
 * children in a fixed order and builds the binding only when all are found. Each instance holds
 * just these nine references, so a binding kept alongside its view serves later reads without
 * further lookups.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentIdosoItemBinding {
  /**
   * The RelativeLayout passed to bind; getRoot() is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcamado;

  @NonNull
  public final Button btnRemoverAcamado;

  @NonNull
  public final TextView dtNascimento;

  @NonNull
  public final TextView nmUsuarioDependente;

  @NonNull
  public final TextView nrCpfSus;

  @NonNull
  public final TextView txtNomeMae;

  @NonNull
  public final TextView txtUnidadeSaude;

  @NonNull
  public final TextView txtUsuarioAcamado;

  /**
   * Private, so every instance comes from bind with all eight children non-null.
   */
  private FragmentIdosoItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAcamado,
      @NonNull Button btnRemoverAcamado, @NonNull TextView dtNascimento,
      @NonNull TextView nmUsuarioDependente, @NonNull TextView nrCpfSus,
      @NonNull TextView txtNomeMae, @NonNull TextView txtUnidadeSaude,
      @NonNull TextView txtUsuarioAcamado) {
    this.rootView = rootView;
    this.btnAcamado = btnAcamado;
    this.btnRemoverAcamado = btnRemoverAcamado;
    this.dtNascimento = dtNascimento;
    this.nmUsuarioDependente = nmUsuarioDependente;
    this.nrCpfSus = nrCpfSus;
    this.txtNomeMae = txtNomeMae;
    this.txtUnidadeSaude = txtUnidadeSaude;
    this.txtUsuarioAcamado = txtUsuarioAcamado;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdosoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdosoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the item's own RelativeLayout; giving
    // parent still yields matching layout params. When attachToParent is true, parent must not be
    // null, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_idoso_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdosoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Buttons are checked first, then the TextViews; if both btn_acamado and nr_cpf_sus were
      // absent, only btn_acamado would be reported because the block exits at the first miss.
      id = R.id.btn_acamado;
      Button btnAcamado = ViewBindings.findChildViewById(rootView, id);
      if (btnAcamado == null) {
        break missingId;
      }

      id = R.id.btn_remover_acamado;
      Button btnRemoverAcamado = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverAcamado == null) {
        break missingId;
      }

      id = R.id.dt_nascimento;
      TextView dtNascimento = ViewBindings.findChildViewById(rootView, id);
      if (dtNascimento == null) {
        break missingId;
      }

      id = R.id.nm_usuario_dependente;
      TextView nmUsuarioDependente = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuarioDependente == null) {
        break missingId;
      }

      id = R.id.nr_cpf_sus;
      TextView nrCpfSus = ViewBindings.findChildViewById(rootView, id);
      if (nrCpfSus == null) {
        break missingId;
      }

      id = R.id.txt_nome_mae;
      TextView txtNomeMae = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeMae == null) {
        break missingId;
      }

      id = R.id.txt_unidade_saude;
      TextView txtUnidadeSaude = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadeSaude == null) {
        break missingId;
      }

      id = R.id.txt_usuario_acamado;
      TextView txtUsuarioAcamado = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuarioAcamado == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise ClassCastException is thrown here.
      return new FragmentIdosoItemBinding((RelativeLayout) rootView, btnAcamado, btnRemoverAcamado,
          dtNascimento, nmUsuarioDependente, nrCpfSus, txtNomeMae, txtUnidadeSaude,
          txtUsuarioAcamado);
    }
    // id is the last value assigned before the break, so the message reads like
    // <package>:id/txt_nome_mae when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
