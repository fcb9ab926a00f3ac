/*
 * Binds the fragment_atualiza_login layout, a LinearLayout root, to 28 public view fields covering
 * a button, radio buttons and groups, a RecyclerView, section layouts, spinners, a toolbar and
 * text views. inflate builds the view tree and passes its root to bind, which searches for each id
 * in the same order as the constructor parameters and stops at the first absent one with a
 * NullPointerException naming it. Only a complete set of views reaches the private constructor, so
 * every field of a returned binding is non-null. The binding keeps strong references to all these
 * views for as long as it is held.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentAtualizaLoginBinding {
  /**
   * Holds the same object bind received, so getRoot returns the view the lookups searched.
   */
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor from a successful lookup; like every public field here it
   * cannot be reassigned, though the view it points to stays mutable by callers.
   */
  public final Button btnConfirma;

  /**
   * The radio button fields are looked up independently; bind does not check which RadioGroup each
   * one sits in, only that a view with the id exists below the root.
   */
  public final RadioButton rbFrequentaNao;

  public final RadioButton rbFrequentaSim;

  public final RadioButton rbGeneroNao;

  public final RadioButton rbGeneroSim;

  public final RadioButton rbNao;

  public final RadioButton rbOrientacaoNao;

  public final RadioButton rbOrientacaoSim;

  public final RadioButton rbSim;

  /**
   * Each RadioGroup is found by its own id, separately from the radio buttons, so moving a button
   * between groups in the layout still binds.
   */
  public final RadioGroup rgFrequentaEscola;

  public final RadioGroup rgInformaGenero;

  public final RadioGroup rgInformaOrientacao;

  public final RadioGroup rgPossuiDeficiencia;

  public final RecyclerView rvDeficiencias;

  /**
   * The five section layouts share the root's class but are found as descendants;
   * findChildViewById skips the root itself even if its id matched.
   */
  public final LinearLayout secaoDeficiencias;

  public final LinearLayout secaoEscolaridade;

  public final LinearLayout secaoFrequentaEscola;

  public final LinearLayout secaoIdentidadeGenero;

  public final LinearLayout secaoOrientacaoSexual;

  /**
   * bind sets nothing on the spinners; adapters and selections are left to the caller after bind
   * returns.
   */
  public final Spinner spinnerEscolaridade;

  public final Spinner spinnerIdentidadeGenero;

  public final Spinner spinnerOrientacaoSexual;

  /**
   * Uses the same id name as the toolbar in the vitima binding, but each binding searches only
   * below its own root, so neither resolves to the other's view.
   */
  public final Toolbar toolbar;

  public final TextView tvPerguntaDeficiencia;

  public final TextView tvPerguntaEscolaridade;

  public final TextView tvPerguntaFrequenta;

  public final TextView tvPerguntaIdentidadeGenero;

  public final TextView tvPerguntaOrientacao;

  /**
   * Takes the root plus the 28 views in the order bind finds them; private so instances come only
   * from bind, which has already checked every argument for null.
   */
  private FragmentAtualizaLoginBinding(LinearLayout rootView, Button btnConfirma,
      RadioButton rbFrequentaNao, RadioButton rbFrequentaSim,
      RadioButton rbGeneroNao, RadioButton rbGeneroSim, RadioButton rbNao,
      RadioButton rbOrientacaoNao, RadioButton rbOrientacaoSim,
      RadioButton rbSim, RadioGroup rgFrequentaEscola,
      RadioGroup rgInformaGenero, RadioGroup rgInformaOrientacao,
      RadioGroup rgPossuiDeficiencia, RecyclerView rvDeficiencias,
      LinearLayout secaoDeficiencias, LinearLayout secaoEscolaridade,
      LinearLayout secaoFrequentaEscola, LinearLayout secaoIdentidadeGenero,
      LinearLayout secaoOrientacaoSexual, Spinner spinnerEscolaridade,
      Spinner spinnerIdentidadeGenero, Spinner spinnerOrientacaoSexual,
      Toolbar toolbar, TextView tvPerguntaDeficiencia,
      TextView tvPerguntaEscolaridade, TextView tvPerguntaFrequenta,
      TextView tvPerguntaIdentidadeGenero, TextView tvPerguntaOrientacao) {
    this.rootView = rootView;
    this.btnConfirma = btnConfirma;
    this.rbFrequentaNao = rbFrequentaNao;
    this.rbFrequentaSim = rbFrequentaSim;
    this.rbGeneroNao = rbGeneroNao;
    this.rbGeneroSim = rbGeneroSim;
    this.rbNao = rbNao;
    this.rbOrientacaoNao = rbOrientacaoNao;
    this.rbOrientacaoSim = rbOrientacaoSim;
    this.rbSim = rbSim;
    this.rgFrequentaEscola = rgFrequentaEscola;
    this.rgInformaGenero = rgInformaGenero;
    this.rgInformaOrientacao = rgInformaOrientacao;
    this.rgPossuiDeficiencia = rgPossuiDeficiencia;
    this.rvDeficiencias = rvDeficiencias;
    this.secaoDeficiencias = secaoDeficiencias;
    this.secaoEscolaridade = secaoEscolaridade;
    this.secaoFrequentaEscola = secaoFrequentaEscola;
    this.secaoIdentidadeGenero = secaoIdentidadeGenero;
    this.secaoOrientacaoSexual = secaoOrientacaoSexual;
    this.spinnerEscolaridade = spinnerEscolaridade;
    this.spinnerIdentidadeGenero = spinnerIdentidadeGenero;
    this.spinnerOrientacaoSexual = spinnerOrientacaoSexual;
    this.toolbar = toolbar;
    this.tvPerguntaDeficiencia = tvPerguntaDeficiencia;
    this.tvPerguntaEscolaridade = tvPerguntaEscolaridade;
    this.tvPerguntaFrequenta = tvPerguntaFrequenta;
    this.tvPerguntaIdentidadeGenero = tvPerguntaIdentidadeGenero;
    this.tvPerguntaOrientacao = tvPerguntaOrientacao;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the root with no parent, so no container layout params are applied; the three-argument
   * form applies them when the container is known.
   */
  public static FragmentAtualizaLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAtualizaLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the view is attached by addView below only when
    // asked, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_atualiza_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtualizaLoginBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Exits this labeled block on the first null lookup with id unchanged, so the throw below
    // names that view; e.g. if only tv_pergunta_frequenta is absent, 25 lookups succeed first and
    // the message names it.
    missingId: {
      id = R.id.btn_confirma;
      Button btnConfirma = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirma == null) {
        break missingId;
      }

      id = R.id.rb_frequenta_nao;
      RadioButton rbFrequentaNao = ViewBindings.findChildViewById(rootView, id);
      if (rbFrequentaNao == null) {
        break missingId;
      }

      id = R.id.rb_frequenta_sim;
      RadioButton rbFrequentaSim = ViewBindings.findChildViewById(rootView, id);
      if (rbFrequentaSim == null) {
        break missingId;
      }

      id = R.id.rb_genero_nao;
      RadioButton rbGeneroNao = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneroNao == null) {
        break missingId;
      }

      id = R.id.rb_genero_sim;
      RadioButton rbGeneroSim = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneroSim == null) {
        break missingId;
      }

      id = R.id.rb_nao;
      RadioButton rbNao = ViewBindings.findChildViewById(rootView, id);
      if (rbNao == null) {
        break missingId;
      }

      id = R.id.rb_orientacao_nao;
      RadioButton rbOrientacaoNao = ViewBindings.findChildViewById(rootView, id);
      if (rbOrientacaoNao == null) {
        break missingId;
      }

      id = R.id.rb_orientacao_sim;
      RadioButton rbOrientacaoSim = ViewBindings.findChildViewById(rootView, id);
      if (rbOrientacaoSim == null) {
        break missingId;
      }

      id = R.id.rb_sim;
      RadioButton rbSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSim == null) {
        break missingId;
      }

      id = R.id.rg_frequenta_escola;
      RadioGroup rgFrequentaEscola = ViewBindings.findChildViewById(rootView, id);
      if (rgFrequentaEscola == null) {
        break missingId;
      }

      id = R.id.rg_informa_genero;
      RadioGroup rgInformaGenero = ViewBindings.findChildViewById(rootView, id);
      if (rgInformaGenero == null) {
        break missingId;
      }

      id = R.id.rg_informa_orientacao;
      RadioGroup rgInformaOrientacao = ViewBindings.findChildViewById(rootView, id);
      if (rgInformaOrientacao == null) {
        break missingId;
      }

      id = R.id.rg_possui_deficiencia;
      RadioGroup rgPossuiDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (rgPossuiDeficiencia == null) {
        break missingId;
      }

      id = R.id.rv_deficiencias;
      RecyclerView rvDeficiencias = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencias == null) {
        break missingId;
      }

      id = R.id.secao_deficiencias;
      LinearLayout secaoDeficiencias = ViewBindings.findChildViewById(rootView, id);
      if (secaoDeficiencias == null) {
        break missingId;
      }

      id = R.id.secao_escolaridade;
      LinearLayout secaoEscolaridade = ViewBindings.findChildViewById(rootView, id);
      if (secaoEscolaridade == null) {
        break missingId;
      }

      id = R.id.secao_frequenta_escola;
      LinearLayout secaoFrequentaEscola = ViewBindings.findChildViewById(rootView, id);
      if (secaoFrequentaEscola == null) {
        break missingId;
      }

      id = R.id.secao_identidade_genero;
      LinearLayout secaoIdentidadeGenero = ViewBindings.findChildViewById(rootView, id);
      if (secaoIdentidadeGenero == null) {
        break missingId;
      }

      id = R.id.secao_orientacao_sexual;
      LinearLayout secaoOrientacaoSexual = ViewBindings.findChildViewById(rootView, id);
      if (secaoOrientacaoSexual == null) {
        break missingId;
      }

      id = R.id.spinner_escolaridade;
      Spinner spinnerEscolaridade = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEscolaridade == null) {
        break missingId;
      }

      id = R.id.spinner_identidade_genero;
      Spinner spinnerIdentidadeGenero = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdentidadeGenero == null) {
        break missingId;
      }

      id = R.id.spinner_orientacao_sexual;
      Spinner spinnerOrientacaoSexual = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrientacaoSexual == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pergunta_deficiencia;
      TextView tvPerguntaDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (tvPerguntaDeficiencia == null) {
        break missingId;
      }

      id = R.id.tv_pergunta_escolaridade;
      TextView tvPerguntaEscolaridade = ViewBindings.findChildViewById(rootView, id);
      if (tvPerguntaEscolaridade == null) {
        break missingId;
      }

      id = R.id.tv_pergunta_frequenta;
      TextView tvPerguntaFrequenta = ViewBindings.findChildViewById(rootView, id);
      if (tvPerguntaFrequenta == null) {
        break missingId;
      }

      id = R.id.tv_pergunta_identidade_genero;
      TextView tvPerguntaIdentidadeGenero = ViewBindings.findChildViewById(rootView, id);
      if (tvPerguntaIdentidadeGenero == null) {
        break missingId;
      }

      id = R.id.tv_pergunta_orientacao;
      TextView tvPerguntaOrientacao = ViewBindings.findChildViewById(rootView, id);
      if (tvPerguntaOrientacao == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; the cast of rootView happens here, after
      // the lookups, so a wrong root class is reported as ClassCastException rather than as a
      // missing id.
      return new FragmentAtualizaLoginBinding((LinearLayout) rootView, btnConfirma,
          rbFrequentaNao, rbFrequentaSim, rbGeneroNao, rbGeneroSim, rbNao, rbOrientacaoNao,
          rbOrientacaoSim, rbSim, rgFrequentaEscola, rgInformaGenero, rgInformaOrientacao,
          rgPossuiDeficiencia, rvDeficiencias, secaoDeficiencias, secaoEscolaridade,
          secaoFrequentaEscola, secaoIdentidadeGenero, secaoOrientacaoSexual, spinnerEscolaridade,
          spinnerIdentidadeGenero, spinnerOrientacaoSexual, toolbar, tvPerguntaDeficiencia,
          tvPerguntaEscolaridade, tvPerguntaFrequenta, tvPerguntaIdentidadeGenero,
          tvPerguntaOrientacao);
    }
    // Ids from R resolve to full names such as package:id/rb_sim, which end the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
