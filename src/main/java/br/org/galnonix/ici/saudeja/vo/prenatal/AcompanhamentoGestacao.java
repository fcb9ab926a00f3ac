/*
 * Serializable carrier of a user code, two date strings, a SexoType and nmBebe, all set at once by
 * its only constructor.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import br.org.galnonix.ici.saudeja.domain.model.prenatal.SexoType;

import java.io.Serializable;

public class AcompanhamentoGestacao implements Serializable {

    public Long cdUsuario;
    public String dtUltimamenstruacao;
    public String dtProvavelParto;
    public SexoType sexo;
    public String nmBebe;

    /**
     * Parameter tipoSexo is stored in field sexo; both dates are kept as given strings with no
     * parsing or validation.
     */
    public AcompanhamentoGestacao(Long cdUsuario, String dtUltimamenstruacao, String dtProvavelParto, SexoType tipoSexo, String nmBebe) {
        this.cdUsuario = cdUsuario;
        this.dtUltimamenstruacao = dtUltimamenstruacao;
        this.dtProvavelParto = dtProvavelParto;
        this.sexo = tipoSexo;
        this.nmBebe = nmBebe;
    }
}
