/*
 * Shows a general-purpose dialog with an optional icon, a title, a message and up to two buttons.
 * The static factories build a DecisionDialog from these values and call show. The constructor
 * hands the values to BaseDialog as named DialogCallParam entries. afterInitialize reads them back
 * with getArg to fill the dialog_general layout, set cancelability and wire the buttons. Clicking
 * either button runs BaseDialog's click handling first and then closes the dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.BaseDialog;
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.base.DialogCallParam;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;

public class DecisionDialog extends BaseDialog {
	
	/**
	 * Keys under which the constructor stores each value and the getters look it up again.
	 */
	public static final String CALL_PARAM_ICONE      = "_icone_";
	public static final String CALL_PARAM_TITLE      = "_title_";
	public static final String CALL_PARAM_MESSAGE    = "_message_";
	public static final String CALL_PARAM_BUTTON_ESQ = "_buttonEsq_";
	public static final String CALL_PARAM_BUTTON_DIR = "_buttonDir_";
	public static final String CALL_PARAM_MODAL		 = "_modal_";

	
	/**
	 * Each field is annotated with the id of the layout view it maps to in dialog_general.
	 */
	@LayoutObjectAttribute(id = R.id.icone)     public ImageView imgIcone;
	@LayoutObjectAttribute(id = R.id.titulo)    public TextView txtTitulo;
	@LayoutObjectAttribute(id = R.id.mensagem)  public TextView txtMensagem;
	@LayoutObjectAttribute(id = R.id.esqButton) public TextView btnEsquerda;
	@LayoutObjectAttribute(id = R.id.dirButton) public TextView btnDireita;

	/**
	 * Builds the dialog, attaches the listener, shows it and returns it so the caller can keep a
	 * handle.
	 */
	public static DecisionDialog showDialog(Context context,    
											  Integer   icone, 	   
										  	  String    title, 
										  	  String    message,
										  	  String    buttonEsq,
										  	  String    buttonDir,
											  boolean   modal,
										  	  OnDialogViewClick onClickListener) 
    {
		DecisionDialog decisionDialog = new DecisionDialog(context, icone, title, message, buttonEsq, buttonDir, modal);
		decisionDialog.setOnClickListener(onClickListener);
		decisionDialog.show();

		return decisionDialog;
	}
	public static DecisionDialog showConfirmation(Context context,
										 Integer icone,
										 String  title,
										 String  message,
                                         boolean   modal,
										 OnDialogViewClick onClickListener)
	 {
		   Resources resource = context.getResources();
		   // The left button is labelled "no" and the right one "yes", so the negative choice
		   // always sits on the left.
		   return showDialog(context, icone, title, message, resource.getString(R.string.no), resource.getString(R.string.yes), modal, onClickListener);
	 }
	public static DecisionDialog showSimpleConfirmation(Context context,
										 String  title,
										 String  message,
										 OnDialogViewClick onClickListener)
	 {

		// Passes modal as true with no icon, so a simple confirmation cannot be cancelled and must
		// be answered with a button.
		return showConfirmation(context, null, title, message, true, onClickListener);

	 }

	 public DecisionDialog(Context context, 
			 			   Integer icone,
			 			   String  title,
			 			   String  message,
			 			   String  buttonEsq,
			 			   String  buttonDir,
			 			   boolean modal)
	 {
		 // All six entries are always passed, even when their values are null, and the getters
		 // rely on that when they read them back.
		 super(context, 
				 new DialogCallParam<Integer>(CALL_PARAM_ICONE     , icone), 
				 new DialogCallParam<String> (CALL_PARAM_TITLE     , title),
				 new DialogCallParam<String> (CALL_PARAM_MESSAGE   , message),
				 new DialogCallParam<String> (CALL_PARAM_BUTTON_ESQ, buttonEsq),
				 new DialogCallParam<String> (CALL_PARAM_BUTTON_DIR, buttonDir),
                new DialogCallParam<Boolean> (CALL_PARAM_MODAL, modal));
	 }
	 
	 @Override
	protected void processArgs(){}

	@Override
	protected void afterInitialize() {
               txtTitulo.setText(getTitle());

               // Without an icon resource id, the image view is disabled and removed from the
               // layout with GONE, so it takes no space.
               if(getIcone() != null){
                  imgIcone.setEnabled(true);
                  imgIcone.setImageDrawable(ContextCompat.getDrawable(getContext(),this.getIcone()));
               }else{
                  imgIcone.setEnabled(false);
                  imgIcone.setVisibility(View.GONE);
               }

               if (StringUtil.temValor(getMessage())){
                  String mensagem = getMessage().trim();
                  // turns escaped "\n" sequences into real line breaks
                  mensagem = mensagem.replace("\\n","\n");
                  txtMensagem.setText(mensagem);
               }
               else
                  txtMensagem.setText("");

               // A modal dialog is made non-cancelable; isModal gives false when the value is
               // missing, which keeps the dialog cancelable.
               this.setCancelable(!isModal());

		// A null label leaves the button as the layout defines it, without a click listener.
		if (getButtonEsq() != null) {
			btnEsquerda.setVisibility(View.VISIBLE);
			btnEsquerda.setOnClickListener(this);
			btnEsquerda.setText(getButtonEsq());
			// The tag stores the DialogInterface constant that identifies the button, negative for
			// the left and positive for the right.
			btnEsquerda.setTag(DialogInterface.BUTTON_NEGATIVE);
		}
		
		if (getButtonDir() != null) {
			btnDireita.setVisibility(View.VISIBLE);
			btnDireita.setOnClickListener(this);
			btnDireita.setText(getButtonDir());
			btnDireita.setTag(DialogInterface.BUTTON_POSITIVE);
		}
	}

	@Override
	protected int getTemplateLayout() {
		return R.layout.dialog_general;
	}

    public String getTitle() {
        Object title = getArg(CALL_PARAM_TITLE).getValue();
        return title != null ? title.toString() : null;
    }

	public Integer getIcone(){
		Object icone = getArg(CALL_PARAM_ICONE).getValue();
		// Returns null instead of casting when no icon was given.
		return icone != null ? (Integer)icone : null; 
	}

	public String getMessage() {
         Object msg = getArg(CALL_PARAM_MESSAGE).getValue();
         return msg != null ? msg.toString() : null;
	}

	public String getButtonEsq(){
		Object button = getArg(CALL_PARAM_BUTTON_ESQ).getValue();
		return button != null ? button.toString() : null;
	}
	
	public String getButtonDir(){
		Object button = getArg(CALL_PARAM_BUTTON_DIR).getValue();
		return button != null ? button.toString() : null;
	}

      public boolean isModal(){
         Object modal = getArg(CALL_PARAM_MODAL).getValue();
         return modal != null ? (boolean) modal : false;
      }

	@Override
	public void onClick(View v) {
		// The superclass handles the click first, and close runs afterwards for both buttons, so
		// the dialog is dismissed whichever choice is made.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.esqButton:
			case R.id.dirButton:
				this.close();
		}
	}

}
