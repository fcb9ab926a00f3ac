/*
 * Wraps the card layout for one FAQ item and holds typed references to its question text, arrow
 * image and answer WebView. Both inflate overloads build the layout and pass its root to bind.
 * Code that already has an inflated view can call bind directly. bind looks up each child by id in
 * a fixed order and throws on the first one it cannot find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentFaqCadastroItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root itself rather
   * than by looking up an id.
   */
  @NonNull
  public final CardView cvPergunta;

  @NonNull
  public final ImageView seta;

  @NonNull
  public final TextView tvPergunta;

  @NonNull
  public final WebView tvResposta;

  private FragmentFaqCadastroItemBinding(@NonNull CardView rootView, @NonNull CardView cvPergunta,
      @NonNull ImageView seta, @NonNull TextView tvPergunta, @NonNull WebView tvResposta) {
    this.rootView = rootView;
    this.cvPergunta = cvPergunta;
    this.seta = seta;
    this.tvPergunta = tvPergunta;
    this.tvResposta = tvResposta;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCadastroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqCadastroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view,
    // and the addView below does the attaching; if attachToParent is true and parent is null, that
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faq_cadastro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqCadastroItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root must be a CardView, or this cast throws ClassCastException before any child is
      // checked.
      CardView cvPergunta = (CardView) rootView;

      id = R.id.seta;
      ImageView seta = ViewBindings.findChildViewById(rootView, id);
      if (seta == null) {
        break missingId;
      }

      id = R.id.tvPergunta;
      TextView tvPergunta = ViewBindings.findChildViewById(rootView, id);
      if (tvPergunta == null) {
        break missingId;
      }

      id = R.id.tvResposta;
      WebView tvResposta = ViewBindings.findChildViewById(rootView, id);
      if (tvResposta == null) {
        break missingId;
      }

      return new FragmentFaqCadastroItemBinding((CardView) rootView, cvPergunta, seta, tvPergunta,
          tvResposta);
    }
    // Reached only by a break: if seta is found but tvPergunta is not, id still holds
    // R.id.tvPergunta, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
