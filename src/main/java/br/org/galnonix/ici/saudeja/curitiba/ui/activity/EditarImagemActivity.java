/*
 * Lets the user draw text and emojis over a photo passed in the launching intent, then saves the
 * result, asks for a description and uploads it to the pregnancy photo gallery. onCreate decodes
 * the "foto" bytes into the PhotoEditorView and builds the PhotoEditor. The bottom navigation then
 * routes save, emoji and text actions to that editor. Saving writes a JPEG to DCIM and re-encodes
 * it to Base64 in imageFile. The description dialog then sends imageFile with the user code
 * through the REST service.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem.EmojiBSFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.PreNatalFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem.TextEditorDialogFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestanteVo;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditarImagemActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemReselectedListener, EmojiBSFragment.EmojiListener, OnPhotoEditorListener {

      private static final String TAG = "EditarImagemActivity";
      /**
       * Created only in editarImagem, so it stays null unless the intent carried a non-null "foto"
       * byte array.
       */
      private PhotoEditor photoEditor;
      /**
       * Base64 of the re-compressed JPEG; saveImage sets it before the description dialog opens,
       * and adicionarImagemGaleria reads it for the upload.
       */
      private String imageFile;
      private EmojiBSFragment mEmojiBSFragment;
      private PhotoEditorView editorView;
      private BottomNavigationView navigationView;
      private RestAPI service;
      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_editar_imagem);
            editorView = findViewById(R.id.imagemEditar);
            navigationView = findViewById(R.id.navigationView);
            this.service = ApiUtils.getSOService();
            navigationView.setOnNavigationItemReselectedListener(this);

            // The editor and emoji sheet are built only on this path; without a "foto" extra the
            // screen shows the layout with no photo loaded.
            Bundle b = getIntent().getExtras();
            if(b != null){
                  byte[] foto = b.getByteArray("foto");
                  if(foto != null ){
                        editarImagem(foto);
                  }
            }

      }
      private void editarImagem(byte[] imagem){
            // The whole array is decoded from offset 0; BitmapFactory returns null for bytes it
            // cannot decode, which leaves the source image empty.
            Bitmap imagemBitmap = BitmapFactory.decodeByteArray(imagem,0, imagem.length);
            editorView.getSource().setImageBitmap(imagemBitmap);

            mEmojiBSFragment = new EmojiBSFragment();
            mEmojiBSFragment.setEmojiListener(this);

            // Pinch scaling is turned on so text added later can be resized with two fingers like
            // the other overlays.
            photoEditor = new PhotoEditor.Builder(this, editorView)
                    .setPinchTextScalable(true)
                    .build();
            photoEditor.setOnPhotoEditorListener(this);
            // Only text-edit taps are forwarded to the activity's handler, which reopens the text
            // editor; the other callbacks ignore their events.
            photoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
                  @Override
                  public void onEditTextChangeListener(View rootView, String text, int colorCode) {
                        EditarImagemActivity.this.onEditTextChangeListener(rootView, text, colorCode);
                  }

                  @Override
                  public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

                  }

                  @Override
                  public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

                  }

                  @Override
                  public void onStartViewChangeListener(ViewType viewType) {

                  }

                  @Override
                  public void onStopViewChangeListener(ViewType viewType) {

                  }

                  public void onRemoveViewListener(int numberOfAddedViews) {

                  }

                  @Override
                  public void onTouchSourceImage(MotionEvent event) {

                  }
            });
      }
      @SuppressLint("MissingPermission")
      private void saveImage(){
            showDialog(true, "Salvando imagem...");
            // The name is the current time in milliseconds, such as 1234567890123.jpg, so repeated
            // saves in the same folder get distinct files.
            String fileName = System.currentTimeMillis()+".jpg";
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + fileName;
            File file = new File(path);
            try {
                  // The empty file is created first, so an IOException here, such as for an
                  // unwritable folder, reaches the catch below before the editor writes anything.
                  file.createNewFile();
                  // Transparency is kept, and clearing is off so the added text and emojis stay on
                  // screen and can still be edited after saving.
                  SaveSettings saveSettings = new SaveSettings.Builder()
                          .setTransparencyEnabled(true)
                          .setClearViewsEnabled(false)
                          .build();
                  photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(String imagePath) {
                              // The saved file is decoded again and compressed to JPEG at quality
                              // 80, so the uploaded bytes are this re-compressed copy rather than
                              // the file as written.
                              Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                              ByteArrayOutputStream stream = new ByteArrayOutputStream();
                              bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                              EditarImagemActivity.this.dismissDialog();
                              // The source view now shows the file just written, which already
                              // contains the drawn overlays.
                              editorView.getSource().setImageURI(Uri.fromFile(new File(imagePath)));
                               byte[] imagem = stream.toByteArray();
                              try {
                                    // imageFile must be set before the dialog opens, because both
                                    // of the dialog's confirm paths upload it at once; if the
                                    // Base64 conversion throws, no dialog appears.
                                    imageFile = AppUtil.parseByteArrayToBase64(imagem);
                                    mostrarDialogDescricao();
                              } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                              }
                        }
                        @Override
                        public void onFailure(Exception exception) {
                              // A failed save closes the progress dialog and tells the user.
                              EditarImagemActivity.this.dismissDialog();
                              EditarImagemActivity.this.showLongToast("Não foi possível salvar a imagem.");

                        }
                  });
            } catch (IOException e) {
                  e.printStackTrace();
                  dismissDialog();
                  showLongToast("Não foi possível salvar a imagem.");
            }
      }

      public void adicionarImagemGaleria(String descricao){
            // The progress dialog stays open until one of the two callbacks below dismisses it.
            showDialog(true, getString(R.string.salvando_imagem));
            // Sends the Base64 image together with the user code taken from PreNatalFragment and
            // the description, which is an empty string when none was entered.
            ImagemGestanteVo imagemGestante = new ImagemGestanteVo(imageFile, PreNatalFragment.getCodUsuario(),descricao);
            service.adicionarImagemGestacaoGaleria(imagemGestante).enqueue(new Callback<Retorno>() {
                  @Override
                  public void onResponse(Call<Retorno> call, Response<Retorno> response) {
                        dismissDialog();
                        // A body carrying a message shows it and closes the screen. A 401 without
                        // one shows the disconnected-user dialog. Any other response, such as a
                        // 500 with no body, only closes the progress dialog and keeps the screen
                        // open.
                        if(response.body()!=null && response.body().retornoMensagem.dsMensagem!=null){
                              EditarImagemActivity.this.showLongToast(response.body().retornoMensagem.dsMensagem);
                              finish();
                        }else if(response.raw()!=null && response.raw().code() == 401){
                           EditarImagemActivity.this.showDialogUsuarioDesconectado();
                        }

                  }
                  @Override
                  public void onFailure(Call<Retorno> call, Throwable t) {
                       dismissDialog();
                       // A failure of the call, such as a timeout or missing connection, shows a
                       // request error message.
                       EditarImagemActivity.this.showLongToast(getString(R.string.msg_erro_solicitacao));

                  }
            });
      }

      public void mostrarDialogDescricao(){
         // Inflated with no parent because the AlertDialog becomes its container through setView.
         View v = LayoutInflater.from(this).inflate(R.layout.dialog_descricao_imagem, null);
          final AlertDialog alert = new AlertDialog.Builder(this).create();
          alert.setView(v);
          // Cancelling the dialog skips the upload, while imageFile keeps the saved image.
          alert.setCancelable(true);

          Button continuar  = v.findViewById(R.id.continuar);

          final EditText descricao  = v.findViewById(R.id.descricaoImagem);
          // The keyboard action and the Continuar button below do the same thing: close the dialog
          // and upload with the typed text, or with "" when getText is null.
          descricao.setOnEditorActionListener(new TextView.OnEditorActionListener() {
             @Override
             public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                alert.dismiss();
                adicionarImagemGaleria(descricao.getText()!=null ? descricao.getText().toString(): "");
                return false;
             }
          });
        continuar.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
              alert.dismiss();
              adicionarImagemGaleria(descricao.getText()!=null ? descricao.getText().toString(): "");
           }
        });
        alert.show();
      }
      @Override
      public void onEditTextChangeListener(View rootView, String text, int colorCode) {
            // Reopens the text editor with the view's current text and color. On done, editText
            // replaces the content of that same rootView instead of adding a new one.
            TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this,text,colorCode);
            textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                  @Override
                  public void onDone(String inputText, int colorCode) {
                        photoEditor.editText(rootView, inputText, colorCode);
                  }
            });
      }
      @Override
      public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

      }
      @Override
      public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

      }
      @Override
      public void onStartViewChangeListener(ViewType viewType) {
      }
      @Override
      public void onStopViewChangeListener(ViewType viewType) {
      }
      public void onRemoveViewListener(int numberOfAddedViews) {

      }
      @Override
      public void onTouchSourceImage(MotionEvent event) {
      }
      @Override
      public void onEmojiClick(String emoji) {
            // The emoji string picked in the bottom sheet is added as a new overlay on the editor.
            photoEditor.addEmoji(emoji);
      }
      @Override
      public void onNavigationItemReselected(MenuItem item) {
            // Dispatches on menu item id; any id other than save, emoji or text does nothing.
            switch (item.getItemId()) {
                  case R.id.navigation_save:
                        saveImage();
                        break;
                  case R.id.navigation_emoji:
                        mEmojiBSFragment.show(getSupportFragmentManager(), mEmojiBSFragment.getTag());
                        break;

                  case R.id.navigation_text:
                        // Opens an empty editor; on done, addText places a new text overlay in the
                        // chosen color.
                        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                              @Override
                              public void onDone(String inputText, int colorCode) {
                                    photoEditor.addText(inputText, colorCode);

                              }
                        });
                        break;

            }
      }
}
