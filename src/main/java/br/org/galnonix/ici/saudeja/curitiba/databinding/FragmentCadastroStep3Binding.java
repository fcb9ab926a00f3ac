/*
 * Binds the views of fragment_cadastro_step3, rooted in a LinearLayout, to typed public fields.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up each
 * required id in turn and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The pairs
 * frameComprovante/frameComprovante1 and frameFoto/frameFoto1 are separate ids, bound to a
 * CardView and a FrameLayout respectively, and each is checked on its own.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.StepBar;

public final class FragmentCadastroStep3Binding {
  /**
   * Private and reachable only through getRoot; bind supplies it already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comprovante;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final CardView frameComprovante;

  @NonNull
  public final FrameLayout frameComprovante1;

  @NonNull
  public final CardView frameFoto;

  @NonNull
  public final FrameLayout frameFoto1;

  @NonNull
  public final StepBar stepbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtComprovante;

  @NonNull
  public final TextView txtDocumento;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtImagens;

  @NonNull
  public final TextView txtObs;

  /**
   * Only bind calls this, after confirming each view exists, so none of the final fields is ever
   * null.
   */
  private FragmentCadastroStep3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView comprovante, @NonNull EditText edtEmail, @NonNull ImageView foto,
      @NonNull CardView frameComprovante, @NonNull FrameLayout frameComprovante1,
      @NonNull CardView frameFoto, @NonNull FrameLayout frameFoto1, @NonNull StepBar stepbar,
      @NonNull Toolbar toolbar, @NonNull TextView txtComprovante, @NonNull TextView txtDocumento,
      @NonNull TextView txtEmail, @NonNull TextView txtImagens, @NonNull TextView txtObs) {
    this.rootView = rootView;
    this.comprovante = comprovante;
    this.edtEmail = edtEmail;
    this.foto = foto;
    this.frameComprovante = frameComprovante;
    this.frameComprovante1 = frameComprovante1;
    this.frameFoto = frameFoto;
    this.frameFoto1 = frameFoto1;
    this.stepbar = stepbar;
    this.toolbar = toolbar;
    this.txtComprovante = txtComprovante;
    this.txtDocumento = txtDocumento;
    this.txtEmail = txtEmail;
    this.txtImagens = txtImagens;
    this.txtObs = txtObs;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastroStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for LayoutParams. The view is attached afterwards by addView, because
   * inflating with attachToRoot true would return parent, not the layout root that bind expects.
   */
  @NonNull
  public static FragmentCadastroStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cadastro_step3, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one whose lookup returns null;
   * for example, if edt_email and txt_obs are both missing, only edt_email is named in the error.
   */
  @NonNull
  public static FragmentCadastroStep3Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    // break leaves this block and skips the return, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.comprovante;
      // If comprovante exists but is not an ImageView, this cast throws ClassCastException, not
      // the missing-view error.
      ImageView comprovante = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (comprovante == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      // R.id.frameFoto is also looked up by the step 2 binding, as a FrameLayout there.
      id = R.id.frameComprovante;
      CardView frameComprovante = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (frameComprovante == null) {
        break missingId;
      }

      id = R.id.frameComprovante1;
      FrameLayout frameComprovante1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameComprovante1 == null) {
        break missingId;
      }

      id = R.id.frameFoto;
      CardView frameFoto = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (frameFoto == null) {
        break missingId;
      }

      id = R.id.frameFoto1;
      FrameLayout frameFoto1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFoto1 == null) {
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

      id = R.id.txt_comprovante;
      TextView txtComprovante = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtComprovante == null) {
        break missingId;
      }

      id = R.id.txt_documento;
      TextView txtDocumento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDocumento == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_imagens;
      TextView txtImagens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtImagens == null) {
        break missingId;
      }

      id = R.id.txt_obs;
      TextView txtObs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtObs == null) {
        break missingId;
      }

      // Casts the root only after every child is found; a non-LinearLayout root fails here with
      // ClassCastException.
      return new FragmentCadastroStep3Binding((LinearLayout) rootView, comprovante, edtEmail, foto,
          frameComprovante, frameComprovante1, frameFoto, frameFoto1, stepbar, toolbar,
          txtComprovante, txtDocumento, txtEmail, txtImagens, txtObs);
    }
    // getResourceName gives the package:id/name form of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
