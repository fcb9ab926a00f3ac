/*
 * Extends the informational payload with a reference-unit flag and a helper that appends units one
 * at a time.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.ArrayList;

public class UnidadeUrgenciaObstetricaVo extends UnidadeUrgenciaInformativoVo implements Serializable {

    private static final long serialVersionUID = -2777557126979755412L;

    /**
     * Primitive flag, so it reads false until the setter is called.
     */
    private boolean existeUnidadeReferencia;

    /**
     * Creates the list on first use, so callers need not set it first; later calls append to that
     * same list, keeping insertion order and allowing duplicates.
     */
    public void addUnidadeUrgencia(UnidadeUrgenciaVo unidadeUrgenciaVo) {
        if (getListaUnidadeUrgencia() == null) {
            setListaUnidadeUrgencia(new ArrayList<>());
        }
        getListaUnidadeUrgencia().add(unidadeUrgenciaVo);
    }

    public boolean isExisteUnidadeReferencia() {
        return existeUnidadeReferencia;
    }

    public void setExisteUnidadeReferencia(boolean existeUnidadeReferencia) {
        this.existeUnidadeReferencia = existeUnidadeReferencia;
    }
}
