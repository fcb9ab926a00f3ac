/*
 * Base for the app's fragments: onCreate picks up the hosting BaseActivity and restores arguments,
 * then onActivityCreated styles the action bar and calls the subclass hooks in a fixed order:
 * getLayoutField, setLayoutView, setViewEvent, then loadData. As a TaskHandler it shows and
 * dismisses one progress modal around tasks run by a lazily built GeneralTaskService. It forwards
 * lifecycle calls to an optional MapView, and it offers a camera-or-gallery image picker whose
 * results are queued as tasks. The activity field is used by most helpers and stays null when the
 * host is not a BaseActivity.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;

import com.google.android.gms.maps.MapView;

import java.io.File;

/**
 * Desc: Base Fragment of general application
 */
public abstract class BaseFragment extends Fragment implements TaskHandler, View.OnClickListener, DialogInterface.OnClickListener {

	/**
	 * Tag prefix checked in onBackPressed: the back action pops the activity's fragment stack only
	 * for fragments whose tag starts with this text.
	 */
	private static final String TAG = "INNER_STACK";
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult; camera
	 * is 1 and gallery is 2.
	 */
	public static final int REQUEST_PHOTO_FROM_CAMERA = 1;
	public static final int REQUEST_PHOTO_FROM_GALLERY = 2;

	private GeneralTaskService baseTaskService;
	public BaseActivity activity;
	public AlertDialog customDialog;
	/**
	 * Action bar style chosen in setActionBar; the default -1 falls to its default branch, which
	 * clears the icon.
	 */
	protected int tipo = -1;
	protected boolean voltar = true;
	/**
	 * Assigned by subclasses that show a map; when it is set, the lifecycle overrides below
	 * forward onResume, onPause, onStop and onDestroy to it.
	 */
	protected MapView mapView;

	/**
	 * Progress modal shared by preExecuteTask and postExecuteTask; it is null when none is
	 * showing.
	 */
	private ProgressDialog taskDialog;

	public void setTitle(int titulo) {
		setTitle(getString(titulo));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}

	/**
	 * Needs activity to be set. When an icon is shown (actionBarIcone true), two spaces are
	 * prepended, so "Mapa" becomes "  Mapa" and the text sits apart from the icon.
	 */
	public void setTitle(String titulo){
		final ActionBar actionBar = activity.actionBar;
		if(actionBar != null){
			actionBar.setTitle(activity.actionBarIcone?"  "+titulo:titulo);
		}
	}

	/**
	 * Maps the style code to an icon: 0 to 4 and 7 to 9 each get one, 5 and 6 share the calendar
	 * icon, and any other value, including the default -1, removes the icon. Nothing changes when
	 * the host has no action bar.
	 */
	private void setActionBar(int tipo){
		if(((BaseActivity)activity).actionBar != null){
			setHasOptionsMenu(true);
			boolean showLogo = false;
			switch (tipo){
				case 0:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_atividades);
					showLogo = true;
					break;
				case 1:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_arquivar);
					showLogo = true;
					break;
				case 2:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_pessoa);
					showLogo = true;
					break;
				case 3:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_caixa);
					showLogo = true;
					break;
				case 4:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_rewards);
					showLogo = true;
					break;
				case 5:
				case 6:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_calendario);
					showLogo = true;
					break;
				case 7:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_map);
					showLogo = true;
					break;
				case 9:
					((BaseActivity)activity).actionBar.setIcon(R.drawable.ic_action_pessoa);
					showLogo = true;
					break;
				case 8:
					// This icon is rescaled to 150 by 150 pixels before use; the cast requires the
					// resource to load as a BitmapDrawable.
					Bitmap originalBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.ic_action_prenatal)).getBitmap();
					BitmapDrawable newIcon = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(originalBitmap, 150, 150, true));
					((BaseActivity)activity).actionBar.setIcon(newIcon);
					showLogo = true;
					break;
				default:
					((BaseActivity)activity).actionBar.setIcon(null);
					break;
			}
			// setTitle reads this flag, so only titles set after this call get the icon spacing.
			activity.actionBarIcone = showLogo;
			((BaseActivity)activity).actionBar.setDisplayHomeAsUpEnabled(voltar);
			if(voltar){
				((BaseActivity)activity).actionBar.setHomeAsUpIndicator(R.drawable.ic_action_voltarselo);
			}
		}
	}

	/**
	 * Launches a camera app that writes its photo into file through the app's FileProvider
	 * authority. If no app handles the capture intent, nothing happens. The write and read grant
	 * goes to the resolved package before launch, and any exception, such as a file outside the
	 * provider's paths, is only printed.
	 */
	protected void addPhotoFromCamera(File file){
		try {
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			ComponentName cn = takePictureIntent.resolveActivity(activity.getPackageManager());
			if (cn != null) {
				Uri fileUri = FileProvider.getUriForFile(activity, "br.org.galnonix.ici.saudeja.curitiba.fileprovider", file);
				activity.grantUriPermission(cn.getPackageName(), fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
				this.startActivityForResult(takePictureIntent, REQUEST_PHOTO_FROM_CAMERA);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Opens a single-image chooser limited to openable content; the result returns to
	 * onActivityResult under REQUEST_PHOTO_FROM_GALLERY.
	 */
	protected void addPhotoFromGallery(){
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

		startActivityForResult(Intent.createChooser(intent,
				"Selecionar image"), REQUEST_PHOTO_FROM_GALLERY);
	}

	/**
	 * Item 0 is camera and item 1 is gallery; this fragment is the click listener, so
	 * onClick(DialogInterface, int) routes the choice.
	 */
	public AlertDialog getDialogImageCapture(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("Selecionar imagem:");
        builder.setCancelable(true);
        builder.setItems(new CharSequence[]{
                         getString(R.string.dialog_item_imagem_camera),
                         getString(R.string.dialog_item_imagem_galeria)},
                         this);
        return builder.create();
	}

	protected abstract void getFragmentArgs(Bundle savedInstanceState);

	public abstract String getFragmentTag();

	protected abstract void getLayoutField(View v);

	/**
	 * Created on first use; onStop stops it but keeps the instance, so later calls reuse it.
	 */
	public GeneralTaskService getTaskService() {
		if (null == baseTaskService) {
			baseTaskService = new GeneralTaskService();
		}
		return baseTaskService;
	}

	/**
	 * With a null view, the activity's focused view is used; if nothing has focus, the call does
	 * nothing.
	 */
	public void hideKeyboard(View view) {
		if (null == view) {
			view = activity.getCurrentFocus();
		}
		if (null != view) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	protected abstract void loadData(Bundle savedInstanceState);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Sets the action bar before the subclass hooks, so setTitle calls inside them get the
		// right icon spacing.
		setActionBar(tipo);

		View v = getView();
		// getLayoutField must look up views first because setLayoutView and setViewEvent work on
		// them; setViewEvent gets null instead of the saved state here.
		getLayoutField(v);
		setLayoutView(v, savedInstanceState);
		setViewEvent(getView(), null);
		loadData(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri tempFile;
		switch (requestCode){
			case REQUEST_PHOTO_FROM_CAMERA:
				tempFile = Uri.fromFile(AppUtil.getTempImageFile(false));
				// The grant is revoked whatever the result code, before success is checked.
				activity.revokeUriPermission(tempFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				if(resultCode == Activity.RESULT_OK){
					// The camera has already written into the temp file, so no source Uri is
					// passed.
					getTaskService().addTask(new LoginTask(this, null, tempFile));
				}
				break;
			case REQUEST_PHOTO_FROM_GALLERY:
				tempFile = Uri.fromFile(AppUtil.getTempImageFile(false));
				Uri contentUri = null;
				// Gallery results carry the picked image in the intent's data; a missing intent or
				// Uri counts as no selection.
				if(data != null){
					contentUri = data.getData();
				}
				if(resultCode == Activity.RESULT_OK && contentUri != null){
					getTaskService().addTask(new LoginTask(this, contentUri, tempFile));
				}
				break;
			default:
				// Other request codes go to the superclass with the data intent dropped.
				super.onActivityResult(requestCode, resultCode, null);
				break;
		}
	}

	/**
	 * Método para substituir o uso do botão físico do celular com a função de
	 * voltar.
	 */
	public void onBackPressed() {
		System.out.println("Total backstack: " + getFragmentManager().getBackStackEntryCount());
		// getTag() must be non-null here; fragments without the INNER_STACK prefix ignore the back
		// action.
		if (getTag().startsWith(TAG)) {
			((BaseActivity)activity).popFragment();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the item index from getDialogImageCapture: 0 starts the camera into the temp
		// file and 1 opens the gallery; the dialog is dismissed in every case.
		switch (which) {
			case 0:
				addPhotoFromCamera(AppUtil.getTempImageFile(false));
				break;
			case 1:
				addPhotoFromGallery();
				break;
			default:
				break;
		}
		dialog.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity fragActivity = this.getActivity();
		// Methods that use activity need a BaseActivity host, since otherwise the field stays
		// null.
		if(fragActivity instanceof BaseActivity)
			activity = (BaseActivity) fragActivity;

		if (null != savedInstanceState) {
			getFragmentArgs(savedInstanceState);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mapView != null) {
			mapView.onDestroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up button hides the keyboard and runs the fragment's back logic; returning false
		// reports the item as not consumed.
		if (item.getItemId() == android.R.id.home) {
			hideKeyboard(null);
			onBackPressed();
			return false;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mapView != null) {
			mapView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		if (mapView != null) {
			mapView.onStop();
		}
		if (null != baseTaskService) {
			baseTaskService.stop();
		}
	}

	/**
	 * Closes and forgets the modal after any task, whatever its result.
	 */
	public void postExecuteTask(Object result, int task) {
		if (null != taskDialog) {
			taskDialog.dismiss();
		}
		taskDialog = null;
	}

	public void preExecuteTask(int task, boolean showDialog, String dialogMsg) {
		if (showDialog) {
			// If a modal is already showing, only its title changes, so back-to-back tasks share
			// one dialog; with showDialog false nothing is shown.
			if (null != taskDialog && taskDialog.isShowing()) {
				taskDialog.setTitle(dialogMsg);
			} else {
				taskDialog = activity.getProgessModal(dialogMsg);
				taskDialog.show();
			}
		}
	}

	public void publishProgress(Object progress, int task) {

	}

	protected abstract void setFragmentArgs();

	protected abstract void setLayoutView(View v, Bundle savedInstanceState);

	protected abstract void setViewEvent(View v, Bundle savedInstanceState);

	public void showLongToast(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}

	public void showLongToast(int message) {
		showLongToast(getString(message));
	}

}
