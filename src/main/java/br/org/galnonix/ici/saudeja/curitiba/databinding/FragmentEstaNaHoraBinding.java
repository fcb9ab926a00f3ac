/*
 * Binds the fragment_esta_na_hora layout, a RelativeLayout root, to sixteen child views: a button,
 * a card, an image, two WebViews and eleven text views. inflate builds the tree and passes it to
 * bind, which looks up every ID in a fixed order and builds the binding only when all are found.
 * On the first missing ID it stops and throws a NullPointerException naming that resource, so a
 * layout edit that drops or renames any of these IDs fails at bind time rather than later when a
 * field is used.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEstaNaHoraBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child fields, which are public final.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCronometro;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView nmFantasia;

  @NonNull
  public final TextView nmMaternidade;

  @NonNull
  public final TextView nmUsuario;

  /**
   * Typed as WebView, so its content goes in through WebView calls rather than setText.
   */
  @NonNull
  public final WebView textoOQueLevar;

  @NonNull
  public final WebView textoQuandoIrHospital;

  @NonNull
  public final TextView tituloCronometro;

  @NonNull
  public final TextView tituloOQueLevar;

  @NonNull
  public final TextView tituloQndoIrHospital;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvHistoricoContracoes;

  @NonNull
  public final TextView tvInicioContracao;

  @NonNull
  public final TextView tvIntervaloEntreCon;

  @NonNull
  public final TextView tvUltimaContracao;

  /**
   * Private, so instances come only from bind, which passes only views it found non-null; the
   * arguments are positional and many share the TextView type, so a swapped order would compile
   * and bind the wrong views.
   */
  private FragmentEstaNaHoraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCronometro,
      @NonNull CardView cvInfo, @NonNull ImageView foto, @NonNull TextView nmFantasia,
      @NonNull TextView nmMaternidade, @NonNull TextView nmUsuario,
      @NonNull WebView textoOQueLevar, @NonNull WebView textoQuandoIrHospital,
      @NonNull TextView tituloCronometro, @NonNull TextView tituloOQueLevar,
      @NonNull TextView tituloQndoIrHospital, @NonNull TextView tvCounter,
      @NonNull TextView tvHistoricoContracoes, @NonNull TextView tvInicioContracao,
      @NonNull TextView tvIntervaloEntreCon, @NonNull TextView tvUltimaContracao) {
    this.rootView = rootView;
    this.btnCronometro = btnCronometro;
    this.cvInfo = cvInfo;
    this.foto = foto;
    this.nmFantasia = nmFantasia;
    this.nmMaternidade = nmMaternidade;
    this.nmUsuario = nmUsuario;
    this.textoOQueLevar = textoOQueLevar;
    this.textoQuandoIrHospital = textoQuandoIrHospital;
    this.tituloCronometro = tituloCronometro;
    this.tituloOQueLevar = tituloOQueLevar;
    this.tituloQndoIrHospital = tituloQndoIrHospital;
    this.tvCounter = tvCounter;
    this.tvHistoricoContracoes = tvHistoricoContracoes;
    this.tvInicioContracao = tvInicioContracao;
    this.tvIntervaloEntreCon = tvIntervaloEntreCon;
    this.tvUltimaContracao = tvUltimaContracao;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstaNaHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstaNaHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in the branch below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_esta_na_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstaNaHoraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Every lookup assigns id before searching, so the labelled block exits with the ID of the
      // view that failed; if btnCronometro is found but cvInfo is not, id is R.id.cvInfo.
      id = R.id.btnCronometro;
      Button btnCronometro = ViewBindings.findChildViewById(rootView, id);
      if (btnCronometro == null) {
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

      // The resource IDs use underscores while the fields are camelCase; the lookup goes by the
      // ID, so renaming the field alone does not change what is found.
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

      id = R.id.textoOQueLevar;
      // The assignment casts the result, so a child with this ID that is not a WebView throws
      // ClassCastException here rather than taking the missing-view path.
      WebView textoOQueLevar = ViewBindings.findChildViewById(rootView, id);
      if (textoOQueLevar == null) {
        break missingId;
      }

      id = R.id.textoQuandoIrHospital;
      WebView textoQuandoIrHospital = ViewBindings.findChildViewById(rootView, id);
      if (textoQuandoIrHospital == null) {
        break missingId;
      }

      id = R.id.tituloCronometro;
      TextView tituloCronometro = ViewBindings.findChildViewById(rootView, id);
      if (tituloCronometro == null) {
        break missingId;
      }

      id = R.id.tituloOQueLevar;
      TextView tituloOQueLevar = ViewBindings.findChildViewById(rootView, id);
      if (tituloOQueLevar == null) {
        break missingId;
      }

      id = R.id.tituloQndoIrHospital;
      TextView tituloQndoIrHospital = ViewBindings.findChildViewById(rootView, id);
      if (tituloQndoIrHospital == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvHistoricoContracoes;
      TextView tvHistoricoContracoes = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricoContracoes == null) {
        break missingId;
      }

      id = R.id.tvInicioContracao;
      TextView tvInicioContracao = ViewBindings.findChildViewById(rootView, id);
      if (tvInicioContracao == null) {
        break missingId;
      }

      id = R.id.tvIntervaloEntreCon;
      TextView tvIntervaloEntreCon = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervaloEntreCon == null) {
        break missingId;
      }

      id = R.id.tvUltimaContracao;
      TextView tvUltimaContracao = ViewBindings.findChildViewById(rootView, id);
      if (tvUltimaContracao == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all sixteen lookups succeed.
      return new FragmentEstaNaHoraBinding((RelativeLayout) rootView, btnCronometro, cvInfo, foto,
          nmFantasia, nmMaternidade, nmUsuario, textoOQueLevar, textoQuandoIrHospital,
          tituloCronometro, tituloOQueLevar, tituloQndoIrHospital, tvCounter,
          tvHistoricoContracoes, tvInicioContracao, tvIntervaloEntreCon, tvUltimaContracao);
    }
    // getResourceName yields a package:type/entry name, which is appended to the fixed prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
