/*
 * Extends BaseFragment with argument bundling, text watcher bookkeeping and extra lifecycle steps.
 * setArguments() builds one Bundle holding BACK_TO plus whatever setFragmentArguments adds, and
 * setBackTo later rewrites that entry. onStart calls the no-argument loadData each time the
 * fragment starts, onPause detaches every watcher registered through addTextWatcher, and onStop
 * stops this class's task service and dismisses fragmentDialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentApp extends BaseFragment implements View.OnClickListener, TaskHandler{

    /**
     * Back-target name stored in the arguments under "BACK_TO"; it is empty by default.
     */
    protected String BACK_TO ="";
    /**
     * Written to the saved state under "indexTab" in onSaveInstanceState.
     */
    public int indexTab;


    protected ViewGroup actionBar;
    protected AlertDialog fragmentDialog;
    /**
     * Separate from BaseFragment's private service of the same name, which is the one
     * getTaskService returns; onStop here stops and clears only this one.
     */
    private GeneralTaskService baseTaskService;
    /**
     * Holds {EditText, TextWatcher} pairs so the watchers can be detached later; the list is
     * created on the first addTextWatcher.
     */
    private List<Object[]> textListeners;
    /**
     * Hides BaseFragment's activity field; onCreate fills both, because super.onCreate sets the
     * parent's field first.
     */
    public BaseActivity activity;

    /**
     * Subclasses set their fields before calling this. The base entry goes in first, so a subclass
     * writing "BACK_TO" overrides it.
     */
    protected void setArguments() {
        Bundle args = new Bundle();
        setFragmentArgumentsBase(args);
        setFragmentArguments(args);
        super.setArguments(args);
    }

    private void setFragmentArgumentsBase(Bundle args){
        if(args == null){
            args = new Bundle();
        }
        args.putString("BACK_TO", BACK_TO);
    }

    public void addTextWatcher(EditText editText, TextWatcher textWatcher) {
        if(textListeners == null)
            textListeners = new ArrayList<>();
        Object[] item = {editText, textWatcher};
        textListeners.add(item);
        editText.addTextChangedListener(textWatcher);
    }

    public String getBackTo(){
        return BACK_TO;
    }

    protected abstract void getLayoutField(View v);

    public abstract String getTAG();

    public void hideKeyboard(View view) {
        if (null == view) {
            view = this.activity.getCurrentFocus();
        }
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract void loadData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super.onActivityCreated already runs getLayoutField, setLayoutView and setViewEvent
        // once, so subclasses get each call a second time here, now with the saved state passed to
        // setViewEvent.
        super.onActivityCreated(savedInstanceState);

        View v = getView();
        getLayoutField(v);
        setLayoutView(v, savedInstanceState);
        setViewEvent(v, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragActivity = this.getActivity();
        if(fragActivity instanceof BaseActivity)
            activity = (BaseActivity) fragActivity;

        if (null != savedInstanceState) {
            getFragmentArgs(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(textListeners != null){
            // Watchers are detached but stay in the list; nothing here attaches them again.
            for(Object[] item:textListeners){
                ((EditText)item[0]).removeTextChangedListener((TextWatcher)item[1]);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("indexTab", indexTab);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (null != baseTaskService) {
            baseTaskService.stop();
            baseTaskService = null;
        }
        if(fragmentDialog != null && fragmentDialog.isShowing()){
            fragmentDialog.dismiss();
        }
        fragmentDialog = null;
    }

    public void remTextWatchers(EditText editText) {
        if(textListeners != null){
            for(Object[] item:textListeners){
                // Every watcher registered for this EditText is removed, while its list entries
                // stay.
                if(editText.equals((EditText)item[0])) {
                    editText.removeTextChangedListener((TextWatcher)item[1]);
                }
            }
        }
    }

    protected abstract void setFragmentArguments(Bundle outState);
    public void setBackTo(String backTo) {
        BACK_TO = backTo;
        // Requires arguments to be set already, for example by setArguments(), because it writes
        // into getArguments().
        getArguments().putString("BACK_TO", BACK_TO);
    }
    protected abstract void setLayoutView(View v, Bundle savedInstanceState);

    protected abstract void setViewEvent(View v, Bundle savedInstanceState);

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles with SHOW_FORCED, so if the keyboard is already showing, this call hides it.
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

}
