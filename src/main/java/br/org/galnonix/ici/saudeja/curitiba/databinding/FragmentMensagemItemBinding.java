/*
 * Gives typed access to the seven child views of the fragment_mensagem_item layout, whose root
 * must be a CardView. inflate builds the tree and always passes it to bind; bind returns an
 * instance only when every child id resolves and otherwise throws naming the first missing id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentMensagemItemBinding {
  /**
   * The CardView root of the bound tree, the same object handed to bind, and what getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  /**
   * btnCancelar and dsCor are LinearLayouts, not buttons or text views; their field types are what
   * bind casts the found views to.
   */
  @NonNull
  public final LinearLayout btnCancelar;

  @NonNull
  public final LinearLayout dsCor;

  @NonNull
  public final TextView dsDescMensagem;

  @NonNull
  public final TextView dsLetraRepresentacao;

  @NonNull
  public final TextView dsTitulo;

  @NonNull
  public final TextView dtRecebimento;

  @NonNull
  public final LinearLayout layoutItemMensagem;

  /**
   * Private and called only from bind once all seven lookups succeed, so no field is ever null.
   */
  private FragmentMensagemItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnCancelar, @NonNull LinearLayout dsCor,
      @NonNull TextView dsDescMensagem, @NonNull TextView dsLetraRepresentacao,
      @NonNull TextView dsTitulo, @NonNull TextView dtRecebimento,
      @NonNull LinearLayout layoutItemMensagem) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.dsCor = dsCor;
    this.dsDescMensagem = dsDescMensagem;
    this.dsLetraRepresentacao = dsLetraRepresentacao;
    this.dsTitulo = dsTitulo;
    this.dtRecebimento = dtRecebimento;
    this.layoutItemMensagem = layoutItemMensagem;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMensagemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; attaching happens afterwards
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMensagemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mensagem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMensagemItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      LinearLayout btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      // The ids ds_cor and ds_letraRepresentacao include underscores, unlike the camelCase fields
      // they fill; a failure message shows the id spelling.
      id = R.id.ds_cor;
      LinearLayout dsCor = ViewBindings.findChildViewById(rootView, id);
      if (dsCor == null) {
        break missingId;
      }

      id = R.id.dsDescMensagem;
      TextView dsDescMensagem = ViewBindings.findChildViewById(rootView, id);
      if (dsDescMensagem == null) {
        break missingId;
      }

      id = R.id.ds_letraRepresentacao;
      TextView dsLetraRepresentacao = ViewBindings.findChildViewById(rootView, id);
      if (dsLetraRepresentacao == null) {
        break missingId;
      }

      id = R.id.dsTitulo;
      TextView dsTitulo = ViewBindings.findChildViewById(rootView, id);
      if (dsTitulo == null) {
        break missingId;
      }

      id = R.id.dtRecebimento;
      TextView dtRecebimento = ViewBindings.findChildViewById(rootView, id);
      if (dtRecebimento == null) {
        break missingId;
      }

      id = R.id.layoutItemMensagem;
      LinearLayout layoutItemMensagem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMensagem == null) {
        break missingId;
      }

      // Casting the given view to CardView throws ClassCastException if the tree has any other
      // root class, even when all seven children exist.
      return new FragmentMensagemItemBinding((CardView) rootView, btnCancelar, dsCor,
          dsDescMensagem, dsLetraRepresentacao, dsTitulo, dtRecebimento, layoutItemMensagem);
    }
    // id is the value assigned just before the failing lookup; for example, if the first four
    // views are found but dsTitulo is not, the message names R.id.dsTitulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
