/*
 * Holds typed references to the RelativeLayout root and twenty-two children of the fragment_perfil
 * layout: buttons, a card, text fields, images, a nested RelativeLayout and a SwitchCompat. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks each child up in the
 * order of the fields and stops at the first one that is missing. Because bind is the only caller
 * of the private constructor, a returned instance always has every field set and non-null. Code
 * holding an already inflated view of this layout may call bind on it directly, but that view's
 * root must be a RelativeLayout.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentPerfilBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEditarConta;

  @NonNull
  public final Button btnValidarAtualizacao;

  @NonNull
  public final CardView cardAtualizaEcidadao;

  @NonNull
  public final TextView dsCelular;

  @NonNull
  public final TextView dsContato;

  @NonNull
  public final TextView dsEmail;

  @NonNull
  public final TextView dsEndereco;

  @NonNull
  public final TextView dsResidencial;

  @NonNull
  public final TextView dtNascimento;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final ImageView imageviewLocker;

  @NonNull
  public final ImageView imgEditarFoto;

  @NonNull
  public final RelativeLayout layoutFoto;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView nrCpf;

  @NonNull
  public final TextView nrRG;

  @NonNull
  public final TextView nrSus;

  @NonNull
  public final SwitchCompat optPreNatal;

  @NonNull
  public final TextView tvMensagem;

  @NonNull
  public final TextView txtPreNatal;

  @NonNull
  public final TextView txtTituloAtualizacaoEcidadao;

  private FragmentPerfilBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEditarConta,
      @NonNull Button btnValidarAtualizacao, @NonNull CardView cardAtualizaEcidadao,
      @NonNull TextView dsCelular, @NonNull TextView dsContato, @NonNull TextView dsEmail,
      @NonNull TextView dsEndereco, @NonNull TextView dsResidencial, @NonNull TextView dtNascimento,
      @NonNull ImageView foto, @NonNull ImageView imageviewLocker, @NonNull ImageView imgEditarFoto,
      @NonNull RelativeLayout layoutFoto, @NonNull TextView nmFantasia, @NonNull TextView nmUsuario,
      @NonNull TextView nrCpf, @NonNull TextView nrRG, @NonNull TextView nrSus,
      @NonNull SwitchCompat optPreNatal, @NonNull TextView tvMensagem,
      @NonNull TextView txtPreNatal, @NonNull TextView txtTituloAtualizacaoEcidadao) {
    this.rootView = rootView;
    this.btnEditarConta = btnEditarConta;
    this.btnValidarAtualizacao = btnValidarAtualizacao;
    this.cardAtualizaEcidadao = cardAtualizaEcidadao;
    this.dsCelular = dsCelular;
    this.dsContato = dsContato;
    this.dsEmail = dsEmail;
    this.dsEndereco = dsEndereco;
    this.dsResidencial = dsResidencial;
    this.dtNascimento = dtNascimento;
    this.foto = foto;
    this.imageviewLocker = imageviewLocker;
    this.imgEditarFoto = imgEditarFoto;
    this.layoutFoto = layoutFoto;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
    this.nrCpf = nrCpf;
    this.nrRG = nrRG;
    this.nrSus = nrSus;
    this.optPreNatal = optPreNatal;
    this.tvMensagem = tvMensagem;
    this.txtPreNatal = txtPreNatal;
    this.txtTituloAtualizacaoEcidadao = txtTituloAtualizacaoEcidadao;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the returned view is the layout root rather than the
    // parent. The parent, when given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_editar_conta;
      // The generic result is cast to Button on assignment. If the layout put another class under
      // btn_editar_conta, ClassCastException is thrown here rather than the missing-view
      // exception.
      Button btnEditarConta = ViewBindings.findChildViewById(rootView, id);
      if (btnEditarConta == null) {
        break missingId;
      }

      id = R.id.btn_validar_atualizacao;
      Button btnValidarAtualizacao = ViewBindings.findChildViewById(rootView, id);
      if (btnValidarAtualizacao == null) {
        break missingId;
      }

      id = R.id.card_atualiza_ecidadao;
      CardView cardAtualizaEcidadao = ViewBindings.findChildViewById(rootView, id);
      if (cardAtualizaEcidadao == null) {
        break missingId;
      }

      id = R.id.ds_celular;
      TextView dsCelular = ViewBindings.findChildViewById(rootView, id);
      if (dsCelular == null) {
        break missingId;
      }

      id = R.id.ds_contato;
      TextView dsContato = ViewBindings.findChildViewById(rootView, id);
      if (dsContato == null) {
        break missingId;
      }

      id = R.id.ds_email;
      TextView dsEmail = ViewBindings.findChildViewById(rootView, id);
      if (dsEmail == null) {
        break missingId;
      }

      id = R.id.ds_endereco;
      TextView dsEndereco = ViewBindings.findChildViewById(rootView, id);
      if (dsEndereco == null) {
        break missingId;
      }

      id = R.id.ds_residencial;
      TextView dsResidencial = ViewBindings.findChildViewById(rootView, id);
      if (dsResidencial == null) {
        break missingId;
      }

      id = R.id.dt_nascimento;
      TextView dtNascimento = ViewBindings.findChildViewById(rootView, id);
      if (dtNascimento == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.imageview_locker;
      ImageView imageviewLocker = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLocker == null) {
        break missingId;
      }

      id = R.id.img_editar_foto;
      ImageView imgEditarFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgEditarFoto == null) {
        break missingId;
      }

      id = R.id.layout_foto;
      // layoutFoto is a RelativeLayout found beneath the root and is a separate view from
      // rootView, even though both have the same class.
      RelativeLayout layoutFoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoto == null) {
        break missingId;
      }

      id = R.id.nm_fantasia;
      TextView nmFantasia = ViewBindings.findChildViewById(rootView, id);
      if (nmFantasia == null) {
        break missingId;
      }

      id = R.id.nm_usuario;
      TextView nmUsuario = ViewBindings.findChildViewById(rootView, id);
      if (nmUsuario == null) {
        break missingId;
      }

      id = R.id.nr_cpf;
      TextView nrCpf = ViewBindings.findChildViewById(rootView, id);
      if (nrCpf == null) {
        break missingId;
      }

      id = R.id.nr_r_g;
      // The id nr_r_g is bound to the field nrRG, so a search by field name alone will not find
      // this lookup.
      TextView nrRG = ViewBindings.findChildViewById(rootView, id);
      if (nrRG == null) {
        break missingId;
      }

      id = R.id.nr_sus;
      TextView nrSus = ViewBindings.findChildViewById(rootView, id);
      if (nrSus == null) {
        break missingId;
      }

      id = R.id.opt_pre_natal;
      // The switch must be a SwitchCompat in the layout; a plain Switch under this id fails with
      // ClassCastException.
      SwitchCompat optPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (optPreNatal == null) {
        break missingId;
      }

      id = R.id.tvMensagem;
      TextView tvMensagem = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagem == null) {
        break missingId;
      }

      id = R.id.txt_pre_natal;
      TextView txtPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (txtPreNatal == null) {
        break missingId;
      }

      id = R.id.txt_titulo_atualizacao_ecidadao;
      TextView txtTituloAtualizacaoEcidadao = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloAtualizacaoEcidadao == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast then requires the root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new FragmentPerfilBinding((RelativeLayout) rootView, btnEditarConta,
          btnValidarAtualizacao, cardAtualizaEcidadao, dsCelular, dsContato, dsEmail, dsEndereco,
          dsResidencial, dtNascimento, foto, imageviewLocker, imgEditarFoto, layoutFoto, nmFantasia,
          nmUsuario, nrCpf, nrRG, nrSus, optPreNatal, tvMensagem, txtPreNatal,
          txtTituloAtualizacaoEcidadao);
    }
    // Lookups run in field order, so only the first missing view is reported. Example: if both
    // foto and nr_sus are absent, the break happens at foto, id is R.id.foto, and nr_sus is
    // reported only once foto is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
