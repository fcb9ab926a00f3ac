/*
 * Binds the views of the fragment_cadastro_step2 layout, whose root is a LinearLayout, to typed
 * public fields so callers need no findViewById calls or casts. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind looks up each required id under the
 * root in a fixed order. When every lookup succeeds, bind passes the views to the private
 * constructor; at the first id that finds nothing, it stops and throws a NullPointerException
 * naming that id. A binding holds no state beyond the view references it is given.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.StepBar;

public final class FragmentCadastroStep2Binding {
  /**
   * Kept private and typed as LinearLayout; getRoot is its only reader, and bind casts the root to
   * this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxUsarSenha;

  @NonNull
  public final TextView dsEnderecoCep;

  @NonNull
  public final TextView dsEnderecoUs;

  @NonNull
  public final EditText dsNome;

  @NonNull
  public final EditText dsNomeMae;

  @NonNull
  public final EditText dtNascimento;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText etConfirmarSenha;

  @NonNull
  public final EditText etSenha;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final FrameLayout frameFoto;

  @NonNull
  public final ImageView imageviewLocker;

  @NonNull
  public final EditText nrCpfSus;

  @NonNull
  public final EditText nrTelefone;

  @NonNull
  public final StepBar stepbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner tpSexo;

  @NonNull
  public final TextView tvDefinirSenha;

  @NonNull
  public final TextView tvMensagemSenha;

  private FragmentCadastroStep2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxUsarSenha, @NonNull TextView dsEnderecoCep,
      @NonNull TextView dsEnderecoUs, @NonNull EditText dsNome, @NonNull EditText dsNomeMae,
      @NonNull EditText dtNascimento, @NonNull EditText email, @NonNull EditText etConfirmarSenha,
      @NonNull EditText etSenha, @NonNull ImageView foto, @NonNull FrameLayout frameFoto,
      @NonNull ImageView imageviewLocker, @NonNull EditText nrCpfSus, @NonNull EditText nrTelefone,
      @NonNull StepBar stepbar, @NonNull Toolbar toolbar, @NonNull Spinner tpSexo,
      @NonNull TextView tvDefinirSenha, @NonNull TextView tvMensagemSenha) {
    this.rootView = rootView;
    this.checkboxUsarSenha = checkboxUsarSenha;
    this.dsEnderecoCep = dsEnderecoCep;
    this.dsEnderecoUs = dsEnderecoUs;
    this.dsNome = dsNome;
    this.dsNomeMae = dsNomeMae;
    this.dtNascimento = dtNascimento;
    this.email = email;
    this.etConfirmarSenha = etConfirmarSenha;
    this.etSenha = etSenha;
    this.foto = foto;
    this.frameFoto = frameFoto;
    this.imageviewLocker = imageviewLocker;
    this.nrCpfSus = nrCpfSus;
    this.nrTelefone = nrTelefone;
    this.stepbar = stepbar;
    this.toolbar = toolbar;
    this.tpSexo = tpSexo;
    this.tvDefinirSenha = tvDefinirSenha;
    this.tvMensagemSenha = tvMensagemSenha;
  }

  /**
   * Returns the same root view that was handed to bind, typed as the layout's LinearLayout root.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCadastroStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so it can build matching LayoutParams. Attaching is left to
   * addView because inflating with attachToRoot true would return the parent instead of the
   * layout's root, and bind needs the root.
   */
  @NonNull
  public static FragmentCadastroStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cadastro_step2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and fails fast. Each id is looked up in the order
   * below, and the first one that returns null ends the search, so with both ds_nome and email
   * missing, only ds_nome is reported.
   */
  @NonNull
  public static FragmentCadastroStep2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    // A labelled block stands in for early exits: the return at its end is reached only when all
    // lookups succeed, so control falls past the block only after a break.
    missingId: {
      id = R.id.checkbox_usar_senha;
      // A view found under the right id but of another class makes this cast throw
      // ClassCastException instead of the missing-view error.
      CheckBox checkboxUsarSenha = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxUsarSenha == null) {
        break missingId;
      }

      id = R.id.ds_endereco_cep;
      TextView dsEnderecoCep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dsEnderecoCep == null) {
        break missingId;
      }

      id = R.id.ds_endereco_us;
      TextView dsEnderecoUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dsEnderecoUs == null) {
        break missingId;
      }

      id = R.id.ds_nome;
      EditText dsNome = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dsNome == null) {
        break missingId;
      }

      id = R.id.ds_nome_mae;
      EditText dsNomeMae = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dsNomeMae == null) {
        break missingId;
      }

      id = R.id.dt_nascimento;
      EditText dtNascimento = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dtNascimento == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_confirmar_senha;
      EditText etConfirmarSenha = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmarSenha == null) {
        break missingId;
      }

      id = R.id.et_senha;
      EditText etSenha = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSenha == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      // The step 3 binding looks up the same id as a CardView named frameFoto, while this one
      // casts it to FrameLayout. Each layout must keep this id on a view of the type its own cast
      // expects.
      id = R.id.frameFoto;
      FrameLayout frameFoto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFoto == null) {
        break missingId;
      }

      id = R.id.imageview_locker;
      ImageView imageviewLocker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewLocker == null) {
        break missingId;
      }

      id = R.id.nr_cpf_sus;
      EditText nrCpfSus = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nrCpfSus == null) {
        break missingId;
      }

      id = R.id.nr_telefone;
      EditText nrTelefone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nrTelefone == null) {
        break missingId;
      }

      id = R.id.stepbar;
      StepBar stepbar = (StepBar) ViewBindings.findChildViewById(rootView, id);
      if (stepbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp_sexo;
      Spinner tpSexo = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (tpSexo == null) {
        break missingId;
      }

      id = R.id.tv_definir_senha;
      TextView tvDefinirSenha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefinirSenha == null) {
        break missingId;
      }

      id = R.id.tv_mensagem_senha;
      TextView tvMensagemSenha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMensagemSenha == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups, so a root of another type
      // throws ClassCastException here.
      return new FragmentCadastroStep2Binding((LinearLayout) rootView, checkboxUsarSenha,
          dsEnderecoCep, dsEnderecoUs, dsNome, dsNomeMae, dtNascimento, email, etConfirmarSenha,
          etSenha, foto, frameFoto, imageviewLocker, nrCpfSus, nrTelefone, stepbar, toolbar, tpSexo,
          tvDefinirSenha, tvMensagemSenha);
    }
    // getResourceName turns the int id into a package:id/name string, so a missing ds_nome yields
    // a message ending in :id/ds_nome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
