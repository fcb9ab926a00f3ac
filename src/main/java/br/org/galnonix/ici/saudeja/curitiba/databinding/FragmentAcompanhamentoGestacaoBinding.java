/*
 * Binds fragment_acompanhamento_gestacao, a RelativeLayout root with sixteen named children: a
 * Button, six TextViews, a CardView, an ImageView, two LinearLayouts, a RecyclerView and four
 * EditTexts. The inflate overloads build the tree and hand it to bind, which also serves trees
 * inflated elsewhere. bind walks the ids in one fixed order, builds nothing until all sixteen are
 * found, and then passes them to the private constructor in that same order. The result is a fixed
 * set of references into one tree, reachable from its root through getRoot.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * A view binding class to access the views and ids of its layout more safely.
 */
public final class FragmentAcompanhamentoGestacaoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addNovaGestacao;

  @NonNull
  public final TextView alterarDados;

  @NonNull
  public final TextView btnNovaGestacao;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView historicoGestacoes;

  @NonNull
  public final LinearLayout layoutAddGestacao;

  @NonNull
  public final LinearLayout layoutDadosGestacao;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvAcompanhamento;

  /**
   * The four tv-prefixed fields are typed as EditText rather than TextView, so callers get
   * Editable text through getText without casting.
   */
  @NonNull
  public final EditText tvDataProvavel;

  @NonNull
  public final EditText tvDataUltima;

  @NonNull
  public final EditText tvNomeBebe;

  @NonNull
  public final EditText tvSexo;

  @NonNull
  public static FragmentAcompanhamentoGestacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcompanhamentoGestacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root detached while still taking layout params from parent.
    // It is attached by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_acompanhamento_gestacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcompanhamentoGestacaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when that view is missing
    int id;
    // There are sixteen lookups in field order, each setting id first, and the first null exits
    // the block. For example, if add_nova_gestacao, alterar_dados and btn_nova_gestacao resolve
    // but cvInfo does not, id is R.id.cvInfo at the break and the remaining twelve ids are never
    // searched.
    missingId: {
      id = R.id.add_nova_gestacao;
      Button addNovaGestacao = ViewBindings.findChildViewById(rootView, id);
      if (addNovaGestacao == null) {
        break missingId;
      }

      id = R.id.alterar_dados;
      TextView alterarDados = ViewBindings.findChildViewById(rootView, id);
      if (alterarDados == null) {
        break missingId;
      }

      id = R.id.btn_nova_gestacao;
      TextView btnNovaGestacao = ViewBindings.findChildViewById(rootView, id);
      if (btnNovaGestacao == null) {
        break missingId;
      }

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

      id = R.id.historico_gestacoes;
      TextView historicoGestacoes = ViewBindings.findChildViewById(rootView, id);
      if (historicoGestacoes == null) {
        break missingId;
      }

      id = R.id.layoutAddGestacao;
      LinearLayout layoutAddGestacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGestacao == null) {
        break missingId;
      }

      id = R.id.layoutDadosGestacao;
      LinearLayout layoutDadosGestacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutDadosGestacao == null) {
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

      id = R.id.rv_acompanhamento;
      RecyclerView rvAcompanhamento = ViewBindings.findChildViewById(rootView, id);
      if (rvAcompanhamento == null) {
        break missingId;
      }

      id = R.id.tv_data_provavel;
      EditText tvDataProvavel = ViewBindings.findChildViewById(rootView, id);
      if (tvDataProvavel == null) {
        break missingId;
      }

      id = R.id.tv_data_ultima;
      EditText tvDataUltima = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUltima == null) {
        break missingId;
      }

      id = R.id.tv_nome_bebe;
      EditText tvNomeBebe = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeBebe == null) {
        break missingId;
      }

      id = R.id.tv_sexo;
      EditText tvSexo = ViewBindings.findChildViewById(rootView, id);
      if (tvSexo == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeed, and the RelativeLayout cast
      // happens here, after the children. A root of another type therefore shows up as a
      // ClassCastException only once every id is present. Arguments must follow the constructor's
      // parameter order, since several neighbouring arguments share a type and a swap would still
      // compile.
      return new FragmentAcompanhamentoGestacaoBinding((RelativeLayout) rootView, addNovaGestacao,
          alterarDados, btnNovaGestacao, cvInfo, foto, historicoGestacoes, layoutAddGestacao,
          layoutDadosGestacao, nmFantasia, nmMaternidade, nmUsuario, rvAcompanhamento,
          tvDataProvavel, tvDataUltima, tvNomeBebe, tvSexo);
    }
    // getResourceName expands the int id into its package:type/entry name, so the thrown message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigns each reference exactly once. Because all fields are final, a binding always points at
   * the views found during its own bind call.
   */
  private FragmentAcompanhamentoGestacaoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addNovaGestacao, @NonNull TextView alterarDados,
      @NonNull TextView btnNovaGestacao, @NonNull CardView cvInfo, @NonNull ImageView foto,
      @NonNull TextView historicoGestacoes, @NonNull LinearLayout layoutAddGestacao,
      @NonNull LinearLayout layoutDadosGestacao, @NonNull TextView nmFantasia,
      @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull RecyclerView rvAcompanhamento, @NonNull EditText tvDataProvavel,
      @NonNull EditText tvDataUltima, @NonNull EditText tvNomeBebe, @NonNull EditText tvSexo) {
    this.rootView = rootView;
    this.addNovaGestacao = addNovaGestacao;
    this.alterarDados = alterarDados;
    this.btnNovaGestacao = btnNovaGestacao;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.historicoGestacoes = historicoGestacoes;
    this.layoutAddGestacao = layoutAddGestacao;
    this.layoutDadosGestacao = layoutDadosGestacao;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.rvAcompanhamento = rvAcompanhamento;
    this.tvDataProvavel = tvDataProvavel;
    this.tvDataUltima = tvDataUltima;
    this.tvNomeBebe = tvNomeBebe;
    this.tvSexo = tvSexo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
