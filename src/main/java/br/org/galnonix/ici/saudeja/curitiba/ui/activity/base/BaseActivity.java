/*
 * Serves as the abstract base for activities that swap fragments in R.id.flResponsavelContainer,
 * and sends the user to the login screen during onCreate when neither Constants.loginOk nor
 * isLogin is set. Progress feedback runs through the single taskDialog field: preExecuteTask and
 * showProgessModal dismiss any earlier dialog and install a new one from getProgessModal, while
 * postExecuteTask and removeModal dismiss it and set it to null. verificaMensagemRetorno reads a
 * finished TaskResult and picks a toast, a confirmation through showConfirmationRetorno, or the
 * disconnected-user dialog. The custom dialog builders inflate a layout, set the icon through
 * setIconeDialog, wire the caller's listener and show the dialog at once.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.CadastroFragmentStep1;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoLoginVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

/**
 * Base for screens that host fragments in R.id.flResponsavelContainer, beside the screens that
 * FragmentExtKt opens. It routes back presses to BaseFragment, tracks one progress dialog in
 * taskDialog, and turns TaskResult outcomes into dialogs or toasts.
 */
public abstract class BaseActivity extends AppCompatActivity implements TaskHandler {
	
	/**
	 * Used by startFragment both as the fragment tag and as the back-stack entry name.
	 */
	public static final String MAIN_STACK = "MAIN_STACK";
	/**
	 * Back-stack entry name for every replaceFragment call, so those screens are undone one by one
	 * with back or popFragment.
	 */
	public static final String INNER_STACK = "INNER_STACK";

	/**
	 * Protected so a subclass can set it to pass checkLogin without the global Constants.loginOk
	 * flag.
	 */
	protected boolean isLogin = false;
	/**
	 * Holds the most recent dialog from showConfirmationRetorno, exitConfirmation,
	 * showDialogUsuarioDesconectado or the 401 path; their listeners dismiss whatever this field
	 * holds at click time, not the dialog they were built with.
	 */
	public AlertDialog customDialog;
	
	/**
	 * The one tracked progress dialog, null when none is tracked; replaced, never stacked, by each
	 * new progress request.
	 */
	private ProgressDialog taskDialog;

	/**
	 * Filled by either setActionBar overload; null until one of them runs.
	 */
	public ActionBar actionBar;

	/**
	 * Only written here, by setActionBar(View), which sets it to false.
	 */
	public boolean actionBarIcone;

	/**
	 * Either the global flag or this activity's own flag is enough to count as logged in.
	 */
	protected boolean checkLogin()
	{
		return Constants.loginOk || isLogin;
	}

	/**
	 * gotoLogin and gotoMain call this right after starting the next activity.
	 */
	@Override
	public void finish() {
        super.finish();
    }

	/**
	 * Returns null when nothing has been placed in the container yet.
	 */
	protected Fragment getFragmentAtual()
	{
		return	getSupportFragmentManager().findFragmentById(R.id.flResponsavelContainer);
	}

	/**
	 * Builds but does not show the dialog; it is indeterminate and not cancelable, so only code
	 * can close it, through postExecuteTask, removeModal or a direct dismiss.
	 */
	public ProgressDialog getProgessModal(String msg)
	{
		ProgressDialog modalProgress = new ProgressDialog(this, R.style.AppTheme_Dialog);
		modalProgress.setIndeterminate(true);
		modalProgress.setCancelable(false);
		modalProgress.setTitle("");
		modalProgress.setMessage(msg);
		return modalProgress;
	}

	/**
	 * A BaseFragment takes over back handling entirely and super is not called, so that fragment
	 * decides whether anything is popped or closed; an empty container or another fragment type
	 * gets the default behaviour.
	 */
	@Override
	public void onBackPressed() {

		Fragment fragment = getFragmentAtual();
		if (fragment != null && fragment instanceof BaseFragment) {
			((BaseFragment) fragment).onBackPressed();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Overwritten by every subclass onCreate, so it refers to the base context of the most
		// recently created activity.
		Constants.context = getBaseContext();

		// gotoLogin starts LoginActivity and finishes this one, but onCreate still returns
		// normally, so a subclass's code after super.onCreate keeps running.
		if (!checkLogin()) {

			BaseNavigation.gotoLogin(this);
		}

	}

	/**
	 * A null name with POP_BACK_STACK_INCLUSIVE removes every entry, both MAIN_STACK and
	 * INNER_STACK ones.
	 */
	public void popAllFragments() {
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/**
	 * Pops only the top entry; FragmentManager applies it asynchronously, not before this call
	 * returns.
	 */
	public void popFragment() {

		getSupportFragmentManager().popBackStack();
	}

	/**
	 * Dismisses for any taskId and ignores result, so when two tasks overlap, the first to finish
	 * closes the dialog the second opened.
	 */
	@Override
	public void postExecuteTask(Object result, int taskId) {

		if (taskDialog != null) {
			taskDialog.dismiss();
		}

		taskDialog = null;

	}

	/**
	 * With showDialog false nothing happens, and any dialog already shown stays on screen; with
	 * true the older dialog is dismissed before the new one is shown.
	 */
	@Override
	public void preExecuteTask(int taskId, boolean showDialog, String mensagem) {

		if (showDialog) {
			if (taskDialog != null) {
				taskDialog.dismiss();
			}

			taskDialog = getProgessModal(mensagem);
			taskDialog.show();
		}

	}

	/**
	 * Progress updates are ignored at this level.
	 */
	@Override
	public void publishProgress(Object result, int taskId) {

	}

	/**
	 * Synchronized on the activity, as are the overload it calls and removeModal.
	 */
	public synchronized Dialog showProgessModal(String mensagem) {

		return showProgessModal(mensagem, null);
	}

	/**
	 * Unlike preExecuteTask this always shows a dialog and returns it; a caller that dismisses the
	 * returned dialog itself leaves taskDialog pointing at it until removeModal or postExecuteTask
	 * clears the field.
	 */
	public synchronized Dialog showProgessModal(String mensagem, final OnClickListener listener) {

		if (taskDialog != null && taskDialog.isShowing()) {
			taskDialog.dismiss();
		}

		taskDialog = getProgessModal(mensagem);
		taskDialog.show();
		return taskDialog;
	}

	/**
	 * Routes through preExecuteTask with taskId 0, so showDialog(false, ...) does not hide
	 * anything; dismissDialog does that.
	 */
	public void showDialog(boolean show, String mensagem) {
		preExecuteTask(0, show, mensagem);
	}

	public void dismissDialog() {
		removeModal();
	}

	/**
	 * Posting to the UI thread lets background threads call this; the lock covers only the
	 * posting, and the dismissal happens later when the Runnable runs.
	 */
	public synchronized void removeModal() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Checks isShowing before dismissing, unlike postExecuteTask.
				if (taskDialog != null && taskDialog.isShowing()) {
					taskDialog.dismiss();
				}
				taskDialog = null;
			}
		});

	}

	/**
	 * Shows nothing unless the ServiceException, or else the result, carries a retorno with a message. With a
	 * RetornoLoginVo, idAcao decides the positive button: "ABRIR_PRE_CADASTRO" opens the signup
	 * form and "ABRIR_LINK" opens dsLink.
	 */
	private void showConfirmationRetorno(TaskResult<Retorno> result, String textoAcao) {

		// exceptionResult must be null or a ServiceException, else this cast throws;
		// verificaMensagemRetorno calls this only on a null exception or after an instanceof
		// check.
		ServiceException serviceException = (ServiceException) result.exceptionResult;
		// A message carried by the exception wins over the normal result.
		Retorno retorno = serviceException != null ? serviceException.retorno : result.result;

		if (retorno != null && retorno.retornoMensagem != null ) {

			RetornoLoginVo loginRetorno = retorno instanceof RetornoLoginVo ? (RetornoLoginVo) retorno : null;
			// acaoId stays null unless the retorno is a RetornoLoginVo with a nested retorno, so
			// other result types get a plain closing dialog.
			final String acaoId = loginRetorno != null && loginRetorno.retorno != null ? loginRetorno.retorno.idAcao : null;
			// Captured as final for the click listener; it holds a value only when the action is
			// "ABRIR_LINK".
			final String linkUrl = StringUtil.temValor(acaoId) && acaoId.equals("ABRIR_LINK") ? loginRetorno.retorno.dsLink : null;

			RetornoMensagem retornoMensagem = retorno.retornoMensagem;

			// tipo -1 falls into the default branch of setIconeDialog, so no icon shows; the null
			// negative label leaves just the positive button, and show=true makes the dialog not
			// cancelable.
			customDialog = showCustomDialog(-1, true, retornoMensagem.dsTitulo, retornoMensagem.dsMensagem, null, R.color.White, textoAcao, R.color.Green, null, new OnClickListener() {
				@Override
				public void onClick(View v) {

					if (v.getId() == R.id.positiveButton) {

						if (StringUtil.temValor(acaoId)) {

							if (acaoId.equals("ABRIR_PRE_CADASTRO")) {

								CadastroFragmentStep1 cadastroFragment;

								// When the login result includes a user, nrCpf and dtNascimento
								// are passed to newInstance; otherwise the no-argument form is
								// used.
								if (loginRetorno != null && loginRetorno.retorno != null && loginRetorno.retorno.usuario != null) {
									UsuarioVo usuario = loginRetorno.retorno.usuario;
									cadastroFragment = CadastroFragmentStep1.newInstance(usuario.nrCpf, usuario.dtNascimento);
								} else {
									cadastroFragment = CadastroFragmentStep1.newInstance();
								}

								// Pushes the form onto the INNER_STACK back stack in the
								// container, so back returns to the current fragment.
								replaceFragment(cadastroFragment);


							} else if (acaoId.equals("ABRIR_LINK")) {
								BaseNavigation.gotoLink(BaseActivity.this, linkUrl, true);
							}
						}
					}

					// Runs on every click, after any navigation the action started.
					customDialog.dismiss();
				}
			});
		}
	}

	/**
	 * Asks whether to leave the app: "Sim" closes it, "Não" keeps the current screen.
	 */
	public void exitConfirmation()
	{
		customDialog = showCustomDialog(-1, true,
				getString(R.string.app_name), getString(R.string.msg_sair_aplicativo), "Não", R.color.White, getString(R.string.sim), R.color.Green, null, new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Dismissed before finishing so the dialog is not left attached to a
						// closing window.
						customDialog.dismiss();

						if(v.getId() == R.id.positiveButton) {
							// finishAffinity finishes this activity and every activity below it in
							// the task sharing its affinity.
							finishAffinity();
						}
					}
				});
	}

	/**
	 * Builds the same dialog as the 401 branch of verificaMensagemRetorno: only an "Ok" button,
	 * which leads to the login screen and finishes this activity.
	 */
	public void showDialogUsuarioDesconectado()
	{
		customDialog = showCustomDialog(-1, true,
				getString(R.string.alerta_usuario_desconectado_titulo), getString(R.string.alerta_usuario_desconectado_mensagem), null, R.color.White, "Ok", R.color.Green, null, new OnClickListener() {
					@Override
					public void onClick(View v) {

						if(v.getId() == R.id.positiveButton) {
							BaseNavigation.gotoLogin(BaseActivity.this);
						}

						customDialog.dismiss();
					}
				});
	}

	/**
	 * show=true makes the dialog not cancelable; a button is made visible and wired only when its
	 * label is non-null, and corNegativo/corPositivo are color resource ids. The listener is
	 * attached as is, so it must dismiss the dialog, and it can tell the buttons apart by view id
	 * or by the BUTTON_NEGATIVE/BUTTON_POSITIVE tag.
	 */
	public AlertDialog showCustomDialog(final int tipo, boolean show, final String title, String mensagem, String negativo, int corNegativo, String positivo, int corPositivo, final String corIcone, final OnClickListener listener) {

		final AlertDialog dialog;

		LayoutInflater inflater = LayoutInflater.from(this);
		View customAlertDialogView = inflater.inflate(R.layout.layout_custom_dialog, null);

        TextView dialogTitle = customAlertDialogView.findViewById(R.id.title);
        dialogTitle.setText(title);

		setIconeDialog((ImageView) customAlertDialogView.findViewById(R.id.iconAlert), tipo, corIcone);

		if (StringUtil.temValor(mensagem)) {
			// Trims and turns the two characters backslash-n into real line breaks: "
			// Linha1\nLinha2 " as written in the data becomes "Linha1" and "Linha2" on separate
			// lines.
			mensagem = mensagem.trim().replace("\\n", "\n");
			TextView message = (TextView) customAlertDialogView.findViewById(R.id.description);
			message.setText(mensagem);
		} else {
			TextView message = (TextView) customAlertDialogView.findViewById(R.id.description);
			message.setText("");
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialog = builder.create();
		dialog.setView(customAlertDialogView);
		// Cancelability is the inverse of show, so back or an outside tap closes the dialog only
		// when show is false.
		dialog.setCancelable(!show);

		if (negativo != null) {
			TextView negativeButton = (TextView) customAlertDialogView.findViewById(R.id.negativeButton);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setOnClickListener(listener);
			negativeButton.setText(negativo);
			negativeButton.setTag(DialogInterface.BUTTON_NEGATIVE);
			negativeButton.setTextColor(getResources().getColor(corNegativo));
		}

		if (positivo != null) {
			TextView positiveButton = (TextView) customAlertDialogView.findViewById(R.id.positiveButton);
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setOnClickListener(listener);
			positiveButton.setText(positivo);
			positiveButton.setTag(DialogInterface.BUTTON_POSITIVE);
			positiveButton.setTextColor(getResources().getColor(corPositivo));
		}

		// Shown immediately; the returned dialog lets the caller dismiss it without a listener.
		dialog.show();

		return dialog;
	}

	/**
	 * Icon of the custom dialogs: tipo 0, 1, 8 and 9 show it in different enabled/activated states.
	 * 4 tints a circle with corIcone, or hides it when that is null. Any other value hides it.
	 */
	private void setIconeDialog(ImageView iconAlert, int tipo, String corIcone) {

		switch (tipo) {
			case 0:
				iconAlert.setEnabled(true);
				iconAlert.setActivated(false);
				break;
			case 1:
				iconAlert.setEnabled(true);
				iconAlert.setActivated(true);
				break;
			case 4:

				// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
				// IllegalArgumentException on anything it cannot parse.
				if (corIcone != null) {
					iconAlert.setEnabled(true);
					iconAlert.setActivated(true);

					iconAlert.setImageResource(R.drawable.circle_icon_alert);
					// The cast needs circle_icon_alert to inflate as a shape drawable, or it
					// throws ClassCastException.
					GradientDrawable bgShapeDrawable = (GradientDrawable) iconAlert.getDrawable();
					bgShapeDrawable.setColor(Color.parseColor(corIcone));
				} else {
					iconAlert.setEnabled(false);
					iconAlert.setVisibility(View.GONE);
				}
				break;
			case 8:
				iconAlert.setEnabled(true);
				iconAlert.setActivated(true);
				break;
			case 9:
				iconAlert.setEnabled(true);
				iconAlert.setActivated(false);
				// Only this case swaps the image, to ic_alert_error; the others keep the layout's
				// image and vary only the view states.
				iconAlert.setImageResource(R.drawable.ic_alert_error);

				break;
			// -1, which every dialog built in this class passes, lands here, so those dialogs have
			// no icon.
			default:
				iconAlert.setEnabled(false);
				iconAlert.setVisibility(View.GONE);
		}
	}

	/**
	 * Booking confirm/cancel prompt: destaque is a highlighted line under the message. The panel
	 * dialog_agendamento_aberto starts hidden; the caller shows and fills it. flag is not read.
	 */
	public AlertDialog showCustomDialogAccent(int tipo, boolean show, String title, String mensagem, String destaque, String negativo, int corNegativo, String positivo, int corPositivo, String flag, OnClickListener listener) {

		// corIcone is forced to null, so tipo 4 hides the icon here instead of tinting it.
		return showDialogBotoes(tipo, show, title, mensagem, destaque, negativo, corNegativo, positivo, corPositivo, null, listener);
	}

	/**
	 * Forwards every argument unchanged, so tipo 4 with a color string gets the tinted circle
	 * icon.
	 */
	public AlertDialog showCustomDialogDependentes(int tipo, boolean show, String title, String mensagem, String destaque, String negativo, int corNegativo, String positivo, int corPositivo, String corIcone, OnClickListener listener) {

		return showDialogBotoes(tipo, show, title, mensagem, destaque, negativo, corNegativo, positivo, corPositivo, corIcone, listener);
	}

	/**
	 * The form of showCustomDialog with the esqButton/dirButton ids; the booking panel starts
	 * hidden as in showCustomDialogAccent. isRealCustom and flag are not read.
	 */
	public AlertDialog showCustomAtendimentoDialog(int tipo, boolean show, String title, String mensagem, String negativo, int corNegativo, String positivo, int corPositivo, String corIcone, OnClickListener listener, String destaque, boolean isRealCustom, String flag) {

		// Note the different argument order: listener comes before destaque here, while
		// showDialogBotoes takes destaque before the button labels.
		return showDialogBotoes(tipo, show, title, mensagem, destaque, negativo, corNegativo, positivo, corPositivo, corIcone, listener);
	}

	/**
	 * Booked-appointment notice with one button (dirButton), which only the listener closes.
	 * Any tipo but 0 activates the icon.
	 */
	public AlertDialog showCustomDialogAgendamento(int tipo, String title, OnClickListener listener) {

		View view = LayoutInflater.from(this).inflate(R.layout.dialog_agendado, null);

		((TextView) view.findViewById(R.id.titulo)).setText(title);

		ImageView icone = view.findViewById(R.id.icone);
		icone.setEnabled(true);
		// tipo 0 leaves the icon enabled but not activated; every other value, negatives included,
		// activates it.
		icone.setActivated(tipo != 0);

		// No tag is set on this button, so the listener can identify it only by its dirButton id.
		view.findViewById(R.id.dirButton).setOnClickListener(listener);

		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(view);
		// Not cancelable, so back and outside taps do nothing; the returned dialog is what the
		// listener must dismiss.
		dialog.setCancelable(false);
		dialog.show();

		return dialog;
	}

	/**
	 * Works like showCustomDialog on dialog_botoes: show=true makes it non-cancelable, a button
	 * (esqButton negative, dirButton positive) appears only when its label is non-null, and the
	 * listener, shared by both, must dismiss the dialog. destaque shows only when it has a value.
	 */
	private AlertDialog showDialogBotoes(int tipo, boolean show, String title, String mensagem, String destaque, String negativo, int corNegativo, String positivo, int corPositivo, String corIcone, OnClickListener listener) {

		View view = LayoutInflater.from(this).inflate(R.layout.dialog_botoes, null);

		((TextView) view.findViewById(R.id.titulo)).setText(title);
		// Same tipo rules as the other dialogs, so the -1 used elsewhere hides the icon here too.
		setIconeDialog((ImageView) view.findViewById(R.id.icone), tipo, corIcone);
		((TextView) view.findViewById(R.id.mensagem)).setText(StringUtil.temValor(mensagem) ? mensagem.trim().replace("\\n", "\n") : "");

		// With no value, txt_msg keeps whatever visibility and text the layout gives it.
		if (StringUtil.temValor(destaque)) {
			TextView txtDestaque = view.findViewById(R.id.txt_msg);
			txtDestaque.setVisibility(View.VISIBLE);
			txtDestaque.setText(destaque);
		}

		// The tags let one shared listener tell the esqButton from the dirButton without comparing
		// view ids.
		setBotaoDialog((TextView) view.findViewById(R.id.esqButton), negativo, corNegativo, DialogInterface.BUTTON_NEGATIVE, listener);
		setBotaoDialog((TextView) view.findViewById(R.id.dirButton), positivo, corPositivo, DialogInterface.BUTTON_POSITIVE, listener);

		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(view);
		dialog.setCancelable(!show);
		dialog.show();

		return dialog;
	}

	/**
	 * A null label leaves the button untouched, keeping the layout's own visibility; cor is a
	 * color resource id, not a color value.
	 */
	private void setBotaoDialog(TextView botao, String texto, int cor, int tag, OnClickListener listener) {

		if (texto != null) {
			botao.setVisibility(View.VISIBLE);
			botao.setOnClickListener(listener);
			botao.setText(texto);
			botao.setTag(tag);
			botao.setTextColor(getResources().getColor(cor));
		}
	}

	/**
	 * The caller's listener is wired only to "Cancelar" and must dismiss the dialog itself;
	 * "Ligar" ignores it, dismisses the dialog and opens the dialer. No setCancelable call is
	 * made, so the dialog keeps the builder's cancelable default.
	 */
	public AlertDialog showCustomAlertLigar(String title, String description, final String numero, final OnClickListener listener) {

		final AlertDialog dialog;

		LayoutInflater inflater = LayoutInflater.from(this);
		View customAlertDialogView = inflater.inflate(R.layout.layout_dialog_contato, null);

		TextView dialogTitle = customAlertDialogView.findViewById(R.id.title_dialog);
		dialogTitle.setText(title);

		TextView message;
		// Both branches use the same view; the only difference is that an empty or null
		// description is shown as "".
		if(StringUtil.temValor(description)) {
			message = (TextView) customAlertDialogView.findViewById(R.id.description_dialog);
		} else {
			description = "";
			message = (TextView) customAlertDialogView.findViewById(R.id.description_dialog);
		}

		message.setText(description);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialog = builder.create();
		dialog.setView(customAlertDialogView);

		TextView negativeButton = (TextView) customAlertDialogView.findViewById(R.id.negativeButton);
		negativeButton.setVisibility(View.VISIBLE);
		negativeButton.setOnClickListener(listener);
		negativeButton.setText("Cancelar");
		negativeButton.setTag(DialogInterface.BUTTON_NEGATIVE);

		TextView positiveButton = (TextView) customAlertDialogView.findViewById(R.id.positiveButton);
		positiveButton.setVisibility(View.VISIBLE);
		positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL only fills in the dialer, so no call permission is needed: numero
                // "12345" produces the Uri "tel:12345".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + numero));
                startActivity(intent);
            }
        });
		positiveButton.setText("Ligar");
		positiveButton.setTag(DialogInterface.BUTTON_POSITIVE);

		dialog.show();

		return dialog;
	}

	/**
	 * Not cancelable, and bt_confirmar is its only wired control; the listener receives the
	 * button, not the dialog, so it must keep the returned dialog to close it.
	 */
	public AlertDialog showAlertPermissoes(final OnClickListener listener, final String title, String description) {

		final AlertDialog dialog;

		LayoutInflater inflater = LayoutInflater.from(this);
		View customAlertDialogView = inflater.inflate(R.layout.layout_dialog_permissions, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialog = builder.create();
		dialog.setView(customAlertDialogView);
		dialog.setCancelable(false);

		Button btConfirmar = customAlertDialogView.findViewById(R.id.bt_confirmar);
		TextView titleDialogPermitions = customAlertDialogView.findViewById(R.id.title_dialog_permitions);
		TextView descriptionDialogPermitions = customAlertDialogView.findViewById(R.id.description_dialog_permitions);

		titleDialogPermitions.setText(title);
		descriptionDialogPermitions.setText(description);

		btConfirmar.setOnClickListener(listener);

		dialog.show();

		return dialog;
	}

	/**
	 * Every fragment shown this way shares the fixed tag "FRAGMENT_TAG"; Java picks this overload
	 * or the BaseFragment one from the argument's compile-time type.
	 */
	public void replaceFragment(Fragment fragment){
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		// Replace removes the current fragment from the container, and the back-stack entry lets a
		// back press restore it.
		fragmentTransaction.replace(R.id.flResponsavelContainer, fragment, "FRAGMENT_TAG");
		fragmentTransaction.addToBackStack(INNER_STACK);
		// commit() throws IllegalStateException if called after the activity has saved its state.
		fragmentTransaction.commit();
	}

	public void replaceFragment(BaseFragment fragment){
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		// Tags the fragment with its own getFragmentTag, so it can later be found by that tag.
		fragmentTransaction.replace(R.id.flResponsavelContainer, fragment, fragment.getFragmentTag());
		fragmentTransaction.addToBackStack(INNER_STACK);
		fragmentTransaction.commit();
	}

	public void startFragment(final BaseFragment fragment) {

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		// Uses MAIN_STACK both as the tag and as the back-stack name, unlike replaceFragment,
		// which uses INNER_STACK.
		fragmentTransaction.replace(R.id.flResponsavelContainer, fragment, MAIN_STACK);
		fragmentTransaction.addToBackStack(MAIN_STACK);
		fragmentTransaction.commit();

	}

	/**
	 * Looks the toolbar up in the activity's content view, so it must run after setContentView.
	 */
	public void setActionBar() {

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
	}

	/**
	 * Searches only inside the given view, for layouts where the toolbar belongs to an inflated
	 * container, and resets actionBarIcone to false.
	 */
	public void setActionBar(View container) {

		Toolbar toolbar = container.findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
		actionBarIcone = false;


		actionBar = getSupportActionBar();

	}

	/**
	 * BaseNavigation.gotoLink uses this to report a link that no app can open.
	 */
	public void showLongToast(String msg) {

		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

	}

	/**
	 * Returns result unchanged for every handled case, and null after the 401 dialog or for an
	 * unmapped error, so a caller can treat null as "stop here". Dialogs and toasts are shown as
	 * side effects.
	 */
	public TaskResult<Retorno> verificaMensagemRetorno(TaskResult<Retorno> result)
	{
		if (result.exceptionResult == null) {

			// Without an exception a dialog appears only for a SUCESSO message, compared by
			// getId(); idCamada must be non-null at this point or the call throws.
			if (result.result != null && result.result.retornoMensagem != null && result.result.retornoMensagem.idCamada.getId() == CamadaType.SUCESSO.getId()) {
				showConfirmationRetorno(result, getString(R.string.alerta_acao_fechar));
			}

			return result;

		} else {

			if (result.exceptionResult instanceof ServiceException) {

				// The ServiceException must carry a non-null retorno; only its retornoMensagem is
				// checked for null.
				Retorno serviceRetornoVo = ((ServiceException) result.exceptionResult).retorno;
				RetornoMensagem retornoMensagem = serviceRetornoVo.retornoMensagem;

				// With no structured message, the exception's own mensagemException text is shown
				// as a short toast.
				if (retornoMensagem == null) {

					ServiceException serviceException = (ServiceException) result.exceptionResult;
					Toast.makeText(this, serviceException.mensagemException, Toast.LENGTH_SHORT).show();
					return result;

				} else  if (retornoMensagem.idCamada == CamadaType.NEGOCIO) {

					// A business-layer message gets a dialog whose single button uses the
					// alerta_acao_entendi label.
					showConfirmationRetorno(result, getString(R.string.alerta_acao_entendi));
					return result;

				} else if (retornoMensagem.idCamada == CamadaType.EXECUCAO) {

					// HTTP status 401 in an execution-layer error takes the disconnected-user
					// path; any other code falls through to the toast below.
					if (((ServiceException) result.exceptionResult).codErroResponse == 401) {
						customDialog = showCustomDialog(-1, true, getString(R.string.alerta_usuario_desconectado_titulo), getString(R.string.alerta_usuario_desconectado_mensagem), null, R.color.White, "Ok", R.color.Green, null, new OnClickListener() {
							@Override
							public void onClick(View v) {

								if(v.getId() == R.id.positiveButton) {
									BaseNavigation.gotoLogin(BaseActivity.this);
								}

								customDialog.dismiss();
							}
						});

						return null;
					}

					ServiceException serviceException = (ServiceException) result.exceptionResult;
					Toast.makeText(this, serviceException.mensagemException, Toast.LENGTH_SHORT).show();
					return result;

				} else if (retornoMensagem.idCamada == CamadaType.SUCESSO) {
					// A success message can also arrive inside an exception, and it gets the same
					// closing dialog as the non-exception path.
					showConfirmationRetorno(result, getString(R.string.alerta_acao_fechar));
					return result;
				}
			}

			//Mensagem de erro genérica
			Toast.makeText(this, "Erro não mapeado", Toast.LENGTH_SHORT).show();
			// Reached by exceptions that are not ServiceException and by ServiceException messages
			// whose idCamada matches none of the three layers above.
			return null;
		}
	}
}
