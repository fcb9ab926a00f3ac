/*
 * Binds the fragment_verificacao_conta layout, rooted in a LinearLayout, to thirty-six typed child
 * references: text inputs, radio groups and buttons, three RecyclerViews, image views with their
 * card and frame containers, a ScrollView and a Toolbar. inflate creates the view tree and passes
 * it to bind. bind resolves every id in one fixed sequence and builds an instance that never
 * changes only when all of them are present. The first absent id ends the lookup with a
 * NullPointerException that names it, so a layout change that drops or renames any of these ids
 * fails as soon as the binding is made.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentVerificacaoContaBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView containers: the layout elements behind cardFotoComprovante, cardFotoVerso and
   * frameFoto must really be CardViews, because bind assigns each lookup to a CardView variable
   * and a mismatched class throws ClassCastException there.
   */
  @NonNull
  public final CardView cardFotoComprovante;

  @NonNull
  public final CardView cardFotoVerso;

  /**
   * Typed LinearLayout, so its layout element must be a LinearLayout or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout cardPaises;

  @NonNull
  public final LinearLayout divEstrangeiro;

  @NonNull
  public final LinearLayout divNaturalizado;

  @NonNull
  public final EditText dtEntrada;

  @NonNull
  public final EditText dtNaturalizacao;

  /**
   * foto, fotoComprovante and fotoVerso are ImageViews; each is looked up separately from the
   * CardView and FrameLayout fields that share its name, and all of them must be present.
   */
  @NonNull
  public final ImageView foto;

  @NonNull
  public final ImageView fotoComprovante;

  @NonNull
  public final ImageView fotoVerso;

  /**
   * Typed CardView, unlike frameFotoComprovante, frameFotoVerso and frameViewFoto, which are
   * FrameLayouts; the shared prefix does not tell the class.
   */
  @NonNull
  public final CardView frameFoto;

  @NonNull
  public final FrameLayout frameFotoComprovante;

  @NonNull
  public final FrameLayout frameFotoVerso;

  @NonNull
  public final FrameLayout frameViewFoto;

  @NonNull
  public final TextView infoCep;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RecyclerView listaDeficiencia;

  /**
   * A plain ScrollView, as bind declares it; a scroll container of another class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final ScrollView nestedscrollview;

  @NonNull
  public final EditText nrCasa;

  @NonNull
  public final EditText nrCep;

  @NonNull
  public final EditText nrPortaria;

  @NonNull
  public final EditText pais;

  /**
   * The two RadioGroups and the two RadioButtons are held as separate fields; this class records
   * no link between radioNao, radioSim and either group.
   */
  @NonNull
  public final RadioGroup radioNacionalidade;

  @NonNull
  public final RadioButton radioNao;

  @NonNull
  public final RadioButton radioSim;

  @NonNull
  public final RadioGroup radiogroupDeficiencia;

  @NonNull
  public final RecyclerView rvCondicoesMoradia;

  @NonNull
  public final RecyclerView rvPaises;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the layout element
   * must be the AppCompat class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtComprovanteDocumento;

  @NonNull
  public final TextView txtDeficiencia;

  @NonNull
  public final TextView txtDocumento;

  @NonNull
  public final TextView txtMsgVerificacao;

  @NonNull
  public final TextView txtNacionalidade;

  @NonNull
  public final TextView txtTituloVerificacao;

  @NonNull
  public final TextView txtVersoDocumento;

  /**
   * Private and called only from bind after all thirty-six lookups have succeeded, so every field
   * here is non-null and fixed for the life of the binding.
   */
  private FragmentVerificacaoContaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardFotoComprovante, @NonNull CardView cardFotoVerso,
      @NonNull LinearLayout cardPaises, @NonNull LinearLayout divEstrangeiro,
      @NonNull LinearLayout divNaturalizado, @NonNull EditText dtEntrada,
      @NonNull EditText dtNaturalizacao, @NonNull ImageView foto,
      @NonNull ImageView fotoComprovante, @NonNull ImageView fotoVerso, @NonNull CardView frameFoto,
      @NonNull FrameLayout frameFotoComprovante, @NonNull FrameLayout frameFotoVerso,
      @NonNull FrameLayout frameViewFoto, @NonNull TextView infoCep,
      @NonNull LinearLayout linearLayout12, @NonNull RecyclerView listaDeficiencia,
      @NonNull ScrollView nestedscrollview, @NonNull EditText nrCasa, @NonNull EditText nrCep,
      @NonNull EditText nrPortaria, @NonNull EditText pais,
      @NonNull RadioGroup radioNacionalidade, @NonNull RadioButton radioNao,
      @NonNull RadioButton radioSim, @NonNull RadioGroup radiogroupDeficiencia,
      @NonNull RecyclerView rvCondicoesMoradia, @NonNull RecyclerView rvPaises,
      @NonNull Toolbar toolbar, @NonNull TextView txtComprovanteDocumento,
      @NonNull TextView txtDeficiencia, @NonNull TextView txtDocumento,
      @NonNull TextView txtMsgVerificacao, @NonNull TextView txtNacionalidade,
      @NonNull TextView txtTituloVerificacao, @NonNull TextView txtVersoDocumento) {
    this.rootView = rootView;
    this.cardFotoComprovante = cardFotoComprovante;
    this.cardFotoVerso = cardFotoVerso;
    this.cardPaises = cardPaises;
    this.divEstrangeiro = divEstrangeiro;
    this.divNaturalizado = divNaturalizado;
    this.dtEntrada = dtEntrada;
    this.dtNaturalizacao = dtNaturalizacao;
    this.foto = foto;
    this.fotoComprovante = fotoComprovante;
    this.fotoVerso = fotoVerso;
    this.frameFoto = frameFoto;
    this.frameFotoComprovante = frameFotoComprovante;
    this.frameFotoVerso = frameFotoVerso;
    this.frameViewFoto = frameViewFoto;
    this.infoCep = infoCep;
    this.linearLayout12 = linearLayout12;
    this.listaDeficiencia = listaDeficiencia;
    this.nestedscrollview = nestedscrollview;
    this.nrCasa = nrCasa;
    this.nrCep = nrCep;
    this.nrPortaria = nrPortaria;
    this.pais = pais;
    this.radioNacionalidade = radioNacionalidade;
    this.radioNao = radioNao;
    this.radioSim = radioSim;
    this.radiogroupDeficiencia = radiogroupDeficiencia;
    this.rvCondicoesMoradia = rvCondicoesMoradia;
    this.rvPaises = rvPaises;
    this.toolbar = toolbar;
    this.txtComprovanteDocumento = txtComprovanteDocumento;
    this.txtDeficiencia = txtDeficiencia;
    this.txtDocumento = txtDocumento;
    this.txtMsgVerificacao = txtMsgVerificacao;
    this.txtNacionalidade = txtNacionalidade;
    this.txtTituloVerificacao = txtTituloVerificacao;
    this.txtVersoDocumento = txtVersoDocumento;
  }

  /**
   * Satisfies ViewBinding by returning the stored LinearLayout itself, so changes made through it
   * show in the displayed tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentVerificacaoContaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificacaoContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; false here keeps
    // inflate from adding the view, which is done below when asked.
    View root = inflater.inflate(R.layout.fragment_verificacao_conta, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every id under rootView in the same order as the fields are declared, and reaches the
   * final return only if no lookup came back null.
   */
  @NonNull
  public static FragmentVerificacaoContaBinding bind(@NonNull View rootView) {
    // Receives the first missing id; definite assignment holds because each break is preceded by
    // an assignment to it.
    int id;
    // A break from any check jumps to the end of this block, past the return, into the error path;
    // the return is reached only when all checks pass.
    missingId: {
      // First lookup: if cardFotoComprovante is absent, the message names it even when many later
      // ids are missing too.
      CardView cardFotoComprovante = ViewBindings.findChildViewById(rootView, R.id.cardFotoComprovante);
      if (cardFotoComprovante == null) {
        id = R.id.cardFotoComprovante;
        break missingId;
      }

      CardView cardFotoVerso = ViewBindings.findChildViewById(rootView, R.id.cardFotoVerso);
      if (cardFotoVerso == null) {
        id = R.id.cardFotoVerso;
        break missingId;
      }

      LinearLayout cardPaises = ViewBindings.findChildViewById(rootView, R.id.cardPaises);
      if (cardPaises == null) {
        id = R.id.cardPaises;
        break missingId;
      }

      LinearLayout divEstrangeiro = ViewBindings.findChildViewById(rootView, R.id.divEstrangeiro);
      if (divEstrangeiro == null) {
        id = R.id.divEstrangeiro;
        break missingId;
      }

      LinearLayout divNaturalizado = ViewBindings.findChildViewById(rootView, R.id.divNaturalizado);
      if (divNaturalizado == null) {
        id = R.id.divNaturalizado;
        break missingId;
      }

      // EditText lookups such as this one, and those for dtNaturalizacao, nrCasa, nrCep,
      // nrPortaria and pais, need the layout element to be an EditText or a subclass.
      EditText dtEntrada = ViewBindings.findChildViewById(rootView, R.id.dtEntrada);
      if (dtEntrada == null) {
        id = R.id.dtEntrada;
        break missingId;
      }

      EditText dtNaturalizacao = ViewBindings.findChildViewById(rootView, R.id.dtNaturalizacao);
      if (dtNaturalizacao == null) {
        id = R.id.dtNaturalizacao;
        break missingId;
      }

      ImageView foto = ViewBindings.findChildViewById(rootView, R.id.foto);
      if (foto == null) {
        id = R.id.foto;
        break missingId;
      }

      ImageView fotoComprovante = ViewBindings.findChildViewById(rootView, R.id.fotoComprovante);
      if (fotoComprovante == null) {
        id = R.id.fotoComprovante;
        break missingId;
      }

      ImageView fotoVerso = ViewBindings.findChildViewById(rootView, R.id.fotoVerso);
      if (fotoVerso == null) {
        id = R.id.fotoVerso;
        break missingId;
      }

      CardView frameFoto = ViewBindings.findChildViewById(rootView, R.id.frameFoto);
      if (frameFoto == null) {
        id = R.id.frameFoto;
        break missingId;
      }

      FrameLayout frameFotoComprovante = ViewBindings.findChildViewById(rootView, R.id.frameFotoComprovante);
      if (frameFotoComprovante == null) {
        id = R.id.frameFotoComprovante;
        break missingId;
      }

      FrameLayout frameFotoVerso = ViewBindings.findChildViewById(rootView, R.id.frameFotoVerso);
      if (frameFotoVerso == null) {
        id = R.id.frameFotoVerso;
        break missingId;
      }

      FrameLayout frameViewFoto = ViewBindings.findChildViewById(rootView, R.id.frameViewFoto);
      if (frameViewFoto == null) {
        id = R.id.frameViewFoto;
        break missingId;
      }

      TextView infoCep = ViewBindings.findChildViewById(rootView, R.id.infoCep);
      if (infoCep == null) {
        id = R.id.infoCep;
        break missingId;
      }

      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, R.id.linearLayout12);
      if (linearLayout12 == null) {
        id = R.id.linearLayout12;
        break missingId;
      }

      RecyclerView listaDeficiencia = ViewBindings.findChildViewById(rootView, R.id.listaDeficiencia);
      if (listaDeficiencia == null) {
        id = R.id.listaDeficiencia;
        break missingId;
      }

      ScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, R.id.nestedscrollview);
      if (nestedscrollview == null) {
        id = R.id.nestedscrollview;
        break missingId;
      }

      EditText nrCasa = ViewBindings.findChildViewById(rootView, R.id.nrCasa);
      if (nrCasa == null) {
        id = R.id.nrCasa;
        break missingId;
      }

      EditText nrCep = ViewBindings.findChildViewById(rootView, R.id.nrCep);
      if (nrCep == null) {
        id = R.id.nrCep;
        break missingId;
      }

      EditText nrPortaria = ViewBindings.findChildViewById(rootView, R.id.nrPortaria);
      if (nrPortaria == null) {
        id = R.id.nrPortaria;
        break missingId;
      }

      EditText pais = ViewBindings.findChildViewById(rootView, R.id.pais);
      if (pais == null) {
        id = R.id.pais;
        break missingId;
      }

      // Example: if the layout lacks both radioNacionalidade and radioSim, this check breaks first
      // and the exception names only radioNacionalidade; radioSim is never looked up.
      RadioGroup radioNacionalidade = ViewBindings.findChildViewById(rootView, R.id.radioNacionalidade);
      if (radioNacionalidade == null) {
        id = R.id.radioNacionalidade;
        break missingId;
      }

      RadioButton radioNao = ViewBindings.findChildViewById(rootView, R.id.radioNao);
      if (radioNao == null) {
        id = R.id.radioNao;
        break missingId;
      }

      RadioButton radioSim = ViewBindings.findChildViewById(rootView, R.id.radioSim);
      if (radioSim == null) {
        id = R.id.radioSim;
        break missingId;
      }

      RadioGroup radiogroupDeficiencia = ViewBindings.findChildViewById(rootView, R.id.radiogroupDeficiencia);
      if (radiogroupDeficiencia == null) {
        id = R.id.radiogroupDeficiencia;
        break missingId;
      }

      // The three RecyclerViews (listaDeficiencia, rvCondicoesMoradia, rvPaises) are only located
      // here; this class sets no adapter or layout manager on them.
      RecyclerView rvCondicoesMoradia = ViewBindings.findChildViewById(rootView, R.id.rvCondicoesMoradia);
      if (rvCondicoesMoradia == null) {
        id = R.id.rvCondicoesMoradia;
        break missingId;
      }

      RecyclerView rvPaises = ViewBindings.findChildViewById(rootView, R.id.rvPaises);
      if (rvPaises == null) {
        id = R.id.rvPaises;
        break missingId;
      }

      // As with every lookup here, only a null result triggers the break; a view of the wrong
      // class surfaces as ClassCastException at this assignment instead.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView txtComprovanteDocumento = ViewBindings.findChildViewById(rootView, R.id.txtComprovanteDocumento);
      if (txtComprovanteDocumento == null) {
        id = R.id.txtComprovanteDocumento;
        break missingId;
      }

      TextView txtDeficiencia = ViewBindings.findChildViewById(rootView, R.id.txtDeficiencia);
      if (txtDeficiencia == null) {
        id = R.id.txtDeficiencia;
        break missingId;
      }

      TextView txtDocumento = ViewBindings.findChildViewById(rootView, R.id.txtDocumento);
      if (txtDocumento == null) {
        id = R.id.txtDocumento;
        break missingId;
      }

      TextView txtMsgVerificacao = ViewBindings.findChildViewById(rootView, R.id.txtMsgVerificacao);
      if (txtMsgVerificacao == null) {
        id = R.id.txtMsgVerificacao;
        break missingId;
      }

      TextView txtNacionalidade = ViewBindings.findChildViewById(rootView, R.id.txtNacionalidade);
      if (txtNacionalidade == null) {
        id = R.id.txtNacionalidade;
        break missingId;
      }

      TextView txtTituloVerificacao = ViewBindings.findChildViewById(rootView, R.id.txtTituloVerificacao);
      if (txtTituloVerificacao == null) {
        id = R.id.txtTituloVerificacao;
        break missingId;
      }

      // Last lookup; once it passes, no break has fired and id was never assigned, which is fine
      // because id is read only on the break path.
      TextView txtVersoDocumento = ViewBindings.findChildViewById(rootView, R.id.txtVersoDocumento);
      if (txtVersoDocumento == null) {
        id = R.id.txtVersoDocumento;
        break missingId;
      }

      // Reached only after all thirty-six checks; the cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException instead of the NullPointerException below.
      return new FragmentVerificacaoContaBinding((LinearLayout) rootView, cardFotoComprovante,
          cardFotoVerso, cardPaises, divEstrangeiro, divNaturalizado, dtEntrada, dtNaturalizacao,
          foto, fotoComprovante, fotoVerso, frameFoto, frameFotoComprovante, frameFotoVerso,
          frameViewFoto, infoCep, linearLayout12, listaDeficiencia, nestedscrollview, nrCasa, nrCep,
          nrPortaria, pais, radioNacionalidade, radioNao, radioSim, radiogroupDeficiencia,
          rvCondicoesMoradia, rvPaises, toolbar, txtComprovanteDocumento, txtDeficiencia,
          txtDocumento, txtMsgVerificacao, txtNacionalidade, txtTituloVerificacao,
          txtVersoDocumento);
    }
    // getResourceName gives the full package:type/entry form of id, for example a package name
    // followed by :id/toolbar when the toolbar check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares it; it
    // propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
