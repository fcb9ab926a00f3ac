/*
 * Extends Retorno with a dsTitulo string and a list of VideoConsultaVo entries in atendimentos
 * rather than retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;

import java.util.List;

public class RetornoHistoricoVideoConsultasDocumentos extends Retorno {
    public String dsTitulo;
    public List<VideoConsultaVo> atendimentos;
}
