/*
 * Abstract base for queue-list adapters built on BaseAdapter, using the template_fila_espera
 * layout. Subclasses define their buttons once as a list of ActionInformation entries (view id,
 * caption, background, drawable, scale) through getActionsDefinition, and getActions caches that
 * list lazily. As the click listener, onClick maps the clicked view's id to its action and hands
 * the button and the item stored in its tag to onActionClick. The annotated TextView fields pair
 * view ids with item property names through LayoutObjectAttribute.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseViewHolder;
import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;
import br.org.galnonix.ici.saudeja.vo.atendimento.FilaEsperaVo;

import java.util.List;

public abstract class FilaAtendimentoBaseAdapter<T extends FilaEsperaVo, V extends BaseViewHolder> extends BaseAdapter<T, V> implements View.OnClickListener{
    private List<ActionInformation> actions;
    /**
     * Holds the adapter position of the most recently bound holder, shared by all rows, so it need
     * not match the row that was clicked.
     */
    int position;

    @LayoutObjectAttribute(id = R.id.txt_especialidade, binding = "dsEspecialidadeExame")
    public TextView txtEspecialidade;

    @LayoutObjectAttribute(id = R.id.txt_posicao, binding = "nrPosicao")
    public TextView txtHoraExame;

    @LayoutObjectAttribute(id = R.id.txt_data, binding = "dtCadastro")
    public TextView txtData;

    @LayoutObjectAttribute(id=R.id.txt_tempo_medio, binding = "dsTempoMedio")
    public TextView txtTempoMedio;

    /**
     * Linear search by view id: on duplicate ids the first entry wins, and when no id matches it
     * returns null, which onClick treats as "ignore".
     */
    protected ActionInformation getActionById(int id) {
        for (ActionInformation action : getActions()) {
            if (action.getId() == id) {
                return action;
            }
        }

        return null;
    }

    /**
     * getActionsDefinition runs only on first use; if it returns null, it is called again on the
     * next access, and the loop in getActionById would then throw.
     */
    protected List<ActionInformation> getActions() {
        if (actions == null) {
            actions = getActionsDefinition();
        }

        return actions;
    }

    protected abstract List<ActionInformation> getActionsDefinition();

    protected int getItemPosition() {
        return position;
    }

    @Override
    protected int getTemplateId() {
        return R.layout.template_fila_espera;
    }

    protected abstract void onActionClick(ActionInformation action, Button buttonSender, T item);

    @Override
    public void onClick(View view) {
        ActionInformation action = getActionById(view.getId());

        if (action != null) {
            // The clicked view must be a Button whose tag holds the row's item, otherwise a
            // ClassCastException is thrown; the cast to T itself is unchecked at runtime.
            onActionClick(action, (Button) view, (T) view.getTag());
        }
    }
    public FilaAtendimentoBaseAdapter(Class<T> pnEntityClass, Class<V> pnViewClass) {
        super(pnEntityClass, pnViewClass);
    }

    @Override
    protected void doBindViewHolder(V holder, T vo, int itemPosition) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while layout is pending, and
        // that value is then what getItemPosition returns.
        position = holder.getAdapterPosition();

    }


    /**
     * An inner class, so every instance is tied to an enclosing adapter, and subclasses build
     * their definitions from inside it.
     */
    public class ActionInformation {
        private int id;
        private String caption;
        private int drawable;
        private int background;
        private float drawableScale;

        /**
         * The constructor takes background before drawable, the reverse of the field order, so
         * callers must pass arguments in this order.
         */
        public ActionInformation(int pId, String pCaption, int pBackground, int pDrawable, float pcDrawableScale) {
            id = pId;
            caption = pCaption;
            drawable = pDrawable;
            background = pBackground;
            drawableScale = pcDrawableScale;
        }

        public int getBackground() {
            return background;
        }

        public String getCaption() {
            return caption;
        }

        public int getDrawable() {
            return drawable;
        }

        public float getDrawableScale() {
            return drawableScale;
        }

        public int getId() {
            return id;
        }
    }
}
