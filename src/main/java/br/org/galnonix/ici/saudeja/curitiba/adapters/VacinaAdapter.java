/*
 * Shows vaccines in a RecyclerView in one of three modes, fixed at construction: upcoming, overdue
 * or applied. The upcoming and overdue modes bind a flat VacinaVo list, and tapping an item's icon
 * shows or hides its explanatory text. The applied mode binds VacinaAplicadasVo groups, sizes each
 * card from the screen width and fills a nested dose list through the inner DosesVacinaAdapter.
 * During binding, each clickable view gets the view it controls stored under the R.id.tag_vacina
 * tag, so click handling reads that tag instead of searching the item again. Resizing the dose
 * list is left to VacinaAdapterListener, which receives the nested list and the button.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.model.common.VacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaVo;

import java.util.ArrayList;
import java.util.List;

public class VacinaAdapter extends RecyclerView.Adapter {

    /**
     * Mode codes passed as tipo: the first two share the flat list and the icon toggle, and
     * VACINAS_APLICADAS uses the grouped list and the expand button.
     */
    public static final int PROXIMAS_VACINAS = 1;
    public static final int VACINAS_ATRASO = 2;
    public static final int VACINAS_APLICADAS = 3;

    /**
     * Decides the layout, the data list and the click target for every item, and never changes
     * after construction.
     */
    private int tipo;

    /**
     * Each constructor creates only one of these two lists; getItemCount treats the other, null
     * list as empty.
     */
    private List<VacinaVo> vacinas;
    private List<VacinaAplicadasVo> vacinasAplicadas;

    /**
     * Set only when a holder is created in applied mode, so it stays 0 in the other modes and
     * before the first holder exists.
     */
    private int collapsedListHeight;
    private int layoutDetalheVacinaHeight;

    private VacinaAdapterListener listener;

    /**
     * Called when an applied item's expand button is tapped, with that item's nested dose list,
     * the button and the adapter position; the adapter itself never changes the list's height.
     */
    public interface VacinaAdapterListener {
        public void onClickExpandirLista(final RecyclerView listaDoses, FrameLayout btnExpandir, int position);
    }

    /**
     * Used for the upcoming and overdue modes: no listener is set, so expand clicks do nothing.
     */
    public VacinaAdapter(int tipo) {
        this.tipo = tipo;
        this.vacinas = new ArrayList<>();
    }

    /**
     * Used for the applied mode; the flat vacinas list stays null until setVacinas is called.
     */
    public VacinaAdapter(VacinaAdapterListener listener, int tipo) {
        this.listener = listener;
        this.tipo = tipo;
        this.vacinasAplicadas = new ArrayList<>();
    }

    /**
     * Sets the card to 86% of the screen width; for example, a 1080 px display gives
     * Math.round(928.8) = 929. Only the first card gets a left margin, and every card gets 12 on
     * the top, right and bottom.
     */
    private void setCardMetrics(CardView cardVacina, int widthPixels, int position) {
        ViewGroup.LayoutParams cardViewLayoutParams = cardVacina.getLayoutParams();
        cardViewLayoutParams.width = Math.round((float) widthPixels * 0.86f);
        cardVacina.setLayoutParams(cardViewLayoutParams);

        // The width computed above is copied into new RecyclerView params, which replace the
        // card's first params at the end of the method.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(cardViewLayoutParams.width, cardViewLayoutParams.height);
        int countItens = vacinasAplicadas.size() - 1;
        if (position == 0) {
            params.setMargins(
                    AppUtil.pixelsToDp(12),
                    AppUtil.pixelsToDp(12),
                    AppUtil.pixelsToDp(12),
                    AppUtil.pixelsToDp(12));
        } else {
            params.setMargins(0
                , AppUtil.pixelsToDp(12)
                , AppUtil.pixelsToDp(12)
                , AppUtil.pixelsToDp(12));
        }
        cardVacina.setLayoutParams(params);
    }

    /**
     * Returns 0 until an applied-mode holder has been created, because only onCreateViewHolder
     * fills this value.
     */
    public int getCollapsedListHeight() {
        return this.collapsedListHeight;
    }

    /**
     * Number of doses in the applied group at position; get throws IndexOutOfBoundsException for a
     * position outside the list.
     */
    public int getCountVacinasAplicadas(int position) {
        return vacinasAplicadas.get(position).getListaVacina().size();
    }

    /**
     * The click listener is registered once per created view, and each bind refreshes the tag it
     * reads, so a recycled holder always acts on its current item.
     */
    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewHolder(ViewGroup itemView) {
            super(itemView);

            // The flat modes react to the vaccine icon, and the applied mode reacts to the expand
            // frame.
            int idBotaoClick = tipo == PROXIMAS_VACINAS || tipo == VACINAS_ATRASO
                    ? R.id.imgIconeVacina
                    : R.id.btnExpandir;
            itemView.findViewById(idBotaoClick).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Reads the detail TextView that onBindViewHolder stored on the icon. If the text was
            // visible it is hidden and the "mais" icon returns; otherwise the text is shown with
            // the "menos" icon.
            if (id == R.id.imgIconeVacina) {
                TextView txtDetalheVacina = (TextView) v.getTag(R.id.tag_vacina);
                boolean visivel = txtDetalheVacina.getVisibility() == View.VISIBLE;
                txtDetalheVacina.setVisibility(visivel ? View.GONE : View.VISIBLE);
                ImageView imgIconeVacina = (ImageView) v;

                if (tipo == PROXIMAS_VACINAS) {
                    imgIconeVacina.setImageResource(visivel
                            ? R.drawable.icones_mais_proximas_vacinas
                            : R.drawable.icones_menos_proximas_vacinas);
                } else if (tipo == VACINAS_ATRASO) {
                    imgIconeVacina.setImageResource(visivel
                            ? R.drawable.icones_mais_vacina_atraso
                            : R.drawable.icones_menos_vacina_atraso);
                }
            } else if (listener != null) {
                listener.onClickExpandirLista((RecyclerView) v.getTag(R.id.tag_vacina), (FrameLayout) v, getAdapterPosition());

                Log.i("TAG", v.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list that matches the mode, and returns 0 when that list is null.
        return tipo == PROXIMAS_VACINAS || tipo == VACINAS_ATRASO
                ? (vacinas != null ? vacinas.size() : 0)
                : (vacinasAplicadas != null ? vacinasAplicadas.size() : 0);
    }

    /**
     * Uses one view type; the layout depends only on tipo. In applied mode it also reads the
     * collapsed height of the dose list from a dimension resource.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = null;
        switch (tipo) {
            case PROXIMAS_VACINAS:
                view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_proximas_vacinas_item, parent, false);
                break;
            case VACINAS_ATRASO:
                view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_vacinas_atraso_item, parent, false);
                break;
            case VACINAS_APLICADAS:
                view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_vacinas_aplicadas_item, parent, false);
                collapsedListHeight = (int) parent.getContext().getResources().getDimension(R.dimen.item_lista_doses_vacina_height);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (tipo == PROXIMAS_VACINAS || tipo == VACINAS_ATRASO) {
            VacinaVo vacina = vacinas.get(position);
            // The view above the marker is hidden for position 0 and shown for every later item.
            holder.itemView.findViewById(R.id.linha_acima_marcador).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

            ((TextView) holder.itemView.findViewById(R.id.nmVacina)).setText(vacina.getDsVacina());
            ((TextView) holder.itemView.findViewById(R.id.nmDose)).setText(vacina.getDsNrDose());

            // Upcoming items show the day, month and year in separate fields, while overdue items
            // show one application-date string.
            if (tipo == PROXIMAS_VACINAS) {
                ((TextView) holder.itemView.findViewById(R.id.dtDiaVacina)).setText(vacina.getDsDia());
                ((TextView) holder.itemView.findViewById(R.id.dtMesVacina)).setText(vacina.getDsMes());
                ((TextView) holder.itemView.findViewById(R.id.dtAnoVacina)).setText(vacina.getDsAno());
            } else {
                ((TextView) holder.itemView.findViewById(R.id.dtAplicacao)).setText(vacina.getDsDtAplicacao());
            }

            TextView txtDetalheVacina = holder.itemView.findViewById(R.id.txtDetalheVacina);
            txtDetalheVacina.setText(vacina.getDsVacinaInformativo());
            // Collapses the detail text on every bind, so a recycled holder does not keep the open
            // state of the item it showed before.
            txtDetalheVacina.setVisibility(View.GONE);

            ImageView imgIconeVacina = holder.itemView.findViewById(R.id.imgIconeVacina);
            // Connects the icon to this item's detail text for onClick, and resets the icon to the
            // collapsed drawable to match the GONE state above.
            imgIconeVacina.setTag(R.id.tag_vacina, txtDetalheVacina);
            imgIconeVacina.setImageResource(
                    tipo == PROXIMAS_VACINAS
                            ? R.drawable.icones_mais_proximas_vacinas
                            : R.drawable.icones_mais_vacina_atraso);

        } else if (tipo == VACINAS_APLICADAS) {
            VacinaAplicadasVo vacina = vacinasAplicadas.get(position);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The cast needs the item's context to be an Activity; any other context makes it
            // throw ClassCastException.
            Activity activity = (Activity) holder.itemView.getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            setCardMetrics((CardView) holder.itemView.findViewById(R.id.cardVacina), displayMetrics.widthPixels, position);

            ((TextView) holder.itemView.findViewById(R.id.txtDetalheVacina)).setText(vacina.getDsVacinaInformativo());
            ((TextView) holder.itemView.findViewById(R.id.nmVacina)).setText(vacina.getDsVacina());

            RecyclerView listaDoses = holder.itemView.findViewById(R.id.lista_vacinas_detalhe);
            listaDoses.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

            // A new layout manager and dose adapter are made on every bind, so the nested list
            // never shows doses from a recycled item.
            DosesVacinaAdapter adapter = new DosesVacinaAdapter();
            FrameLayout btnExpandir = holder.itemView.findViewById(R.id.btnExpandir);
            // Stores the dose list on the button so the listener receives the list of this item.
            btnExpandir.setTag(R.id.tag_vacina, listaDoses);
            listaDoses.setAdapter(adapter);
            // Comes right after setAdapter on the same thread, before the next layout pass,
            // because the dose adapter's getItemCount reads this list.
            adapter.setDosesVacina(vacina.getListaVacina());
        }
    }

    public void setVacinas(List<VacinaVo> vacinas) {
        // A null argument becomes an empty list; the list is stored by reference and every item is
        // bound again.
        this.vacinas = vacinas != null ? vacinas : new ArrayList<VacinaVo>();
        notifyDataSetChanged();
    }

    public void setVacinasAplicadas(List<VacinaAplicadasVo> vacinasAplicadas) {
        // A null argument becomes an empty list; the list is stored by reference and every item is
        // bound again.
        this.vacinasAplicadas = vacinasAplicadas != null ? vacinasAplicadas : new ArrayList<VacinaAplicadasVo>();
        notifyDataSetChanged();
    }

    /**
     * Shows one row per dose of a single applied-vaccine group.
     */
    private class DosesVacinaAdapter extends RecyclerView.Adapter {

        private List<VacinaVo> dosesVacina;

        private void setDosesVacina(List<VacinaVo> dosesVacina) {
            this.dosesVacina = dosesVacina;
            notifyDataSetChanged();
        }

        public class ViewHolderDose extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ViewHolderDose(ViewGroup itemView) {
                super(itemView);
            }

            @Override
            public void onClick(View v) {

            }
        }

        @Override
        public int getItemCount() {
            // Needs setDosesVacina to have been called with a non-null list.
            return dosesVacina.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            VacinaVo doseVacina = dosesVacina.get(position);
            ((TextView) holder.itemView.findViewById(R.id.dsDoseAplicada))
                    .setText(position == 0 ? R.string.ultima_dose : R.string.dose_aplicada);

            View separadorItem = holder.itemView.findViewById(R.id.separador_item);
            int count = dosesVacina.size() - 1;
            // Shows the separator on every row except the last. With three doses, positions 0 and
            // 1 show it and position 2 hides it; with one dose, position 0 hides it.
            separadorItem.setVisibility(position == 0 && dosesVacina.size() > 1
                    || (position > 0 && position != count)
                    ? View.VISIBLE
                    : View.INVISIBLE);

            ((TextView) holder.itemView.findViewById(R.id.dsDose)).setText(doseVacina.getDsNrDose());
            ((TextView) holder.itemView.findViewById(R.id.dtDose)).setText(doseVacina.getDsDtAplicacao());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row of one applied dose without attaching it, as RecyclerView requires.
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_vacinas_aplicadas_item_detalhe, parent, false);
            return new ViewHolderDose(itemView);
        }
    }
}
