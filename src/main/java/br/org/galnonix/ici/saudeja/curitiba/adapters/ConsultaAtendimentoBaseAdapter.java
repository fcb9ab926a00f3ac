/*
 * Renders one appointment or exam row and creates its action buttons at bind time, then sends
 * their clicks to the subclass. Each subclass supplies the list of ActionInformation entries
 * through getActionsDefinition, which getActions fetches once and caches. On every bind,
 * doBindViewHolder clears the button strip, paints the icon shape with the entity's colour and
 * shows the detail text. It then adds one Button per action allowed for the entity's type. Each
 * button stores the action id as its view id and the entity as its tag. onClick reads both back
 * and calls onActionClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseViewHolder;
import br.org.galnonix.ici.saudeja.curitiba.base.LayoutObjectAttribute;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.DrawablesUtils;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameBaseVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.ConsultaExameAgendadoItemVo;

import java.util.List;

public abstract class ConsultaAtendimentoBaseAdapter<T extends ConsultaExameBaseVo, V extends BaseViewHolder> extends BaseAdapter<T, V> implements View.OnClickListener {

    /**
     * Describes one action button. id becomes the created Button's view id and is the key
     * getActionById matches on. background is a resource wrapped by DrawablesUtils. drawable must
     * resolve to a BitmapDrawable, because doBindViewHolder casts it. drawableScale multiplies
     * both sides of that bitmap.
     */
    public class ActionInformation {
        private int id;
        private String caption;
        private int drawable;
        private int background;
        private float drawableScale;

        public ActionInformation(int id, String caption, int background, int drawable, float drawableScale) {
            this.id = id;
            this.caption = caption;
            this.drawable = drawable;
            this.background = background;
            this.drawableScale = drawableScale;
        }

        public int getId() { return id; }
        public String getCaption() { return caption; }
        public int getDrawable() { return drawable; }
        public int getBackground() { return background; }
        public float getDrawableScale() { return drawableScale; }
    }

    @LayoutObjectAttribute(id = R.id.lnt_acoes_exame)
    public LinearLayout lntAcoesExame;
    @LayoutObjectAttribute(id = R.id.lnt_icone_exame)
    public LinearLayout lntIconeExame;
    @LayoutObjectAttribute(id = R.id.btnAvaliar)
    public Button btnAvaliarCosultaExame;
    @LayoutObjectAttribute(binding = "dsLetraRepresentacao", id = R.id.txt_letra_exame)
    public TextView txtLetraExame;
    @LayoutObjectAttribute(binding = "dsEspecialidade", id = R.id.txt_especialidade_exame)
    public TextView txtEspecialidadeExame;
    @LayoutObjectAttribute(binding = "dsDataRealizacao", id = R.id.txt_data_exame)
    public TextView txtDataExame;
    @LayoutObjectAttribute(binding = "dsHoraRealizacao", id = R.id.txt_hora_exame)
    public TextView txtHoraExame;
    @LayoutObjectAttribute(binding = "nmFantasia", id = R.id.txt_local_exame)
    public TextView txtLocalExame;
    @LayoutObjectAttribute(id = R.id.txt_detalhe_exame)
    public TextView txtDetalheExame;

    /**
     * Cache filled on the first getActions call and reused for every later bind and click.
     */
    private List<ActionInformation> actions;
    /**
     * Overwritten by each bind, so it holds the adapter position of the row bound most recently,
     * not of the row that was clicked.
     */
    int position;

    public ConsultaAtendimentoBaseAdapter(Class<T> classAdaptedList, Class<V> classViewHolder) {
        super(classAdaptedList, classViewHolder);
    }

    /**
     * Retorna os detalhes do compromisso/exame
     */
    protected abstract String getDetalheExameText(T item);

    /**
     * Linear search over the cached actions. Returns the first entry with a matching id, or null
     * when none matches, and onClick then ignores the click.
     */
    protected ActionInformation getActionById(int id) {
        for(ActionInformation action : getActions())
            if (action.getId() == id)
                return action;
        return null;
    }

    /**
     * Calls getActionsDefinition at most once while it returns a non-null list. The same list
     * object is then reused.
     */
    protected List<ActionInformation> getActions() {
        if (actions == null)
            return actions = getActionsDefinition();
        return actions;
    }

    protected abstract List<ActionInformation> getActionsDefinition();

    @Override
    protected void doBindViewHolder(V holder, T entity, int position) {
        Context context = holder.itemView.getContext();
        // Margin on each side of every button, passed through AppUtil.pixelsToDp together with the
        // 25 used for the button height.
        int tamanhoMargemBotao = 6;

        //Remove todos os botões antes de implementa-los, evitar duplicidades ao carregar o item
        lntAcoesExame.removeAllViews();
        // Recorded before anything else so getItemPosition already reflects this row while its
        // buttons are built.
        this.position = holder.getBindingAdapterPosition();


        //Icone do compromisso/exame
        GradientDrawable bgShape = (GradientDrawable) lntIconeExame.getBackground();
        // Sobrescrevendo a cor
        try {
            // Color.parseColor throws on a null or unrecognised dsCor. The exception is only
            // logged, so the shape keeps whatever colour it already had, for example one left from
            // a recycled row.
            String cor = entity.dsCor;
            int corParsed = Color.parseColor(cor);
            bgShape.setColor(corParsed);
        } catch (Exception e) {
            Log.e("INNER_STACK", String.valueOf(e.getMessage()));
        }

        //Detalhes do compromisso/exame, ocultos quando vazios
        txtDetalheExame.setText(getDetalheExameText(entity));
        // setText(null) leaves an empty text, so a subclass returning null or "" hides the view.
        // INVISIBLE rather than GONE keeps its space, so row heights stay the same.
        txtDetalheExame.setVisibility(txtDetalheExame.getText() != null && txtDetalheExame.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);

        //Cria cada um dos botoes
        for (ActionInformation action : getActions()) {
            // 87, 88, 89: agendado (confirmar, não confirmar, preparo prévio); 85, 86: confirmado (comprovante, cancelar); 145: realizado (avaliar)
            boolean add =
                    (entity instanceof ConsultaExameAgendadoItemVo && (action.getId() == 87 || action.getId() == 88 || action.getId() == 89)) ||
                                (entity instanceof ConsultaExameAgendadoItemVo && (action.getId() == 85 || action.getId() == 86)) ||
                                (entity instanceof ConsultaExameRealizadoVo && action.getId() == 145);

            if(add) {
                // Cria o botão de ações dos compromissos
                Button btnAcao = new Button(holder.itemView.getContext());
                // Vertical padding is zeroed so the label fits the fixed 25-unit height set below.
                btnAcao.setPadding(btnAcao.getPaddingLeft(), 0, btnAcao.getPaddingRight(), 0);
                btnAcao.setText(action.getCaption());
                try {
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, action.getBackground());
                    // Wraps the background drawable with the value 8 passed to DrawablesUtils. A
                    // missing resource is logged and the button keeps its default background.
                    btnAcao.setBackground(DrawablesUtils.getSelectableDrawableFor(drawable, 8));
                } catch (Exception e) {
                    Log.e("INNER_STACK", String.valueOf(e.getMessage()));
                }
                btnAcao.setTextColor(Color.WHITE);
                // Builds a scaled copy of the icon bitmap. For example, a 100x100 icon with scale
                // 0.45f gives Math.round(45.0) = 45, so 45x45. SRC_IN then recolours every opaque
                // pixel white to match the text.
                BitmapDrawable icone = (BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(context, action.getDrawable());
                Drawable newIcon = new BitmapDrawable(holder.itemView.getResources(), Bitmap.createScaledBitmap(icone.getBitmap(),
                        Math.round(icone.getBitmap().getWidth() * action.getDrawableScale()),
                        Math.round(icone.getBitmap().getHeight() * action.getDrawableScale()), true));

                newIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                btnAcao.setCompoundDrawablesWithIntrinsicBounds(newIcon, null, null, null);

                // Every button shares this listener. The id set below selects the action, and the
                // tag carries the bound entity to onClick.
                btnAcao.setOnClickListener(this);
                btnAcao.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                btnAcao.setId(action.getId());
                btnAcao.setTag(entity);
                btnAcao.setAllCaps(false);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtil.pixelsToDp(25));
                layoutParams.setMargins(AppUtil.pixelsToDp(tamanhoMargemBotao), AppUtil.pixelsToDp(tamanhoMargemBotao), AppUtil.pixelsToDp(tamanhoMargemBotao), AppUtil.pixelsToDp(tamanhoMargemBotao));
                lntAcoesExame.addView(btnAcao, layoutParams);
                if (entity instanceof ConsultaExameAgendadoItemVo) {
                    // Only for ConsultaExameAgendadoItemVo entities, each id maps to the entity
                    // flag that gates it. For example, id 88 with exibirBtnNaoConfirmar false
                    // becomes GONE. Any other id stays VISIBLE.
                    btnAcao.setVisibility(
                            btnAcao.getId() == 87 ?
                                ((ConsultaExameAgendadoItemVo) entity).exibirBtnConfirmacao ? View.VISIBLE : View.GONE :
                            btnAcao.getId() == 88 ?
                                ((ConsultaExameAgendadoItemVo) entity).exibirBtnNaoConfirmar ? View.VISIBLE : View.GONE :
                            btnAcao.getId() == 89 ?
                                ((ConsultaExameAgendadoItemVo) entity).exibirBotaoDownloadPreparoPrevio ? View.VISIBLE : View.GONE :
                            btnAcao.getId() == 85 ?
                                ((ConsultaExameAgendadoItemVo) entity).exibirBtnComprovante ? View.VISIBLE : View.GONE :
                            btnAcao.getId() == 86 ?
                                ((ConsultaExameAgendadoItemVo) entity).exibirBtnCancelar ? View.VISIBLE : View.GONE :
                            View.VISIBLE);
                }

            }
        }
    }

    @Override
    protected int getTemplateId() {
        return R.layout.fragment_consulta_atendimento_realizados_item;
    }

    /**
     * Called by onClick with the action matched by the button's view id, the pressed button and
     * the entity stored in its tag.
     */
    protected abstract void onActionClick(ActionInformation actionInformation, Button btnAcao, T itemContext);

    /**
     * Returns the position saved by the latest doBindViewHolder call.
     */
    protected int getItemPosition() {
        return position;
    }

    @Override
    public void onClick(View view) {
        // The view id is the action id that doBindViewHolder assigned. Views whose id matches no
        // action are ignored. The tag is cast unchecked to T.
        ActionInformation action = getActionById(view.getId());
        if (action != null) {
            onActionClick(action, (Button)view, (T)view.getTag());
        }
    }
}
