/*
 * Holds typed references to the views of the fragment_main layout so callers can reach them
 * without their own id lookups. Callers either inflate the layout through inflate, which always
 * ends in bind, or pass an already inflated tree to bind directly. bind looks up 36 child ids in a
 * fixed order and builds an instance only when every one is found, so each public field of a
 * returned binding is non-null and points into the tree whose root getRoot returns. The fields are
 * final and set once by the private constructor, so a binding keeps the same views for its whole
 * life.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CustomMenuItem;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew;

public final class FragmentMainBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; bind gets it by
   * casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant of the root, found by bind under a matching id (a few
   * ids use underscores, as ds_email for dsEmail), and none can be null in a constructed binding.
   */
  @NonNull
  public final Button btnConsultasExames;

  @NonNull
  public final ImageView btnFecharQtdMensagens;

  @NonNull
  public final Button btnMensagens;

  @NonNull
  public final Button btnMinhaUnidade;

  @NonNull
  public final CardView cardQtdMensagens;

  /**
   * Typed as ListaDependentesNew, so the view under R.id.dependentes must be of that class or a
   * subclass; bind checks only its presence and type, nothing about its contents.
   */
  @NonNull
  public final ListaDependentesNew dependentes;

  @NonNull
  public final TextView dsEmail;

  @NonNull
  public final TextView dsEndereco;

  @NonNull
  public final TextView dtNascimento;

  @NonNull
  public final FrameLayout expandir;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final FrameLayout imgEditarPerfil;

  @NonNull
  public final RelativeLayout layoutAtendimentos;

  @NonNull
  public final CardView menuAtendimentoClinico;

  @NonNull
  public final CardView menuAtendimentoOdontologico;

  /**
   * Four menu entries (menuCaps, menuCentralSaudeJa, menuGlicosimetro, menuServicos) are
   * CustomMenuItem while the other menu fields are CardView; the field type is what bind casts the
   * found view to, so changing a view's class in the layout needs the matching type here.
   */
  @NonNull
  public final CustomMenuItem menuCaps;

  @NonNull
  public final CardView menuCarteiraVacinacao;

  @NonNull
  public final CustomMenuItem menuCentralSaudeJa;

  @NonNull
  public final CardView menuDepedentes;

  @NonNull
  public final CustomMenuItem menuGlicosimetro;

  @NonNull
  public final CardView menuPacienteIdoso;

  @NonNull
  public final CardView menuPreNatal;

  @NonNull
  public final CardView menuResultadoExames;

  @NonNull
  public final CustomMenuItem menuServicos;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmUsuario;

  @NonNull
  public final TextView nrTelefone;

  @NonNull
  public final TextView optPreNatal;

  @NonNull
  public final LinearLayout painelAnimation;

  @NonNull
  public final LinearLayout painelDetalhe;

  @NonNull
  public final TextView tipoCadastro;

  @NonNull
  public final TextView txtCardMensagens;

  @NonNull
  public final TextView txtMeuPreNatal;

  @NonNull
  public final TextView txtQtdConsultas;

  @NonNull
  public final TextView txtQtdMensagens;

  @NonNull
  public final CardView urgencia;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so the arguments
   * arrive in field order and none is null; adding a view means adding a field, a parameter here,
   * an assignment and a lookup in bind.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnConsultasExames,
      @NonNull ImageView btnFecharQtdMensagens, @NonNull Button btnMensagens,
      @NonNull Button btnMinhaUnidade, @NonNull CardView cardQtdMensagens,
      @NonNull ListaDependentesNew dependentes, @NonNull TextView dsEmail,
      @NonNull TextView dsEndereco, @NonNull TextView dtNascimento, @NonNull FrameLayout expandir,
      @NonNull ImageView foto, @NonNull FrameLayout imgEditarPerfil,
      @NonNull RelativeLayout layoutAtendimentos, @NonNull CardView menuAtendimentoClinico,
      @NonNull CardView menuAtendimentoOdontologico, @NonNull CustomMenuItem menuCaps,
      @NonNull CardView menuCarteiraVacinacao, @NonNull CustomMenuItem menuCentralSaudeJa,
      @NonNull CardView menuDepedentes, @NonNull CustomMenuItem menuGlicosimetro,
      @NonNull CardView menuPacienteIdoso, @NonNull CardView menuPreNatal,
      @NonNull CardView menuResultadoExames, @NonNull CustomMenuItem menuServicos,
      @NonNull TextView nmFantasia, @NonNull TextView nmUsuario, @NonNull TextView nrTelefone,
      @NonNull TextView optPreNatal, @NonNull LinearLayout painelAnimation,
      @NonNull LinearLayout painelDetalhe, @NonNull TextView tipoCadastro,
      @NonNull TextView txtCardMensagens, @NonNull TextView txtMeuPreNatal,
      @NonNull TextView txtQtdConsultas, @NonNull TextView txtQtdMensagens,
      @NonNull CardView urgencia) {
    this.rootView = rootView;
    this.btnConsultasExames = btnConsultasExames;
    this.btnFecharQtdMensagens = btnFecharQtdMensagens;
    this.btnMensagens = btnMensagens;
    this.btnMinhaUnidade = btnMinhaUnidade;
    this.cardQtdMensagens = cardQtdMensagens;
    this.dependentes = dependentes;
    this.dsEmail = dsEmail;
    this.dsEndereco = dsEndereco;
    this.dtNascimento = dtNascimento;
    this.expandir = expandir;
    this.foto = foto;
    this.imgEditarPerfil = imgEditarPerfil;
    this.layoutAtendimentos = layoutAtendimentos;
    this.menuAtendimentoClinico = menuAtendimentoClinico;
    this.menuAtendimentoOdontologico = menuAtendimentoOdontologico;
    this.menuCaps = menuCaps;
    this.menuCarteiraVacinacao = menuCarteiraVacinacao;
    this.menuCentralSaudeJa = menuCentralSaudeJa;
    this.menuDepedentes = menuDepedentes;
    this.menuGlicosimetro = menuGlicosimetro;
    this.menuPacienteIdoso = menuPacienteIdoso;
    this.menuPreNatal = menuPreNatal;
    this.menuResultadoExames = menuResultadoExames;
    this.menuServicos = menuServicos;
    this.nmFantasia = nmFantasia;
    this.nmUsuario = nmUsuario;
    this.nrTelefone = nrTelefone;
    this.optPreNatal = optPreNatal;
    this.painelAnimation = painelAnimation;
    this.painelDetalhe = painelDetalhe;
    this.tipoCadastro = tipoCadastro;
    this.txtCardMensagens = txtCardMensagens;
    this.txtMeuPreNatal = txtMeuPreNatal;
    this.txtQtdConsultas = txtQtdConsultas;
    this.txtQtdMensagens = txtQtdMensagens;
    this.urgencia = urgencia;
  }

  /**
   * Returns the LinearLayout that was given to bind; on the inflate path this is the freshly
   * inflated layout root.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no container to
   * produce layout parameters; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_main and binds it; parent, when given, lets the inflater build the
   * root's layout parameters even though attaching is done separately. A true attachToParent with
   * a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so inflate returns the layout root itself rather than parent; attaching
    // is then done by hand below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters the inflater
      // already set from parent.
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind, and by then the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id for which ViewBindings.findChildViewById returns null; ids
   * after it are not checked.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnConsultasExames;
      // The result of findChildViewById is cast to the variable's declared type at this
      // assignment, so a view of another class under this id fails with ClassCastException instead
      // of taking the null branch; the same holds for every lookup below.
      Button btnConsultasExames = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultasExames == null) {
        break missingId;
      }

      id = R.id.btnFecharQtdMensagens;
      ImageView btnFecharQtdMensagens = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharQtdMensagens == null) {
        break missingId;
      }

      id = R.id.btnMensagens;
      Button btnMensagens = ViewBindings.findChildViewById(rootView, id);
      if (btnMensagens == null) {
        break missingId;
      }

      id = R.id.btnMinhaUnidade;
      Button btnMinhaUnidade = ViewBindings.findChildViewById(rootView, id);
      if (btnMinhaUnidade == null) {
        break missingId;
      }

      id = R.id.cardQtdMensagens;
      CardView cardQtdMensagens = ViewBindings.findChildViewById(rootView, id);
      if (cardQtdMensagens == null) {
        break missingId;
      }

      id = R.id.dependentes;
      ListaDependentesNew dependentes = ViewBindings.findChildViewById(rootView, id);
      if (dependentes == null) {
        break missingId;
      }

      // These lookups use underscore ids (ds_email, ds_endereco, dt_nascimento) while the fields
      // keep camelCase names; a failure message reports the underscore spelling.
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

      id = R.id.dt_nascimento;
      TextView dtNascimento = ViewBindings.findChildViewById(rootView, id);
      if (dtNascimento == null) {
        break missingId;
      }

      id = R.id.expandir;
      FrameLayout expandir = ViewBindings.findChildViewById(rootView, id);
      if (expandir == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.imgEditarPerfil;
      FrameLayout imgEditarPerfil = ViewBindings.findChildViewById(rootView, id);
      if (imgEditarPerfil == null) {
        break missingId;
      }

      id = R.id.layoutAtendimentos;
      RelativeLayout layoutAtendimentos = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtendimentos == null) {
        break missingId;
      }

      id = R.id.menuAtendimentoClinico;
      CardView menuAtendimentoClinico = ViewBindings.findChildViewById(rootView, id);
      if (menuAtendimentoClinico == null) {
        break missingId;
      }

      id = R.id.menuAtendimentoOdontologico;
      CardView menuAtendimentoOdontologico = ViewBindings.findChildViewById(rootView, id);
      if (menuAtendimentoOdontologico == null) {
        break missingId;
      }

      id = R.id.menuCaps;
      CustomMenuItem menuCaps = ViewBindings.findChildViewById(rootView, id);
      if (menuCaps == null) {
        break missingId;
      }

      id = R.id.menuCarteiraVacinacao;
      CardView menuCarteiraVacinacao = ViewBindings.findChildViewById(rootView, id);
      if (menuCarteiraVacinacao == null) {
        break missingId;
      }

      id = R.id.menuCentralSaudeJa;
      CustomMenuItem menuCentralSaudeJa = ViewBindings.findChildViewById(rootView, id);
      if (menuCentralSaudeJa == null) {
        break missingId;
      }

      id = R.id.menuDepedentes;
      CardView menuDepedentes = ViewBindings.findChildViewById(rootView, id);
      if (menuDepedentes == null) {
        break missingId;
      }

      id = R.id.menuGlicosimetro;
      CustomMenuItem menuGlicosimetro = ViewBindings.findChildViewById(rootView, id);
      if (menuGlicosimetro == null) {
        break missingId;
      }

      id = R.id.menuPacienteIdoso;
      CardView menuPacienteIdoso = ViewBindings.findChildViewById(rootView, id);
      if (menuPacienteIdoso == null) {
        break missingId;
      }

      id = R.id.menuPreNatal;
      CardView menuPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (menuPreNatal == null) {
        break missingId;
      }

      id = R.id.menuResultadoExames;
      CardView menuResultadoExames = ViewBindings.findChildViewById(rootView, id);
      if (menuResultadoExames == null) {
        break missingId;
      }

      id = R.id.menuServicos;
      CustomMenuItem menuServicos = ViewBindings.findChildViewById(rootView, id);
      if (menuServicos == null) {
        break missingId;
      }

      // nm_fantasia, nm_usuario and nr_telefone likewise differ in spelling from the fields
      // nmFantasia, nmUsuario and nrTelefone they fill.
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

      id = R.id.nr_telefone;
      TextView nrTelefone = ViewBindings.findChildViewById(rootView, id);
      if (nrTelefone == null) {
        break missingId;
      }

      id = R.id.optPreNatal;
      TextView optPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (optPreNatal == null) {
        break missingId;
      }

      id = R.id.painelAnimation;
      LinearLayout painelAnimation = ViewBindings.findChildViewById(rootView, id);
      if (painelAnimation == null) {
        break missingId;
      }

      id = R.id.painelDetalhe;
      LinearLayout painelDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (painelDetalhe == null) {
        break missingId;
      }

      id = R.id.tipo_cadastro;
      TextView tipoCadastro = ViewBindings.findChildViewById(rootView, id);
      if (tipoCadastro == null) {
        break missingId;
      }

      id = R.id.txtCardMensagens;
      TextView txtCardMensagens = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMensagens == null) {
        break missingId;
      }

      id = R.id.txtMeuPreNatal;
      TextView txtMeuPreNatal = ViewBindings.findChildViewById(rootView, id);
      if (txtMeuPreNatal == null) {
        break missingId;
      }

      id = R.id.txtQtdConsultas;
      TextView txtQtdConsultas = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdConsultas == null) {
        break missingId;
      }

      id = R.id.txtQtdMensagens;
      TextView txtQtdMensagens = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdMensagens == null) {
        break missingId;
      }

      id = R.id.urgencia;
      CardView urgencia = ViewBindings.findChildViewById(rootView, id);
      if (urgencia == null) {
        break missingId;
      }

      // The cast needs the given view itself to be a LinearLayout; any other root class throws
      // ClassCastException here even after all 36 children were found, since the root is never
      // looked up by id.
      return new FragmentMainBinding((LinearLayout) rootView, btnConsultasExames,
          btnFecharQtdMensagens, btnMensagens, btnMinhaUnidade, cardQtdMensagens, dependentes,
          dsEmail, dsEndereco, dtNascimento, expandir, foto, imgEditarPerfil, layoutAtendimentos,
          menuAtendimentoClinico, menuAtendimentoOdontologico, menuCaps, menuCarteiraVacinacao,
          menuCentralSaudeJa, menuDepedentes, menuGlicosimetro, menuPacienteIdoso, menuPreNatal,
          menuResultadoExames, menuServicos, nmFantasia, nmUsuario, nrTelefone, optPreNatal,
          painelAnimation, painelDetalhe, tipoCadastro, txtCardMensagens, txtMeuPreNatal,
          txtQtdConsultas, txtQtdMensagens, urgencia);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/name string; for example, if only btnMensagens is absent, the two earlier
    // lookups succeed and the message ends with id/btnMensagens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
