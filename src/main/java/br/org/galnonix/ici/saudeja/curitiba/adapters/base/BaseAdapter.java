/*
 * Generic RecyclerView adapter that creates holders by reflection and binds item objects to views.
 * At construction it collects the subclass's LayoutObjectAttribute-annotated fields once. Each
 * bind passes those fields to BindUtil before handing the holder to the subclass's
 * doBindViewHolder. It also acts as a TaskHandler for GeneralTaskService work, opening a progress
 * dialog from the host BaseActivity before a task and dismissing it afterwards. An observer
 * registered on the adapter itself forwards full data-set changes to an optional listener.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.GeneralTaskService;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.util.app.BindUtil;
import br.org.galnonix.ici.saudeja.vo.BaseVo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

/**
 * Adapter base para facilitar o uso de RecyclerViews.
 */
public abstract class BaseAdapter<T extends BaseVo, V extends BaseViewHolder> extends RecyclerView.Adapter implements TaskHandler {
    private Class<T> itemClass;
    private Class<V> holderClass;
    private List<T> itens;
    private GeneralTaskService baseTaskService;
    private ProgressDialog taskDialog;
    private Context context;
    private Set<Field> fields;
    private RecyclerView.AdapterDataObserver selfObserver;
    private OnBaseAdapterChangedListener onChangedListener;

    public BaseAdapter(Class<T> modelClass, Class<V> holderClass) {
        this.itemClass = modelClass;
        this.holderClass = holderClass;
        // Looked up on the concrete subclass rather than on BaseAdapter, and reused for every
        // bind.
        this.fields = BindUtil.findFields(this.getClass(), LayoutObjectAttribute.class);
        final BaseAdapter reference = this;
        // Only onChanged is overridden, so notifyDataSetChanged reaches the listener but
        // notifyItemInserted and the other range notifications do not.
        this.selfObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reference.adapterChanged();
            }
        };
        this.registerAdapterDataObserver(this.selfObserver);
    }

    private void populateItemFields(V viewHolder, T itemVO) {
        BindUtil.populateItemFields(this, fields, viewHolder.itemView, itemVO, itemClass);
    }

    protected void adapterChanged() {
        if(this.getOnChangedListener() != null) {
            this.getOnChangedListener().onAdapterChanged(this);
        }
    }

    protected abstract void doBindViewHolder(V holder, T itemVO, int position);

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        if(this.itens != null) {
            return this.itens.size();
        }

        // Null itens counts as empty, so onBindViewHolder is never asked for a row before
        // setItens.
        return 0;
    }

    public List<T> getItens() {
        return itens;
    }

    public OnBaseAdapterChangedListener getOnChangedListener() {
        return onChangedListener;
    }

    public GeneralTaskService getTaskService() {
        // Created lazily, then reused for the rest of the adapter's lifetime.
        if(baseTaskService == null) {
            baseTaskService = new GeneralTaskService();
        }

        return  baseTaskService;
    }

    protected abstract int getTemplateId();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T vo = (T) this.getItens().get(position);
        V viewHolder = (V) holder;
        // Generic field binding runs first, so doBindViewHolder can override any value it set.
        this.populateItemFields(viewHolder, vo);
        this.doBindViewHolder(viewHolder, vo, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the first parent only; getContext returns null until a holder has been
        // created.
        if(context == null) {
            context = parent.getContext();
        }

        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(this.getTemplateId(), parent, false);
        V holder = null;

        try {
            // getConstructor finds only public constructors, so V must declare a public
            // constructor taking a View. On any reflection failure the exception message is logged
            // and null is returned.
            Constructor<V> constructor = holderClass.getConstructor(View.class);
            holder = constructor.newInstance(view);
        } catch (Exception ex) {
            Log.e("INNER_STACK", String.valueOf(ex.getMessage()));
        }

        return holder;
    }

    @Override
    public void postExecuteTask(Object res, int taskId) {
        if(taskDialog != null) {
            taskDialog.dismiss();
        }

        // Cleared whatever the taskId, so the next task that asks for a modal creates a new
        // dialog.
        taskDialog = null;
    }

    @Override
    public void preExecuteTask(int taskId, boolean showWaitModal, String message) {
        if(showWaitModal) {
            // A visible dialog is reused with a new title instead of stacking a second one.
            if(taskDialog != null && taskDialog.isShowing()) {
                taskDialog.setTitle(message);
            } else {
                // Requires that a holder has already been created and that the RecyclerView's
                // context is a BaseActivity.
                taskDialog = ((BaseActivity) this.getContext()).getProgessModal(message);
                taskDialog.show();
            }
        }
    }

    @Override
    public void publishProgress(Object obj, int taskId) {
        //DO NOTHING
    }

    public void setItens(List<T> itens) {
        // Doesn't notify; call notifyDataSetChanged afterwards to redraw the rows and fire the
        // change listener.
        this.itens = itens;
    }

    public void setOnChangedListener(OnBaseAdapterChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    public interface OnBaseAdapterChangedListener {
        void onAdapterChanged(BaseAdapter adapter);
    }
}
