/*
 * Serializable queue entry whose position, average time and registration date are all kept as
 * strings.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

import br.org.galnonix.ici.saudeja.vo.BaseVo;

public class FilaEsperaVo extends BaseVo {

    public String dsEspecialidadeExame;
    public String dsTempoMedio;
    public String nrPosicao;
    public String dtCadastro;

}
