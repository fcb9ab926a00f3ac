/*
 * Declares urgent-care lookups, each returning a coroutine Flow. Four share
 * RetornoGenericoListUnidadeUrgenciaVo: clinical care, two post-exposure cases and sexual-violence
 * care. Dental and obstetric units have their own wrapper types, and the FAQ and
 * special-situations text come back as a list and a string.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.urgencia;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeUrgenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaInformativoVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaObstetricaVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface UrgenciaDataSource {
    Flow<RetornoGenericoListDuvidasFrequentesVo> buscarDuvidasFrequentesCoronaVirus();

    Flow<RetornoGenericoListUnidadeUrgenciaVo> buscarUrgenciaClinica();

    Flow<RetornoGenericoUnidadeUrgenciaInformativoVo> buscarUrgenciaOdontologica();

    /**
     * The only member here that takes an argument, a UsuarioVo.
     */
    Flow<RetornoGenericoUnidadeUrgenciaObstetricaVo> buscarUrgenciaObstetrica(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListUnidadeUrgenciaVo> buscarUrgenciaPosExposicaoHivViaSexual();

    Flow<RetornoGenericoListUnidadeUrgenciaVo> buscarUrgenciaPosExposicaoAcidenteTrabalho();

    Flow<RetornoGenericoListUnidadeUrgenciaVo> buscarUrgenciaAtendimentoViolenciaSexual();

    Flow<RetornoGenericoStringVo> buscarMensagemUrgenciaSituacoesEspeciais();
}
