/*
 * Holds typed references to the views of the fragment_conexao_glicosimetro layout under a
 * ConstraintLayout root: two buttons, a card, a frame, a title row, a text view and four image
 * views. inflate builds the tree from that layout and passes its root to bind. bind looks up the
 * ten children in declaration order and stops at the first one it cannot find, throwing a
 * NullPointerException that names its ID. On success every public field is non-null and refers to
 * a view inside the tree that getRoot returns.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentConexaoGlicosimetroBinding {
  /**
   * bind sets this by casting the passed root to ConstraintLayout, so a layout whose top element
   * has another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConectar;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final FrameLayout frameViewConexao;

  @NonNull
  public final ImageView imgAnimation1;

  @NonNull
  public final ImageView imgAnimation2;

  @NonNull
  public final LinearLayout layoutTitulo;

  /**
   * Typed as ImageView, not Button, so click handling uses the plain View listener API.
   */
  @NonNull
  public final ImageView pairingButton;

  @NonNull
  public final TextView txtBuscando;

  private FragmentConexaoGlicosimetroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConectar, @NonNull Button btnEnviar, @NonNull CardView cardView,
      @NonNull ImageView checkIcon, @NonNull FrameLayout frameViewConexao,
      @NonNull ImageView imgAnimation1, @NonNull ImageView imgAnimation2,
      @NonNull LinearLayout layoutTitulo, @NonNull ImageView pairingButton,
      @NonNull TextView txtBuscando) {
    this.rootView = rootView;
    this.btnConectar = btnConectar;
    this.btnEnviar = btnEnviar;
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.frameViewConexao = frameViewConexao;
    this.imgAnimation1 = imgAnimation1;
    this.imgAnimation2 = imgAnimation2;
    this.layoutTitulo = layoutTitulo;
    this.pairingButton = pairingButton;
    this.txtBuscando = txtBuscando;
  }

  @NonNull
  public View getRoot() {
    // Gives the ConstraintLayout root widened to View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentConexaoGlicosimetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConexaoGlicosimetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs to search under.
    View root = inflater.inflate(R.layout.fragment_conexao_glicosimetro, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConexaoGlicosimetroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw after this block, and id then holds the ID of that check.
    // For example, if the first nine views are present but txtBuscando is missing, id is
    // R.id.txtBuscando and the message names it.
    missingId: {
      id = R.id.btnConectar;
      Button btnConectar = ViewBindings.findChildViewById(rootView, id);
      if (btnConectar == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.frameViewConexao;
      FrameLayout frameViewConexao = ViewBindings.findChildViewById(rootView, id);
      if (frameViewConexao == null) {
        break missingId;
      }

      id = R.id.imgAnimation1;
      ImageView imgAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation1 == null) {
        break missingId;
      }

      id = R.id.imgAnimation2;
      ImageView imgAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation2 == null) {
        break missingId;
      }

      id = R.id.layoutTitulo;
      LinearLayout layoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitulo == null) {
        break missingId;
      }

      id = R.id.pairingButton;
      ImageView pairingButton = ViewBindings.findChildViewById(rootView, id);
      if (pairingButton == null) {
        break missingId;
      }

      id = R.id.txtBuscando;
      TextView txtBuscando = ViewBindings.findChildViewById(rootView, id);
      if (txtBuscando == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new FragmentConexaoGlicosimetroBinding((ConstraintLayout) rootView, btnConectar,
          btnEnviar, cardView, checkIcon, frameViewConexao, imgAnimation1, imgAnimation2,
          layoutTitulo, pairingButton, txtBuscando);
    }
    // The exception type is NullPointerException even though the cause is a missing view ID, so
    // callers that catch it must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
