/*
 * Holds typed references to the views of the fragment_comprovante layout: a root LinearLayout, two
 * buttons, a button container, an image, a WebView and two progress views. A caller gets an
 * instance from inflate, which builds the view tree and passes its root to bind, or calls bind
 * directly on a tree that already exists. bind finds each child by ID in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find, so a returned instance holds no null
 * view.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class FragmentComprovanteBinding {
  /**
   * bind fills this by casting the passed view to LinearLayout, so binding a tree with a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConcordo;

  @NonNull
  public final Button btnNaoConcordo;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView imgComprovante;

  /**
   * This is a LinearLayout, not a ProgressBar; the ProgressBar widget is progressBar1.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webViewComprovante;

  private FragmentComprovanteBinding(@NonNull LinearLayout rootView, @NonNull Button btnConcordo,
      @NonNull Button btnNaoConcordo, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView imgComprovante, @NonNull LinearLayout progressBar,
      @NonNull ProgressBar progressBar1, @NonNull WebView webViewComprovante) {
    this.rootView = rootView;
    this.btnConcordo = btnConcordo;
    this.btnNaoConcordo = btnNaoConcordo;
    this.buttonContainer = buttonContainer;
    this.imgComprovante = imgComprovante;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.webViewComprovante = webViewComprovante;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root as getRoot_2, typed as a plain View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentComprovanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprovanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // stays false and attaching is done below, so the root is added only once.
    View root = inflater.inflate(R.layout.fragment_comprovante, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprovanteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break skips the rest of this block and falls through to the throw below, with id still
    // holding the ID that failed. For example, if btnConcordo is found but btnNaoConcordo is not,
    // the message names btnNaoConcordo and the five later views are never searched.
    missingId: {
      id = R.id.btnConcordo;
      Button btnConcordo = ViewBindings.findChildViewById(rootView, id);
      if (btnConcordo == null) {
        break missingId;
      }

      id = R.id.btnNaoConcordo;
      Button btnNaoConcordo = ViewBindings.findChildViewById(rootView, id);
      if (btnNaoConcordo == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.imgComprovante;
      ImageView imgComprovante = ViewBindings.findChildViewById(rootView, id);
      if (imgComprovante == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.webViewComprovante;
      WebView webViewComprovante = ViewBindings.findChildViewById(rootView, id);
      if (webViewComprovante == null) {
        break missingId;
      }

      return new FragmentComprovanteBinding((LinearLayout) rootView, btnConcordo, btnNaoConcordo,
          buttonContainer, imgComprovante, progressBar, progressBar1, webViewComprovante);
    }
    // Turns the numeric ID into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
